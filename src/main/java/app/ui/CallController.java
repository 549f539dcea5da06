/*
 * Holds the in-call screen's state: the host activity, the current Call and references to the
 * screen's views. The answer and end buttons read its call field. rejectActiveCall rejects that
 * call and, once no calls remain, hands it to scheduleCallDisplay. That method records the dialed
 * number and posts a CallInfoRunnable chosen by whether the call ever connected.
 */
package app.ui;

import android.net.Uri;
import android.os.Handler;
import android.telecom.Call;
import android.telecom.InCallService;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.model.CallModel;
import com.zentelin.callscreen.icalldialer.utils.CallManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.ncorti.slidetoact.SlideToActView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public final class CallController {
    public ParentCallActivity activity;
    public ArrayList calls;
    public ConstraintLayout container;
    public String answerIcon;
    public String rejectIcon;
    public int[] routes;
    public ArrayList contacts;
    /**
     * The call acted on by the answer and end buttons. It may be null, and the answer and reject
     * paths check for that before using it.
     */
    public Call call;
    public TextView timerText;
    public LinearLayout layoutOne;
    public LinearLayout layoutTwo;
    public LinearLayout layoutThree;
    public RelativeLayout layoutFour;
    public ImageView iconOne;
    public ImageView iconTwo;
    public RelativeLayout layoutFive;
    public SlideToActView slider;
    public LinearLayout layoutSix;
    public RelativeLayout layoutSeven;
    public RelativeLayout layoutEight;
    public RelativeLayout layoutNine;
    public CallController() { }
    /**
     * Does nothing when no call is set. CallManager.inCallService must be non-null here, because
     * its call list is read without a check.
     */
    public static void rejectActiveCall(CallController controller) {
        ParentCallActivity activity = controller.activity;
        Call call = controller.call;
        if (call != null) {
            // The call's time is stored in Utils.totaltime before the call is rejected.
            Utils.totaltime = CallManager.getTime(call, activity);
            // Rejects without sending a text message.
            controller.call.reject(false, null);
            InCallService service = CallManager.inCallService;
            List<Call> pending = service.getCalls();
            // The display step runs only when the service reports zero remaining calls. If
            // creating the CallModel or scheduling throws, the exception is swallowed and the
            // method simply returns.
            if (pending.size() == 0) {
                try {
                    controller.scheduleCallDisplay(new CallModel(controller.call));
                } catch (Exception e) {
                    return;
                }
            }
        }
    }
    public final void hideContainer() {
        ConstraintLayout container = this.container;
        container.setVisibility(View.GONE);
    }
    /**
     * Must run on a thread with a Looper, such as the UI thread, because new Handler() binds to
     * the current thread's Looper.
     */
    public final void scheduleCallDisplay(final CallModel callModel) {
        try {
            Call call = callModel.getCall();
            Call.Details details = call.getDetails();
            Uri uri = details.getHandle();
            // A null handle decodes as an empty string. For example, a handle "tel:555%20123"
            // decodes to "tel:555 123", and stripping "tel:" leaves "555 123" in Utils.numberCall.
            String decoded = URLDecoder.decode(uri != null ? uri.toString() : "", "utf-8");
            String cleaned = decoded.replace("tel:", "");
            Utils.numberCall = cleaned;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Handler handler;
        CallInfoRunnable runnable;
        // A non-zero connect time means the call was connected at some point, which selects
        // CallInfoRunnable mode 0. A call that never connected gets mode 1.
        if (callModel.getCall().getDetails().getConnectTimeMillis() != 0L) {
            handler = new Handler();
            runnable = new CallInfoRunnable(this, 0);
        } else {
            handler = new Handler();
            runnable = new CallInfoRunnable(this, 1);
        }
        // Both modes run after the same 510 ms delay on the handler's thread.
        handler.postDelayed(runnable, 510L);
    }
}
