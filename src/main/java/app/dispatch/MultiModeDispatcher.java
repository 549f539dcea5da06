/*
 * Implements many unrelated callback interfaces in one class. The int mode set by the constructor
 * decides which collaborator lives in target and, for a few methods, which branch runs. Each
 * callback casts target to the type it expects, so a dispatcher must only be handed to the
 * interface its mode was built for. Constructors either store a given object or build one: a
 * big-endian ByteBuffer for short reads, SharedPreferences cleared behind a marker file, a
 * GestureDetector, or a version-dependent content wrapper. Other methods forward menu events, post
 * work to executors, send a one-way binder call, load a key-value map from a content provider, and
 * rebuild the contact detail screen.
 */
package app.dispatch;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.k1_2;

import com.google.android.gms.internal.ads.ga_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.zentelin.callscreen.icalldialer.ICallApplication;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.listeners.BlockToggleClickListener;
import app.callscreen.listeners.ContactCallClickListener;
import app.callscreen.listeners.ContactDetailClickListener;
import app.callscreen.listeners.ContactLongClickListener;
import app.calllog.ContactListener;
import handlers.ContactLongClickHandler;

import app.dispatch.b_2;
import app.dispatch.f0_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import z5.a4_2;
import z5.d6_2;
import z5.h3_2;
import z5.z5_2;

/**
 * Shared callback implementation; the behaviour of each callback is selected by {@code mode}.
 */
public class MultiModeDispatcher implements k1_2, i.n_2, i.c0_2, l0.m_2, g4.a_2, t3.x_2, t3.a_2, t3.f0_2, j5.j_2,
        d6_2, b7.a_2, u7.o_2, z7.c_2, i3.d_2, ContactListener {
    /**
     * Set once by the constructor and final, so a dispatcher never changes role; only j, k, o and
     * zza branch on it.
     */
    public final int mode;
    /**
     * Collaborator that each callback casts to its own expected type; calling a callback on a
     * dispatcher whose target has another type throws ClassCastException. The SwipeDismissBehavior
     * constructor leaves it null.
     */
    public Object target;

    /**
     * TextUtils.isEmpty also treats null as empty, so a null or empty event name posts nothing and
     * only logs an error, and only when the scion exists. A non-empty name is wrapped with this
     * dispatcher and the bundle into an i.h_2 task and handed to x on the object returned by q().
     */
    @Override
    public final void a(String str, Bundle bundle) {
        if (TextUtils.isEmpty(str)) {
            h3_2 logger;
            z5_2 measurement = (z5_2) this.target;
            a4_2 scion = measurement.B;
            if (scion != null) {
                logger = scion.u;
                a4_2.i(logger);
                logger.n.c("_err", "AppId not known when logging event");
            }
            return;
        }
        ((z5_2) this.target).q().x(new i.h_2(this, str, bundle));
    }

    /**
     * Only a result whose code field b is zero sets the static flag; other codes leave it as it
     * was, so a later failure does not switch it back off.
     */
    @Override
    public final void b(i3.i_2 billingResult) {
        if (billingResult.b == 0) {
            InAppBillingActivity.billingEnabled = true;
        }
    }

    /**
     * Registers a fresh mode-28 dispatcher around the same application with the static billing
     * client, which must already be assigned; getClass throws NullPointerException if target is
     * null.
     */
    @Override
    public final void c() {
        ICallApplication iCallApplication = (ICallApplication) this.target;
        iCallApplication.getClass();
        InAppBillingActivity.billingClient.f(new MultiModeDispatcher(28, iCallApplication));
    }

    /**
     * Builds a new p3.m_2 on every call from the b and e fields of the c0.d_2 in target, cast to
     * h5.j_2 and k0.d_2.
     */
    @Override
    public final Object create() {
        c0.d_2 holder = (c0.d_2) this.target;
        return new p3.m_2((h5.j_2) holder.b, (k0.d_2) holder.e);
    }

    /**
     * An i.j0_2 menu gets k().c(false) first; the close is then forwarded to the callback in the
     * target's field j, and skipped when that field is null.
     */
    @Override
    public final void d(i.p_2 menu, boolean closeAll) {
        if (menu instanceof i.j0_2) {
            menu.k().c(false);
        }
        i.c0_2 callback = ((androidx.appcompat.widget.m_2) this.target).j;
        if (callback != null) {
            callback.d(menu, closeAll);
        }
    }

    /**
     * Opens a content URI through the ContentResolver in target, so this mode must be built with a
     * resolver.
     */
    @Override
    public final com.bumptech.glide.load.data.e_2 e(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    /**
     * Does not read target, so any mode can serve asset reads; a new k_2 is returned per call.
     */
    @Override
    public final com.bumptech.glide.load.data.k_2 f(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 1);
    }

    /**
     * Reads a big-endian short at absolute index i when at least two bytes remain before the
     * limit, else returns -1. Position stays 0 after wrap, so remaining() equals the limit from
     * the byte-array constructor: with limit 10, i = 8 reads bytes 8 and 9, while i = 9 leaves 1
     * and returns -1. A negative i passes the check and getShort throws IndexOutOfBoundsException.
     */
    public final short getShortOrDefault(int i) {
        if (((ByteBuffer) this.target).remaining() - i >= 2) {
            return ((ByteBuffer) this.target).getShort(i);
        }
        return (short) -1;
    }

    /**
     * Writes the request into a parcel and sends it as a one-way binder call.
     */
    @Override
    public final void h(k5.i_2 client, Object taskSource) {
        try {
            k5.n_2 request = (k5.n_2) this.target;
            k5.e_2 service = (m5.d_2) client;
            d6.i_2 completionSource = (d6.i_2) taskSource;
            ga_2 proxy = (m5.a_2) service.p();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.e);
            int unusedFlag = u5.a_2.a;
            // The int marker 0 or 1 lets the receiver tell a null request from a present one; the
            // request body follows only after 1.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // Transaction code 1 with a null reply parcel, so no result is read back from the
                // remote side.
                proxy.b.transact(1, parcel, null, 1);
            } finally {
                // Recycled in finally so the pooled parcel is returned even when transact throws.
                parcel.recycle();
            }
            // Completes the task with null only after transact returned normally; on failure the
            // task stays incomplete and the throwable propagates.
            completionSource.b(null);
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds the number rows of the contact detail screen and the enabled look of the message,
     * call and WhatsApp actions; contactItems holds ContactDetailModel entries and z picks the
     * remove or add favourites label.
     */
    @Override
    public final void onContactsLoaded(ArrayList contactItems, boolean z, Bitmap bitmap) {
        String displayName;
        int i;
        Activity_Contact_Detail activity_Contact_Detail = (Activity_Contact_Detail) this.target;
        // With ready set the name is looked up by phone number, otherwise by contact id; a null
        // result means no matching contact.
        if (activity_Contact_Detail.ready) {
            displayName = Utils.getDisplayName(activity_Contact_Detail, activity_Contact_Detail.phoneNumber);
        } else {
            displayName = Utils.getDisplayNameByID(activity_Contact_Detail, String.valueOf(activity_Contact_Detail.contactId));
        }
        if (displayName == null) {
            activity_Contact_Detail.contactNameView.setText(activity_Contact_Detail.phoneNumber);
        } else {
            activity_Contact_Detail.contactNameView.setText(displayName);
        }
        // A missing name shows the unknown-contact image; with a name but a null bitmap the
        // current image is left unchanged.
        if (displayName == null) {
            activity_Contact_Detail.contactImage.setImageResource(R.drawable.ic_contact_unknown);
        } else if (bitmap != null) {
            activity_Contact_Detail.contactImage.setImageBitmap(bitmap);
        }
        activity_Contact_Detail.favouriteButton.setText(activity_Contact_Detail.getResources().getString(z ?
                R.string.remove_from_favourites : R.string.add_to_favourites));
        LinearLayout linearLayout = (LinearLayout) activity_Contact_Detail.findViewById(R.id.layout_contacts);
        // Removes rows from a previous call so repeated loads do not stack rows.
        linearLayout.removeAllViews();
        if (contactItems.size() != 0) {
            activity_Contact_Detail.messageCard.setEnabled(true);
            activity_Contact_Detail.callCard.setEnabled(true);
            activity_Contact_Detail.whatsappCallLayout.setEnabled(true);
            activity_Contact_Detail.messageIcon.setColorFilter(null);
            activity_Contact_Detail.messageLabel.setTextColor(Color.parseColor("#ff047bff"));
            activity_Contact_Detail.callLabel.setTextColor(Color.parseColor("#ff047bff"));
            activity_Contact_Detail.whatsappLabel.setTextColor(Color.parseColor("#ff047bff"));
            activity_Contact_Detail.callIcon.setColorFilter(null);
            activity_Contact_Detail.whatsappIcon.setColorFilter(null);
            activity_Contact_Detail.editContactButton.setVisibility(View.VISIBLE);
            activity_Contact_Detail.phoneNumbersCard.setVisibility(View.VISIBLE);
            for (i = 0; i < contactItems.size(); i++) {
                ContactDetailModel contactDetailModel = (ContactDetailModel) contactItems.get(i);
                View inflate = activity_Contact_Detail.getLayoutInflater().inflate(R.layout.item_contact_details_number_email, null);
                linearLayout.addView(inflate);
                MaterialTextView materialTextView = inflate.findViewById(R.id.txt_contact_details_contact_type);
                MaterialTextView materialTextView2 = inflate.findViewById(R.id.txt_contact_details_contact_number);
                MaterialTextView materialTextView3 = inflate.findViewById(R.id.text_block);
                View findViewById = inflate.findViewById(R.id.view_divider);
                // Only the last row hides its divider; 8 is View.GONE.
                if (i == contactItems.size() - 1) {
                    findViewById.setVisibility(8);
                }
                // The block label appears only when Utils.isAppDefaultSet is true; blocked numbers
                // read unblock in design_color, others block in red.
                if (!Utils.isAppDefaultSet(activity_Contact_Detail)) {
                    materialTextView3.setVisibility(8);
                } else {
                    materialTextView3.setVisibility(View.VISIBLE);
                    if (contactDetailModel.isBlocked) {
                        materialTextView3.setText(activity_Contact_Detail.getResources().getString(R.string.unblock_this_number));
                        materialTextView3.setTextColor(activity_Contact_Detail.getResources().getColor(R.color.design_color, null));
                    } else {
                        materialTextView3.setText(activity_Contact_Detail.getResources().getString(R.string.block_this_number));
                        materialTextView3.setTextColor(Color.RED);
                    }
                    materialTextView3.setOnClickListener(new BlockToggleClickListener(activity_Contact_Detail, contactDetailModel, materialTextView3));
                }
                // contactNumbers is an activity field not cleared here, so a number already in it,
                // from this list or an earlier call, still gets an inflated row with listeners but
                // no text set here, and is not added to contactItems again. Example: numbers A, B,
                // A give three rows, the third without text, and contactItems grows by two.
                if (!activity_Contact_Detail.contactNumbers.contains(contactDetailModel.number)) {
                    materialTextView.setText(contactDetailModel.type);
                    materialTextView2.setText(contactDetailModel.number);
                    activity_Contact_Detail.contactNumbers.add(contactDetailModel.number);
                    activity_Contact_Detail.contactItems.add(contactDetailModel);
                }
                inflate.setOnClickListener(new ContactCallClickListener(activity_Contact_Detail, contactDetailModel));
                inflate.setOnLongClickListener(new ContactLongClickListener(activity_Contact_Detail, contactDetailModel, 8));
            }
        } else {
            // With no items the single fallback row is built only when ready is set; otherwise
            // control goes straight to the disabled styling below.
            if (activity_Contact_Detail.ready) {
                activity_Contact_Detail.editContactButton.setVisibility(8);
                if (!Utils.isAppDefaultSet(activity_Contact_Detail)) {
                    ((View) activity_Contact_Detail.blockButton.getParent()).setVisibility(8);
                } else {
                    ((View) activity_Contact_Detail.blockButton.getParent()).setVisibility(View.VISIBLE);
                    TextView blockView;
                    // Colour for the block label; replaced by design_color only when the number is
                    // already blocked.
                    i = -65536;
                    if (Utils.isBlocked(activity_Contact_Detail, activity_Contact_Detail.phoneNumber)) {
                        activity_Contact_Detail.blockButton.setText(activity_Contact_Detail.getResources().getString(R.string.unblock_this_number));
                        blockView = activity_Contact_Detail.blockButton;
                        i = activity_Contact_Detail.getResources().getColor(R.color.design_color, null);
                    } else {
                        activity_Contact_Detail.blockButton.setText(activity_Contact_Detail.getResources().getString(R.string.block_this_number));
                        blockView = activity_Contact_Detail.blockButton;
                    }
                    blockView.setTextColor(i);
                }
                // Records the raw number so the actions can be enabled below; a null number leaves
                // contactNumbers unchanged.
                if (activity_Contact_Detail.phoneNumber != null) {
                    activity_Contact_Detail.contactNumbers.add(activity_Contact_Detail.phoneNumber);
                }
                activity_Contact_Detail.phoneNumbersCard.setVisibility(8);
                // The fallback row shows the mobile label and the raw number, hides block label
                // and divider, and uses its own click and long-click handlers.
                View view = activity_Contact_Detail.getLayoutInflater().inflate(R.layout.item_contact_details_number_email, null);
                linearLayout.addView(view);
                View findViewById2 = view.findViewById(R.id.view_divider);
                ((MaterialTextView) view.findViewById(R.id.text_block)).setVisibility(8);
                findViewById2.setVisibility(8);
                ((MaterialTextView) view.findViewById(R.id.txt_contact_details_contact_type)).setText(activity_Contact_Detail.getResources().getString(R.string.mobile));
                ((MaterialTextView) view.findViewById(R.id.txt_contact_details_contact_number)).setText(activity_Contact_Detail.phoneNumber);
                view.setOnClickListener(new ContactDetailClickListener(activity_Contact_Detail));
                view.setOnLongClickListener(new ContactLongClickHandler(1, activity_Contact_Detail));
                // Any entry in contactNumbers, including one kept from an earlier call, enables
                // the actions and returns early, skipping the disabled styling.
                if (activity_Contact_Detail.contactNumbers.size() != 0) {
                    activity_Contact_Detail.messageCard.setEnabled(true);
                    activity_Contact_Detail.callCard.setEnabled(true);
                    activity_Contact_Detail.whatsappCard.setEnabled(true);
                    activity_Contact_Detail.messageIcon.setColorFilter(null);
                    activity_Contact_Detail.messageLabel.setTextColor(Color.parseColor("#ff047bff"));
                    activity_Contact_Detail.callLabel.setTextColor(Color.parseColor("#ff047bff"));
                    activity_Contact_Detail.whatsappLabel.setTextColor(Color.parseColor("#ff047bff"));
                    activity_Contact_Detail.callIcon.setColorFilter(null);
                    activity_Contact_Detail.whatsappIcon.setColorFilter(null);
                    return;
                }
            }
            // Reached when no items came and either ready is unset or contactNumbers stayed empty;
            // all three actions are disabled and tinted disabled_gray.
            activity_Contact_Detail.messageCard.setEnabled(false);
            activity_Contact_Detail.callCard.setEnabled(false);
            activity_Contact_Detail.whatsappCard.setEnabled(false);
            activity_Contact_Detail.messageIcon.setColorFilter(activity_Contact_Detail.getResources().getColor(R.color.disabled_gray, null));
            activity_Contact_Detail.messageLabel.setTextColor(activity_Contact_Detail.getResources().getColor(R.color.disabled_gray, null));
            activity_Contact_Detail.callLabel.setTextColor(activity_Contact_Detail.getResources().getColor(R.color.disabled_gray, null));
            activity_Contact_Detail.whatsappLabel.setTextColor(activity_Contact_Detail.getResources().getColor(R.color.disabled_gray, null));
            activity_Contact_Detail.callIcon.setColorFilter(activity_Contact_Detail.getResources().getColor(R.color.disabled_gray, null));
            activity_Contact_Detail.whatsappIcon.setColorFilter(activity_Contact_Detail.getResources().getColor(R.color.disabled_gray, null));
        }
    }

    /**
     * Mode 12 pairs the Resources in target with the registry's factory for Uri to InputStream,
     * mode 11 pairs the AssetManager in target with this dispatcher, and any other mode passes
     * only this dispatcher to t3.g0_2.
     */
    @Override
    public final t3.w_2 j(t3.b0_2 factories) {
        switch (this.mode) {
            case 12:
                return new t3.k_2((Resources) this.target, factories.b(Uri.class, InputStream.class));
            case 11:
                return new t3.b_2((AssetManager) this.target, this);
            default:
                return new t3.g0_2(this);
        }
    }

    /**
     * Returns false in both branches, so the item is never reported as handled here; outside mode
     * 1 getClass throws NullPointerException when target is null.
     */
    @Override
    public final boolean k(final i.p_2 menu, final MenuItem menuItem) {
        boolean z = false;
        switch (this.mode) {
            case 1:
                return z;
            default:
                ((NavigationView) this.target).getClass();
                return z;
        }
    }

    /**
     * Sets the request's w flag while holding its lock j, so code synchronizing on j sees it, then
     * records the post-response marker through a and runs an i0.a_2 task built from request,
     * response and runnable on the Executor in target. The executor chooses the thread; this
     * method does not wait.
     */
    public final void enqueueResponse(final k3.i_2 request, final j3.m_2 response, final androidx.appcompat.widget.i_2 runnable) {
        synchronized (request.j) {
            request.w = true;
        }
        request.a("post-response");
        ((Executor) this.target).execute(new i0.a_2(request, response, runnable, 8, 0));
    }

    /**
     * Only mode 1 acts: while the overflow menu shows, panel 108 is reported closed; otherwise
     * onPreparePanel for panel 0 must return true before panel 108 is reported opened.
     */
    @Override
    public final void o(final i.p_2 menu) {
        switch (this.mode) {
            case 1:
                if (((f0_2) this.target).e.a.isOverflowMenuShowing()) {
                    ((f0_2) this.target).f.onPanelClosed(108, menu);
                } else if (((f0_2) this.target).f.onPreparePanel(0, null, menu)) {
                    ((f0_2) this.target).f.onMenuOpened(108, menu);
                }
                return;
            default:
                return;
        }
    }

    /**
     * p0 must be a List of file names to keep. A file from the store's e() goes to q_2.g only when
     * its name is absent from that list and q_2.b(file, true) differs from store.b.a(), read once
     * before the loop. Example: with a = 3, an unlisted file whose value is 3 is kept, one whose
     * value is 2 goes to g.
     */
    @Override
    public final void onSuccess(final Object p0) {
        p7.q_2 store = (p7.q_2) this.target;
        List list = (List) p0;
        final int a = store.b.a();
        for (final File file : (ArrayList<File>) store.e()) {
            if (!list.contains(file.getName()) && p7.q_2.b(file, true) != a) {
                p7.q_2.g(file);
            }
        }
    }

    /**
     * The root menu e returns false at once. Any other menu must be an i.j0_2, or the cast throws
     * ClassCastException; its A.a value is stored in Q before callback j decides the result, which
     * is false without a callback.
     */
    @Override
    public final boolean q(final i.p_2 menu) {
        final i.p_2 rootMenu = ((androidx.appcompat.widget.m_2) this.target).e;
        final boolean result = false;
        if (menu == rootMenu) {
            return result;
        }
        ((androidx.appcompat.widget.m_2) this.target).Q = ((i.j0_2) menu).A.a;
        final i.c0_2 callback = ((androidx.appcompat.widget.m_2) this.target).j;
        boolean handled = result;
        if (callback != null) {
            handled = callback.q(menu);
        }
        return handled;
    }

    /**
     * Calls i(false) on the x6.b_2 in target only when m accepts the loaded typeface.
     */
    @Override
    public final void s(final Typeface typeface) {
        final x6.b_2 appearance = (x6.b_2) this.target;
        if (appearance.m(typeface)) {
            appearance.i(false);
        }
    }

    @Override
    public final Object zza() {
        switch (this.mode) {
            case 16: {
                final l3_2 provider = (l3_2) this.target;
                // Queries the URI in field b with projection l3_2.i; a null cursor gives an empty
                // immutable map.
                final Cursor query = provider.a.query(provider.b, l3_2.i, null, null, null);
                if (query == null) {
                    return Collections.emptyMap();
                }
                // The finally closes the cursor on every path after a non-null query, including
                // the zero-row return and any exception while reading.
                try {
                    final int count = query.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    Map map;
                    // Up to 256 rows go into an m.b_2 sized to the count; larger results use a
                    // HashMap with load factor 1.0, whose threshold equals its power-of-two table
                    // size, so count entries fit without resizing: 300 rows give 512 slots and
                    // threshold 512.
                    if (count <= 256) {
                        map = new m.b_2(count);
                    } else {
                        map = new HashMap<>(count, 1.0f);
                    }
                    while (query.moveToNext()) {
                        // Column 0 is the key and column 1 the value; in a HashMap a repeated key
                        // keeps the last row's value.
                        map.put(query.getString(0), query.getString(1));
                    }
                    return map;
                } finally {
                    query.close();
                }
            }
            // Other modes pass the u7.o_2 in target to u7.n_2.a and wrap the result in a new
            // p7.x_2 per call.
            default: {
                final u7.m_2 manager = u7.n_2.a((u7.o_2) this.target);
                return new p7.x_2(manager);
            }
        }
    }

    /**
     * Mode 14 wraps the array without copying, sets big-endian order and limits reads to the first
     * i bytes; an i above the array length makes limit throw IllegalArgumentException.
     */
    public MultiModeDispatcher(final byte[] array, final int i) {
        this.mode = 14;
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(array).order(ByteOrder.BIG_ENDIAN)).limit(i);
    }

    /**
     * Mode 27 keeps the com.google.android.gms.appid preferences in target and uses a marker file
     * to detect the first construction; once the marker exists, later constructions leave the
     * preferences untouched.
     */
    public MultiModeDispatcher(final Context context) {
        this.mode = 27;
        this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
        Object lock = b0.g_2.a;
        final File noBackupDir = b0.c_2.c(context);
        final File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // get() is true for empty preferences, so realGet() clears only when the marker
                // was just created and entries exist.
                if (file.createNewFile() && !this.get()) {
                    this.realGet();
                }
            } catch (IOException e) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Mode 9 keeps a j3.e_2 built around the given handler.
     */
    public MultiModeDispatcher(Handler handler) {
        this.mode = 9;
        this.target = new j3.e_2(handler);
    }

    /**
     * The caller must pair mode with the target type that mode's callbacks cast to.
     */
    public MultiModeDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 3 stores the value as given.
     */
    public MultiModeDispatcher(c0.b_2 value) {
        this.mode = 3;
        this.target = value;
    }

    /**
     * Mode 23 configures the behaviour and keeps no reference, so target stays null. Both alpha
     * distances are clamped to [0, 1], leaving 0.1 and 0.6 unchanged; getClass throws
     * NullPointerException for a null behaviour before any setter runs.
     */
    public MultiModeDispatcher(SwipeDismissBehavior swipeDismissBehavior) {
        this.mode = 23;
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(0);
    }

    /**
     * True when the preferences in target hold no entries; synchronized on this, like realGet.
     */
    private boolean get() {
        synchronized (this) {
            return ((SharedPreferences) this.target).getAll().isEmpty();
        }
    }

    /**
     * Clears every entry and writes with commit, which blocks until the write finishes; returns
     * null.
     */
    private Void realGet() {
        synchronized (this) {
            ((SharedPreferences) this.target).edit().clear().commit();
            return null;
        }
    }

    /**
     * Mode 4 keeps a GestureDetector for the listener, created with a null handler.
     */
    public MultiModeDispatcher(Context context, GestureDetector.SimpleOnGestureListener target) {
        this.mode = 4;
        this.target = new GestureDetector(context, target, null);
    }

    /**
     * Mode 5 keeps an o0.f_2 on API 25 and above, else a b_2 built with extra arguments 5 and 0,
     * both from the same URIs and description.
     */
    public MultiModeDispatcher(Uri target, ClipDescription clipDescription, Uri imageUri) {
        this.mode = 5;
        this.target = (Build.VERSION.SDK_INT >= 25) ? new o0.f_2(target, clipDescription, imageUri) : new b_2(target, clipDescription, imageUri, 5, 0);
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
