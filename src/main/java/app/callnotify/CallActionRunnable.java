/*
 * Runs one of several call-screen actions chosen by an integer code, working on a CallService's
 * fields and the shared Utils call data. Codes 0 and 4, and any code not listed, send a broadcast
 * and open Activity_Callinfo_Dailog with the call number, start time and end time. Codes 1 to 3
 * clear notifications. Codes 2 and 3 poll: each tick posts a fresh instance on the main looper
 * until the application's first call is gone or in state 7 or 10, and then clears notifications.
 * The matching handler field must already be set, or the first tick does nothing.
 */
package app.callnotify;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;

import com.zentelin.callscreen.icalldialer.ICallApplication;
import com.zentelin.callscreen.icalldialer.activity.Activity_Callinfo_Dailog;
import com.zentelin.callscreen.icalldialer.service.CallService;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class CallActionRunnable implements Runnable {
    /**
     * Picks the branch in run: 0, 1, 2, 3 and 4 each have their own case, and any other value goes
     * to the default branch.
     */
    public final int action;
    public final CallService service;

    public CallActionRunnable(CallService callService, int action) {
        this.action = action;
        this.service = callService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        CallService callService = this.service;
        switch (action) {
            case 0:
                Intent intent = new Intent();
                intent.setAction("com.hello.action1");
                // setAction replaces the earlier action, so the broadcast goes out with the second
                // action string only.
                intent.setAction("com.hello.action");
                callService.sendBroadcast(intent);
                Intent intent2 = new Intent(callService, Activity_Callinfo_Dailog.class);
                intent2.addFlags(268435456);
                intent2.putExtra("number", Utils.numberCall);
                intent2.putExtra("start", Utils.callStartTime);
                intent2.putExtra("end", Utils.callEndTime1);
                // The state extra is 2 when Utils.callEndTime1 is nonzero and 3 when it is zero.
                if (Utils.callEndTime1 != 0) {
                    intent2.putExtra("state", 2);
                } else {
                    intent2.putExtra("state", 3);
                }
                callService.startActivity(intent2);
                return;
            case 1:
                callService.clearMissedCallsNotification();
                return;
            case 2:
                // A null uiHandler means polling has stopped, so this tick does nothing; the field
                // is cleared first, so the loop goes on only if this tick stores a new handler.
                if (callService.uiHandler != null) {
                    callService.uiHandler = null;
                    // Polling goes on while the application's call list has a first call whose
                    // state is neither 7 nor 10; an empty list ends polling at once.
                    if (!((ICallApplication) callService.context.getApplicationContext()).callService.getCalls().isEmpty() && ((Call) ((ICallApplication) callService.context.getApplicationContext()).callService.getCalls().get(0)).getState() != 7 && ((Call) ((ICallApplication) callService.context.getApplicationContext()).callService.getCalls().get(0)).getState() != 10) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        callService.uiHandler = handler;
                        // Each tick stores its new handler and posts a new instance 500 ms later,
                        // so setting uiHandler to null elsewhere stops the loop at its next tick.
                        handler.postDelayed(new CallActionRunnable(callService, 2), 500);
                        return;
                    }
                    callService.clearMissedCallsNotification();
                    return;
                }
                return;
            case 3:
                if (callService.handler != null) {
                    callService.handler = null;
                    // Same polling rule as code 2, but it uses the handler field, waits 3000 ms
                    // between ticks and calls clearNotifications once the call is gone.
                    if (!((ICallApplication) callService.context.getApplicationContext()).callService.getCalls().isEmpty() && ((Call) ((ICallApplication) callService.context.getApplicationContext()).callService.getCalls().get(0)).getState() != 7 && ((Call) ((ICallApplication) callService.context.getApplicationContext()).callService.getCalls().get(0)).getState() != 10) {
                        Handler handler2 = new Handler(Looper.getMainLooper());
                        callService.handler = handler2;
                        handler2.postDelayed(new CallActionRunnable(callService, 3), 3000);
                        return;
                    }
                    callService.clearNotifications();
                    return;
                }
                return;
            case 4:
                Intent intent3 = new Intent();
                intent3.setAction("com.hello.action1");
                intent3.setAction("com.hello.action");
                callService.sendBroadcast(intent3);
                Intent intent4 = new Intent(callService, Activity_Callinfo_Dailog.class);
                boolean afterCallPref = new PrefManager(callService.context).getBoolean("aftercallpref");
                intent4.addFlags(268435456);
                // When the aftercallpref preference is set, two more flags are added; otherwise
                // the intent carries only the first flag, as in code 0.
                if (afterCallPref) {
                    intent4.addFlags(32768);
                    intent4.addFlags(67108864);
                }
                intent4.putExtra("number", Utils.numberCall);
                intent4.putExtra("start", Utils.callStartTime);
                intent4.putExtra("end", Utils.callEndTime1);
                if (Utils.callEndTime1 != 0) {
                    intent4.putExtra("state", 2);
                } else {
                    intent4.putExtra("state", 3);
                }
                callService.startActivity(intent4);
                return;
            default:
                // Any code not listed repeats code 4, except that the state extra is always 3
                // whatever the end time.
                Intent intent5 = new Intent();
                intent5.setAction("com.hello.action1");
                intent5.setAction("com.hello.action");
                callService.sendBroadcast(intent5);
                Intent intent6 = new Intent(callService, Activity_Callinfo_Dailog.class);
                boolean afterCallPref2 = new PrefManager(callService.context).getBoolean("aftercallpref");
                intent6.addFlags(268435456);
                if (afterCallPref2) {
                    intent6.addFlags(32768);
                    intent6.addFlags(67108864);
                }
                intent6.putExtra("number", Utils.numberCall);
                intent6.putExtra("start", Utils.callStartTime);
                intent6.putExtra("end", Utils.callEndTime1);
                intent6.putExtra("state", 3);
                callService.startActivity(intent6);
                return;
        }
    }
}
