/*
 * A broadcast receiver whose onReceive body is empty, so every intent delivered to it is accepted
 * and ignored.
 */
package com.zentelin.callscreen.icalldialer.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootCompletedReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
    }
}
