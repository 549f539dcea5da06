/*
 * Shows a completion screen with the message passed in the "success" extra. onCreate first opens
 * the rating dialog, then, without a stored purchase, fills a card with a large native ad behind a
 * shimmer placeholder. It then plays the loading animation once and wires the back, feedback, rate
 * and share controls to their listeners.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.d_2;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.RatingUtilitySuccess;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import app.callscreen.listeners.SuccessClearClickListener;
import app.callscreen.listeners.FeedbackEmailListener;
import app.callscreen.listeners.RateUsClickListener;
import app.callscreen.listeners.ShareAppClickListener;

import app.dispatch.BaseActivity;

public class Success extends BaseActivity {

    /**
     * Two animations: the loading one plays first, and a listener is attached to it in onCreate.
     */
    public LottieAnimationView successAnimation, loadingAnimation;  //lottie animation
    public MaterialTextView statusText;  //set the sucess message
    public ShimmerFrameLayout shimmerLayout;   //animation layout for loading the ad
    public FrameLayout nativeAdContainer;      //ad container for the native ad
    public String successMessage;  //sucess message
    public CardView adCardView;  //ad card view to hold the ad

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.hide_navigation(this);
        // The stored language is applied before setContentView, so the layout is inflated after
        // the locale is set.
        Utils.setApplicationLocale(new PrefManager(this).getString("key_prefs_lang"), this);


        setContentView(R.layout.activity_success);

        PreferenceManager.Companion.init(this);
        // Rate Us Dialog

        RatingUtilitySuccess ratingUtility = new RatingUtilitySuccess(this);
        // The rating dialog is opened on every visit, before any ad or view setup.
        ratingUtility.openDialog();


        adCardView = findViewById(R.id.ad_space);


        // Purchasers get the ad card hidden. Everyone else gets the shimmer started and
        // googleMasterOffline given the container, shimmer, card and banner area to fill.
        if (Constant.getPurchaseValueFromPref(Success.this)) {
                adCardView.setVisibility(View.GONE);
        } else {
            nativeAdContainer = findViewById(R.id.google_native);

            adCardView.setVisibility(View.VISIBLE);

            shimmerLayout = findViewById(R.id.shimmer_layout_native);
            shimmerLayout.startShimmer();
            RelativeLayout relativeLayout = findViewById(R.id.rectangle_banner_place);
                googleMasterOffline.getInstance().showNativeLargeApp(this,nativeAdContainer,shimmerLayout,adCardView,relativeLayout);
        }


        // A missing extra yields null, which leaves the status text empty.
        successMessage = getIntent().getStringExtra("success");  //recieving data from intent

        //inizialization
        statusText = findViewById(R.id.text_status);
        RelativeLayout backLayout = findViewById(R.id.back_layout);

        backLayout.setOnClickListener(new SuccessClearClickListener(this));

        successAnimation = findViewById(R.id.animation_view_success);
        loadingAnimation = findViewById(R.id.animation_view_loading);

        //setting the value
        statusText.setText(successMessage);

        // Repeat count 0 plays the loading animation exactly once.
        loadingAnimation.setRepeatCount(0);
        loadingAnimation.playAnimation();

        loadingAnimation.addAnimatorListener(new d_2(11, this));

       Button feedback;
       Button rateus;
       CardView share_app;

       feedback=findViewById(R.id.btn_feedbak);
       rateus=findViewById(R.id.rateus);
       share_app=findViewById(R.id.shareapp);

       feedback.setOnClickListener(new FeedbackEmailListener(this));

       rateus.setOnClickListener(new RateUsClickListener(this));

       share_app.setOnClickListener(new ShareAppClickListener(this));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish runs after the default back handling.
        finish();
    }
}
