/*
 * Static helpers over the Android telecom Call API that share one InCallService reference, which
 * must be set before the list-based methods can see any calls. Until it is set, getCallList and
 * getConferenceCall return null and reject() throws. The helpers pick which call to decline,
 * answer, merge or unhold. They read phone accounts behind permission checks, place outgoing
 * calls, and format call durations. All state is static, so every caller sees and changes the same
 * fields.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.telecom.Call;
import android.telecom.InCallService;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class CallManager {

    /**
     * answer() and getState() read this call only.
     */
    public static Call sCall;
    /**
     * The list accept(index) picks from. It is filled outside this class.
     */
    public static ArrayList<Call> callList = new ArrayList<>();
    public static ArrayList<Call> allCallList = new ArrayList<>();
    public static InCallService inCallService = null;
    public static Call anotherCall = null;
    public static Context appContext;
    private static boolean sIsAutoCalling = false;
    /**
     * The last duration computed, returned again when getTime gets a null call.
     */
    private static String callTime = "00:00";

    /**
     * Chooses a call to end. A conference that is holding (state 3 is STATE_HOLDING) alongside an
     * active call leads to ending the ringing top-level call, if there is one. Any other
     * conference is disconnected. With no calls the activity just finishes. With several calls the
     * active one goes, and with one call that call goes.
     */
    public static void declineCall(Activity activity) {
        // The end time is recorded on every path, including the one that only finishes the
        // activity.
        Utils.callEndTime1 = System.currentTimeMillis();
        List<Call> callList = getCallList(activity.getApplicationContext());
        Call conferencCall = getConferenceCall(activity.getApplicationContext());
        Call callToReject;
        if (conferencCall != null) {
            if (conferencCall.getState() == 3) {
                if (getActiveCall(callList) != null) {
                    // May be null when nothing is ringing. disconnect then does nothing.
                    callToReject = getActionableCall(callList);
                } else {
                    disconnect(conferencCall);
                    return;
                }
            } else {
                disconnect(conferencCall);
                return;
            }
        } else if (callList == null || callList.isEmpty())
        {
            activity.finish();
            return;
        }
        else {
            if (callList.size() > 1) {
                callToReject = getActiveCall(callList);
            } else {
                callToReject = callList.get(0);
            }
        }
        disconnect(callToReject);
    }

    public static void declineCall(Activity activity, Call callToReject) {
        disconnect(callToReject);
    }

    /**
     * The accounts are read only if the app is the default dialer or holds READ_PHONE_STATE. The
     * inner overload also requires both CALL_PHONE and READ_PHONE_STATE.
     */
    private static List<PhoneAccountHandle> getCallCapablePhoneAccounts(Context context) {
        return hasReadPhoneStatePermission(context)
                ? getCallCapablePhoneAccounts(context, getTelecomManager(context))
                : new ArrayList<>();
    }

    private static List<PhoneAccountHandle> getCallCapablePhoneAccounts(
            Context context, TelecomManager telecomManager) {
        if (telecomManager == null) {
            return new ArrayList<>();
        }
        return hasPermission(context, "android.permission.CALL_PHONE") && hasPermission(context, "android.permission.READ_PHONE_STATE")
                ? telecomManager.getCallCapablePhoneAccounts()
                : new ArrayList<>();
    }

    /**
     * Returns the first top-level active call, or else the last call in the list. For [ringing,
     * holding] it returns the holding call. A non-empty list never gives null.
     */
    public static Call getActiveCall(List<Call> calls) {
        if (calls == null || calls.isEmpty()) {
            return null;
        }

        for (int i = 0; i < calls.size(); i++) {
            Call call = calls.get(i);
            if (call.getState() == Call.STATE_ACTIVE && call.getParent() == null) {
                return call;
            }
        }

        return calls.get(calls.size() - 1);
    }

    /**
     * Returns the first top-level ringing call, or null if there is none.
     */
    public static Call getActionableCall(List<Call> calls) {
        if (calls == null || calls.isEmpty()) {
            return null;
        }

        for (int i = 0; i < calls.size(); i++) {
            Call call = calls.get(i);
            if (call.getParent() == null && call.getState() == Call.STATE_RINGING) {
                return call;
            }
        }

        return null;
    }

    /**
     * The account list only acts as a gate: the handle itself is not matched against it. A
     * SecurityException is printed and gives null.
     */
    private static PhoneAccount getAccountOrNull(Context context, PhoneAccountHandle accountHandle) {
        if (context == null) {
            return null;
        }
        try {
            List<PhoneAccountHandle> accounts = getCallCapablePhoneAccounts(context);
            if (accounts == null || accounts.isEmpty()) {
                return null;
            }
            return getPhoneAccount(context, accountHandle);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static PhoneAccount getPhoneAccount(
            Context context, PhoneAccountHandle accountHandle) {
        return getPhoneAccount(getTelecomManager(context), accountHandle);
    }

    private static PhoneAccount getPhoneAccount(
            TelecomManager telecomManager, PhoneAccountHandle accountHandle) {
        if (telecomManager == null) {
            return null;
        }
        return telecomManager.getPhoneAccount(accountHandle);
    }

    public static void accept(int index) {
        if (callList != null && callList.size() > 0) {
            Call call = callList.get(index);
            // Answers with the call's current video state, so a video call stays video.
            call.answer(call.getDetails().getVideoState());
        }
    }

    public static void answer() {
        if (sCall != null) {
            // Video state 0 is VideoProfile.STATE_AUDIO_ONLY.
            sCall.answer(0);
        }
    }

    /**
     * Needs inCallService to be set. With several calls every call is disconnected. A single
     * ringing call is rejected with no text reply, and any other single call is disconnected.
     */
    public static void reject() {
        Utils.INCOMING_call = false;

        List<Call> list = inCallService.getCalls();
        if (list.size() > 1) {
            for (Call call : list) {
                call.disconnect();
            }
        } else if (list.size() == 1) {
            Call call = list.get(0);
            if (call.getState() == Call.STATE_RINGING) {
                call.reject(false, null);
            } else {
                call.disconnect();
            }
        }
    }

    public static void reject(Call call) {
        if (call == null) {
            return;
        }
        if (call.getState() == Call.STATE_RINGING) {
            call.reject(false, null);
        } else {
            call.disconnect();
        }
    }

    /**
     * Ringing calls must be rejected, not disconnected. A null call does nothing.
     */
    public static void disconnect(Call call) {
        if (call == null) {
            return;
        }
        if (call.getState() == Call.STATE_RINGING) {
            call.reject(false, null);
        } else {
            call.disconnect();
        }
    }

    /**
     * Prefers a conference with the first conferenceable call. If there is none, it merges only
     * when the call reports CAPABILITY_MERGE_CONFERENCE.
     */
    public static void merge(Call call) {
        if (call != null) {
            List<Call> conferenceable = call.getConferenceableCalls();
            if (!conferenceable.isEmpty()) {
                call.conference(conferenceable.get(0));
            } else {
                if (call.getDetails().can(Call.Details.CAPABILITY_MERGE_CONFERENCE)) {
                    call.mergeConference();
                }
            }
        }
    }

    public static int getState() {

        if (sCall == null) {
            // With no current call, this returns 7, which is Call.STATE_DISCONNECTED.
            return 7;
        }

        return sCall.getState();
    }

    public static TelecomManager getTelecomManager(Context context) {
        return (TelecomManager)
                (context == null ? null : context.getSystemService(Context.TELECOM_SERVICE));
    }

    public static boolean hasReadPhoneStatePermission(Context context) {
        return isAppDefaultSet(context) || hasPermission(context, "android.permission.READ_PHONE_STATE");
    }

    public static boolean isAppDefaultSet(Context context) {
        TelecomManager tm = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        String packageName = context.getPackageName();
        // A null default dialer package also counts as this app being the default.
        return tm.getDefaultDialerPackage() == null || tm.getDefaultDialerPackage().equals(packageName);
    }

    public static Call getCall() {
        if (inCallService != null && inCallService.getCalls().size() > 0) {
            return inCallService.getCalls().get(0);
        }
        return null;
    }

    public static List<Call> getCallList(Context context) {
        if (inCallService == null) {
            return null;
        } else {
            return inCallService.getCalls();
        }
    }

    /**
     * Child calls of a conference are checked too, not only top-level calls.
     */
    public static Call getHoldCall(List<Call> calls) {
        if (calls == null || calls.isEmpty()) {
            return null;
        }
        for (int i = 0; i < calls.size(); i++) {
            Call call = calls.get(i);
            if (call.getState() == Call.STATE_HOLDING) {
                return call;
            }
        }
        return null;
    }

    public static boolean isEqual(Object a, Object b) {
        if (a == null) {
            return b == null ? true : false;
        }
        return a.equals(b);
    }

    public static void unholdCall(Call call) {
        if (call != null) {
            call.unhold();
        }
    }

    /**
     * Returns null for null or empty input, otherwise a new list that may be empty.
     */
    public static List<Call> getCallWhichParentNull(List<Call> calls) {
        if (calls == null || calls.isEmpty()) {
            return null;
        }
        ArrayList<Call> callList = new ArrayList<>();
        for (int i = 0; i < calls.size(); i++) {
            Call call = calls.get(i);
            if (call.getParent() == null) {
                callList.add(call);
            }
        }
        return callList;
    }

    /**
     * A conference counts only if it has PROPERTY_CONFERENCE and at least two children.
     */
    public static Call getConferenceCall(Context context) {
        List<Call> callList = getCallList(context);
        if (callList != null && callList.isEmpty() != true) {

            for (Call call : callList) {
                if (call.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE) &&
                        call.getChildren().size() > 1)
                    return call;
            }

        }
        return null;
    }

    /**
     * Uses the same test as getConferenceCall.
     */
    public static Call getConferenceCall1(Context context) {
        List<Call> callList = getCallList(context);
        if (callList != null && callList.isEmpty() != true) {

            for (Call call : callList) {
                if (call.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE) &&
                        call.getChildren().size() > 1)
                    return call;
            }

        }
        return null;
    }

    public static PhoneAccount getSimAccount(Context context, PhoneAccountHandle accountHandle) {
        PhoneAccount phoneAccount = getAccountOrNull(context, accountHandle);
        // An account without a label is treated as no account.
        if (phoneAccount == null || phoneAccount.getLabel() == null) {
            return null;
        }
        return phoneAccount;
    }

    public static int getSimSelection(Context context) {
        return 1;
    }

    private static boolean hasPermission(Context context, String permission) {
        return context.checkPermission(
                permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;

    }

    public static void call(Context context, String number) {

        String errorMsg = null;
        try {
            appContext = context;
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel: " + Uri.encode(number)));
            // Always 1, so every call carries the slot extra with value 1.
            int itemPosition = getSimSelection(context);
            if (itemPosition != -1) {
                intent.putExtra("com.android.phone.extra.slot", itemPosition);
            }
            // ACTION_CALL needs CALL_PHONE. Without it a SecurityException is caught and reported
            // in a toast.
            context.startActivity(intent);
        } catch (SecurityException e) {
            errorMsg = "Couldn't make a theme due to security reasons";
        } catch (NullPointerException e) {
            errorMsg = "Couldnt make a theme, no phone number";
        } finally {
            if (errorMsg != null) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show();
            }
        }
    }

    public static String getTime(Call call, Context context) {
        if (null != call) {
            long connectTimeMilis = call.getDetails().getConnectTimeMillis();
            // Elapsed seconds since connect. A call connected 125000 ms ago gives 125 s, which
            // shows as "02:05".
            callTime = CallManager.getTimeFromSeconds(((System.currentTimeMillis() - connectTimeMilis) / 1000));
            // "HH:MM:SS" takes 8 characters, so only 1000 hours or more passes 9. That happens
            // when the connect time is 0, since the elapsed time then runs from the epoch.
            if (callTime.length() > 9) {
                callTime = "00:00";
            }
        }
        return callTime;
    }

    public static String getTimeFromSeconds(long callTime) {
        try {
            // For 3725 s: hours 1, minutes 2, seconds 5, giving "01:02:05". Under an hour the
            // hours part is left out.
            int hours = (int) (callTime / 3600);
            int minutes = (int) ((callTime % 3600) / 60);
            int seconds = (int) (callTime % 60);
            if (hours > 0) {
                return String.format("%02d:%02d:%02d", hours, minutes, seconds);
            } else {
                return String.format("%02d:%02d", minutes, seconds);
            }
        } catch (Exception e) {
            return "00:00";
        }
    }
}
