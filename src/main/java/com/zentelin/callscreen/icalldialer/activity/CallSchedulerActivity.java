/*
 * Shows a simulated incoming-call screen, full screen and over the lock screen, filled from the
 * caller name, number and image stored in preferences. Blank values are replaced with defaults
 * first. onCreate wires the buttons to listener objects. Outside test mode it also starts a
 * countdown of the configured call length, an optional vibration timer and the system ringtone. A
 * custom ringtone saved in "myprefs" plays through a MediaPlayer in both modes. onDestroy stops
 * sound and vibration and, when not in test mode and shouldSaveRecent is true, appends the caller
 * to the Paper "recents" list and blanks the caller preferences.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.internal.util.a_2;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.ncorti.slidetoact.SlideToActView;

import app.callscreen.listeners.ActivityWindowHelper;
import app.callscreen.listeners.CallSchedulerCancelListener;
import app.callscreen.listeners.CallSchedulerConfirmListener;
import app.callscreen.listeners.CallSchedulerSaveListener;
import app.callscreen.listeners.CallSchedulerStartListener;
import app.callscreen.listeners.ScheduleCountDownTimer;
import app.callscreen.listeners.ShowSchedulerListener;
import app.callscreen.listeners.VibrateCountdownTimer;

import de.hdodenhof.circleimageview.CircleImageView;

import app.dispatch.BaseActivity;

import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import app.messaging.NotificationPayloadHandler;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class CallSchedulerActivity extends BaseActivity {

    public String screenType;
    public boolean testMode;
    public ConstraintLayout ringLayout;
    public ConstraintLayout acceptedLayout;
    public View acceptButton;

    public String callerName;
    public String callerNumber;
    public String profileImageUri;
    public int colorIndex = 0;
    /**
     * Read only in onDestroy, where true (outside test mode) means the caller is appended to the
     * recents list.
     */
    public boolean shouldSaveRecent;
    /**
     * Set to the current time, cast to int, when the vibration timer starts.
     */
    public int startTime = 0;
    /**
     * Loaded from preferences with defaults 30 and 240; callDuration is the number of seconds
     * passed to startCountdown.
     */
    public int callDuration, talkDuration;
    public boolean vibrateEnabled, soundEnabled;
    public TextView nameText;
    public Chronometer callTimer;
    public TextView numberText;
    public View declineButton;
    public Ringtone ringtone;
    public PrefManager prefManager;
    public TextView profileInitialText;
    public CountDownTimer vibrateTimer;
    public SlideToActView slideToAnswer;
    public CircleImageView profileImage;
    public MediaPlayer ringtonePlayer;

    /**
     * The timer runs one second longer than asked, so 30 seconds gives 30 * 1000 + 1000 = 31000
     * ms; isTest is handed on to the timer unchanged.
     */
    public final void startCountdown(int seconds, boolean isTest) {
        new ScheduleCountDownTimer(this, (1000L * seconds) + 1000L, isTest).start();
    }

    /**
     * Static so listeners and onDestroy can call it; the null check covers sound being off or test
     * mode, where ringtone is never assigned.
     */
    public static void stopRingtone(CallSchedulerActivity activity) {
        Ringtone ringtone = activity.ringtone;
        if (ringtone != null && ringtone.isPlaying()) {
            activity.ringtone.stop();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the layout's strings use the chosen language.
        Utils.setApplicationLocale(new PrefManager(this).getString("key_prefs_lang"), this);
        Paper.init(this);
        try {
            // On API 27 and later the helper calls handle lock-screen display; older versions add
            // the window flags directly.
            if (Build.VERSION.SDK_INT >= 27) {
                ActivityWindowHelper.showCallSchedulerOverLockScreen(this);
                ActivityWindowHelper.turnOnCallSchedulerScreen(this);
                a_2.m((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE), this);
            } else {
                getWindow().addFlags(6815744);
            }

        } catch (Exception e) {
            // A failure here is only logged, and the call screen is still built.
            e.printStackTrace();
        }
        // Must run before setContentView, because Android refuses window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        /*Decor view*/
        WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        if (insetsController != null) {
            // The bars are hidden, and a swipe brings them back only briefly.
            insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            insetsController.hide(WindowInsetsCompat.Type.systemBars());
        }


        Intent intent = getIntent();
        // The intent must carry "screen": the switch below and the later equals calls need a
        // non-null value.
        screenType = intent.getStringExtra("screen");
        testMode = intent.getBooleanExtra("test", false);

        // Every value, "ios" included, falls through to the same iOS-style layout.
        switch (screenType) {
            case "ios":

            default:
                setContentView(R.layout.ios_call_screen);
        }
        ringLayout = findViewById(R.id.ringLayout);
        acceptedLayout = findViewById(R.id.accepted_layout);
        slideToAnswer  =findViewById(R.id.slide_to_answer);


        ImageView imgHangup   = findViewById(R.id.imgHangup);
        TextView btn_decline = findViewById(R.id.txt_decline);
        // The hang-up image and the decline text each get a separate listener.
        imgHangup.setOnClickListener(new CallSchedulerSaveListener(this));
        btn_decline.setOnClickListener(new CallSchedulerConfirmListener(this));
        acceptButton = findViewById(R.id.accept);
        declineButton = findViewById(R.id.decline);
        nameText = findViewById(R.id.name);
        // On "miui" callTimer is never looked up and stays null.
        if (!screenType.equals("miui")) {
            callTimer = findViewById(R.id.timer);
            callTimer.stop();
        }

        prefManager = new PrefManager(this);
        vibrateEnabled = prefManager.getBoolean("vibrate", true);
        soundEnabled = prefManager.getBoolean("sound", true);
        callDuration = prefManager.getInt("callTime", 30);
        talkDuration = prefManager.getInt("talkTime", 240);
        // A separate preferences file from PrefManager; it holds the custom ringtone path read
        // below.
        SharedPreferences sharedPreferences = getSharedPreferences("myprefs", MODE_PRIVATE);
        String ansicon = sharedPreferences.getString("ansicon", "");
        String reicon = sharedPreferences.getString("reicon", "");

        declineButton.setOnClickListener(new CallSchedulerCancelListener(this));

        slideToAnswer.setOnSlideToActAnimationEventListener(new NotificationPayloadHandler(4, CallSchedulerActivity.this));

        // Runs before the test-mode branch, so the custom ringtone plays in test mode too.
        // prepare() is synchronous, and any failure is logged and the screen goes on silent.
        String ringtoneUri = sharedPreferences.getString("PREF_FC_RINGTONE", null);
        if (ringtoneUri != null) {
            ringtonePlayer = new MediaPlayer();
            try {
                ringtonePlayer.setDataSource(ringtoneUri);
                ringtonePlayer.prepare();
                ringtonePlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Test mode returns early: no countdown, vibration or system ringtone, and the caller
        // fields and views below are never filled, so callerName and the rest stay null.
        if (testMode) {
            acceptButton.setOnClickListener(new ShowSchedulerListener(this));
            return;
        } else {
            startCountdown(callDuration, true);
            if (vibrateEnabled) {
                // Records when vibration started, for use alongside the vibration timer.
                startTime = (int) System.currentTimeMillis();
                vibrateTimer = new VibrateCountdownTimer(CallSchedulerActivity.this).start();
            }
            if (soundEnabled) {
                // Uses the device's default ringtone; getRingtone can return null, hence the check
                // before play.
                ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE));
                if (ringtone != null) ringtone.play();
            }
            acceptButton.setOnClickListener(new CallSchedulerStartListener(this));
        }
        // numberText is looked up for every screen type except "whatsapp", and stays null there.
        if (!screenType.equals("whatsapp")) {
            numberText = findViewById(R.id.number);
        }

        profileInitialText = findViewById(R.id.profileImgTv);
        profileImage = findViewById(R.id.profileImg);

        callerName = prefManager.getString("PREF_FC_NAME", "");
        callerNumber = prefManager.getString("PREF_FC_NUMBER", "");
        profileImageUri = prefManager.getString("PREF_FC_IMAGE", "");

        // Blank stored values are replaced with defaults and then read back, so both the stored
        // values and the fields end up non-empty. For example, an empty name is saved and loaded
        // as the app name.
        if (callerName.equals("")) {
            prefManager.setString("PREF_FC_NAME", getString(R.string.app_name));
        }

        if (callerNumber.equals("")) {
            prefManager.setString("PREF_FC_NUMBER", "12344567890");
        }

        if (profileImageUri.equals("")) {
            prefManager.setString("PREF_FC_IMAGE", "default");
        }

        callerName = prefManager.getString("PREF_FC_NAME", getString(R.string.app_name));
        callerNumber = prefManager.getString("PREF_FC_NUMBER", "12344567890");
        profileImageUri = prefManager.getString("PREF_FC_IMAGE", "default");

        nameText.setText(callerName);

        if (!screenType.equals("whatsapp")) {
            numberText.setText(callerNumber);
        }

        if (screenType.equals("whatsapp")) {
            throw new NullPointerException();
        }

        if (screenType.equals("android")) {
            throw new NullPointerException();
        }

        // A stored image URI shows the picture. On the one ui, ios and android layouts the
        // initial-letter view is hidden behind it.
        if (!profileImageUri.equals("default")) {
            if (screenType.equals("one ui") || screenType.equals("ios") || screenType.equals("android")) {
                profileInitialText.setVisibility(View.INVISIBLE);
            }
            profileImage.setVisibility(View.VISIBLE);
            profileImage.setImageURI(Uri.parse(profileImageUri));
        } else if (screenType.equals("ios") || screenType.equals("android") || screenType.equals("one ui")) {
            // The initial is the name's first character in upper case, so "zed" shows "Z"; the
            // unknown string is used only when the name is empty.
            profileInitialText.setText(!callerName.equals("") ? String.valueOf(callerName.charAt(0)).toUpperCase() : getResources().getString(R.string.unknown));
            // nextInt(4) gives 0 to 3 and picks the background; onDestroy saves it as "color" so
            // the recents entry keeps the same colour.
            colorIndex = new Random().nextInt(4);
            int[] iconIds = new int[]{R.drawable.profile_img_bg0, R.drawable.profile_img_bg1, R.drawable.profile_img_bg2,
                    R.drawable.profile_img_bg3, R.drawable.profile_img_bg4};
            profileInitialText.setBackgroundResource(iconIds[colorIndex]);
            if (screenType.equals("android")) {
                throw new NullPointerException();
            }
        }
    }

    @Override
    public final void finish() {
        // Ends the activity and also removes its task, so the call screen does not stay in the
        // recent-apps list.
        super.finishAndRemoveTask();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Sound and vibration stop on every destroy, whatever the mode.
        stopRingtone(this);
        cancelVibrateTimer(this);
        if (!testMode && shouldSaveRecent) {
            Paper.init(this);
            // Paper.init is repeated before reading; a missing "recents" key gives null, which the
            // branch below replaces with a new list.
            List<HashMap<String, Object>> recentCalls = Paper.book().read("recents");

            HashMap<String, Object> call = new HashMap<>();
            call.put("PREF_FC_NAME", callerName);
            call.put("PREF_FC_NUMBER", callerNumber);
            call.put("PREF_FC_IMAGE", profileImageUri);
            call.put("color", colorIndex);

            if (recentCalls == null) {
                recentCalls = new ArrayList<>();
                recentCalls.add(call);
                Paper.book().write("recents", recentCalls);
            } else {
                recentCalls.add(call);
                Paper.book().write("recents", recentCalls);
            }
            // Blanking these makes the next onCreate fill in the defaults again unless new caller
            // details are saved first.
            prefManager.setString("PREF_FC_NAME", "");
            prefManager.setString("PREF_FC_NUMBER", "");
            prefManager.setString("PREF_FC_IMAGE", "");
        }

        // The custom player is stopped and released on every destroy, test mode included.
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
            ringtonePlayer.release();
            ringtonePlayer = null;
        }
    }


    /**
     * The null check covers vibration being off or test mode, where no timer was started.
     */
    public static void cancelVibrateTimer(CallSchedulerActivity activity) {
        CountDownTimer countDownTimer = activity.vibrateTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Only stopped here, not released; release happens in onDestroy, and nothing in this class
        // restarts it on resume.
        if (ringtonePlayer != null && ringtonePlayer.isPlaying()) {
            ringtonePlayer.stop();
        }
    }
}
