package com.zentelin.callscreen.icalldialer.service;

import android.content.Intent;
import android.net.Uri;
import android.telecom.InCallService;
import android.telecom.ParcelableCall;

import com.android.internal.telecom.IInCallAdapter;
import com.android.internal.telecom.IInCallService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test stand-in for Telecom: binds CallService as Telecom does (onBind, then an in-call adapter),
 * feeds it calls through the binder and records every command the app sends back
 * ("answer c1", "reject c1 true text", "disconnect c1", "hold c1", "route 1" ...).
 */
public final class TelecomRig {
    public final List<String> commands = new ArrayList<>();
    public CallService service;
    private final java.util.Map<String, ParcelableCall> live = new java.util.LinkedHashMap<>();
    public IInCallService binder;

    public static TelecomRig bind() throws Exception {
        TelecomRig rig = new TelecomRig();
        rig.service = Robolectric.buildService(CallService.class).create().get();
        rig.binder = IInCallService.Stub.asInterface(rig.service.onBind(new Intent(InCallService.SERVICE_INTERFACE)));
        rig.binder.setInCallAdapter(rig.new Adapter());
        idle(10);
        return rig;
    }

    public static ParcelableCall call(String id, String number, int state, long connectTime, String... children) {
        return new ParcelableCall.ParcelableCallBuilder().setId(id).setState(state)
                .setHandle(number == null ? null : Uri.fromParts("tel", number, null)).setConnectTimeMillis(connectTime)
                .setCannedSmsResponses(Collections.emptyList())
                .setChildCallIds(java.util.Arrays.asList(children))
                .setConferenceableCallIds(Collections.emptyList())
                .setProperties(children.length > 0 ? android.telecom.Call.Details.PROPERTY_CONFERENCE : 0)
                .createParcelableCall();
    }

    /** The same call, reported as one Telecom can conference with the given calls. */
    public static ParcelableCall conferenceableWith(ParcelableCall call, String... ids) {
        return ParcelableCall.ParcelableCallBuilder.fromParcelableCall(call)
                .setConferenceableCallIds(java.util.Arrays.asList(ids)).createParcelableCall();
    }

    /** A call Telecom hands to the service (ShadowInCallService.addCall). */
    public void add(ParcelableCall call) {
        live.put(call.getId(), call);
        org.robolectric.Shadows.shadowOf(service).addCall(call);
        idle(50);
    }

    /** A state change Telecom reports for a call already added. */
    public void update(ParcelableCall call) throws Exception {
        live.put(call.getId(), call);
        binder.updateCall(call);
        idle(50);
    }

    /** Telecom ends every call still going, so no call outlives the test (CallManager keeps statics). */
    public void endAll() throws Exception {
        for (ParcelableCall c : new ArrayList<>(live.values())) {
            if (c.getState() != android.telecom.Call.STATE_DISCONNECTED) {
                update(ParcelableCall.ParcelableCallBuilder.fromParcelableCall(c)
                        .setState(android.telecom.Call.STATE_DISCONNECTED).createParcelableCall());
            }
        }
        idle(1000);
    }

    public static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Lets the call screens' worker-thread lookups finish and post their results back. */
    public static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) { Thread.sleep(50); idle(50); }
    }

    final class Adapter extends IInCallAdapter.Default {
        @Override public void answerCall(String id, int videoState) { commands.add("answer " + id); }
        @Override public void rejectCall(String id, boolean withMessage, String text) { commands.add("reject " + id + " " + withMessage + " " + text); }
        @Override public void disconnectCall(String id) { commands.add("disconnect " + id); }
        @Override public void holdCall(String id) { commands.add("hold " + id); }
        @Override public void unholdCall(String id) { commands.add("unhold " + id); }
        @Override public void setAudioRoute(int route, String device) { commands.add("route " + route); }
        @Override public void conference(String a, String b) { commands.add("conference " + a + " " + b); }
        @Override public void mergeConference(String id) { commands.add("merge " + id); }
        @Override public void swapConference(String id) { commands.add("swap " + id); }
    }
}
