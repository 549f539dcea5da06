/*
 * Post-call screen driven by the "number" and "state" Intent extras. onCreate applies the saved
 * locale, cancels notification 4141 and inflates the layout. Without WRITE_CONTACTS it finishes;
 * otherwise it shows a native ad unless a purchase is recorded, starts loaders for the contact
 * image and name, and sets callStatus from the state. launchSimSelection asks for READ_PHONE_STATE
 * with request code 102, and onRequestPermissionsResult answers that code by calling it again.
 * finish is overridden to remove the task, and Utils.AdsOpenIntrestial is true from onCreate until
 * onDestroy.
 */
package com.zentelin.callscreen.icalldialer.activity;

import a0.e_2;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SubscriptionManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import b0.g_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import de.hdodenhof.circleimageview.CircleImageView;

import app.dispatch.k_2;
import app.dispatch.o_2;
import app.dispatch.p_2;

import gestures.GestureListener;

import app.callscreen.listeners.AnimationEndListener2;
import app.callscreen.listeners.BlocklistAddClickListener;
import app.callscreen.listeners.CallInfoBackClickListener;
import app.callscreen.listeners.CallInfoSmsClickListener;
import app.callscreen.listeners.CallNumberClickListener;
import app.callscreen.listeners.ContactImageTask;
import app.callscreen.listeners.ContactNameLoader;
import app.callscreen.listeners.WhatsappOpenListener;

public class Activity_Callinfo_Dailog extends k_2 {
    /**
     * Self-reference set in onCreate and used as the Context for preferences, loaders and
     * SubscriptionManager.
     */
    public Activity_Callinfo_Dailog activity;
    public ShimmerFrameLayout nativeShimmer;
    public ImageView closeButton;
    public TextView nameText, numberText, timeText, durationText;
    public CardView messageButton, callButton, whatsappButton;
    public RelativeLayout popLayout;
    public CardView blockButton;
    public CardView adLayout;
    public FrameLayout nativeAdContainer;

    public String phoneNumber;
    public String incomingNumber = "";
    /**
     * Either "Call End" or "Missed theme"; it stays null when the permission check in onCreate
     * fails.
     */
    public String callStatus;
    public CircleImageView typeIcon;
    /**
     * Holds the gesture detector that onTouchEvent feeds through its b field.
     */
    public p_2 gestureHandler;


    /**
     * Fallback for a missing "state" extra; 0 falls into the "Call End" branch.
     */
    public static final int DEFAULT_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so it is true for the whole life of the screen; onDestroy sets it back to
        // false.
        Utils.AdsOpenIntrestial = true;
        // Applied before setContentView, so it is in place before the layout is inflated.
        String language = (new PrefManager(this)).getString("key_prefs_lang");
        Utils.setApplicationLocale(language, this);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        int notificationId = 4141;
        // Cancelling an id that is not showing has no effect, so this is harmless when no such
        // notification exists.
        notificationManager.cancel(notificationId);
        setContentView(R.layout.activity_misscall);
        activity = this;
        // Built before the views; every touch reaching onTouchEvent is passed to it.
        gestureHandler = new p_2(this, new GestureListener(this, 1), 0);
        PreferenceManager.Companion.init(activity);

        durationText = findViewById(R.id.tv_duration);
        nameText = findViewById(R.id.tvName);
        numberText = findViewById(R.id.tvNumber);
        timeText = findViewById(R.id.tvTime);
        popLayout = findViewById(R.id.layPop);

        adLayout = findViewById(R.id.ad_layout);
        LinearLayout buttonLayout = findViewById(R.id.relative_bottom);

        blockButton = findViewById(R.id.block_contect);

        typeIcon = findViewById(R.id.imgType);
        ImageView iconImage = findViewById(R.id.img_miss_call_icon);


        callButton = findViewById(R.id.imgCall);
        whatsappButton = findViewById(R.id.imgwhts);
        messageButton = findViewById(R.id.imgMsg);
        closeButton = findViewById(R.id.imgClose);


        nativeAdContainer = findViewById(R.id.google_native);
        nativeShimmer = findViewById(R.id.shimmer_layout_native);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.hello.missedCall");
        // finish() does not return early, so after it runs the listeners below are still attached,
        // while the ad, the loaders and callStatus are skipped.
        if (g_2.a(this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            finish();
        } else {
            // When a purchase is recorded the ad area is hidden. Otherwise the popup is shown and
            // the shimmer starts before the ad is requested.
            if ((Constant.getPurchaseValueFromPref(activity))) {
                findViewById(R.id.ad_layout).setVisibility(View.GONE);
            } else {
                popLayout.setVisibility(View.VISIBLE);
                nativeShimmer.startShimmer();

                RelativeLayout rectangleBannerLayout = findViewById(R.id.rectangle_banner_place);
                googleMasterOffline.getInstance()
                        .showNativeLargeCallInfo(this, nativeAdContainer, nativeShimmer, adLayout, rectangleBannerLayout);
            }

            // Null when the Intent has no "number" extra; the name loader receives it as is.
            phoneNumber = getIntent().getStringExtra("number");
            String[] imagePath = new String[]{(""),};

            String Mobile_num = phoneNumber;
            ContactImageTask queryHandler = new ContactImageTask(activity, this, imagePath);

            // Each loader gets this activity twice and its own one-element array starting with an
            // empty string, and the two are started independently.
            queryHandler.execute();

            String[] contacts_name = new String[]{("")};
            ContactNameLoader contactNameLoader = new ContactNameLoader(activity, this, contacts_name, Mobile_num);
            contactNameLoader.execute();

            // Example: state 2 or a missing extra gives "Call End", and 3 gives "Missed theme".
            int state = getIntent().getIntExtra("state", DEFAULT_STATE);

            // Only state 3 is reported as missed; every other state counts as an ended call
            if (state == 2) {
                callStatus = "Call End";
            } else if (state == 3) {
                callStatus = "Missed theme";
            } else {
                callStatus = "Call End";
            }

        }
        // These run on both branches, including the permission-denied path after finish().
        blockButton.setOnClickListener(new CallInfoBackClickListener(this));

        callButton.setOnClickListener(new CallNumberClickListener(this));

        whatsappButton.setOnClickListener(new WhatsappOpenListener(this));

        messageButton.setOnClickListener(new CallInfoSmsClickListener(this));

        closeButton.setOnClickListener(new BlocklistAddClickListener(this));

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the GestureDetector inside gestureHandler, and the detector's return
        // value is ignored in favour of the default handling. The casts require b to be an o_2
        // whose b is a GestureDetector; anything else throws ClassCastException.
        l0.m_2 gestureDetectorCompat = (l0.m_2) gestureHandler.b;
        ((GestureDetector) ((o_2) gestureDetectorCompat).b).onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * Without READ_PHONE_STATE it only requests that permission with code 102. With it, both
     * branches start Activity_SimSelection_Dailogs with type "miss" and the number, and differ
     * only in the error they show.
     */
    public final void launchSimSelection(String number) {
        if (g_2.a(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
            e_2.c(this, permissions, 102);
        } else {
            // getActiveSubscriptionInfoList can return null, hence the check before size(). Only
            // more than one active subscription takes this branch; null, zero or one takes the
            // else.
            if (SubscriptionManager.from(activity).getActiveSubscriptionInfoList() != null && SubscriptionManager.from(activity).getActiveSubscriptionInfoList().size() > 1) {

                // Any exception from building or starting the intent is caught and reported as a
                // long toast.
                try {
                    Intent intent = new Intent(this, Activity_SimSelection_Dailogs.class);

                    boolean callWithEarphone = (new PrefManager(this)).getBoolean("aftercallpref");
                    // NEW_TASK and CLEAR_TOP bring an existing instance of the target forward and
                    // clear activities above it, and EXCLUDE_FROM_RECENTS keeps its task out of
                    // the recents list.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    intent.putExtra("type", "miss");
                    intent.putExtra("num", number);
                    startActivity(intent);

                } catch (Exception e) {
                    e.getMessage();
                    Toast.makeText(activity, "Couldn't make a theme due to security reasons", Toast.LENGTH_LONG).show();

                }

            } else {

                // Same launch as above; a failure here uses Utils.displayToast instead.
                try {
                    Uri.parse("tel: " + Uri.encode(number));

                    Intent intent = new Intent(this, Activity_SimSelection_Dailogs.class);

                    boolean callWithEarphone = (new PrefManager(this)).getBoolean("aftercallpref");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    intent.putExtra("type", "miss");
                    intent.putExtra("num", number);
                    startActivity(intent);
                } catch (Exception e) {
                    e.getMessage();
                    Utils.displayToast(this, "Something When Wrong !");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly and super is not called. It plays
        // slide_out_bottom on the content view and hands the end of the animation to
        // AnimationEndListener2. Attaching the listener after startAnimation still works because
        // the animation begins on the next draw.
        Animation slideOutTransition = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
        View rootView = findViewById(android.R.id.content);
        rootView.startAnimation(slideOutTransition);
        slideOutTransition.setAnimationListener(new AnimationEndListener2(this));
    }

    @Override
    public void finish() {
        // Every call to finish() here removes the whole task, including the calls in onCreate and
        // onRequestPermissionsResult.
        finishAndRemoveTask();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag set in onCreate after the superclass teardown.
        Utils.AdsOpenIntrestial = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int aRequestCode = requestCode;
        // Code 102 comes only from launchSimSelection. The number is read from the
        // "incomingNumberr" extra, and launchSimSelection runs whether or not the permission was
        // granted: if it is still denied, it requests again. The screen is finished in both cases.
        if (aRequestCode == 102) {
            Intent CallbackIntent = getIntent();
            String incomingnumberr = CallbackIntent.getStringExtra("incomingNumberr");
            this.launchSimSelection(incomingnumberr);
            this.finish();
        }
    }
}
