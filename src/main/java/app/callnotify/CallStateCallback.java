/*
 * Listens to a telecom Call and passes its changes to the rest of the app through LiveEventBus and
 * fields on ICallApplication. A state change is posted on "update_call_state" and the call is
 * recorded as the application's current call. Conference changes post the affected call on
 * "update_call_to_conference". Any state other than 2 also stops text-to-speech and the service's
 * flashlight blinking, while the remaining callbacks are empty or only call the base class.
 */
package app.callnotify;

import android.os.Bundle;
import android.telecom.Call;
import android.telecom.InCallService;

import com.zentelin.callscreen.icalldialer.ICallApplication;
import com.zentelin.callscreen.icalldialer.model.CallObject;
import com.zentelin.callscreen.icalldialer.service.CallService;
import com.zentelin.callscreen.icalldialer.utils.FlashLight;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.TTSClass;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public final class CallStateCallback extends Call.Callback {
    /**
     * The service whose application context, context and ledFlashing flag onStateChanged uses.
     */
    public final CallService service;

    public CallStateCallback(CallService callService) {
        this.service = callService;
    }

    @Override // android.telecom.Call.Callback
    public final void onCallDestroyed(Call call) {
    }

    @Override // android.telecom.Call.Callback
    public final void onCannedTextResponsesLoaded(Call call, List list) {
        super.onCannedTextResponsesLoaded(call, list);
    }

    @Override // android.telecom.Call.Callback
    public final void onChildrenChanged(Call call, List list) {
        // Posts the call whose child list changed, and posts only when that call is non-null.
        if (call != null) {
            LiveEventBus.get("update_call_to_conference").post(call);
        }
    }

    @Override // android.telecom.Call.Callback
    public final void onConferenceableCallsChanged(Call call, List list) {
    }

    @Override // android.telecom.Call.Callback
    public final void onConnectionEvent(Call call, String str, Bundle bundle) {
    }

    @Override // android.telecom.Call.Callback
    public final void onDetailsChanged(Call call, Call.Details details) {
        super.onDetailsChanged(call, details);
    }

    @Override // android.telecom.Call.Callback
    public final void onHandoverComplete(Call call) {
        super.onHandoverComplete(call);
    }

    @Override // android.telecom.Call.Callback
    public final void onHandoverFailed(Call call, int i) {
        super.onHandoverFailed(call, i);
    }

    @Override // android.telecom.Call.Callback
    public final void onParentChanged(Call call, Call newParent) {
        // Posts the new parent, not the call itself; a null parent posts nothing.
        if (newParent != null) {
            LiveEventBus.get("update_call_to_conference").post(newParent);
        }
    }

    @Override // android.telecom.Call.Callback
    public final void onPostDialWait(Call call, String str) {
        super.onPostDialWait(call, str);
    }

    @Override // android.telecom.Call.Callback
    public final void onRttInitiationFailure(Call call, int i) {
        super.onRttInitiationFailure(call, i);
    }

    @Override // android.telecom.Call.Callback
    public final void onRttModeChanged(Call call, int i) {
        super.onRttModeChanged(call, i);
    }

    @Override // android.telecom.Call.Callback
    public final void onRttRequest(Call call, int i) {
        super.onRttRequest(call, i);
    }

    @Override // android.telecom.Call.Callback
    public final void onRttStatusChanged(Call call, boolean enabled, Call.RttCall rttCall) {
        super.onRttStatusChanged(call, enabled, rttCall);
    }

    @Override // android.telecom.Call.Callback
    public final void onStateChanged(Call call, int state) {
        // The event is posted before the state filter below, so listeners see every state,
        // including 2.
        LiveEventBus.get("update_call_state").post(new CallObject(call, state));
        CallService callService = this.service;
        ((ICallApplication) callService.getApplicationContext()).currentCall = call;
        if (state != 2) {
            try {
                ICallApplication iCallApplication = (ICallApplication) callService.getApplicationContext();
                // The TTS object is created if it is absent, so stopTTS always has an object to
                // call.
                if (iCallApplication.tts == null) {
                    iCallApplication.tts = new TTSClass(iCallApplication, new PrefManager(iCallApplication));
                }
                iCallApplication.tts.stopTTS();
                // The ledFlashing check means the stop and the single blink(800, 1) run only while
                // flashing is flagged; clearing the flag keeps them from running again on later
                // state changes.
                if (callService.ledFlashing) {
                    FlashLight.get(callService.context).stopBlinking();
                    FlashLight.get(callService.context).blink(800, 1);
                    callService.ledFlashing = false;
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override // android.telecom.Call.Callback
    public final void onVideoCallChanged(Call call, InCallService.VideoCall videoCall) {
        super.onVideoCallChanged(call, videoCall);
    }
}
