/*
 * Receives broadcasts and maps two action strings to CallManager. The accept action calls
 * CallManager.answer() and the decline action calls CallManager.reject(). A null action or any
 * other action does nothing.
 */
package com.zentelin.callscreen.icalldialer.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zentelin.callscreen.icalldialer.ParamChecks;
import com.zentelin.callscreen.icalldialer.utils.CallManager;

public class CallActionReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      ParamChecks.checkNotNull(context, "context");
      ParamChecks.checkNotNull(intent, "intent");
      String action = intent.getAction();
      if (null != action) {
         // Switch on the action string via its hash code
         int hashCode = action.hashCode();
         if (hashCode != -2024858407) {
            // The equals check confirms the match after the hash comparison, since different
            // strings can share a hash code.
            if (hashCode == -1597653437 && action.equals("com.dialer.contapps.action.ACCEPT_CALL")) {
               CallManager.answer();
            }
         } else if (action.equals("com.dialer.contapps.action.DECLINE_CALL")) {
            CallManager.reject();
         }
      }

   }
}
