/*
 * Runs one of three blocking content-provider loads inside an RxJava flatMap, picked by kind: call
 * log rows grouped into history entries, the phone numbers of one contact, or the email addresses
 * of one contact. Each branch casts payload to its own state object (HistoryTask, ContactLoadState
 * or EmailLoadState), reads its inputs from that object and writes its results back into it. Every
 * branch then returns an Observable over an empty list, so callers read the results from the state
 * object's fields after the stream ends rather than from emitted items. The queries run
 * synchronously, so apply belongs on a background scheduler, as HistoryTask.loadHistory arranges.
 */
package app.calllog;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;

import com.bumptech.glide.m_2;
import com.bumptech.glide.o_2;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.model.ContactHistoryBean;
import com.zentelin.callscreen.icalldialer.model.HistoryDetailBean;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import contacts.ContactLoadState;

import emails.EmailLoadState;

import imagerequest.FutureImageTarget;

import imageutil.CallbackExecutors;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import compat.PermissionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class HistoryLoader implements Function {

    /**
     * Selects the branch in apply: 0 loads the call log, 1 loads phone numbers, and any other
     * value loads email addresses.
     */
    public final int kind;
    public final Object owner;
    /**
     * State object that the selected branch reads from and fills in; its runtime type must match
     * kind, or the cast in apply throws ClassCastException.
     */
    public final Object payload;

    /**
     * The argument order is owner, kind, payload, which differs from the field order; HistoryTask
     * passes itself as both owner and payload.
     */
    public HistoryLoader(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                HistoryTask historyTask = (HistoryTask) obj2;
                String str = (String) obj;
                // The plain URI returns every call log row; latestOnly wins over limited when both
                // are set.
                Uri uri = CallLog.Calls.CONTENT_URI;
                if (historyTask.latestOnly) {
                    uri = CallLog.Calls.CONTENT_URI.buildUpon().appendQueryParameter("limit", String.valueOf(1)).appendQueryParameter("offset", String.valueOf(0)).build();
                } else if (historyTask.limited) {
                    // Asks the provider for the first Utils.JURNAL_COUNT_NUM rows starting at
                    // offset 0.
                    uri = CallLog.Calls.CONTENT_URI.buildUpon().appendQueryParameter("limit", String.valueOf(Utils.JURNAL_COUNT_NUM)).appendQueryParameter("offset", String.valueOf(0)).build();
                }
                Context context = historyTask.context;
                ContentResolver contentResolver = context.getContentResolver();
                String[] strArr = {"number", "type", "date", "duration", "_id", "subscription_id"};
                // Rows come newest first, and the grouping below depends on this because only
                // neighbouring rows are merged.
                Cursor query = contentResolver.query(uri, strArr, null, null, "date DESC");
                // With a null cursor the task's lists keep their earlier contents and an empty
                // observable is still returned.
                if (query != null) {
                    int columnIndex = query.getColumnIndex("number");
                    int columnIndex2 = query.getColumnIndex("type");
                    int columnIndex3 = query.getColumnIndex("date");
                    int columnIndex4 = query.getColumnIndex("duration");
                    int columnIndex5 = query.getColumnIndex("_id");
                    int columnIndex6 = query.getColumnIndex("subscription_id");
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    List<SubscriptionInfo> simList = Utils.getSimList(context);
                    TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                    // A non-zero result means the permission is not granted; the cursor is closed
                    // first and history and voicemailHistory are left unchanged.
                    if (PermissionHelper.checkPermission(context, "android.permission.READ_PHONE_STATE") != 0) {
                        query.close();
                        return Observable.fromIterable(new ArrayList());
                    }
                    // The accounts in this list are paired by index with the entries of simList in
                    // the SIM loop below.
                    List callCapablePhoneAccounts = telecomManager.getCallCapablePhoneAccounts();
                    int i2 = 0;
                    while (i2 < query.getCount()) {
                        query.moveToPosition(i2);
                        String string = query.getString(columnIndex);
                        int i3 = query.getInt(columnIndex2);
                        String string2 = query.getString(columnIndex3);
                        String string3 = query.getString(columnIndex4);
                        // Stays "0 sec" when the duration is null, empty or not an integer.
                        String str3 = "0 sec";
                        if (string3 != null && !"".equalsIgnoreCase(string3)) {
                            try {
                                int parseInt = Integer.parseInt(string3);
                                // Example: 3725 seconds gives 1 hour, (3725 % 3600) / 60 = 2
                                // minutes and 3725 % 60 = 5 seconds, so "1 hr 2 min 5 sec"; 75
                                // gives "1 min 15 sec" and 42 gives "42 sec".
                                int i4 = (parseInt % 3600) / 60;
                                int i5 = parseInt % 60;
                                if (parseInt / 3600 > 0) {
                                    str3 = String.format("%d hr %d min %d sec", Integer.valueOf(parseInt / 3600), Integer.valueOf(i4), Integer.valueOf(i5));
                                } else if (i4 > 0) {
                                    str3 = String.format("%d min %d sec", Integer.valueOf(i4), Integer.valueOf(i5));
                                } else {
                                    str3 = String.format("%d sec", Integer.valueOf(i5));
                                }
                            } catch (NumberFormatException e) {
                                // keeps the default duration text
                            }
                        }
                        String str4 = str3;
                        String string4 = query.getString(columnIndex5);
                        String string5 = query.getString(columnIndex6);
                        StringBuilder sb = new StringBuilder();
                        // Rows with a null or empty number are skipped and produce no entry in
                        // either list.
                        if (string != null && !string.equals("")) {
                            String str5 = "";
                            // With no matching account the SIM name stays empty and the tint stays
                            // 1.
                            int color = 1;
                            if (simList != null && simList.size() > 0) {
                                // Pairs the i-th SIM with the i-th call-capable account up to the
                                // shorter list; a pair matches when the row's subscription_id
                                // equals the account handle id, and each matching pair appends its
                                // slot index to sb, so sb can hold more than one slot.
                                for (int i7 = 0; i7 < callCapablePhoneAccounts.size() && i7 < simList.size(); i7++) {
                                    SubscriptionInfo subscriptionInfo = (SubscriptionInfo) simList.get(i7);
                                    PhoneAccountHandle phoneAccountHandle = (PhoneAccountHandle) callCapablePhoneAccounts.get(i7);
                                    if (subscriptionInfo != null && phoneAccountHandle != null && string5 != null && string5.equals(phoneAccountHandle.getId())) {
                                        str5 = subscriptionInfo.getDisplayName().toString();
                                        sb.append(subscriptionInfo.getSimSlotIndex());
                                        color = subscriptionInfo.getIconTint();
                                    }
                                }
                            }
                            Cursor query2;
                            try {
                                // Looks the number up in contacts using its URI-encoded form; a
                                // RuntimeException from the provider leaves a null cursor, which
                                // is handled like an unknown caller.
                                query2 = context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(string)), new String[]{"display_name", "_id", "photo_uri", "type", "label", "lookup"}, null, null, null);
                            } catch (RuntimeException e1) {
                                e1.printStackTrace();
                                query2 = null;
                            }
                            String str8 = str5;
                            String str2;
                            // A null cursor sets the name to the no_name string and the photo to
                            // null; an open cursor clears the name and sets the photo to "" until
                            // a matching row fills them in, so a cursor with no rows leaves the
                            // name null.
                            if (query2 == null) {
                                try {
                                    str8 = context.getResources().getString(R.string.no_name);
                                    str2 = null;
                                } catch (SecurityException e2) {
                                    try {
                                        e2.printStackTrace();
                                    } catch (SecurityException e3) {
                                        e3.printStackTrace();
                                    }
                                    str2 = "";
                                }
                            } else {
                                str2 = "";
                                str8 = null;
                            }
                            // Defaults for an unmatched number: empty lookup key, null contact
                            // name, empty type label and contact id "0".
                            String str7 = "";
                            String str9 = null;
                            String str10 = "";
                            String str11 = "0";
                            // The id is cleared before the reads, so when a SecurityException
                            // stops them partway the values already read are kept and the lookup
                            // key falls back to "".
                            if (query2 != null && query2.moveToFirst()) {
                                str8 = query2.getString(query2.getColumnIndex("display_name"));
                                str11 = "";
                                try {
                                    // Columns 3 and 4 are "type" and "label" in the projection
                                    // above, so the readable label comes from the number type or,
                                    // for custom types, from the stored label.
                                    str10 = (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), query2.getInt(3), query2.getString(4));
                                    str11 = query2.getString(query2.getColumnIndex("_id"));
                                    str2 = query2.getString(query2.getColumnIndex("photo_uri"));
                                    str7 = query2.getString(query2.getColumnIndex("lookup"));
                                    str9 = str8;
                                } catch (SecurityException e4) {
                                    e4.printStackTrace();
                                    str7 = "";
                                }
                            }
                            if (query2 != null && !query2.isClosed()) {
                                query2.close();
                            }
                            // The first stored row always opens a new entry that holds one detail.
                            if (arrayList.size() == 0) {
                                ArrayList arrayList3 = new ArrayList();
                                try {
                                    arrayList3.add(new HistoryDetailBean(Long.parseLong(string2), str4, i3, string4));
                                    arrayList.add(new ContactHistoryBean(str11, str9, str8, str2, string, arrayList3, str10, string2, str5, sb.toString(), color, str7));
                                    // The newest row, when missed, also starts the missed list.
                                    if (i3 == 3) arrayList2.add(new ContactHistoryBean(str11, str9, str8, str2, string, new ArrayList(arrayList3), str10, string2, str5, sb.toString(), color, str7));
                                } catch (SecurityException e5) {
                                    e5.printStackTrace();
                                }
                            } else if (((ContactHistoryBean) arrayList.get(arrayList.size() - 1)).getPhoneNumber() != null) {
                                try {
                                    ContactHistoryBean contactHistoryBean = (ContactHistoryBean) arrayList.get(arrayList.size() - 1);
                                    HistoryDetailBean historyDetailBean = (HistoryDetailBean) contactHistoryBean.getDetails().get(contactHistoryBean.getDetails().size() - 1);
                                    // A row joins the last entry only when the SIM name, the
                                    // number and the call type of that entry's last detail all
                                    // match; for example missed A, missed A, incoming B, missed A
                                    // yields three entries: A with two details, B with one and A
                                    // with one.
                                    if (!contactHistoryBean.getSim().equals(str5) || !contactHistoryBean.getPhoneNumber().equals(string) || historyDetailBean.callType != i3) {
                                        ArrayList arrayList4 = new ArrayList();
                                        arrayList4.add(new HistoryDetailBean(Long.parseLong(string2), str4, i3, string4));
                                        arrayList.add(new ContactHistoryBean(str11, str9, str8, str2, string, arrayList4, str10, string2, str5, sb.toString(), color, str7));
                                    } else {
                                        contactHistoryBean.getDetails().add(new HistoryDetailBean(Long.parseLong(string2), str4, i3, string4));
                                    }
                                    // missed calls are also grouped into a separate list
                                    if (i3 == 3) {
                                        if (arrayList2.size() == 0) {
                                            ArrayList arrayList5 = new ArrayList();
                                            arrayList5.add(new HistoryDetailBean(Long.parseLong(string2), str4, i3, string4));
                                            arrayList2.add(new ContactHistoryBean(str11, str9, str8, str2, string, arrayList5, str10, string2, str5, sb.toString(), color, str7));
                                        } else {
                                            try {
                                                // Missed entries merge on SIM name and number only,
                                                // since every detail in them is a missed call; for
                                                // example missed A, incoming B, missed A yields a
                                                // single missed entry for A with two details,
                                                // because the incoming row never reaches this list.
                                                if (((ContactHistoryBean) arrayList2.get(arrayList2.size() - 1)).getPhoneNumber() != null) {
                                                    ContactHistoryBean contactHistoryBean2 = (ContactHistoryBean) arrayList2.get(arrayList2.size() - 1);
                                                    if (!contactHistoryBean2.getSim().equals(str5) || !contactHistoryBean2.getPhoneNumber().equals(string)) {
                                                        ArrayList arrayList6 = new ArrayList();
                                                        arrayList6.add(new HistoryDetailBean(Long.parseLong(string2), str4, i3, string4));
                                                        arrayList2.add(new ContactHistoryBean(str11, str9, str8, str2, string, arrayList6, str10, string2, str5, sb.toString(), color, str7));
                                                    } else {
                                                        contactHistoryBean2.getDetails().add(new HistoryDetailBean(Long.parseLong(string2), str4, i3, string4));
                                                    }
                                                }
                                            } catch (SecurityException e6) {
                                                e6.printStackTrace();
                                            }
                                        }
                                    }
                                } catch (SecurityException e7) {
                                    e7.printStackTrace();
                                }
                            }
                        }
                        i2++;
                    }
                    // Both fields are replaced with the new lists, not appended to, so each load
                    // discards the previous results.
                    if (!query.isClosed()) {
                        query.close();
                    }
                    historyTask.history = arrayList;
                    historyTask.voicemailHistory = arrayList2;
                }
                return Observable.fromIterable(new ArrayList());
            case 1:
                // Adds the phone numbers of contactId to the details list; arrayList7 holds the
                // whitespace-stripped numbers added during this call.
                ContactLoadState contactLoadState = (ContactLoadState) obj2;
                String str12 = (String) obj;
                ArrayList arrayList7 = new ArrayList();
                // Reads the phone-type Data rows of one contact, sorted by upper-cased display
                // name; the context must be an Activity because of the cast.
                Cursor query3 = ((Activity) contactLoadState.context).getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, "contact_id = ? AND mimetype = 'vnd.android.cursor.item/phone_v2'", new String[]{(String) contactLoadState.contactId}, "UPPER(display_name) ASC");
                // A null or empty cursor adds nothing; a non-null cursor is closed at the end
                // either way.
                if (query3 != null && query3.getCount() > 0) {
                    while (query3.moveToNext()) {
                        String string7 = query3.getString(query3.getColumnIndex("data1"));
                        String string8 = query3.getString(query3.getColumnIndex("account_type"));
                        // Rows with both a number and an account type are handled here and then
                        // continue to the next row, so only the remaining rows reach the photo,
                        // starred and lookup steps below.
                        if (string7 != null && string8 != null) {
                            // Rows whose account type contains this package string add nothing.
                            if (!string8.contains("com.whatsapp")) {
                                // The blocked state is looked up only when Utils.isAppDefaultSet
                                // returns true and is false otherwise.
                                boolean blocked = Utils.isAppDefaultSet((Activity) contactLoadState.context) ? Utils.isBlocked((Activity) contactLoadState.context, string7) : false;
                                String typeLabel = ((Activity) contactLoadState.context).getResources().getString(ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(query3.getInt(query3.getColumnIndex("data2"))));
                                // A label that resolves to "Custom" is replaced by the
                                // user-entered label in data3, and falls back to "Custom" when
                                // that column is null.
                                if (typeLabel.equalsIgnoreCase("Custom")) {
                                    typeLabel = query3.getString(query3.getColumnIndex("data3"));
                                }
                                if (typeLabel == null) {
                                    typeLabel = "Custom";
                                }
                                int found = 0;
                                // A number counts as present when an existing detail has the same
                                // digits ignoring whitespace and case and the same type label; for
                                // example an existing "555 0100" Mobile blocks "5550100" Mobile
                                // but not "5550100" Work.
                                for (int index = 0; index < ((ArrayList) contactLoadState.details).size(); index++) {
                                    if (((ContactDetailModel) ((ArrayList) contactLoadState.details).get(index)).number != null && ((ContactDetailModel) ((ArrayList) contactLoadState.details).get(index)).number.replaceAll("\\s+", "").equalsIgnoreCase(string7.replaceAll("\\s+", "")) && ((ContactDetailModel) ((ArrayList) contactLoadState.details).get(index)).type.equals(typeLabel)) {
                                        found = 1;
                                    }
                                }
                                if (found == 0 && string7 != null) {
                                    String normalized = string7.replaceAll("\\s+", "");
                                    // Also skips a number already added during this call whatever
                                    // its label, so "555 0100" Mobile followed by "5550100" Work
                                    // adds only the first.
                                    if (!arrayList7.contains(normalized)) {
                                        arrayList7.add(normalized);
                                        ((ArrayList) contactLoadState.details).add(new ContactDetailModel(string7, typeLabel, blocked));
                                    }
                                }
                            }
                            continue;
                        }
                        String string9 = query3.getString(query3.getColumnIndex("photo_uri"));
                        if (string9 != null) {
                            try {
                                // The bitmap is taken from futureTarget.get(); an
                                // InterruptedException or ExecutionException leaves the photo
                                // null.
                                m_2 requestBuilder = com.bumptech.glide.b_2.e((Activity) contactLoadState.context).e(Bitmap.class).v(o_2.A).C(string9);
                                FutureImageTarget futureTarget = new FutureImageTarget();
                                requestBuilder.z(futureTarget, futureTarget, requestBuilder, CallbackExecutors.direct);
                                contactLoadState.photo = (Bitmap) futureTarget.get();
                            } catch (InterruptedException | ExecutionException e8) {
                                e8.printStackTrace();
                                contactLoadState.photo = null;
                            }
                        }
                        int i8 = query3.getInt(query3.getColumnIndex("starred"));
                        // Once any row has starred set to 1 the contact stays a favourite for this
                        // load.
                        if (!contactLoadState.favorite && i8 == 1) {
                            contactLoadState.favorite = true;
                        }
                        // Each row reaching this step overwrites the lookup key, so the last such
                        // row wins.
                        contactLoadState.lookupKey = query3.getString(query3.getColumnIndex("lookup"));
                        if (string7 != null && !string7.equals("")) {
                            boolean isBlocked = Utils.isAppDefaultSet((Activity) contactLoadState.context) ? Utils.isBlocked((Activity) contactLoadState.context, string7) : false;
                            // Unlike the branch above, a "Custom" label is kept here and not
                            // replaced by data3.
                            String string10 = ((Activity) contactLoadState.context).getResources().getString(ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(query3.getInt(query3.getColumnIndex("data2"))));
                            if (string10 == null) {
                                string10 = "Custom";
                            }
                            int i9 = 0;
                            for (int i10 = 0; i10 < ((ArrayList) contactLoadState.details).size(); i10++) {
                                if (((ContactDetailModel) ((ArrayList) contactLoadState.details).get(i10)).number != null && ((ContactDetailModel) ((ArrayList) contactLoadState.details).get(i10)).number.replaceAll("\\s+", "").equalsIgnoreCase(string7.replaceAll("\\s+", "")) && ((ContactDetailModel) ((ArrayList) contactLoadState.details).get(i10)).type.equals(string10)) {
                                    i9 = 1;
                                }
                            }
                            // Uses the same duplicate rules as the branch above: a matching number
                            // and label in details, or the same stripped number already added in
                            // this call.
                            if (i9 == 0) {
                                String replaceAll = string7.replaceAll("\\s+", "");
                                if (!arrayList7.contains(replaceAll)) {
                                    arrayList7.add(replaceAll);
                                    ((ArrayList) contactLoadState.details).add(new ContactDetailModel(string7, string10, isBlocked));
                                }
                            }
                        }
                    }
                }
                if (query3 != null) {
                    query3.close();
                }
                return Observable.fromIterable(new ArrayList());
            default:
                // Handles every kind other than 0 and 1 by adding the contact's email addresses to
                // the emails list.
                EmailLoadState emailLoadState = (EmailLoadState) obj2;
                String str13 = (String) obj;
                // All email rows of contactId, with no sort order given, so they follow provider
                // order.
                Cursor query4 = ((Activity) emailLoadState.context).getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id = ?", new String[]{(String) emailLoadState.contactId}, null);
                if (query4 != null && query4.getCount() > 0) {
                    while (query4.moveToNext()) {
                        String string11 = query4.getString(query4.getColumnIndex("data1"));
                        // Null or empty addresses are skipped; there is no duplicate check, so an
                        // address stored twice is added twice.
                        if (string11 != null && !string11.equals("")) {
                            String string12 = ((Activity) emailLoadState.context).getResources().getString(ContactsContract.CommonDataKinds.Email.getTypeLabelResource(query4.getInt(query4.getColumnIndex("data2"))));
                            // As with phone labels, a "Custom" type is replaced by the
                            // user-entered label in data3.
                            if (string12.equalsIgnoreCase("Custom")) {
                                string12 = query4.getString(query4.getColumnIndex("data3"));
                            }
                            ((ArrayList) emailLoadState.emails).add(new ContactDetailModel(string11, string12));
                        }
                    }
                }
                if (query4 != null) {
                    query4.close();
                }
                return Observable.fromIterable(new ArrayList());
        }
    }
}
