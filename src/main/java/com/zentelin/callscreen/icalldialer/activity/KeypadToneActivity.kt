/*
 * Settings screen for turning the keypad tone on or off. onCreate inflates the layout, styles the
 * collapsing toolbar, shows a native ad unless a purchase is recorded, and checks the on or off
 * box from the stored keypadtone preference. Every clickable view gets a KeypadToneClickListener
 * tagged with its own index from 0 to 5, so the behavior of the back area, both row layouts, both
 * boxes and the save button is decided by those listener objects.
 */
package com.zentelin.callscreen.icalldialer.activity

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zentelin.callscreen.icalldialer.R
import com.zentelin.callscreen.icalldialer.utils.Constant
import com.zentelin.callscreen.icalldialer.utils.PrefManager
import com.zentelin.callscreen.icalldialer.utils.Utils
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline
import xb.KeypadToneClickListener

class KeypadToneActivity : AppCompatActivity() {
  var toolbar: Toolbar? = null
  var collapsingToolbar: CollapsingToolbarLayout? = null
  var backImgLayout: LinearLayout? = null
  var offCheckBox: CheckBox? = null
  var onCheckBox: CheckBox? = null
  var sim1Layout: RelativeLayout? = null
  var sim2Layout: RelativeLayout? = null
  /**
   * Mirrors the keypadtone preference as read in onCreate, and defaults to true when nothing is
   * stored.
   */
  var keypadTone = false
  var prefManager: PrefManager? = null

  var adSpace: CardView? = null
  /**
   * Assigned only in the non-purchased branch of onCreate. Reading either lateinit field after a
   * recorded purchase throws UninitializedPropertyAccessException.
   */
  lateinit var googleNativeLayout: FrameLayout
  lateinit var shimmerLayout: ShimmerFrameLayout
  var saveThemeButton: TextView? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Utils.hide_navigation(this)
    setContentView(R.layout.activity_keypad_tone)
    prefManager = PrefManager(this@KeypadToneActivity)
    toolbar = findViewById<View>(R.id.toolbar) as Toolbar
    collapsingToolbar = findViewById<View>(R.id.collapsing_toolbar_layout) as CollapsingToolbarLayout
    setSupportActionBar(toolbar)
    collapsingToolbar!!.setTitle(resources.getString(R.string.keypadtonesetting))

    backImgLayout = findViewById<View>(R.id.img_back) as LinearLayout
    sim2Layout = findViewById<View>(R.id.rl_sim2) as RelativeLayout
    sim1Layout = findViewById<View>(R.id.rl_sim1) as RelativeLayout
    saveThemeButton = findViewById<View>(R.id.save_theme) as TextView

    val typeface = ResourcesCompat.getFont(this, R.font.app_font)
    collapsingToolbar!!.setCollapsedTitleTypeface(typeface)
    collapsingToolbar!!.setExpandedTitleTypeface(typeface)
    collapsingToolbar!!.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)
    collapsingToolbar!!.setExpandedTitleTextAppearance(R.style.expandedappbar)
    adSpace = findViewById<View>(R.id.ad_space) as CardView
    // A recorded purchase hides the ad card. Otherwise the shimmer placeholder runs while the
    // native ad helper fills the frame, the card and the banner holder.
    if (Constant.getPurchaseValueFromPref(this@KeypadToneActivity)) {
      adSpace!!.visibility = View.GONE
    } else {
      googleNativeLayout = findViewById<View>(R.id.google_native) as FrameLayout

      adSpace!!.visibility = View.VISIBLE

      shimmerLayout = findViewById<View>(R.id.shimmer_layout_native) as ShimmerFrameLayout
      shimmerLayout.startShimmer()
      val google_banner_place = findViewById<RelativeLayout>(R.id.rectangle_banner_place)
      googleMasterOffline.getInstance().showNativeLargeApp(this@KeypadToneActivity, googleNativeLayout, shimmerLayout, adSpace, google_banner_place)
    }

    backImgLayout!!.setOnClickListener(KeypadToneClickListener(this, 0))

    offCheckBox = findViewById<View>(R.id.cb_off) as CheckBox
    onCheckBox = findViewById<View>(R.id.cb_on) as CheckBox
    // Both boxes are cleared first, then exactly one is checked from the preference. A missing key
    // gives true, so "on" is checked and "off" is not.
    resetCheckBoxes()
    keypadTone = prefManager!!.getBoolean("keypadtone", true)
    if (keypadTone) {
      onCheckBox!!.isChecked = true
      offCheckBox!!.isChecked = false
    } else {
      keypadTone = false
      onCheckBox!!.isChecked = false
      offCheckBox!!.isChecked = true
    }
    sim1Layout!!.setOnClickListener(KeypadToneClickListener(this, 1))
    offCheckBox!!.setOnClickListener(KeypadToneClickListener(this, 2))
    sim2Layout!!.setOnClickListener(KeypadToneClickListener(this, 3))
    onCheckBox!!.setOnClickListener(KeypadToneClickListener(this, 4))
    saveThemeButton!!.setOnClickListener(KeypadToneClickListener(this, 5))
  }

  /**
   * Unchecks both boxes. It dereferences them with !!, so it must only run after onCreate has
   * found them, or it throws a NullPointerException.
   */
  fun resetCheckBoxes() {
    offCheckBox!!.isChecked = false
    onCheckBox!!.isChecked = false
  }
}
