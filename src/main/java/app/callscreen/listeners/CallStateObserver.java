/*
 * Relays LiveData changes to a ParentCallActivity, and the kind fixed at construction chooses how
 * the value is read. Kinds 0 and 2 expect a Call and reload the activity's current calls. Kind 1
 * adds a CallObject together with CallManager's call list. Any other kind shows the route of a
 * CallAudioState on the outgoing call view.
 */
package app.callscreen.listeners;

import android.telecom.Call;
import android.telecom.CallAudioState;

import androidx.lifecycle.Observer;

import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.model.CallObject;
import com.zentelin.callscreen.icalldialer.utils.CallManager;

public final class CallStateObserver implements Observer {

    /**
     * Selects the branch in onChanged; the observed value must have that branch's type, or the
     * cast throws ClassCastException.
     */
    public final int kind;
    public final ParentCallActivity activity;

    public CallStateObserver(ParentCallActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ParentCallActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Call b = (Call)obj;
                switch (kind) {
                    case 0:
                        activity.loadCurrentCalls();
                        break;
                    default:
                        activity.loadCurrentCalls();
                        break;
                }
                break;
            }

            case 1: {
                CallObject obj1 = (CallObject)obj;
                activity.addCall(obj1, CallManager.getCallList(activity.getApplicationContext()));
                break;
            }

            case 2: {
                Call b = (Call)obj;
                switch (kind) {
                    case 0:
                        activity.loadCurrentCalls();
                        break;
                    default:
                        activity.loadCurrentCalls();
                        break;
                }
                break;
            }

            default: {
                // A null audio state is skipped; otherwise only its route is passed, with an empty
                // message text.
                CallAudioState b = (CallAudioState)obj;
                if (b != null) {
                    activity.outgoingCallView.showMessage(b.getRoute(), "");
                }
                break;
            }
        }
    }
}
