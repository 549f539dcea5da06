/*
 * Shows phone numbers from Utils.getCallLogMostContacted together with how many times each
 * appears, and places a call when the list asks for one. onCreate applies the saved language,
 * builds the collapsing toolbar and shows a banner ad unless the purchase flag is set. It then
 * counts the numbers and gives the adapter this activity as its CallLogActions listener. The
 * adapter calls back into callNumber, which shows a SIM prompt when no SIM account is listed and
 * otherwise calls through TelecomManager on the first account.
 */
package com.zentelin.callscreen.icalldialer.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.telecom.TelecomManager
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import compat.PermissionHelper
import fonts.FontLoader
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.ads.ep0
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zentelin.callscreen.icalldialer.R
import com.zentelin.callscreen.icalldialer.model.recent.SIMAccount
import com.zentelin.callscreen.icalldialer.utils.Constant
import com.zentelin.callscreen.icalldialer.utils.PrefManager
import com.zentelin.callscreen.icalldialer.utils.Utils
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline
import app.callscreen.listeners.MostContactedBackListener
import com.google.android.gms.internal.ads.DialogParams as AlertParams
import app.dispatch.BaseActivity
import app.callscreen.ui.RecentCallsAdapter
import app.ui.DialogCloseListener
import app.callscreen.callbacks.CallLogActions
import java.util.ArrayList
import java.util.HashMap
import java.util.function.Function
import java.util.stream.Collectors

class MostContactedActivity : BaseActivity(), CallLogActions {

    lateinit var recyclerView: RecyclerView

    lateinit var adapter: RecentCallsAdapter

    lateinit var backButton: LinearLayout

    lateinit var adContainer: RelativeLayout


    lateinit var toolbar: Toolbar

    lateinit var collapsingToolbar: CollapsingToolbarLayout

    init {
        ArrayList<Any?>()
    }


    /**
     * The SIM list from Utils.getAvailableSIMCardLabels decides the branch: an empty list shows a
     * dialog titled with the app name, with the insert_sim message and a single OK button wired to
     * DialogCloseListener(2, this); a non-empty list goes on to place the call.
     */
    @SuppressLint("MissingPermission")
    override fun callNumber(number: String) {

        if (Utils.getAvailableSIMCardLabels(this).isEmpty()) {
            val builder1 = ep0(this)
            (builder1.e_3 as AlertParams).title = getString(R.string.app_name)
            (builder1.e_3 as AlertParams).message = getString(R.string.insert_sim)
            val positiveText = getString(R.string.ok)
            val closeListener = DialogCloseListener(2, this)
            val params = builder1.e_3 as AlertParams
            params.positiveButtonText = positiveText
            params.positiveButtonListener = closeListener
            val alertDialog = builder1.k()
            alertDialog.show()
            val textNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            textNegative.setTextColor(Color.BLACK)
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK)
        } else {
            // Any exception from the telecom lookup or from placeCall is only printed, so the user
            // sees no message when the call fails.
            try {
                val manager = this.getSystemService(TELECOM_SERVICE) as TelecomManager?
                    ?: throw NullPointerException("null cannot be cast to non-null type android.telecom.TelecomManager")
                // Without READ_PHONE_STATE this branch is skipped and nothing happens: no call and
                // no toast.
                if (PermissionHelper.checkPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    val default = manager.getDefaultOutgoingPhoneAccount("tel")

                    // The call always goes out on the first listed SIM account; with two SIMs,
                    // entry 0 is used whatever the user picked elsewhere.
                    if (Utils.getAvailableSIMCardLabels(this).size > 0) {
                        // The extras name the chosen account handle and ask for an audio-only call
                        // with the speakerphone off.
                        val editor = Bundle()
                        editor.putParcelable(
                            TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE,
                            (Utils.getAvailableSIMCardLabels(this)[0] as SIMAccount).handle
                        )
                        editor.putBoolean(
                            TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE,
                            false
                        )
                        editor.putBoolean(
                            TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE,
                            false
                        )
                        // Uri.fromParts keeps the number as the raw scheme-specific part, so
                        // characters such as "+" or "#" are not read as URI syntax.
                        val uri_call = Uri.fromParts("tel", number, null)
                        manager.placeCall(uri_call, editor)
                    } else {
                        Utils.showToast(
                            this,
                            getString(R.string.sim_network_not_available)
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.hide_navigation(this)
        // The locale is applied before setContentView so the layout and the strings read below
        // resolve in the saved language.
        Utils.setApplicationLocale(PrefManager(this).getString("key_prefs_lang"), this)
        setContentView(R.layout.activity_most_contacted)

        recyclerView = findViewById(R.id.rcvMostContact)
        backButton = findViewById(R.id.img_back)
        adContainer = findViewById(R.id.ll_ad_bootom)
        toolbar = findViewById(R.id.toolbar)
        collapsingToolbar = findViewById(R.id.collapsingToolbar)

        setSupportActionBar(toolbar)
        collapsingToolbar.title = resources.getString(R.string.most_contacted_contacts)


        val appFont = FontLoader.loadFont(this, R.font.app_font)
        collapsingToolbar.setCollapsedTitleTypeface(appFont)
        collapsingToolbar.setExpandedTitleTypeface(appFont)

        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar)


        // When the purchase flag is true the ad area is hidden; otherwise the shimmer starts and
        // the banner view is added. The shimmer layout is handed to showBanner so the banner code
        // can work with it.
        if (Constant.getPurchaseValueFromPref(this)) {
            adContainer.visibility = View.GONE
        } else {
            adContainer.visibility = View.VISIBLE
            val shimmerLayout = findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout)
            shimmerLayout.startShimmer()
            // This local shadows the adContainer field and points to the inner FrameLayout that
            // holds the banner.
            val adContainer = findViewById<FrameLayout>(R.id.banner_container)
            adContainer.addView(
                googleMasterOffline.getInstance().showBanner(this, shimmerLayout)
            )
        }

        // Grouping by identity counts duplicates: the list ["123", "456", "123"] gives {"123"=2,
        // "456"=1}. The iteration order of the map is not defined.
        val callLogMostContacted = Utils.getCallLogMostContacted(this)
        val numberCounts = callLogMostContacted.stream()
            .collect(Collectors.groupingBy(Function.identity(), Collectors.counting()))

        // The lists are taken from the empty map before the counts map is set
        adapter = RecentCallsAdapter().apply {
            callCounts = HashMap<String, Long>()
            counts = ArrayList(callCounts.values)
            numbers = ArrayList(callCounts.keys)
            context = this@MostContactedActivity
            callCounts = numberCounts
        }

        // With the listener set, a call request from a row reaches callNumber above.
        adapter.listener = this
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        backButton.setOnClickListener(MostContactedBackListener(this))
    }
}
