package app.ui;

import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.telecom.Call;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.utils.CallManager;


/**
 * The in-call dial pad. It covers the call screen while shown: every key is sent to the active
 * call as a DTMF tone, plays the key tone locally and is added to the typed digits. The hide key
 * slides it out again (then hide() runs) and the red key ends the call. topLayout and
 * callControls are the call screen's views it covers.
 */
public final class DialerKeypad {
    public final ParentCallActivity activity;
    public final RecyclerView callList;
    public final RelativeLayout topLayout;
    public final RelativeLayout callControls;
    /**
     * The pad itself, built with the keypad and kept hidden until the keypad button shows it.
     */
    public View dialerView;
    public TextView digitsText;
    public ToneGenerator toneGenerator;

    public DialerKeypad(ParentCallActivity activity, RecyclerView callList, RelativeLayout topLayout, RelativeLayout callControls) {
        this.activity = activity;
        this.callList = callList;
        this.topLayout = topLayout;
        this.callControls = callControls;
        // The pad is added over the whole screen now, hidden; the keypad button slides it in.
        this.dialerView = buildView();
        this.dialerView.setVisibility(View.GONE);
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(dialerView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Sends one key to the active (or only) call and shows it in the typed digits.
     */
    public static void appendDigit(DialerKeypad keypad, char digit) {
        if (keypad.digitsText != null) {
            keypad.digitsText.append(String.valueOf(digit));
        }
        Call call = CallManager.getActiveCall(CallManager.getCallList(keypad.activity));
        if (call == null) {
            call = CallManager.sCall;
        }
        if (call != null) {
            call.playDtmfTone(digit);
            call.stopDtmfTone();
        }
        keypad.playTone(digit);
    }

    public final void playTone(char digit) {
        int tone;
        if (digit >= '0' && digit <= '9') {
            tone = digit - '0';
        } else if (digit == '*') {
            tone = ToneGenerator.TONE_DTMF_S;
        } else if (digit == '#') {
            tone = ToneGenerator.TONE_DTMF_P;
        } else {
            return;
        }
        try {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, 80);
            }
            toneGenerator.stopTone();
            toneGenerator.startTone(tone, 100);
        } catch (RuntimeException e) {
            // without a tone generator the key stays silent
        }
    }

    /**
     * Covers the call screen with the pad, starting with no typed digits.
     */
    public final void show() {
        digitsText.setText("");
        dialerView.setVisibility(View.VISIBLE);
        dialerView.bringToFront();
        YoYo.with(Techniques.SlideInUp).duration(200L).playOn(dialerView);
    }

    /**
     * Run once the slide-out animation ends: the pad goes away and the call screen shows again.
     */
    public final void hide() {
        dialerView.setVisibility(View.GONE);
    }

    public final boolean isShown() {
        return dialerView != null && dialerView.getVisibility() == View.VISIBLE;
    }

    private View buildView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        root.setBackgroundColor(Color.parseColor("#F2000000"));
        root.setClickable(true);
        int pad = dp(24);
        root.setPadding(pad, pad, pad, pad);

        digitsText = new TextView(activity);
        digitsText.setTextColor(Color.WHITE);
        digitsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        digitsText.setGravity(Gravity.CENTER);
        digitsText.setSingleLine(true);
        root.addView(digitsText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(64)));

        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};
        View.OnClickListener[] listeners = {
                new ChoiceOneClickListener(this), new ChoiceTwoClickListener(this), new MenuAction3Listener(this),
                new MenuAction4Listener(this), new MenuAction5Listener(this), new MenuAction6Listener(this),
                new MenuAction7Listener(this), new MenuAction8Listener(this), new DialKey9ClickListener(this),
                new StarKeyListener(this), new DialKey0ClickListener(this), new HashKeyListener(this)};
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(activity);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                int i = row * 3 + col;
                TextView key = new TextView(activity);
                key.setText(keys[i]);
                key.setTag(keys[i]);
                key.setTextColor(Color.WHITE);
                key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                key.setGravity(Gravity.CENTER);
                key.setOnClickListener(listeners[i]);
                line.addView(key, new LinearLayout.LayoutParams(0, dp(72), 1f));
            }
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout bottom = new LinearLayout(activity);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.addView(new View(activity), new LinearLayout.LayoutParams(0, dp(72), 1f));
        ImageView endCall = new ImageView(activity);
        endCall.setImageResource(R.drawable.call_decline_event);
        endCall.setOnClickListener(new DeclineCallListener(this));
        bottom.addView(endCall, new LinearLayout.LayoutParams(0, dp(72), 1f));
        TextView hideKey = new TextView(activity);
        hideKey.setText("Hide");
        hideKey.setTextColor(Color.WHITE);
        hideKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        hideKey.setGravity(Gravity.CENTER);
        hideKey.setOnClickListener(new SlideOutDownClickListener(this));
        bottom.addView(hideKey, new LinearLayout.LayoutParams(0, dp(72), 1f));
        root.addView(bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
