/*
 * Collects static helpers that the dialer's screens and services call directly. They query and
 * edit the contacts, call log and blocked-number providers, start calls, check permissions, SIM
 * state and default-dialer status, and build dialogs, toasts, drawables and bitmaps. Most helpers
 * return an empty value, 0, null or "Unknown" rather than throw when a permission is missing or a
 * lookup finds nothing, but each method has its own fallback. The blocked-number helpers check
 * isDefaultDialer first because the platform limits that provider to privileged callers such as
 * the default dialer. The public static non-final fields and the private toast are process-wide
 * state shared with other classes; checkFavouriteHistory writes isFavourite and displayToast
 * replaces toast.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.BlockedNumberContract;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telecom.Call;
import android.telecom.PhoneAccount;
import android.telecom.TelecomManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.internal.ads.ep0;
import com.zentelin.callscreen.icalldialer.ICallApplication;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.BlockedNumber;
import com.zentelin.callscreen.icalldialer.model.CallContact;
import com.zentelin.callscreen.icalldialer.model.CallModel;
import com.zentelin.callscreen.icalldialer.model.MultipleContect;
import com.zentelin.callscreen.icalldialer.model.PhoneNumberModel;
import com.zentelin.callscreen.icalldialer.model.recent.SIMAccount;
import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;


import java.io.File;
import java.text.DateFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

import p2.d_2;
import p2.f_2;
import p2.i_2;

public class Utils {

    /**
     * Shared, mutable Call reference. Because it is static, every class in the process sees
     * whatever was last assigned here, or null.
     */
    public static Call call = null;
    public static String nativeAd_guid_setting = "YOUR_NATIVE_SETTINGS_AD_UNIT_ID";

    public static String callinfoNative = "YOUR_CALL_INFO_NATIVE_AD_UNIT_ID";
    public static String callinfomediumbanner = "YOUR_CALL_INFO_MEDIUM_BANNER_AD_UNIT_ID";
    public static String banner = "YOUR_BANNER_AD_UNIT_ID";
    public static String inter = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String nativeAd = "YOUR_NATIVE_AD_UNIT_ID";
    public static String nativeAdlanguage = "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID";
    public static String rewared = "YOUR_REWARDED_AD_UNIT_ID";
    public static String spalshInter = "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID";
    public static String mediumbanner = "YOUR_MEDIUM_BANNER_AD_UNIT_ID";
    public static String Google_App_open = "YOUR_APP_OPEN_AD_UNIT_ID";
    public static String appintro_banner = "YOUR_APPINTRO_BANNER_AD_UNIT_ID";


    /**
     * isAdsShow, AdsOpenIntrestial, appClick and inClick are plain static fields that other
     * classes read and write; no method in this class changes them.
     */
    public static boolean isAdsShow = false;
    public static boolean AdsOpenIntrestial;

    public static String BaseURL = "https://service.example/";

    public static int appClick;
    public static int inClick = 3;

    /**
     * The call timing fields start at 0 and totaltime starts as null; this class never assigns
     * them, so their values come only from other code.
     */
    public static long callStartTime = 0;
    public static long callEndTime1 = 0;
    public static String totaltime;

    public static String titleName;
    public static String desc;

    public static int JURNAL_COUNT_NUM = 50;
    /**
     * NEW_CALL starts true and the other flags start false. They are global switches shared across
     * screens; of these, only isFavourite is written here, by checkFavouriteHistory.
     */
    public static boolean NEW_CALL = true;
    public static boolean isContactUpdate = false;
    public static boolean INCOMING_call = false;

    public static String date = "";
    public static String numberCall = "";
    public static boolean isFavourite = false;
    public static boolean fromSpeed = false;
    public static boolean fromFakecall = false;
    public static boolean fromFav = false;
    public static boolean fromBlock = false;
    public static int premium = 0;

    public static String LEDFLASHON = "ledflashon";
    public static String LEDFLASHOFF = "ledflashoff";
    public static String LED_FLASH = "led_flash";


    public static long timetoopenresume = 30000;
    public static int oldstate = 0;

    public static final String ALL_CONTACT = "all_contact";
    /**
     * Broadcast action strings. A sender and its receiver must use exactly these values for a
     * refresh to arrive.
     */
    public static final String BROADCAST_REFRESH_CONTACTS = "broadcast_refresh_contacts";
    public static final String BROADCAST_REFRESH_FAVOURITE = "broadcast_refresh_favourite";


    public static final String WHATSAPP = "com.whatsapp";
    public static final int REMINDER_CALL_NOTIFY_ID = 4245;

    /**
     * Intent action strings under the application package; an IntentFilter must declare the
     * identical string to receive them.
     */
    public static final String COLOR_REMINDER_ACTION_MESSAGE = "com.zentelin.callscreen.icalldialer.action.MESSAGE_REMINDER";
    public static final String COLOR_REMINDER_ACTION_CALLBACK = "com.zentelin.callscreen.icalldialer.action.CALLBACK_REMINDER";
    public static final String COLOR_ACTION_MISSED_CALL = "com.zentelin.callscreen.icalldialer.action.MISSED_CALL";

    //constants
    public static final String KEY_PREFS_LANGUAGE = "key_prefs_lang";

    public static final String EXTRA_IS_NEW_CALL = "is_new_call";

    public static final String SMS_URI_PREFIX = "sms:";

    public static final String ACCEPT_CALL = "com.dialer.contapps.action.ACCEPT_CALL";
    public static final String DECLINE_CALL = "com.dialer.contapps.action.DECLINE_CALL";

    /**
     * Same string as the platform TelecomManager.EXTRA_NOTIFICATION_PHONE_NUMBER extra, so it
     * reads the number the system attaches to missed-call notification intents.
     */
    public static final String EXTRA_NOTIFICATION_PHONE_NUMBER = "android.telecom.extra.NOTIFICATION_PHONE_NUMBER";

    public static final String SUPPORTED_SDP_VERSION = "0";

    public static final String UPDATE_CALL_LIST = "update_call_list";
    public static final String UPDATE_CALL_STATE = "update_call_state";
    public static final String UPDATE_CALL_TO_CONFERENCE = "update_call_to_conference";

    public static final String CALL_AUDIO_STATE = "CallAudioState";

    public static final String DATE_FORMAT_NINE = "dd MMMM yyyy";

    public static final String ACTION_UPDATE_MISSED_CALL_NOTIFICATIONS =
            "com.zentelin.callscreen.icalldialer.service.UPDATE_MISSED_CALL_NOTIFICATIONS";

    /**
     * Same value as the platform TelecomManager.ACTION_SHOW_MISSED_CALLS_NOTIFICATION, which the
     * system sends to the default dialer about missed calls.
     */
    public static final String ACTION_SHOW_MISSED_CALLS_NOTIFICATION =
            "android.telecom.action.SHOW_MISSED_CALLS_NOTIFICATION";

    private static final String TAG = "====";

    private String startContact = "";


    /**
     * Reads every row of the platform blocked-number table into BlockedNumber objects holding the
     * id, original number, E.164 number and a comparable tail. Returns an empty list when this app
     * is not the default dialer. A null cursor throws NullPointerException from requireNonNull
     * instead of producing an empty list.
     */
    public static ArrayList<BlockedNumber> getBlockNumbers(Context context) {
        ArrayList<BlockedNumber> blockednumbers = new ArrayList<>();
        if (isNougatPlus()) {
            if (isDefaultDialer(context)) {

                String[] projection = new String[]{
                        BlockedNumberContract.BlockedNumbers.COLUMN_ID, BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, BlockedNumberContract.BlockedNumbers.COLUMN_E164_NUMBER};
                Cursor cursor = context.getContentResolver().query(BlockedNumberContract.BlockedNumbers.CONTENT_URI, projection, null, null,
                        null);
                Objects.requireNonNull(cursor);

                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndex(projection[0]));
                    String number = cursor.getString(cursor.getColumnIndex(projection[1]));
                    String numberE164 = cursor.getString(cursor.getColumnIndex(projection[2]));
                    // Rows stored without an E.164 form fall back to their original text, so the
                    // comparable tail is built from whatever text the row holds.
                    if (numberE164 == null || TextUtils.isEmpty(numberE164)) {
                        numberE164 = number;
                    }
                    blockednumbers.add(new BlockedNumber(id, number, numberE164, trimToComparableNumber(context, numberE164)));
                }
                cursor.close();
            }
        }

        return blockednumbers;
    }

    /**
     * Strips combining marks and keeps at most the last 9 characters, so two numbers that share
     * their last 9 characters give the same key. Example: "+14155550100" has 12 characters, the
     * start index is 3 and the result is "155550100". A 6-character input keeps all 6 characters
     * because Math.max clamps the start index at 0.
     */
    private static String trimToComparableNumber(Context context, String number) {
        String normalizedString = normalizeString(context, number);
        int startIndex = Math.max(0, normalizedString.length() - 9);
        return normalizedString.substring(startIndex);
    }

    /**
     * Decomposes the text to NFD and then deletes every run of combining diacritical marks, so "é"
     * becomes "e". Digits and '+' pass through unchanged.
     */
    public static String normalizeString(Context context, String str) {
        return Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    /**
     * Counts whole calendar days from today to the timestamp's local day with Joda
     * Days.daysBetween. -1 gives "Yesterday", 0 gives "Today" and 1 gives "Tomorrow". Any other
     * offset, past or future, is formatted with the shared EEEEDDMMMMYYYY formatter. A timestamp
     * from two days ago gives -2 and so the formatted date.
     */
    public static String getRelativeDate(Long timestamp) {
        LocalDate today = new DateTime().toLocalDate();
        LocalDate day = new DateTime(timestamp).toLocalDate();
        int days = Days.daysBetween(today, day).getDays();
        if (days == -1) {
            return "Yesterday";
        }
        if (days != 0) {
            return days != 1 ? getFormattedDateTime(timestamp, EEEEDDMMMMYYYY) : "Tomorrow";
        }
        return "Today";
    }

    /**
     * Formats the timestamp with the given formatter. A null timestamp is replaced by 0, the
     * epoch, before the Date is built, which avoids a NullPointerException on unboxing.
     */
    public static final String getFormattedDateTime(Long timestamp, SimpleDateFormat dateFormat) {
        return dateFormat.format(new Date(timestamp = timestamp == null ? 0 : timestamp));
    }

    /**
     * Shared formatter that getRelativeDate uses for any day other than yesterday, today or
     * tomorrow. It prints a two-digit day, the full month name and a four-digit year, in the
     * default locale at the time the class loads.
     */
    private static final java.text.SimpleDateFormat EEEEDDMMMMYYYY = new java.text.SimpleDateFormat("dd MMMM yyyy");

    /**
     * True only when the telecom service reports this package as the default dialer. The
     * blocked-number helpers in this class check it before they touch the provider.
     */
    public static final boolean isDefaultDialer(Context context) {
        TelecomManager telecommanager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        return context.getPackageName().equals(telecommanager.getDefaultDialerPackage());
    }

    /**
     * Returns true unconditionally, so getBlockNumbers is gated only by isDefaultDialer.
     */
    public static boolean isNougatPlus() {
        return true;
    }


    /**
     * Builds a tel: URI from a number or USSD code. It adds "tel:" only when the text lacks it,
     * and percent-encodes each '#' so the URI parser does not read it as the start of a fragment.
     * Example: "*123#" becomes "tel:*123%23". Every other character, '*' included, is copied
     * unchanged.
     */
    private static Uri ussdToCallableUri(String ussd) {
        String uriString = "";
        if (!ussd.startsWith("tel:")) {
            uriString += "tel:";
        }
        for (char c : ussd.toCharArray()) {
            if (c == '#') {
                uriString += Uri.encode("#");
            } else {
                uriString += c;
            }
        }
        return Uri.parse(uriString);
    }

    /**
     * Places the call directly with ACTION_CALL after two checks, in this order. If airplane mode
     * is on, a toast is shown and nothing else happens; otherwise, if no SIM is detected, a
     * different toast is shown. FLAG_ACTIVITY_NEW_TASK lets the call start from a non-Activity
     * context such as a service. ACTION_CALL needs CALL_PHONE granted, or startActivity throws
     * SecurityException.
     */
    public static void Callintent(Context context, String phoneNumber) {
        if (!isAirplaneModeOn(context)) {
            if (!isSimAvailable(context)) {
                Toast.makeText(context, "No SimCard Or Network Available.", Toast.LENGTH_SHORT).show();
            } else {
                final Intent intent = new Intent(Intent.ACTION_CALL, ussdToCallableUri(phoneNumber));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {

            Toast.makeText(context, "Airplane Mode is on please turn off it to make call.", Toast.LENGTH_SHORT).show();
        }
    }

    private static boolean isAirplaneModeOn(Context context) {
        // Reads the airplane-mode setting. Any nonzero value counts as on, and a missing setting
        // counts as off through the default 0.
        return Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /**
     * Returns a boolean, not a service object: true only when the default dialer package equals
     * this app's package.
     */
    public static boolean getSystemService(Context context) {
        TelecomManager telecommanager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        if (!telecommanager.getDefaultDialerPackage().equals(context.getPackageName())) {
            return false;
        }
        return true;
    }

    /**
     * Unlike isDefaultDialer, this also returns true when the telecom service reports no default
     * dialer at all (null), so an unset default counts as set.
     */
    public static boolean isAppDefaultSet(Context context) {
        TelecomManager telecommanager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        String defaultDialerPackage = telecommanager.getDefaultDialerPackage();
        return defaultDialerPackage == null || defaultDialerPackage.equals(context.getPackageName());
    }


    /**
     * Without READ_PHONE_STATE this returns true, so Callintent goes ahead and leaves the outcome
     * to the system. With the permission it checks only slots 0 and 1, and returns false only when
     * neither slot has an active subscription.
     */
    public static boolean isSimAvailable(Context context) {

        SubscriptionManager localSubscriptionManager = (SubscriptionManager) context
                .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);

        int Permission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE);
        if (Permission != PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        SubscriptionInfo simInfo_SIM1 = localSubscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(0);
        SubscriptionInfo simInfo_SIM2 = localSubscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(1);

        return !(simInfo_SIM1 == null && simInfo_SIM2 == null);


    }


    /**
     * Uses the system display density rather than a per-context one, and truncates toward zero.
     * Example: 10 dp at density 2.75 gives 27.5, returned as 27.
     */
    public static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) ((float) dp * density);
    }

    public static boolean isReadContact(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Resolves a number through PhoneLookup, which matches phone numbers loosely rather than by
     * exact string. Returns null for an empty key or a null cursor, and an empty CallContact
     * without READ_CONTACTS. On a match it fills in the first row's name and photo URI; with no
     * match it returns a contact named "Unknown". In both of these cases the number stored is the
     * key passed in, not the stored contact number.
     */
    public static CallContact getContactByPhoneNumber(Context ctx, String phonelookupKey) {

        if (phonelookupKey.isEmpty()) {
            return null;
        } else {

            if (!isReadContact(ctx)) {
                return new CallContact();
            }
            CallContact callerContact = new CallContact();

            String[] projection = {ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.PHOTO_URI};
            // Uri.encode keeps characters such as '+' and '#' from being read as URI syntax inside
            // the path segment.
            Cursor cursor = ctx.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phonelookupKey)), projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    callerContact.setName(cursor.getString(0));
                    callerContact.setNumber(phonelookupKey);
                    callerContact.setPhotoUri(cursor.getString(1));
                } else {
                    callerContact.setName("Unknown");
                    callerContact.setNumber(phonelookupKey);
                    callerContact.setPhotoUri(null);
                }
                cursor.close();
                return callerContact;
            }
        }


        return null;
    }

    /**
     * Fills in the number on the CallModel the first time it is needed. The number comes from
     * getCallDetails() when that is present, otherwise from getCall(), and is stored with
     * setPhnNumber. A null model gives "".
     */
    public static String getPhoneNumberOfCall(CallModel call, Context baseContext) {
        if (call == null) {
            return "";
        }
        if (call.getPhnNumber() == null) {
            call.setPhnNumber(call.getCallDetails() != null ? numberFromCall(call.getCallDetails()) : numberFromCall(call.getCall()));
            return call.getPhnNumber();
        }
        return call.getPhnNumber();
    }

    /**
     * Returns the handle's scheme-specific part, already percent-decoded; for example
     * "tel:+15550100" becomes "+15550100". A null details object or a null handle gives "".
     */
    public static String numberFromCall(Call.Details call) {
        return (call == null || call.getHandle() == null) ? "" : call.getHandle().getSchemeSpecificPart();
    }

    /**
     * Same result as the Details overload, reached through call.getDetails(). Every link in the
     * chain is null-checked, and a missing link gives "".
     */
    public static String numberFromCall(Call call) {
        return (call == null || call.getDetails() == null || call.getDetails().getHandle() == null) ? "" : call.getDetails().getHandle().getSchemeSpecificPart();
    }

    /**
     * Reads the lookup column of the contact with this _id; the selection is built by
     * concatenating the int. Returns "" when there is no row or the cursor is null.
     */
    public static String getLookupKey(Context context, int contactId) {

        Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"lookup"}, "_id = " + contactId, null, null);
        String lookupKey = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                lookupKey = cursor.getString(0);
            }
            cursor.close();
        }
        return lookupKey == null ? "" : lookupKey;
    }

    /**
     * Deletes every blocked-number row whose original_number equals the argument exactly. For
     * example, "555-0100" does not remove a row stored as "5550100".
     */
    public static void deleteBlockedNumber1(Context context, String number) {
        ContentResolver resolver = context.getContentResolver();
        resolver.delete(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER + " = ?",
                new String[]{number});
    }

    /**
     * Falls back to the application context when given null. Stores the raw text as the original
     * number and PhoneNumberUtils.normalizeNumber of it in the E.164 column, which drops
     * separators such as spaces, dashes and parentheses. Any failure of the insert, including the
     * security error a non-privileged caller gets, appears as a toast of the exception message.
     */
    public static void addBlockedNumber1(Context context, String number) {
        if (context == null) {
            context = ICallApplication.instance.getApplicationContext();
        }

        ContentValues values = new ContentValues();
        values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);

        values.put(BlockedNumberContract.BlockedNumbers.COLUMN_E164_NUMBER, PhoneNumberUtils.normalizeNumber(number));
        try {
            context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
        } catch (Exception ex) {
            showToast(context, ex.getMessage());
        }
    }

    public static void showToast(Context context, String txt) {
        Toast.makeText(context, txt, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a dialog themed with AlertDialogCustom and built through ep0, passing msg, msg1 and a
     * positive listener. That listener cancels the dialog first and then calls
     * onClickListener.onClick(null), so the caller's listener must not rely on its View argument.
     * A negative action that only cancels is added only when cancel is non-null.
     */
    public static void openAlertDialog(Activity activity, String msg, String msg1, String cancel, View.OnClickListener onClickListener) {

        ep0 dialog = new ep0(new ContextThemeWrapper(activity, R.style.AlertDialogCustom));

        ((com.google.android.gms.internal.ads.DialogParams) dialog.e_3).f = msg;

        ((com.google.android.gms.internal.ads.DialogParams) dialog.e_3).k = true;

        DialogInterface.OnClickListener positiveButtonClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                onClickListener.onClick(null);
            }
        };

        ((com.google.android.gms.internal.ads.DialogParams) dialog.e_3).g = msg1;
        ((com.google.android.gms.internal.ads.DialogParams) dialog.e_3).h = positiveButtonClickListener;

        if (cancel != null) {
            DialogInterface.OnClickListener negative = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();

                }
            };
            ((com.google.android.gms.internal.ads.DialogParams) dialog.e_3).i = cancel;
            ((com.google.android.gms.internal.ads.DialogParams) dialog.e_3).j = negative;
        }

        // The PopupDialog from k() is shown first, and only then are the buttons returned by f(-1)
        // and f(-2) restyled. -1 and -2 are the values of DialogInterface.BUTTON_POSITIVE and
        // BUTTON_NEGATIVE.
        com.google.android.gms.internal.ads.PopupDialog alertDialog = dialog.k();
        // Showing Alert Message
        alertDialog.show();

        alertDialog.f(-1).setAllCaps(false);
        alertDialog.f(-1).setTextColor(activity.getResources().getColor(R.color.colorAccent, null));

        // Restyling -2 sits behind the same null check as the negative action above, because that
        // button is only set up when a cancel label is given.
        if (cancel != null) {
            alertDialog.f(-2).setAllCaps(false);
            alertDialog.f(-2).setTextColor(activity.getResources().getColor(R.color.colorAccent, null));
        }
    }

    /**
     * Writes isStar into STARRED on the aggregate contact with this _id: 1 stars the contact and 0
     * clears the star.
     */
    public static void addRemoveFavById(Activity activity, String contactId, int isStar) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Contacts.STARRED, isStar);
        activity.getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, values, "_id" + "=?", new String[]{String.valueOf(contactId)});

    }

    /**
     * The toast last shown by displayToast, kept so the next call can cancel it. It is shared by
     * all callers.
     */
    private static Toast toast = null;

    /**
     * Cancels and forgets the previous toast when its view is null (as for plain text toasts on
     * recent Android) or still on screen. It then shows a new toast only for non-empty text, so an
     * empty message just clears the old toast when that condition holds.
     */
    public static void displayToast(Context context, String message) {


        if (toast != null && (toast.getView() == null || toast.getView().isShown())) {
            toast.cancel();
            toast = null;
        }

        if (!TextUtils.isEmpty(message)) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Converts sp to pixels with the context's display metrics, so the user's font scale is
     * included. Example: 14 sp at density 2 and font scale 1.0 gives 28.0.
     */
    public static float spToPx(int sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Puts the text on the clipboard as plain text under the given label, replacing the current
     * primary clip.
     */
    public static void copyText(Activity activity, String label, String number) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, number);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Returns silently unless this app is the default dialer. It writes the same raw text to both
     * the original and the E.164 columns, unlike addBlockedNumber1, which normalizes the E.164
     * value. Failures are reported through runOnUiThread, so the method can be called from a
     * background thread.
     */
    public static void addToBlocklist(final Activity activity, String number) {
        if (isDefaultDialer(activity)) {
            ContentValues values = new ContentValues();
            values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
            values.put(BlockedNumberContract.BlockedNumbers.COLUMN_E164_NUMBER, number);
            try {

                activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);

            } catch (Exception e) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(activity, "Something went wrong, Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });

            }

        }
    }

    /**
     * Acts only when this app is the default dialer. It inserts a row for the number and then
     * deletes whatever row the URI returned by that insert points to.
     */
    public static void deleteFromBlocklist(Activity activity, String addNumber) {
        if (isDefaultDialer(activity)) {
            ContentValues values = new ContentValues();
            values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, addNumber);
            Uri uri = activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
            activity.getContentResolver().delete(uri, null, null);

        }
    }

    /**
     * True when at least one blocked row has an original_number exactly equal to the argument. Not
     * being the default dialer, a null cursor and any query exception all give false.
     */
    public static boolean isBlocked(Context context, String number) {
        Cursor cursor;
        boolean isBned = false;
        if (isDefaultDialer(context)) {
            try {
                cursor = context.getContentResolver().query(BlockedNumberContract.BlockedNumbers.CONTENT_URI, new String[]{BlockedNumberContract.BlockedNumbers.COLUMN_ID, BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, BlockedNumberContract.BlockedNumbers.COLUMN_E164_NUMBER}, "original_number = ?", new String[]{number}, null);

                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            isBned = true;
                        }
                    }
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        return isBned;
    }

    /**
     * Returns an empty list without READ_PHONE_STATE; otherwise returns the platform's active
     * subscription list as it comes.
     */
    public static List<SubscriptionInfo> getSimList(final Context context) {
        SubscriptionManager localSubscriptionManager = (SubscriptionManager) context
                .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        int Permission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE);
        if (Permission != PackageManager.PERMISSION_GRANTED) {
            ArrayList<SubscriptionInfo> AllSimList = new ArrayList<>();
            return AllSimList;
        }
        return (List<SubscriptionInfo>) localSubscriptionManager.getActiveSubscriptionInfoList();
    }

    /**
     * Lists call-capable phone accounts with a 1-based position, the account handle, the label and
     * the number. For a tel: address, the text after the last ':' is percent-decoded; for example
     * "tel:%2B15550100" becomes "+15550100". An account whose lookup throws, for example one with
     * a null label or address, is skipped and leaves a gap in the numbering.
     */
    public static ArrayList<SIMAccount> getAvailableSIMCardLabels(Context context) {
        ArrayList<SIMAccount> simAccounts = new ArrayList<>();
        TelecomManager telecommanager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        for (int index = 0; index < telecommanager.getCallCapablePhoneAccounts().size(); index++) {
            try {
                PhoneAccount phoneAccount = telecommanager.getPhoneAccount(telecommanager.getCallCapablePhoneAccounts().get(index));
                String label = phoneAccount.getLabel().toString();
                String address = phoneAccount.getAddress().toString();
                if (address.startsWith("tel:") && !TextUtils.isEmpty(address.substring(address.lastIndexOf(":") + 1))) {
                    address = Uri.decode(address.substring(address.lastIndexOf(":") + 1));
                }
                // The final substring changes nothing for a decoded number that has no ':', and
                // strips the scheme from a non-tel address; for example "sip:a@b" becomes "a@b".
                simAccounts.add(new SIMAccount(index + 1, phoneAccount.getAccountHandle(), label, address.substring(address.lastIndexOf(":") + 1)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return simAccounts;
    }

    /**
     * Sets STARRED to 1 on the aggregate contact. Returns true whenever update does not throw,
     * even if no row matched the id.
     */
    public static boolean addToFavourite(Context context, String id) {
        try {
            ContentValues values = new ContentValues();
            values.put(ContactsContract.Contacts.STARRED, 1);
            context.getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, values, ContactsContract.Contacts._ID + "= ?", new String[]{id});
            return true;
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return false;
        }
    }

    /**
     * Clears STARRED on every raw contact of the aggregate contact in one applyBatch, instead of
     * on the Contacts row the way addToFavourite sets it. Returns false only when the batch throws
     * one of the two checked exceptions.
     */
    public static boolean removeFromFavourite(Context context, String id) {
        String[] idd = {id};
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newUpdate(ContactsContract.RawContacts.CONTENT_URI).withSelection(ContactsContract.RawContacts.CONTACT_ID + " = ? ", idd).withValue(ContactsContract.Contacts.STARRED, 0).build());

        try {
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            return true;
        } catch (OperationApplicationException | RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static int getColorWrapper(Context context, int id) {
        Resources res = context.getResources();
        return ResourcesCompat.getColor(res, id, null);
    }

    /**
     * Builds one SimpleContact per distinct display name from phone rows sorted case-insensitively
     * by name. A row is added only when its name differs from the previous row's name, so each
     * contact keeps just the first number read and people with the same name merge. Example: rows
     * Ann/111, ann/222 and Bob/333 give Ann with 111 and Bob with 333. Returns an empty list
     * without WRITE_CONTACTS; rows with a null name are skipped.
     */
    public static ArrayList<SimpleContact> getContactNameNumber(Context context) {
        ArrayList<SimpleContact> mContactList = new ArrayList<>();
        mContactList.clear();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return mContactList;
        }

        Cursor cursor = context
                .getContentResolver()
                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE NOCASE ASC");
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                // Starts as a single space so the first real name always counts as new.
                String oldName = " ";
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    String id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                    String cId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                    if (name != null && !name.equalsIgnoreCase(oldName)) {
                        ArrayList<PhoneNumberModel> phoneNumberModelArrayList = new ArrayList<>();
                        phoneNumberModelArrayList.add(new PhoneNumberModel(number, 0, new ArrayList<>(), new ArrayList<>()));
                        mContactList.add(new SimpleContact(Integer.parseInt(id), Integer.parseInt(cId), name.trim(), "", phoneNumberModelArrayList, new ArrayList<String>(), new ArrayList<String>()));
                        oldName = name;
                    }
                }
            }
            cursor.close();
        }
        return mContactList;
    }

    /**
     * Takes the contact id from the first PhoneLookup match, or 0 when there is none. It then
     * scans every Data row of that contact and returns the _ID of the last row whose MIME type is
     * the video-call type in the switch. Returns null when no such row exists or the lookup cursor
     * is null.
     */
    public static Long getContactCallIdUsingNumber(String contactNumber, Context c) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contactNumber));
        Cursor cursor = c.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            long id = 0L;
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                id = cursor.getLong(cursor.getColumnIndex(ContactsContract.PhoneLookup.CONTACT_ID));
            }
            cursor.close();
            String selection = ContactsContract.CommonDataKinds.Organization.CONTACT_ID + " = ? ";
            String[] args = {Long.toString(id)};
            Long whatsappCallId = null;
            Cursor c2 = c.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, selection, args, null);
            if (c2 != null) {
                while (c2.moveToNext()) {
                    String mimeType = c2.getString(c2.getColumnIndex(ContactsContract.Data.MIMETYPE));
                    switch (mimeType) {
                        case "vnd.android.cursor.item/vnd.com.whatsapp.video.call":
                            whatsappCallId = c2.getLong(c2.getColumnIndex(ContactsContract.Data._ID));
                    }
                }
                c2.close();
            }
            return whatsappCallId;
        }
        return null;
    }

    /**
     * Returns the display name of the first PhoneLookup match. Gives "" when nothing matches or an
     * exception is caught, and null only when the cursor itself is null.
     */
    public static String getContactName(Context context, String phoneNumber) {
        try {
            Cursor cursor = null;
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            String[] projection = new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);

            if (cursor == null) {
                return null;
            } else {
                String contactName = "";
                if (cursor.moveToFirst()) {
                    contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                return contactName;
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Value that getContactId returns when the permission is missing, the cursor is null or
     * nothing matches.
     */
    private static String contactIdFallback = "";

    /**
     * Needs WRITE_CONTACTS. Returns the _ID of the first PhoneLookup row as a string, and closes
     * the cursor through try-with-resources as well as explicitly.
     */
    public static String getContactId(Context context, String phoneNumber) {

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return contactIdFallback;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup._ID, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor == null) {
                return contactIdFallback;
            } else {
                String contactId = contactIdFallback;
                if (cursor.moveToFirst()) {
                    contactId = cursor.getString(0);
                }
                cursor.close();
                return contactId;
            }
        }
    }

    /**
     * Returns 0 without WRITE_CONTACTS. Otherwise it reads every PhoneLookup row and keeps the
     * last row's _ID, so when two contacts match the later row wins; 0 when nothing matches. The
     * number is encoded once and then used as the path segment.
     */
    public static int getContactIdUsingNumber(String contactNumber, Context c) {

        if (ContextCompat.checkSelfPermission(c, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return 0;
        }

        contactNumber = Uri.encode(contactNumber);
        int contactID = 0;

        String[] projection = new String[]{
                ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.Contacts._ID,
        };

        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, contactNumber);

        Cursor cursor = c.getContentResolver().query(uri, projection, null, null, null);

        while (cursor.moveToNext()) {
            contactID = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
        }
        cursor.close();
        return contactID;
    }

    /**
     * Substitutes the application context for a null context, then walks all phone rows of the
     * contact. Returns the last NUMBER read, or "" when the contact has no phone row.
     */
    public static String getContactNumber(Context ctx, String contactId) {
        if (ctx == null) {
            ctx = ICallApplication.instance.getApplicationContext();
        }
        Cursor phones = ctx.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                new String[]{contactId},
                null
        );

        String phno = "";
        while (phones.moveToNext()) {
            phno = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        }

        phones.close();
        return phno;

    }

    /**
     * Has three outcomes: the first match's display name, null when nothing matches, and "" when
     * the query or cursor access throws, which includes a null cursor.
     */
    public static String getDisplayName(Activity ctx, String phonelookupKey) {

        try {
            Cursor cursor = ctx.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phonelookupKey)),
                    new String[]{ContactsContract.PhoneLookup._ID, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);

            if (cursor.moveToFirst()) {
                String DisplaName = cursor.getString(2);
                cursor.close();
                return DisplaName;
            }
            cursor.close();
            return null;
        } catch (Exception ignored) {
        }
        return "";

    }

    /**
     * Reads DISPLAY_NAME from the first phone row of the contact, so a contact with no phone
     * number gives null even when it has a name.
     */
    public static String getDisplayNameByID(Activity ctx, String phonelookupId) {

        Cursor cursor = ctx.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                new String[]{phonelookupId},
                null);

        try (cursor) {
            if (cursor.moveToFirst()) {
                String DisplaName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                cursor.close();
                return DisplaName;
            }
            cursor.close();
            return null;
        }

    }

    /**
     * Needs WRITE_CONTACTS. Returns the PHOTO_URI of the first PhoneLookup match, which is itself
     * null when the contact has no photo. Gives "" when the permission is missing, nothing matches
     * or anything fails, a null cursor included.
     */
    public static String getDisplayImage(Context ctx, String phonelookupKey) {

        Cursor cursor = null;

        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            cursor = ctx.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phonelookupKey)),
                    new String[]{ContactsContract.PhoneLookup._ID, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.PhoneLookup.PHOTO_URI}, null, null, null);
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            if (cursor.moveToFirst()) {
                String photoUri = cursor.getString(2);
                cursor.close();
                return photoUri;
            }
            cursor.close();
        } catch (Exception ignored) {
        }
        return "";

    }

    /**
     * Lists a contact's phone numbers with their type ints. Duplicates are judged after removing
     * all whitespace, but the stored number keeps its original spacing. Example: "555 0100"
     * followed by "5550100" gives a single entry holding "555 0100". Returns an empty list without
     * WRITE_CONTACTS.
     */
    public static ArrayList<MultipleContect> getNubmer1(Context ctx, String contactId) {
        ArrayList<MultipleContect> multipleNumbers = new ArrayList<MultipleContect>();
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return multipleNumbers;
        }
        ArrayList<String> temp = new ArrayList<String>();
        Cursor phones = ctx.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{String.valueOf(contactId)}, null);
        if (phones != null) {
            while (phones.moveToNext()) {
                String id = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // A null NUMBER becomes "" so it can still be compared, which means at most one
                // empty-number row is kept.
                id = id != null ? id.replaceAll("\\s+", "") : "";
                if (!temp.contains(id)) {
                    String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)) == null ? "" : phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    int contacttype = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                    temp.add(id);
                    MultipleContect m = new MultipleContect();
                    m.setContectNumer(number);
                    m.setType(contacttype);
                    multipleNumbers.add(m);
                }
            }
            phones.close();
        }
        return multipleNumbers;
    }

    /**
     * Returns each distinct email address of the contact that passes isValidEmail, in cursor
     * order. Invalid or empty entries are dropped and exact duplicates are skipped.
     */
    public static ArrayList<String> getEmail(Context ctx, String contactId) {
        ArrayList<String> multipleEmail = new ArrayList<String>();
        String[] projection = {ContactsContract.CommonDataKinds.Email.DATA};
        Cursor emailCursor = ctx.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection, ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?", new String[]{contactId}, null);
        if (emailCursor != null) {
            int emailIdx = emailCursor.getColumnIndex(projection[0]);
            if (emailCursor.getCount() > 0) {
                while (emailCursor.moveToNext()) {
                    if (isValidEmail(emailCursor.getString(emailIdx)) && !multipleEmail.contains(emailCursor.getString(emailIdx)))
                        multipleEmail.add(emailCursor.getString(emailIdx));
                }
            }
            emailCursor.close();
        }

        return multipleEmail;
    }

    /**
     * Returns the distinct type labels of the contact's email rows, mapped through
     * getTypeLabelResource; two work addresses give a single "Work".
     */
    public static ArrayList<String> getEmailType(Context ctx, String contactId) {
        ArrayList<String> multipleEmailType = new ArrayList<String>();
        String[] projection = {ContactsContract.CommonDataKinds.Email.DATA, ContactsContract.CommonDataKinds.Email.TYPE};
        Cursor emailCursor = ctx.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection, ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?", new String[]{contactId}, null);
        int emailTypeidx = emailCursor.getColumnIndex(projection[1]);
        while (emailCursor.moveToNext()) {
            if (!multipleEmailType.contains(getTypeLabelResource(emailCursor.getInt(emailTypeidx))))
                multipleEmailType.add(getTypeLabelResource(emailCursor.getInt(emailTypeidx)));
        }
        emailCursor.close();
        return multipleEmailType;
    }

    /**
     * Returns the platform label string for the type of the contact's last phone row; for example,
     * a contact with a mobile number and then a work number gives the work label. Gives "" without
     * READ_CONTACTS, when there are no rows, or after any exception.
     */
    public static String getContactType(Context ctx, String contactId) {
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String type = "";
        try {
            Cursor phones = ctx.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
            if (phones != null) {
                while (phones.moveToNext()) {
                    int contacttype = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                    type = ctx.getResources().getString(ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(contacttype));
                }
                phones.close();
            }
        } catch (Exception e) {
        }
        return type;
    }

    /**
     * Maps email type ints to fixed English labels: 2 is Work, 3 is Other, 4 is Mobile. Every
     * other value, including 1 (home) and custom types, becomes Home.
     */
    public static String getTypeLabelResource(int typess) {
        String typeres = "";
        switch (typess) {
            case 2:
                typeres = "Work";
                break;
            case 3:
                typeres = "Other";
                break;
            case 4:
                typeres = "Mobile";
                break;
            default:
                typeres = "Home";
                break;

        }
        return typeres;
    }

    /**
     * Compares only the "MMM dd" renderings of the call time and of now. If they are equal the
     * result is a clock time such as "09:05 PM"; otherwise it is the abbreviated month and day.
     * The formatters are created on each call in the default locale.
     */
    public static String getTimeStr(long time) {
        Date now = new Date();
        Date callDate = new Date(time);
        DateFormat timeFormat = new SimpleDateFormat("hh:mm a");
        DateFormat dayFormat = new SimpleDateFormat("EEEE");
        DateFormat monthDayFormat = new SimpleDateFormat("MMM dd");
        if (monthDayFormat.format(callDate).equals(monthDayFormat.format(now))) {
            return timeFormat.format(callDate);
        }
        return monthDayFormat.format(callDate);
    }

    /**
     * Null or empty text is rejected before the platform EMAIL_ADDRESS pattern is matched against
     * the whole string.
     */
    public static boolean isValidEmail(String chars) {
        return !TextUtils.isEmpty(chars) && android.util.Patterns.EMAIL_ADDRESS.matcher(chars).matches();
    }


    /**
     * True only when an active network exists and reports itself connected. A missing
     * ConnectivityManager or no active network gives false.
     */
    public static boolean checkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        return isConnected;
    }

    /**
     * Opens a chooser of apps that handle a mailto: URI for the address, with empty subject and
     * body extras. The chooser title is the send_email string followed by "...". If no app can
     * handle it, a toast is shown instead.
     */
    public static void openMailApp(Activity pActivity, String mailto) {

        Intent mailtoIntent = null;
        try {
            mailtoIntent = new Intent(Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", mailto, null));
            mailtoIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            mailtoIntent.putExtra(Intent.EXTRA_TEXT, "");
            pActivity.startActivity(Intent.createChooser(mailtoIntent,
                    pActivity.getResources().getString(R.string.send_email)
                            + "..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(pActivity, "Unable to send mail", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Null-tolerant counterpart of getContactIdUsingNumber: substitutes the application context
     * for null, needs WRITE_CONTACTS, keeps the last matching row's _ID, and returns 0 for no
     * match or any exception. PhoneLookup._ID and Contacts._ID are the same "_id" column, so
     * getColumnIndexOrThrow finds it in the one-column projection.
     */
    public static int getContactIDFromNumber(Context context1, String contactNumber) {
        if (context1 == null) {
            context1 = ICallApplication.instance.getApplicationContext();
        }
        try {
            if (ContextCompat.checkSelfPermission(context1, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                return 0;
            }
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contactNumber));
            int result = 0;
            Cursor cursor = context1.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    result = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                }
                cursor.close();
            }
            return result;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Formats the number for the default locale's country. PhoneNumberUtils.formatNumber returns
     * null for input it cannot format, and the raw text is then returned unchanged.
     */
    public static String formatPhoneNo(String hotline) {
        String code = Locale.getDefault().getCountry();
        String formatted = PhoneNumberUtils.formatNumber(hotline, code);
        return formatted != null ? formatted : hotline;
    }

    /**
     * Resets the shared static isFavourite, sets it to true if any phone Data row of the contact
     * has STARRED = 1, and returns it, so other classes reading Utils.isFavourite see the result
     * of the latest call. Without WRITE_CONTACTS it returns false and leaves the field untouched.
     * The MIME filter is spliced into the selection as a literal, while the id is passed as a
     * bound argument.
     */
    public static boolean checkFavouriteHistory(Context context, int ID) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String selection = ContactsContract.Data.CONTACT_ID + " = ? AND "
                + ContactsContract.Data.MIMETYPE + " = '" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'";

        String[] selectionArgs = new String[]{String.valueOf(ID)};
        String sortOrder = "UPPER(" + ContactsContract.Data.DISPLAY_NAME + ") ASC";

        Cursor c = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, selection, selectionArgs, sortOrder);
        isFavourite = false;
        if (c != null && c.getCount() > 0) {
            while (c.moveToNext()) {
                String HDNumber = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String AccountType = c.getString(c.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE));
                int Favourite = c.getInt(c.getColumnIndex(ContactsContract.Contacts.STARRED));
                if (Favourite == 1) {
                    isFavourite = true;
                }
            }

        }
        if (c != null) {
            c.close();
        }
        return isFavourite;
    }

    /**
     * Hides the navigation bar in sticky immersive mode. When the stored SYSTEM_THEME value is
     * anything other than 101 and the device is in night mode, the light status bar flag is
     * dropped; in every other case it stays in the final set. The intermediate
     * setSystemUiVisibility call is overridden by the final one, which sets the flags outright.
     */
    public static void hide_navigation(Activity activity) {
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        if (SP_Helper.getIntValueFromSharedprefrence(activity, SP_Helper.SYSTEM_THEME, 1) != 101) {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() &
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            int modeNightMask = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (modeNightMask) {
                case Configuration.UI_MODE_NIGHT_NO:
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    break;

                case Configuration.UI_MODE_NIGHT_YES:
                    flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                    break;

                default:
                    flags = -1;
                    break;
            }
        }

        decorView.setSystemUiVisibility(flags);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw the status bar and navigation bar
        // backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }


    /**
     * Returns the NUMBER of every call log row in provider order, duplicates included; nothing is
     * counted or ranked here. Any failure, including a null cursor, a null number or a missing
     * READ_CALL_LOG permission, is printed and returns the numbers gathered up to that point.
     */
    public static ArrayList<String> getCallLogMostContacted(Context context) {
        try {
            ArrayList<String> arrCallLog = new ArrayList<String>();


            Uri phoneUri = CallLog.Calls.CONTENT_URI;
            String[] cursor_cols = {
                    CallLog.Calls._ID,
                    CallLog.Calls.NUMBER,
                    CallLog.Calls.CACHED_NAME,
            };


            try {
                Cursor phones = context.getContentResolver().query(phoneUri, cursor_cols, null, null, null);
                Objects.requireNonNull(phones);

                if (phones.getCount() != 0) {
                    while (phones.moveToNext()) {
                        int id = phones.getInt(phones.getColumnIndex(cursor_cols[0]));

                        String number = phones.getString(phones.getColumnIndex(cursor_cols[1]));
                        String name = phones.getString(phones.getColumnIndex(cursor_cols[2]));

                        // Only a leading "+91" is removed; for example "+911234567890" becomes
                        // "1234567890". Other country prefixes stay.
                        if (number.startsWith("+91")) {
                            number = number.substring(3);
                        }

                        arrCallLog.add(number);

                    }
                }
                phones.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return arrCallLog;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Copies the ids, name and photo of each entry from getContactNames. It then drops any later
     * entry whose name equals an earlier one ignoring case, and sorts by name ignoring case.
     * Example: Bob, ann, Ann gives ann, Bob, because the first spelling seen survives. The method
     * is synchronized on the Utils class, so concurrent callers run one at a time.
     */
    public static synchronized ArrayList<SimpleContact> getAvailableContacts(Context context, boolean onlyFavouriteName) {
        if (context == null) {
            context = ICallApplication.instance.getApplicationContext();
        }
        ArrayList<SimpleContact> tempList = new ArrayList<>();
        ArrayList<SimpleContact> contacts = getContactNames(context, onlyFavouriteName);

        for (int i = 0; i < contacts.size(); i++) {
            SimpleContact c = new SimpleContact();
            c.setRawID(contacts.get(i).getRawID());
            c.setContactID(contacts.get(i).getContactID());
            c.setName(contacts.get(i).getName());
            c.setPhotoUri(contacts.get(i).getPhotoUri());
            tempList.add(c);
        }

        //remove duplicate contacts
        for (int i = 0; i < tempList.size(); i++) {
            for (int j = i + 1; j < tempList.size(); j++) {
                if (tempList.get(i).getName().equalsIgnoreCase(tempList.get(j).getName())) {
                    tempList.remove(j);
                    // j-- keeps the index on the element that slid into the removed slot, so
                    // consecutive duplicates are all removed.
                    j--;
                }
            }
        }

        Collections.sort(tempList, new Comparator<SimpleContact>() {
            @Override
            public int compare(SimpleContact simpleContact, SimpleContact t1) {
                return simpleContact.getName().compareToIgnoreCase(t1.getName());
            }
        });

        return tempList;
    }

    /**
     * Needs WRITE_CONTACTS. Queries Data rows of the structured-name and phone MIME types, limited
     * to starred contacts when onlyFavouriteName is true. Entries are built only from
     * structured-name rows, and rows with no given, middle or family name are skipped. Any
     * exception gives an empty list.
     */
    private static ArrayList<SimpleContact> getContactNames(Context context, boolean onlyFavouriteName) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return new ArrayList();
        }

        try {
            ArrayList<SimpleContact> contactsList = new ArrayList<>();
            contactsList.clear();
            PreferenceManager pm = PreferenceManager.Companion.getInstance(context);
            // A true start_with_surname preference puts the family name before the given name when
            // the display name is assembled below.
            boolean startWithSurname = pm.getBoolean("start_with_surname");

            String[] projectionNames = {ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.Data.CONTACT_ID, ContactsContract.CommonDataKinds.StructuredName.PREFIX, ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                    ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, ContactsContract.CommonDataKinds.StructuredName.SUFFIX, ContactsContract.Data.PHOTO_THUMBNAIL_URI, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Data.DATA4, ContactsContract.Data.MIMETYPE};

            String where = onlyFavouriteName ?
                    "(" + ContactsContract.CommonDataKinds.StructuredName.MIMETYPE + "= ? OR " +
                            ContactsContract.CommonDataKinds.Phone.MIMETYPE + "= ?) AND " + ContactsContract.CommonDataKinds.Phone.STARRED + " = 1" :
                    "(" + ContactsContract.CommonDataKinds.StructuredName.MIMETYPE + "= ? OR " +
                            ContactsContract.CommonDataKinds.Phone.MIMETYPE + "= ?)";

            String[] selectionArgNames = {ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE};

            Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projectionNames, where, selectionArgNames, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int rawID = cursor.getInt(cursor.getColumnIndex(projectionNames[0]));
                    int contactID = cursor.getInt(cursor.getColumnIndex(projectionNames[1]));
                    String photoUri = cursor.getString(cursor.getColumnIndex(projectionNames[7]));

                    String mimetype = cursor.getString(cursor.getColumnIndex(projectionNames[10]));
                    if (mimetype.equals(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)) {
                        String prefix = cursor.getString(cursor.getColumnIndex(projectionNames[2]));
                        String firstName = cursor.getString(cursor.getColumnIndex(projectionNames[3]));
                        String middleName = cursor.getString(cursor.getColumnIndex(projectionNames[4]));
                        String sirName = cursor.getString(cursor.getColumnIndex(projectionNames[5]));
                        String suffix = cursor.getString(cursor.getColumnIndex(projectionNames[6]));

                        if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(middleName) && TextUtils.isEmpty(sirName))
                            continue;

                        String name = "";
                        // Example with prefix "Dr", given name "Ana" and family name "Lee":
                        // surname-first builds "Dr Lee Ana ", trimmed to "Dr Lee Ana"; otherwise
                        // the result is "Dr Ana Lee". Null parts are skipped, but an empty string
                        // still adds a space.
                        if (startWithSurname) {
                            if (prefix != null)
                                name = prefix + " ";
                            if (sirName != null)
                                name += sirName + " ";
                            if (middleName != null)
                                name += middleName + " ";
                            if (firstName != null)
                                name += firstName + " ";
                            if (suffix != null)
                                name += suffix;
                        } else {
                            if (prefix != null)
                                name = prefix + " ";

                            if (firstName != null)
                                name += firstName + " ";
                            if (middleName != null)
                                name += middleName + " ";
                            if (sirName != null)
                                name += sirName + " ";
                            if (suffix != null)
                                name += suffix;
                        }

                        if (TextUtils.isEmpty(name)) {
                            name = "Unknown";
                        }

                        // The phone, email and extra lists start empty, and the photo is the
                        // thumbnail URI from the same row.
                        SimpleContact simpleContact = new SimpleContact(rawID, contactID, name.trim(), photoUri, new ArrayList<PhoneNumberModel>(), new ArrayList<String>(), new ArrayList<String>());
                        contactsList.add(simpleContact);
                    }

                }
                cursor.close();
            }
            return contactsList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static boolean chekcallpermission(Activity ctx) {
        return ctx.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Changes only a GradientDrawable. mutate() detaches it from the shared constant state, so
     * other views using the same resource keep their stroke, and then a 4 px stroke in the given
     * color is applied.
     */
    public static void setDrawableStroke(Drawable draw, int colorcode){
        if (draw instanceof GradientDrawable) {
            GradientDrawable mDrawable = (GradientDrawable) draw;
            mDrawable.mutate();
            mDrawable.setStroke(4, colorcode);
        }
    }

    /**
     * Mutates first, then recolors a ShapeDrawable through its Paint, a GradientDrawable through
     * its fill, and a ColorDrawable directly. Any other drawable type is mutated but not
     * recolored.
     */
    public static void setDrawableColor(Drawable draw, int colorcode) {
        draw.mutate();
        if (draw instanceof ShapeDrawable) {
            Paint paint = ((ShapeDrawable) draw).getPaint();
            paint.setColor(colorcode);
        } else if (draw instanceof GradientDrawable) {
            GradientDrawable mDrawable = (GradientDrawable) draw;
            mDrawable.setColor(colorcode);
        } else if (draw instanceof ColorDrawable) {
            ColorDrawable cDrawable = (ColorDrawable) draw;
            cDrawable.setColor(colorcode);
        }
    }

    /**
     * Process-wide Bitmap slot that other classes read and write; no method in this class assigns
     * it.
     */
    public static Bitmap bitmap = null;

    /**
     * Creates the folder, with any missing parents, under the app's internal files directory.
     * Returns its absolute path whether or not creation succeeded.
     */
    public static String createFolderInAppPackage(final Context context, String folder) {
        File appDirectory = new File(context.getFilesDir(), folder);
        if (!appDirectory.exists()) {
            appDirectory.mkdirs();
        }

        return appDirectory.getAbsolutePath();
    }

    /**
     * Crops the bitmap to a circle whose diameter is min(width, height), anchored at the top-left.
     * The circle is painted first; SRC_IN then keeps only the source pixels inside it, and the
     * bitmap is drawn unscaled, so anything beyond the square is cut off. Example: a 200x100
     * bitmap gives a 100x100 output with radius 50 covering the left 100 columns.
     */
    public static Bitmap getCircularBitmap(Bitmap bitmap) {
        Bitmap output;
        if (bitmap.getWidth() > bitmap.getHeight()) {
            output = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        } else {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getWidth(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        float r = 0;

        if (bitmap.getWidth() > bitmap.getHeight()) {
            // Integer division, so an odd side such as 101 gives a radius of 50 and leaves a
            // one-pixel edge outside the circle.
            r = bitmap.getHeight() / 2;
        } else {
            r = bitmap.getWidth() / 2;
        }

        paint.setAntiAlias(true);
        // Clears the canvas to fully transparent so the pixels outside the circle stay transparent
        // after SRC_IN.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawCircle(r, r, r, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Returns the display name of the first PhoneLookup match, or null. The finally block closes
     * the cursor on every path; a null cursor throws inside the try, which is printed and gives
     * null.
     */
    public static String searchDisplayName(Context c, String mobileNumber) {
        try {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(mobileNumber));
            String[] projection = new String[]{ContactsContract.PhoneLookup._ID, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME};
            Cursor cursor = c.getContentResolver().query(uri, projection, null, null, null);
            try {
                if (cursor.moveToFirst()) {
                    String DisplaName = cursor.getString(2);
                    cursor.close();
                    return DisplaName;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * Matches the given fully qualified class name against the services ActivityManager reports.
     * Since Android 8 that list covers only the caller's own services.
     */
    public static boolean isServiceRunning(String serviceClassName, Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(serviceClassName)) {
                return true;
            }
        }
        return false;
    }

    public static void logprintlog(String tag, String message) {
    }

    /**
     * Lowercases the language code and updates the configuration of the given context's Resources
     * in place; only that Resources object changes.
     */
    public static void setApplicationLocale(String language, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(language.toLowerCase()));
        resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * Returns true when storage access is still missing, meaning a request is needed. On Android
     * 10 and later only READ_EXTERNAL_STORAGE is checked; below that, a missing READ or WRITE
     * permission is enough.
     */
    private static boolean checkReadWrite(Activity context) {

        boolean state = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                state = true;
            }
        } else {
            if ((context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                state = true;
            }
        }

        return state;
    }

    /**
     * Callback that runs once the needed permission is available, either at once or after a
     * successful Dexter request.
     */
    public interface OnPermissionInterface {
        void onGranted();
    }

    /**
     * Asks for READ_MEDIA_IMAGES on API 33 and later, or READ_EXTERNAL_STORAGE below that, but
     * decides whether to ask at all from checkReadWrite; when that reports nothing missing,
     * onGranted runs at once with no request. After a request, all granted runs onGranted, a
     * permanent denial opens permissionDialog, and a plain denial does nothing.
     */
    public static void checkReadWritePermission(final Activity context, OnPermissionInterface onPermission) {
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        if (checkReadWrite(context)) {
            Dexter.withContext(context).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        onPermission.onGranted();
                    } else if (report.isAnyPermissionPermanentlyDenied()) {
                        permissionDialog(context);
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Goes straight on to the system prompt without showing a rationale; without
                    // this call Dexter would leave the request waiting.
                    token.continuePermissionRequest();
                }
            }).withErrorListener(new PermissionRequestErrorListener() {
                // Dexter errors are ignored, so onGranted is not called in that case.
                @Override
                public void onError(DexterError error) {

                }
            }).check();

        } else {
            onPermission.onGranted();
        }

    }

    /**
     * Same flow as checkReadWritePermission, but asks for READ_MEDIA_AUDIO instead of images on
     * API 33 and later.
     */
    public static void checkReadWritemusicPermission(final Activity context, OnPermissionInterface onPermission) {
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= 33) {

            permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        if (checkReadWrite(context)) {
            Dexter.withContext(context).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        onPermission.onGranted();
                    } else if (report.isAnyPermissionPermanentlyDenied()) {
                        permissionDialog(context);
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    token.continuePermissionRequest();
                }
            }).withErrorListener(new PermissionRequestErrorListener() {
                @Override
                public void onError(DexterError error) {

                }
            }).check();

        } else {
            onPermission.onGranted();
        }

    }

    /**
     * Inflates permission_dialog into a dialog built through f_2 and i_2 on a white background and
     * shows it; the two buttons are then labelled Settings and Deny, colored and given click
     * handlers. Settings dismisses the dialog and opens this app's system details page with
     * request code 1010, which onActivityResult can recognize. Deny dismisses the dialog and
     * finishes the activity.
     */
    public static void permissionDialog(final Activity activity) {


        View mView = LayoutInflater.from(activity).inflate(R.layout.permission_dialog, null);
        f_2 builder = new f_2(activity);
        builder.a(mView);
        builder.K = ResourcesCompat.getColor(activity.getResources(), R.color.white, null);

        builder.y = false;
        builder.z = false;
        i_2 materialDialog = new i_2(builder);

        Window window = materialDialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        materialDialog.show();

        materialDialog.n(d_2.POSITIVE, "Settings");
        materialDialog.n(d_2.NEGATIVE, "Deny");
        materialDialog.a(d_2.POSITIVE).setTextColor(activity.getResources().getColor(R.color.colorAccent));
        materialDialog.a(d_2.NEGATIVE).setTextColor(activity.getResources().getColor(R.color.colorAccent));

        materialDialog.a(d_2.POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                materialDialog.dismiss();
                activity.startActivityForResult(intent, 1010);
            }
        });

        materialDialog.a(d_2.NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
                activity.finish();

            }
        });
    }

    /**
     * Maps CallLog.Calls type ints to English labels. Voicemail, answered-externally and any
     * unknown type all fall through to "Call".
     */
    public static String getCallType(int calltype) {
        if (calltype == CallLog.Calls.OUTGOING_TYPE) {
            return "Outgoing Call";
        } else if (calltype == CallLog.Calls.INCOMING_TYPE) {
            return "Incoming Call";
        } else if (calltype == CallLog.Calls.MISSED_TYPE) {
            return "Missed Call";
        } else if (calltype == CallLog.Calls.REJECTED_TYPE) {
            return "Rejected Call";
        } else if (calltype == CallLog.Calls.BLOCKED_TYPE) {
            return "Blocked Call";
        } else {
            return "Call";
        }

    }

    /**
     * True when the contacts, call log and phone permissions the dialer needs are all granted.
     */
    public static boolean isPermissionsAllowed(Context context) {
        // Returns at the first missing permission; the order of the array affects only how soon it
        // stops, not the result.
        String[] permissions = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the app may draw over other apps (always true before Android 6).
     */
    public static boolean canDrawOverlayViews(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || android.provider.Settings.canDrawOverlays(context);
    }

    /**
     * Whether this app is the default phone app.
     */
    public static boolean isDefaultDialerApp(Context context) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        // Unlike isDefaultDialer, a missing telecom service gives false here instead of a
        // NullPointerException.
        return telecomManager != null && context.getPackageName().equals(telecomManager.getDefaultDialerPackage());
    }

    /**
     * Asks the user to make this app the default phone app (request code 100).
     */
    public static void openSetDefaultScreen(Activity activity) {
        Intent intent;
        // From Android 10 the default phone app is a role requested through RoleManager; older
        // versions use the TelecomManager change-default intent, which names this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            android.app.role.RoleManager roleManager = (android.app.role.RoleManager) activity.getSystemService(Context.ROLE_SERVICE);
            intent = roleManager.createRequestRoleIntent(android.app.role.RoleManager.ROLE_DIALER);
        } else {
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
        }
        // Request code 100 lets the activity's onActivityResult recognize the user's answer; if
        // the intent cannot be launched, the exception is only printed.
        try {
            activity.startActivityForResult(intent, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
