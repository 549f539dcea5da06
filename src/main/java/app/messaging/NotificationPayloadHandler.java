/*
 * A single callback object that plays several roles, chosen by the constructor's kind and target.
 * Each interface method casts target to the one type its role needs, so calling a method meant for
 * another role throws ClassCastException. The roles shown are: acknowledging billing purchases,
 * reporting whether a scrolling view has reached either edge, filling the email and phone lists of
 * contact screens, switching the scheduled call screen to its accepted state, and showing a
 * downloading message. Built from a Bundle, it reads notification payload keys, falling back from
 * gcm.n. to gcm.notification., and parses them into booleans, integers, JSON arrays and localized
 * strings. Built from a Class, it holds a serialization constructor that newInstance uses.
 */
package app.messaging;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.google.android.material.textview.MaterialTextView;
import com.zentelin.callscreen.icalldialer.ICallApplication;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.activity.CallSchedulerActivity;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.listeners.AnotherCallToastListener;
import app.callscreen.listeners.BlockToggleListener;
import app.callscreen.listeners.ContactMailListener;
import app.callscreen.listeners.CopyNumberLongClickListener;
import app.callscreen.listeners.ContactLongClickListener;
import app.callscreen.listeners.SimSelectionLaunchListener;

import app.callscreen.ui.CategoryAdapter;
import app.callscreen.ui.CategoryDownloadClickListener;

import app.calllog.ContactListener;
import app.calllog.HistoryListener;
import factory.InstanceFactory;
import app.callbacks.ResultCallback;
import app.billing.PurchaseParams;
import app.billing.PurchaseResult;
import app.billing.PurchaseUpdateListener;
import app.actions.ViewActionListener;
import app.scrolling.ViewLifecycleListener;
import handlers.ActionHandler;
import handlers.ContactLongClickHandler;
import util.AppUtils;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public final class NotificationPayloadHandler implements PurchaseUpdateListener, HistoryListener, ViewLifecycleListener, ContactListener, ViewActionListener, ResultCallback, InstanceFactory {
    /**
     * Only showDownloading reads this value, and acts only on 6. The Bundle constructor sets 0 and
     * the Class constructor sets 9.
     */
    public final int kind;
    /**
     * Holds the caller's object, a private copy of a Bundle, or a Constructor, depending on which
     * constructor built this instance.
     */
    public final Object target;

    public NotificationPayloadHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns at once unless responseCode is 0, and ignores a null list. No purchase state is
     * checked. Each purchase's a() value is sent as the token to acknowledgePurchase. A null token
     * throws IllegalArgumentException, which ends the loop and leaves any later purchases
     * unacknowledged.
     */
    @Override
    public void onPurchasesUpdated(PurchaseResult purchaseResult, List list) {
        if (purchaseResult.responseCode != 0) {
            return;
        }
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                Objects.toString(purchase);
                ((ICallApplication) this.target).getClass();
                String token = purchase.a();
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                PurchaseParams acknowledgePurchaseParams = new PurchaseParams(0);
                acknowledgePurchaseParams.purchaseToken = token;
                ActionHandler purchaseAcknowledgedListener = new ActionHandler(6);
                // Relies on the static InAppBillingActivity.billingClient already being set. The
                // ActionHandler of kind 6 receives the result of the acknowledgement.
                InAppBillingActivity.billingClient.acknowledgePurchase(acknowledgePurchaseParams, purchaseAcknowledgedListener);
            }
        }
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onActionStarted() {
    }

    @Override
    public void onActionCancelled() {
    }

    @Override
    public boolean isAtEnd() {
        // canScrollVertically(1) tests downward scrolling, so a false result means the list is at
        // its bottom.
        return !((RecyclerView) ((com.bumptech.glide.manager.r_2) this.target).f).canScrollVertically(1);
    }

    @Override
    public boolean isAtStart() {
        // A negative direction tests upward scrolling, so a false result means the list is at its
        // top.
        return !((RecyclerView) ((com.bumptech.glide.manager.r_2) this.target).f).canScrollVertically(-1);
    }

    /**
     * Shows the contact's emails on Activity_Contact_Detail. A non-empty list enables and
     * recolours the email action, then builds one row per entry. An empty list disables and greys
     * the action and hides the list card. contactEmails is cleared first, so a repeated load
     * replaces the entries instead of duplicating them.
     */
    @Override
    public void onHistoryLoaded(ArrayList arrayList) {
        if (arrayList.size() != 0) {
            ((Activity_Contact_Detail) this.target).contactEmails.clear();
            ((Activity_Contact_Detail) this.target).emailCard.setEnabled(true);
            ((Activity_Contact_Detail) this.target).emailIcon.setColorFilter((ColorFilter) null);
            ((Activity_Contact_Detail) this.target).emailLabel.setTextColor(Color.parseColor("#ff047bff"));
            ((Activity_Contact_Detail) this.target).emailListCard.setVisibility(View.VISIBLE);
            LinearLayout container = (LinearLayout) ((Activity_Contact_Detail) this.target).findViewById(R.id.layout_email);
            // Drops rows left from an earlier load before the new rows are inflated.
            container.removeAllViews();
            for (int i = 0; i < arrayList.size(); i++) {
                ContactDetailModel model = (ContactDetailModel) arrayList.get(i);
                ((Activity_Contact_Detail) this.target).contactEmails.add(model);
                // Inflating with a null parent means the row root's XML layout attributes are not
                // applied until addView gives it default parameters.
                @SuppressLint("InflateParams") View itemView = ((Activity_Contact_Detail) this.target).getLayoutInflater().inflate(R.layout.item_contact_details_number_email, (ViewGroup) null);
                container.addView(itemView);
                TextView typeView = (MaterialTextView) itemView.findViewById(R.id.txt_contact_details_contact_type);
                TextView numberView = (MaterialTextView) itemView.findViewById(R.id.txt_contact_details_contact_number);
                MaterialTextView blockView = (MaterialTextView) itemView.findViewById(R.id.text_block);
                View divider = itemView.findViewById(R.id.view_divider);
                // Only the last row loses its divider. For example, with three entries, rows 0 and
                // 1 keep their dividers and row 2 does not.
                if (i == arrayList.size() - 1) {
                    divider.setVisibility(View.GONE);
                }
                // Email rows never offer the block action.
                blockView.setVisibility(View.GONE);
                typeView.setText(model.type);
                numberView.setText(model.number);
                itemView.setOnClickListener(new ContactMailListener(this, model));
                // Both listeners get the model of their own row, so a click or long click acts on
                // that entry.
                itemView.setOnLongClickListener(new ContactLongClickListener(this, model, 7));
            }
            return;
        }
        ((Activity_Contact_Detail) this.target).emailCard.setEnabled(false);
        ((Activity_Contact_Detail) this.target).emailIcon.setColorFilter(((Activity_Contact_Detail) this.target).getResources().getColor(R.color.disabled_gray, null));
        ((Activity_Contact_Detail) this.target).emailLabel.setTextColor(((Activity_Contact_Detail) this.target).getResources().getColor(R.color.disabled_gray, null));
        ((Activity_Contact_Detail) this.target).emailListCard.setVisibility(View.GONE);
    }

    /**
     * Fills ParentCallActivity's header and phone list. The name is looked up by currentNumber
     * when enabled is true, and otherwise by contactId. Without a name, the raw number and the
     * unknown-contact picture are shown. The bitmap replaces the picture only when a name was
     * found, so a found name with a null bitmap leaves the current image. isFavourite picks the
     * favourite button's label.
     */
    @Override
    public void onContactsLoaded(ArrayList arrayList, boolean isFavourite, Bitmap bitmap) {
        TextView textView;
        int color;
        String displayName;
        if (((ParentCallActivity) this.target).enabled) {
            displayName = Utils.getDisplayName(((ParentCallActivity) this.target), ((ParentCallActivity) this.target).currentNumber);
        } else {
            displayName = Utils.getDisplayNameByID(((ParentCallActivity) this.target), String.valueOf(((ParentCallActivity) this.target).contactId));
        }
        if (displayName == null) {
            ((ParentCallActivity) this.target).contactNameView.setText(((ParentCallActivity) this.target).currentNumber);
        } else {
            ((ParentCallActivity) this.target).contactNameView.setText(displayName);
        }
        if (displayName == null) {
            ((ParentCallActivity) this.target).contactImage.setImageResource(R.drawable.ic_contact_unknown);
        } else if (bitmap != null) {
            ((ParentCallActivity) this.target).contactImage.setImageBitmap(bitmap);
        }
        ((ParentCallActivity) this.target).favouriteButton.setText(((ParentCallActivity) this.target).getResources().getString(isFavourite ? R.string.remove_from_favourites : R.string.add_to_favourites));
        LinearLayout container = (LinearLayout) ((ParentCallActivity) this.target).findViewById(R.id.layout_contacts);
        // The container is emptied on every call. Rows from an earlier load never stay behind,
        // even on the empty-list path.
        container.removeAllViews();
        // With numbers present, the message, call and WhatsApp actions are enabled and one row is
        // inflated per number.
        if (arrayList.size() != 0) {
            ((ParentCallActivity) this.target).messageCard.setEnabled(true);
            ((ParentCallActivity) this.target).callCard.setEnabled(true);
            ((ParentCallActivity) this.target).whatsappCallButton.setEnabled(true);
            ((ParentCallActivity) this.target).messageIcon.setColorFilter((ColorFilter) null);
            ((ParentCallActivity) this.target).messageText.setTextColor(Color.parseColor("#ff047bff"));
            ((ParentCallActivity) this.target).whatsappIcon.setColorFilter((ColorFilter) null);
            ((ParentCallActivity) this.target).editContactButton.setVisibility(View.VISIBLE);
            ((ParentCallActivity) this.target).phoneNumbersCard.setVisibility(View.VISIBLE);
            for (int i = 0; i < arrayList.size(); i++) {
                ContactDetailModel model = (ContactDetailModel) arrayList.get(i);
                @SuppressLint("InflateParams") View itemView = ((ParentCallActivity) this.target).getLayoutInflater().inflate(R.layout.item_contact_details_number_email, (ViewGroup) null);
                container.addView(itemView);
                TextView typeView = (MaterialTextView) itemView.findViewById(R.id.txt_contact_details_contact_type);
                TextView numberView = (MaterialTextView) itemView.findViewById(R.id.txt_contact_details_contact_number);
                MaterialTextView blockProfileTextView = itemView.findViewById(R.id.text_block);
                View divider = itemView.findViewById(R.id.view_divider);
                if (i == arrayList.size() - 1) {
                    divider.setVisibility(View.GONE);
                }
                // The block text appears only when Utils.isAppDefaultSet is true. A blocked number
                // offers unblock in design_color, and any other number offers block in red.
                if (Utils.isAppDefaultSet(((ParentCallActivity) this.target))) {
                    blockProfileTextView.setVisibility(View.VISIBLE);
                    if (model.isBlocked) {
                        blockProfileTextView.setText(((ParentCallActivity) this.target).getResources().getString(R.string.unblock_this_number));
                        color = ((ParentCallActivity) this.target).getResources().getColor(R.color.design_color, null);
                    } else {
                        blockProfileTextView.setText(((ParentCallActivity) this.target).getResources().getString(R.string.block_this_number));
                        color = Color.RED;
                    }
                    blockProfileTextView.setTextColor(color);
                    // BlockToggleListener gets this row's own text view, so it can update that
                    // row's label.
                    blockProfileTextView.setOnClickListener(new BlockToggleListener(((ParentCallActivity) this.target), model, blockProfileTextView));
                } else {
                    blockProfileTextView.setVisibility(View.GONE);
                }
                // numberItems removes duplicates. A number already recorded still gets a row and
                // listeners, but its type and number text are not set and it is not added to
                // contactItems again. For numbers A, B, A, three rows are added but contactItems
                // holds A and B. This method never clears numberItems, so numbers recorded by
                // earlier calls count as seen.
                if (!((ParentCallActivity) this.target).numberItems.contains(model.number)) {
                    typeView.setText(model.type);
                    numberView.setText(model.number);
                    ((ParentCallActivity) this.target).numberItems.add(model.number);
                    ((ParentCallActivity) this.target).contactItems.add(model);
                }
                itemView.setOnClickListener(new AnotherCallToastListener(((ParentCallActivity) this.target)));
                itemView.setOnLongClickListener(new CopyNumberLongClickListener((ParentCallActivity) this.target, model, 1));
            }
            return;
        }
        // With no numbers and enabled true, a single Mobile row for currentNumber is built. When
        // enabled is false, or numberItems is still empty, the code falls to the block below that
        // disables and greys the actions.
        if (((ParentCallActivity) this.target).enabled) {
            ((ParentCallActivity) this.target).editContactButton.setVisibility(View.GONE);
            if (Utils.isAppDefaultSet(((ParentCallActivity) this.target))) {
                ((View) ((ParentCallActivity) this.target).blockButton.getParent()).setVisibility(View.VISIBLE);
                if (Utils.isBlocked(((ParentCallActivity) this.target), ((ParentCallActivity) this.target).currentNumber)) {
                    ((ParentCallActivity) this.target).blockButton.setText(((ParentCallActivity) this.target).getResources().getString(R.string.unblock_this_number));
                    textView = ((ParentCallActivity) this.target).blockButton;
                    color = ((ParentCallActivity) this.target).getResources().getColor(R.color.design_color, null);
                } else {
                    ((ParentCallActivity) this.target).blockButton.setText(((ParentCallActivity) this.target).getResources().getString(R.string.block_this_number));
                    textView = ((ParentCallActivity) this.target).blockButton;
                    color = Color.RED;
                }
                textView.setTextColor(color);
            } else {
                ((View) ((ParentCallActivity) this.target).blockButton.getParent()).setVisibility(View.GONE);
            }
            // A null currentNumber is not recorded, which can leave numberItems empty and lead to
            // the disabled state.
            if (((ParentCallActivity) this.target).currentNumber != null) {
                ((ParentCallActivity) this.target).numberItems.add(((ParentCallActivity) this.target).currentNumber);
            }
            ((ParentCallActivity) this.target).phoneNumbersCard.setVisibility(View.GONE);
            @SuppressLint("InflateParams") View itemView = ((ParentCallActivity) this.target).getLayoutInflater().inflate(R.layout.item_contact_details_number_email, (ViewGroup) null);
            container.addView(itemView);
            View divider = itemView.findViewById(R.id.view_divider);
            ((MaterialTextView) itemView.findViewById(R.id.text_block)).setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            ((MaterialTextView) itemView.findViewById(R.id.txt_contact_details_contact_type)).setText("Mobile");
            ((MaterialTextView) itemView.findViewById(R.id.txt_contact_details_contact_number)).setText(((ParentCallActivity) this.target).currentNumber);
            itemView.setOnClickListener(new SimSelectionLaunchListener(((ParentCallActivity) this.target)));
            // The long-click handler is built with this activity as target and kind 3.
            itemView.setOnLongClickListener(new ContactLongClickHandler(3, ((ParentCallActivity) this.target)));
            if (((ParentCallActivity) this.target).numberItems.size() != 0) {
                ((ParentCallActivity) this.target).messageCard.setEnabled(true);
                ((ParentCallActivity) this.target).callCard.setEnabled(true);
                ((ParentCallActivity) this.target).whatsappCard.setEnabled(true);
                ((ParentCallActivity) this.target).messageIcon.setColorFilter((ColorFilter) null);
                ((ParentCallActivity) this.target).messageText.setTextColor(Color.parseColor("#ff047bff"));
                ((ParentCallActivity) this.target).whatsappText.setTextColor(Color.parseColor("#ff047bff"));
                ((ParentCallActivity) this.target).whatsappIcon.setColorFilter((ColorFilter) null);
                // Returning here skips the disabling block below.
                return;
            }
        }
        ((ParentCallActivity) this.target).messageCard.setEnabled(false);
        ((ParentCallActivity) this.target).callCard.setEnabled(false);
        ((ParentCallActivity) this.target).whatsappCard.setEnabled(false);
        ((ParentCallActivity) this.target).messageIcon.setColorFilter(((ParentCallActivity) this.target).getResources().getColor(R.color.disabled_gray, null));
        ((ParentCallActivity) this.target).messageText.setTextColor(((ParentCallActivity) this.target).getResources().getColor(R.color.disabled_gray, null));
        ((ParentCallActivity) this.target).whatsappText.setTextColor(((ParentCallActivity) this.target).getResources().getColor(R.color.disabled_gray, null));
        ((ParentCallActivity) this.target).whatsappIcon.setColorFilter(((ParentCallActivity) this.target).getResources().getColor(R.color.disabled_gray, null));
    }

    /**
     * Moves CallSchedulerActivity from ringing to the accepted-call layout. It marks the call for
     * saving to recents, stops vibration and the ringtone, starts the countdown for talkDuration,
     * and swaps the visible layouts.
     */
    @Override
    public void showCallView() {
        ((CallSchedulerActivity) this.target).shouldSaveRecent = true;
        ((CallSchedulerActivity) this.target).vibrateEnabled = false;
        CallSchedulerActivity.cancelVibrateTimer((CallSchedulerActivity) this.target);
        CallSchedulerActivity.stopRingtone((CallSchedulerActivity) this.target);
        ((CallSchedulerActivity) this.target).startCountdown(((CallSchedulerActivity) this.target).talkDuration, false);
        if (((CallSchedulerActivity) this.target).ringtonePlayer != null) {
            ((CallSchedulerActivity) this.target).ringtonePlayer.stop();
        }
        ((CallSchedulerActivity) this.target).ringLayout.setVisibility(View.GONE);
        ((CallSchedulerActivity) this.target).acceptedLayout.setVisibility(View.VISIBLE);
        // screenType must be non-null here. For any value other than miui, the chronometer is
        // reset to the current time and started, so it counts up from zero.
        if (!((CallSchedulerActivity) this.target).screenType.equals("miui")) {
            ((CallSchedulerActivity) this.target).callTimer.setBase(SystemClock.elapsedRealtime());
            ((CallSchedulerActivity) this.target).callTimer.start();
        }
    }

    @Override
    public void showDownloading() {
        // Only kind 6 passes the downloading string and the owner's titleText to
        // AppUtils.showText. Every other kind does nothing.
        switch (this.kind) {
            case 6:
                AppUtils.showText(CategoryAdapter.appContext, R.string.downloaging, ((CategoryDownloadClickListener) this.target).owner.titleText);
                return;
            default:
                return;
        }
    }

    public NotificationPayloadHandler(Bundle bundle) {
        this.kind = 0;
        // Copies the caller's bundle, so later changes to it by the caller do not alter what the
        // getters read.
        this.target = new Bundle(bundle);
    }


    public static boolean isNotificationFlagSet(Bundle bundle) {
        // Accepts the flag e as "1" under either prefix. For example, gcm.notification.e = "1"
        // returns true even when gcm.n.e is absent.
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Returns a copy that keeps only keys starting with google.c.a. and the key from.
     */
    public final Bundle copyFilteredBundle() {
        Bundle bundle = new Bundle((Bundle) this.target);
        // Iterates the original's keys while removing from the copy, so no key set is changed
        // while it is being iterated.
        for (String key : ((Bundle) this.target).keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    public final boolean getBoolean(String key) {
        String value = getValue(key);
        // "1", "true" and "TRUE" give true. null, "0" and "yes" give false, because parseBoolean
        // accepts only true in any case.
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public static void stripNotificationPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            key.substring(6);
        }
    }

    /**
     * If the exact key exists, its value is returned even when that value is null. A missing key
     * with the gcm.n. prefix is retried under gcm.notification.; for example, gcm.n.title becomes
     * gcm.notification.title. Keys with other prefixes are looked up only as given.
     */
    public final String getValue(String key) {
        Bundle bundle = (Bundle) this.target;
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String legacyKey = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(legacyKey)) {
                return bundle.getString(legacyKey);
            }
        }
        return bundle.getString(key);
    }

    public final Integer getInteger(String key) {
        String value = getValue(key);
        // "12" gives 12. A null or empty value gives null. A non-integer such as "1.5" hits
        // NumberFormatException and also gives null.
        try {
            if (!TextUtils.isEmpty(value)) {
                return Integer.valueOf(Integer.parseInt(value));
            }
        } catch (NumberFormatException e) {
            stripNotificationPrefix(key);
        }
        return null;
    }

    public final JSONArray getJsonArray(String key) {
        String value = getValue(key);
        // A null, empty or malformed JSON value gives null instead of throwing.
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            } catch (JSONException e) {
                stripNotificationPrefix(key);
            }
        }
        return null;
    }

    /**
     * Returns the literal value of key when it is non-empty. Otherwise key_loc_key names a string
     * resource in packageName, and key_loc_args can supply its format arguments. For example,
     * gcm.n.body with body_loc_key "greet" and body_loc_args ["Ann"] formats the resource greet
     * with Ann. Returns null when there is no resource name or no matching resource.
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        String[] args;
        String text = getValue(key);
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        String value = getValue(key.concat("_loc_key"));
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // getIdentifier returns 0 when no string resource has that name, and that case ends in
        // null.
        int identifier = resources.getIdentifier(value, "string", packageName);
        if (identifier == 0) {
            stripNotificationPrefix(key.concat("_loc_key"));
            return null;
        }
        JSONArray jsonArray = getJsonArray(key.concat("_loc_args"));
        if (jsonArray == null) {
            args = null;
        } else {
            int length = jsonArray.length();
            args = new String[length];
            for (int i = 0; i < length; i++) {
                // optString converts each element of the array to a string, so numbers and
                // booleans in the args are also accepted.
                args[i] = jsonArray.optString(i);
            }
        }
        if (args == null) {
            // Without args, the resource text is returned as stored, with no formatting applied.
            return resources.getString(identifier);
        }
        try {
            // A resource that needs two arguments but gets one throws
            // MissingFormatArgumentException, and the method returns null.
            return resources.getString(identifier, args);
        } catch (MissingFormatArgumentException e) {
            stripNotificationPrefix(key);
            Arrays.toString(args);
            return null;
        }
    }

    // Builds a constructor for cls that creates instances without running the class's own constructors.
    public NotificationPayloadHandler(Class cls) {
        // kind 9 marks the factory role. newInstance casts target to Constructor.
        this.kind = 9;
        Object[] args;
        try {
            // Pairs cls with Object's public no-arg constructor. newConstructorForSerialization
            // uses these two to build the constructor.
            args = new Object[]{cls, Object.class.getConstructor()};
        } catch (NoSuchMethodException e) {
            throw new androidx.fragment.app.r_2(e);
        }
        try {
            // Reflection reaches sun.reflect.ReflectionFactory. If that class or either method is
            // missing, construction fails with the exception wrapped and rethrown.
            Class<?> factoryClass = Class.forName("sun.reflect.ReflectionFactory");
            Method getFactory = factoryClass.getDeclaredMethod("getReflectionFactory");
            try {
                // getReflectionFactory is static, so invoke gets a null receiver.
                Object reflectionFactory = getFactory.invoke(null);
                Method newConstructor = factoryClass.getDeclaredMethod("newConstructorForSerialization", Class.class, Constructor.class);
                Object constructor = newConstructor.invoke(reflectionFactory, args);
                this.target = constructor;
                ((AccessibleObject) constructor).setAccessible(true);
            } catch (IllegalAccessException e) {
                throw new androidx.fragment.app.r_2(e);
            } catch (IllegalArgumentException e) {
                throw new androidx.fragment.app.r_2(e);
            } catch (InvocationTargetException e) {
                throw new androidx.fragment.app.r_2(e);
            } catch (NoSuchMethodException e) {
                throw new androidx.fragment.app.r_2(e);
            }
        } catch (ClassNotFoundException e) {
            throw new androidx.fragment.app.r_2(e);
        } catch (NoSuchMethodException e) {
            throw new androidx.fragment.app.r_2(e);
        }
    }

    @Override
    public Object newInstance() {
        try {
            return ((Constructor) this.target).newInstance(null);
        } catch (Exception e) {
            throw new androidx.fragment.app.r_2(e);
        }
    }
}
