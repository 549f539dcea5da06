/*
 * When asked to update missed-call notifications, reloads the call history and passes it to a
 * callback tied to the application's call service. The work runs only if the process holds the
 * call-log read permission, the action string matches exactly, and the application already has a
 * call service. In any other case the intent is dropped with no output.
 */
package com.zentelin.callscreen.icalldialer.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Process;

import com.zentelin.callscreen.icalldialer.ICallApplication;


import app.calllog.HistoryTask;

import callbacks.ServiceCallback;

public final class CallLogNotificationsService extends IntentService {
    public static final int initialValue = 0;

    public CallLogNotificationsService() {
        super(CallLogNotificationsService.class.getName());
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        String action = intent.getAction();
        // A result of 0 is PackageManager.PERMISSION_GRANTED for this process and uid.
        int checkPermission = getApplicationContext().checkPermission("android.permission.READ_CALL_LOG", Process.myPid(), Process.myUid());
        CallService callService = ((ICallApplication) getApplicationContext()).callService;
        intent.toString();
        // All three tests must pass. If the permission is denied or no call service exists, the
        // intent is ignored.
        if (checkPermission == 0 && action.equals("com.zentelin.callscreen.icalldialer.service.UPDATE_MISSED_CALL_NOTIFICATIONS") && callService != null) {
            new HistoryTask(getApplicationContext(), true, true).loadHistory(new ServiceCallback(this, 16, callService));
        }
    }
}
