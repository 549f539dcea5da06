/*
 * Runs at the end of a call to open the call-info dialog activity. It sends a broadcast, then
 * starts Activity_Callinfo_Dailog from the controller's activity with the number, start time and
 * end time read from Utils statics. Both branches do the same work and differ only in the state
 * extra they send.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Activity_Callinfo_Dailog;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class CallInfoRunnable implements Runnable {
    /**
     * Only 0 is told apart; every other value takes the default branch.
     */
    public final int code;
    public final CallController owner;

    public CallInfoRunnable(CallController owner, int i) {
        this.code=i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int code=this.code;
        // Default state for the code-0 branch, kept when no end time has been recorded.
        int i  = 3;
        CallController controller = this.owner;
        switch (code){


            case 0:
                Intent intent = new Intent();
                intent.setAction("com.hello.action1");
                intent.setAction("com.hello.action");
                controller.activity.sendBroadcast(intent);
                Activity activity = controller.activity;
                Intent intent3 = new Intent(activity, Activity_Callinfo_Dailog.class);
                PrefManager prefManager = new PrefManager(activity);
                prefManager.getBoolean("aftercallpref");
                boolean check = prefManager.getBoolean("aftercallpref");
                intent3.addFlags(268435456);
                // The extra flags are added only when the aftercallpref preference is on;
                // otherwise the intent carries just the first flag.
                if (check) {
                    intent3.addFlags(32768).addFlags(67108864);
                }
                intent3.putExtra("number", Utils.numberCall);
                intent3.putExtra("start", Utils.callStartTime);
                intent3.putExtra("end", Utils.callEndTime1);
                // A recorded end time changes the state. With code 0, a callEndTime1 of 0 sends 3
                // and any nonzero end time sends 2.
                if (Utils.callEndTime1 != 0)
                    i = 2;
                intent3.putExtra("state", i);
                activity.startActivity(intent3);
                break;
            default:
                Intent intent2 = new Intent();
                intent2.setAction("com.hello.action1");
                intent2.setAction("com.hello.action");
                controller.activity.sendBroadcast(intent2);
                Activity activity2 = controller.activity;
                Intent intent4 = new Intent(activity2, Activity_Callinfo_Dailog.class);
                PrefManager prefManager2 = new PrefManager(activity2);
                prefManager2.getBoolean("aftercallpref");
                boolean check2 = prefManager2.getBoolean("aftercallpref");
                intent4.addFlags(268435456);
                if (check2) {
                    intent4.addFlags(32768).addFlags(67108864);
                }
                intent4.putExtra("number", Utils.numberCall);
                intent4.putExtra("start", Utils.callStartTime);
                intent4.putExtra("end", Utils.callEndTime1);
                // The default branch always sends 3, whatever the end time is.
                intent4.putExtra("state", 3);
                activity2.startActivity(intent4);
                break;

        }
    }
}
