/*
 * Shows the Xiaomi screen: a collapsing toolbar titled from R.string.xiaomi, a back control and a
 * main button, whose clicks go to XiomiClickListener with codes 0 and 1. onCreate applies the
 * stored language, builds XiomiPermissionBinding by hand from ten required child views and
 * installs the toolbar as the action bar. When Constant.getPurchaseValueFromPref returns true, the
 * ad area is hidden; otherwise its containers are looked up and passed to
 * googleMasterOffline.showNativeSmall.
 */
package com.zentelin.callscreen.icalldialer.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zentelin.callscreen.icalldialer.R
import com.zentelin.callscreen.icalldialer.utils.Constant
import com.zentelin.callscreen.icalldialer.utils.PrefManager
import com.zentelin.callscreen.icalldialer.utils.Utils
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline

import listeners.XiomiClickListener

import xiomibinding.XiomiPermissionBinding

class XiomiPermissionActivity : AppCompatActivity() {
    companion object {
        const val defaultFlag = 0
    }

    /**
     * These lateinit fields are assigned only when no purchase is recorded; reading them after the
     * purchase branch ran throws UninitializedPropertyAccessException.
     */
    lateinit var googleNativeLayout: FrameLayout
    lateinit var bannerLayout: RelativeLayout
    lateinit var shimmerLayout: RelativeLayout
    /**
     * Nullable, unlike the other ad fields, and passed as it is to showNativeSmall.
     */
    var shimmerBanner: ShimmerFrameLayout? = null

    lateinit var binding: XiomiPermissionBinding

    /**
     * Language and navigation setup run before inflation; the purchase state is read once, so
     * later changes to it do not affect this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val getlang = PrefManager(this).getString("key_prefs_lang")
        Utils.setApplicationLocale(getlang, this)
        Utils.hide_navigation(this)

        // Inflate the layout and resolve every required child view, failing on the first missing one
        val view = layoutInflater.inflate(R.layout.activity_xiomi_permission, null, false)
        val adLayoutView = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.adlayout)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.adlayout))
            )
        val appBarView = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.app_bar))
            )
        val bannerContainerView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.banner_container)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.banner_container))
            )
        val bannerLayoutView = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.bannerlayout)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.bannerlayout))
            )
        val btnLetsGoView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btn_lets_go)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_lets_go))
            )
        val collapsingToolbarView =
            ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.collapsing_toolbar_layout)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.collapsing_toolbar_layout)
                    )
                )
        val imgBackView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.img_back)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.img_back))
            )
        val adBottomView = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.ll_ad_bootom)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ll_ad_bootom))
            )
        val nativeSmallView = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.nativesmall)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.nativesmall))
            )
        val toolbarView = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.toolbar))
            )
        // The layout root must be a CoordinatorLayout, or this cast throws.
        val root = view as CoordinatorLayout
        binding = XiomiPermissionBinding(
            root,
            adLayoutView,
            appBarView,
            bannerContainerView,
            bannerLayoutView,
            btnLetsGoView,
            collapsingToolbarView,
            imgBackView,
            adBottomView,
            nativeSmallView,
            toolbarView
        )
        setContentView(root)

        // The bound toolbar becomes the action bar, and the visible title is then set on the
        // collapsing layout rather than on the toolbar.
        setSupportActionBar(binding.toolbar)

        binding.collapsingToolbarLayout.title = this.resources.getString(R.string.xiaomi)

        // Code 0 identifies the back control to the shared listener; the main button uses code 1.
        binding.imgBack.setOnClickListener(XiomiClickListener(this, 0))


        // A recorded purchase hides the whole adlayout container and leaves every ad field
        // unassigned.
        if (Constant.getPurchaseValueFromPref(this)) {
            findViewById<View>(R.id.adlayout).visibility = View.GONE
        } else {
            // These lookups run only on the ad path, right before showNativeSmall needs the views.
            googleNativeLayout = findViewById(R.id.google_native)
            bannerLayout = findViewById(R.id.bannerlayout)
            shimmerBanner = findViewById(R.id.shimmerbanner)
            val banner: FrameLayout = findViewById(R.id.banner_container)
            shimmerLayout = findViewById(R.id.shimmerFrameLayout)
            val adlayout: RelativeLayout = findViewById(R.id.adlayout)
            // showNativeSmall receives this screen's native slot, shimmer placeholders and banner
            // views; what appears in them is decided inside that call.
            googleMasterOffline.getInstance().showNativeSmall(
                this,
                googleNativeLayout,
                shimmerLayout,
                shimmerBanner,
                bannerLayout,
                banner
            )
        }
        // Set after the purchase branch and outside it, so the main button gets its listener with
        // or without ads.
        binding.btnLetsGo.setOnClickListener(XiomiClickListener(this, 1))
    }
}
