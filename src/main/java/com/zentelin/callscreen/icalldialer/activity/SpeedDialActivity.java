/*
 * Lets the user assign phone numbers to keypad digits 1 to 9, keeping each one in the shared
 * PreferenceManager store under a word key from "one" to "nine". onCreate inflates the keypad and
 * routes every key to onClick. onClick refuses 0, * and #, and for 1 to 9 records selectedSlot and
 * opens showSpeedDialPopup with the matching word key. The popup reads the stored number to choose
 * its labels and wires Edit to ContactPickerClickListener and the call button to
 * SpeedDialSetClickListener. A number returned with RESULT_OK arrives in onActivityResult, which
 * saves it under the word key for the request code and dismisses the popup held in popupDialog.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import fonts.FontLoader;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import app.callscreen.listeners.SpeedDialCloseListener;
import app.callscreen.listeners.ContactPickerClickListener;
import app.callscreen.listeners.SpeedDialSetClickListener;

import app.dispatch.BaseActivity;

public class SpeedDialActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Banner area made visible only when no purchase is stored, and hidden otherwise.
     */
    public RelativeLayout adContainer;
    public LinearLayout backLayout;
    public Toolbar toolbar;
    /**
     * Keypad digit rows, each registered in onCreate with this activity as its click listener.
     */
    public LinearLayout digit1Layout, digit2Layout, digit3Layout, digit4Layout
            ,digit5Layout ,digit6Layout,digit7Layout,digit8Layout,digit9Layout ,digit0Layout;

    /**
     * The star and hash keys are clickable only so onClick can show a toast refusing them.
     */
    public TextView starButton, hashButton;
    /**
     * Replaced by each showSpeedDialPopup call; onActivityResult dismisses whichever dialog is
     * current.
     */
    public Dialog popupDialog;
    /**
     * Set to 1 to 9 in onClick just before the popup for that digit opens.
     */
    public int selectedSlot;
    /**
     * Looked up from each new popup, so it stays null until the first popup has been shown.
     */
    public TextView callButton=null;
    public CollapsingToolbarLayout collapsingToolbar;

    //showing popup to set speed diaal
    public final void showSpeedDialPopup(String contactPickerKey) {
        // Each call builds a fresh dialog and overwrites the field, so later code always acts on
        // the newest popup.
        popupDialog = new Dialog(this);
        // The window feature must be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (popupDialog!= null && popupDialog.getWindow() != null) {
            // A transparent window background lets only the popup layout's own shape show.
            popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (popupDialog!= null ){
            popupDialog.setContentView(R.layout.speed_dial_popup_layout);
        }

        if (popupDialog!= null ){
            popupDialog.show();
        }
        TextView txtNumberText = popupDialog == null ? null : popupDialog.findViewById(R.id.txtNumberText);
        TextView txtEdit = popupDialog == null ? null : popupDialog.findViewById(R.id.txtEdit);
        Dialog dialog = this.popupDialog;
        if (dialog != null) {
            this.callButton = dialog.findViewById(R.id.txtCall);
        }
        // The key comes from onClick, so pressing digit 3 reads the value stored under "three".
        String numbersPref = PreferenceManager.Companion.getInstance(this).getString(contactPickerKey);

        // A null or empty value means the slot is unassigned, so the popup offers Set and Cancel,
        // and 0 (View.VISIBLE) keeps the button shown.
        if (numbersPref == null || numbersPref.equals("")) {
            if (txtNumberText != null) {
                txtNumberText.setText(getString(R.string.set_speed_dial_number));
            }
            if (txtEdit != null) {
                txtEdit.setText(getString(R.string.cancel));
            }
            TextView textView = this.callButton;
            if (textView != null) {
                textView.setText(getString(R.string.set));
            }

            if (this.callButton != null) {
                this.callButton.setVisibility(0);
            }
        } else {
            if (txtNumberText != null) {
                // The stored number is appended to the localized prefix, so a stored "5551234" is
                // shown right after the speed_dial_for text.
                txtNumberText.setText(getResources().getString(R.string.speed_dial_for) + numbersPref);
            }
            if (txtEdit != null) {
                txtEdit.setText(getString(R.string.edit));
            }
            TextView textView2 = this.callButton;
            if (textView2 != null) {
                textView2.setText(getString(R.string.call));
            }

            if (this.callButton != null) {
                // 8 is View.GONE, so for an assigned slot the button labelled Call is hidden and
                // only Edit remains to tap.
                this.callButton.setVisibility(8);
            }
        }

        if (txtEdit != null) {
            // Edit opens the contact picker in both states, even when its label reads Cancel.
            txtEdit.setOnClickListener(new ContactPickerClickListener(this));
        }

        if (this.callButton != null) {
            // The listener receives the value read when the popup opened, which may be null or
            // empty for an unassigned slot.
            this.callButton.setOnClickListener(new SpeedDialSetClickListener(this, numbersPref));
        }
    }

    //stores the received number under the key of the requested slot
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK, so a cancelled picker leaves every stored number unchanged.
        if (resultCode == -1) {

            if (data == null) {
                return;
            }
            // The picked number travels in the "number" extra of the result intent.
            String stringExtra = data.getStringExtra("number");
            // The request code chooses the word key, and these keys match the ones onClick passes
            // to the popup: request code 4 writes "four". Codes outside 1 to 9 fall to default and
            // save nothing. Each saving branch then dismisses the open popup, so reopening the
            // slot reads the new value.
            switch (requestCode) {
                case 1 -> {
                    PreferenceManager.Companion companion = PreferenceManager.Companion;
                    companion.getInstance(this).putString("one", stringExtra);
                    Dialog dialog = this.popupDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                case 2 -> {
                    PreferenceManager.Companion companion2 = PreferenceManager.Companion;
                    companion2.getInstance(this).putString("two", stringExtra);
                    Dialog dialog2 = this.popupDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        return;
                    }
                    return;
                }
                case 3 -> {
                    PreferenceManager.Companion companion3 = PreferenceManager.Companion;
                    companion3.getInstance(this).putString("three", stringExtra);
                    Dialog dialog3 = this.popupDialog;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                        return;
                    }
                    return;
                }
                case 4 -> {
                    PreferenceManager.Companion companion4 = PreferenceManager.Companion;
                    companion4.getInstance(this).putString("four", stringExtra);
                    Dialog dialog4 = this.popupDialog;
                    if (dialog4 != null) {
                        dialog4.dismiss();
                        return;
                    }
                    return;
                }
                case 5 -> {
                    PreferenceManager.Companion companion5 = PreferenceManager.Companion;
                    companion5.getInstance(this).putString("five", stringExtra);
                    Dialog dialog5 = this.popupDialog;
                    if (dialog5 != null) {
                        dialog5.dismiss();
                        return;
                    }
                    return;
                }
                case 6 -> {
                    PreferenceManager.Companion companion6 = PreferenceManager.Companion;
                    companion6.getInstance(this).putString("six", stringExtra);
                    Dialog dialog6 = this.popupDialog;
                    if (dialog6 != null) {
                        dialog6.dismiss();
                        return;
                    }
                    return;
                }
                case 7 -> {
                    PreferenceManager.Companion companion7 = PreferenceManager.Companion;
                    companion7.getInstance(this).putString("seven", stringExtra);
                    Dialog dialog7 = this.popupDialog;
                    if (dialog7 != null) {
                        dialog7.dismiss();
                        return;
                    }
                    return;
                }
                case 8 -> {
                    PreferenceManager.Companion companion8 = PreferenceManager.Companion;
                    companion8.getInstance(this).putString("eight", stringExtra);
                    Dialog dialog8 = this.popupDialog;
                    if (dialog8 != null) {
                        dialog8.dismiss();
                        return;
                    }
                    return;
                }
                case 9 -> {
                    PreferenceManager.Companion companion9 = PreferenceManager.Companion;
                    companion9.getInstance(this).putString("nine", stringExtra);
                    Dialog dialog9 = this.popupDialog;
                    if (dialog9 != null) {
                        dialog9.dismiss();
                        return;
                    }
                    return;
                }
                default -> {
                    return;
                }
            }
        }
    }

    //clickevents uisng one on click function
    public void onClick(View digitView) {

        // Each branch compares the clicked view with a fresh findViewById lookup, in this order,
        // and a view that matches none of them does nothing.
        if (digitView == findViewById(R.id.lin0)) {
            Toast.makeText(this, "0 can not be set on speed dial", Toast.LENGTH_SHORT).show();
        } else if (digitView == starButton) {
            Toast.makeText(this, "* can not be set on speed dial", Toast.LENGTH_SHORT).show();
        } else if (digitView == hashButton) {
            Toast.makeText(this, "# can not be set on speed dial", Toast.LENGTH_SHORT).show();
        } else if (digitView == findViewById(R.id.lin1)) {
            selectedSlot = 1;
            showSpeedDialPopup("one");
        } else if (digitView == findViewById(R.id.lin2)) {
            selectedSlot = 2;
            showSpeedDialPopup("two");
        } else if (digitView == findViewById(R.id.lin3)) {
            selectedSlot = 3;
            showSpeedDialPopup("three");
        } else if (digitView == findViewById(R.id.lin4)) {
            selectedSlot = 4;
            showSpeedDialPopup("four");
        } else if (digitView == findViewById(R.id.lin5)) {
            selectedSlot = 5;
            showSpeedDialPopup("five");
        } else if (digitView == findViewById(R.id.lin6)) {
            selectedSlot = 6;
            showSpeedDialPopup("six");
        } else if (digitView == findViewById(R.id.lin7)) {
            selectedSlot = 7;
            showSpeedDialPopup("seven");
        } else if (digitView == findViewById(R.id.lin8)) {
            selectedSlot = 8;
            showSpeedDialPopup("eight");
        } else if (digitView == findViewById(R.id.lin9)) {
            selectedSlot = 9;
            showSpeedDialPopup("nine");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored language is applied before setContentView, so the layout is inflated after
        // the locale is set.
        Utils.hide_navigation(this);
        Utils.setApplicationLocale(new PrefManager(this).getString("key_prefs_lang"), this);

        setContentView(R.layout.activity_speed_dial);

        // Must run before any popup, because showSpeedDialPopup and onActivityResult both read and
        // write through this store.
        PreferenceManager.Companion.init(this);

        digit0Layout = findViewById(R.id.lin0);
        digit1Layout = findViewById(R.id.lin1);
        digit2Layout = findViewById(R.id.lin2);
        digit3Layout = findViewById(R.id.lin3);
        digit4Layout = findViewById(R.id.lin4);
        digit5Layout = findViewById(R.id.lin5);
        digit6Layout = findViewById(R.id.lin6);
        digit7Layout = findViewById(R.id.lin7);
        digit8Layout = findViewById(R.id.lin8);
        digit9Layout = findViewById(R.id.lin9);
        adContainer = findViewById(R.id.ll_ad_bootom);
        backLayout = findViewById(R.id.linBack);
        starButton = findViewById(R.id.btnStar);
        hashButton = findViewById(R.id.btnHash);
        // All twelve keys share the single onClick handler, which tells them apart by view
        // identity.
        digit0Layout.setOnClickListener(this);
        digit1Layout.setOnClickListener(this);
        digit2Layout.setOnClickListener(this);
        digit3Layout.setOnClickListener(this);
        digit4Layout.setOnClickListener(this);
        digit5Layout.setOnClickListener(this);
        digit6Layout.setOnClickListener(this);
        digit7Layout.setOnClickListener(this);
        digit8Layout.setOnClickListener(this);
        digit9Layout.setOnClickListener(this);
        starButton.setOnClickListener(this);
        hashButton.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);

        // Set Material Toolbar
        setSupportActionBar(toolbar);

        collapsingToolbar.setTitle(getResources().getString(R.string.speed_dial));

        // One font is applied to both the collapsed and the expanded title so the title keeps its
        // look while the toolbar collapses.
        Typeface typeface = FontLoader.getFont(this, R.font.app_font);

        // Set the collapsing layout for the typeface
        collapsingToolbar.setCollapsedTitleTextColor(Color.BLACK);
        collapsingToolbar.setExpandedTitleColor(Color.BLACK);
        collapsingToolbar.setCollapsedTitleTypeface(typeface);
        collapsingToolbar.setExpandedTitleTypeface(typeface);
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar);

        // Without a stored purchase, the shimmer placeholder starts and the banner view from
        // googleMasterOffline is added to banner_container.
        if (!Constant.getPurchaseValueFromPref(SpeedDialActivity.this)) {
            adContainer.setVisibility(View.VISIBLE);
            ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmerFrameLayout);
            shimmerFrameLayout.startShimmer();
            FrameLayout frameLayout = findViewById(R.id.banner_container);
            View showBanner = googleMasterOffline.getInstance().showBanner(this,shimmerFrameLayout);
            frameLayout.addView(showBanner);
      } else {
            adContainer.setVisibility(View.GONE);
        }

        // The back row closes the screen through SpeedDialCloseListener.
        backLayout.setOnClickListener(new SpeedDialCloseListener(this));

    }



}
