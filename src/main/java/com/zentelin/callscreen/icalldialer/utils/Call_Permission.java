/*
 * Compares the app's own package name with the package TelecomManager reports as the default
 * dialer.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.content.Context;
import android.telecom.TelecomManager;

public class Call_Permission {
   // Whether this app is the default dialer
   public boolean isolated(Context context) {
      // "telecom" is the value of Context.TELECOM_SERVICE, which yields the TelecomManager.
      TelecomManager telecomManager = (TelecomManager) context.getSystemService("telecom");
      // If the reported package is null, equals returns false, so the result is false.
      return context.getPackageName().equals(telecomManager.getDefaultDialerPackage());
   }
}
