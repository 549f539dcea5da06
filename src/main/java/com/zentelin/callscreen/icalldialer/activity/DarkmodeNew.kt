/*
 * Screen for choosing between the dark and light theme. It applies the saved language, inflates
 * the layout, sets up ads unless a purchase is recorded, styles the collapsing toolbar, and
 * pre-checks the dark or light box from the current configuration's night-mode bits. Theme changes
 * and saving are handled by the click listener objects attached at the end of onCreate, which each
 * receive this activity and an index or mode number.
 */
package com.zentelin.callscreen.icalldialer.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zentelin.callscreen.icalldialer.R
import com.zentelin.callscreen.icalldialer.utils.Constant
import com.zentelin.callscreen.icalldialer.utils.PrefManager
import com.zentelin.callscreen.icalldialer.utils.SP_Helper
import com.zentelin.callscreen.icalldialer.utils.Utils
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline
import g9.DialogClickListener
import xb.InterstitialLoadCallback
import xb.ThemeClickListener

class DarkmodeNew : AppCompatActivity() {
  /**
   * Set in onCreate to 102 when the configuration is in night mode and to 101 otherwise. Nothing
   * in this class reads it afterwards.
   */
  var themeMode = 0
  var darkModeCheckBox: CheckBox? = null
  var lightModeCheckBox: CheckBox? = null
  var toolbar: Toolbar? = null
  var collapsingToolbar: CollapsingToolbarLayout? = null
  var saveThemeButton: TextView? = null
  var adLayout: CardView? = null
  var interstitialAd: InterstitialAd? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Utils.hide_navigation(this)
    val prefManager = PrefManager(this)
    // This runs before setContentView, so the locale step happens ahead of layout inflation and
    // the title string lookup.
    Utils.setApplicationLocale(prefManager.getString("key_prefs_lang"), this)
    setContentView(R.layout.activity_dark_mode_new)
    toolbar =
      findViewById<View>(R.id.toolbar) as Toolbar
    adLayout = findViewById<CardView>(R.id.ad_layout)
    val google_native = findViewById<FrameLayout>(R.id.google_native)
    val shimmer_layout_native = findViewById<ShimmerFrameLayout>(R.id.shimmer_layout_native)
    // With a recorded purchase, the ad card is hidden and no ad is requested. Otherwise an
    // interstitial is loaded, the shimmer placeholder starts, and the native ad helper receives
    // the native frame, the shimmer, the card and the banner holder.
    if (Constant.getPurchaseValueFromPref(this)) {
      adLayout!!.visibility = View.GONE
    } else {
      val adRequest1 = AdRequest.Builder().build()
      InterstitialAd.load(this, Utils.inter, adRequest1,
        InterstitialLoadCallback(this, 1)
      )
      adLayout!!.visibility = View.VISIBLE
      shimmer_layout_native.startShimmer()
      val google_banner_place = findViewById<RelativeLayout>(R.id.rectangle_banner_place)
      googleMasterOffline.getInstance()
        .showNativeLargeApp(
          this,
          google_native,
          shimmer_layout_native,
          adLayout,
          google_banner_place
        )
    }
    collapsingToolbar = findViewById<View>(R.id.collapsing_toolbar_layout) as CollapsingToolbarLayout

    setSupportActionBar(toolbar)
    collapsingToolbar!!.setTitle(resources.getString(R.string.selecttheme))

    saveThemeButton = findViewById<View>(R.id.save_theme) as TextView
    val typeface = ResourcesCompat.getFont(this, R.font.app_font)
    collapsingToolbar!!.setCollapsedTitleTypeface(typeface)
    collapsingToolbar!!.setExpandedTitleTypeface(typeface)
    collapsingToolbar!!.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)
    collapsingToolbar!!.setExpandedTitleTextAppearance(R.style.expandedappbar)
    darkModeCheckBox = findViewById<View>(R.id.dark_mode) as CheckBox
    lightModeCheckBox = findViewById<View>(R.id.light_mode) as CheckBox

    SP_Helper.getIntValueFromSharedprefrence(this, SP_Helper.SYSTEM_THEME, 100)
    // The boxes reflect the theme actually in effect according to the configuration, not a stored
    // preference, so exactly one of them starts checked.
    if (isNightMode(this)) {
      themeMode = 102
      darkModeCheckBox!!.isChecked = true
      lightModeCheckBox!!.isChecked = false
    } else {
      themeMode = 101
      darkModeCheckBox!!.isChecked = false
      lightModeCheckBox!!.isChecked = true
    }
    saveThemeButton!!.setOnClickListener(DialogClickListener(prefManager, 3, this))

    darkModeCheckBox!!.setOnClickListener(ThemeClickListener(this, 0))
    lightModeCheckBox!!.setOnClickListener(ThemeClickListener(this, 1))
  }

  companion object {
    /**
     * Masks uiMode down to its night bits and returns true only for UI_MODE_NIGHT_YES.
     * UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both give false. For example, a uiMode of
     * UI_MODE_TYPE_NORMAL or UI_MODE_NIGHT_YES masks to UI_MODE_NIGHT_YES, so the result is true.
     */
    fun isNightMode(context: Context): Boolean {
      val currentNightMode =
        context.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
      return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }
  }
}
