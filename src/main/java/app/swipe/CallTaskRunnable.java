/*
 * Runs one of three jobs chosen by an integer type; the jobs share only the static caller fields
 * in Utils. Type 0 keeps a swipe-dismiss animation going by reposting itself each animation frame,
 * then notifies the dismiss listener when asked to. Type 1 hands the call to a new thread that
 * runs a type-2 job with the running CallService. Any other type resolves the caller's title,
 * description and photo into Utils, then starts a UiTaskRunner on another thread.
 */
package app.swipe;

import android.content.ContentUris;
import android.graphics.BitmapFactory;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.service.CallService;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import com.google.android.material.behavior.SwipeDismissAccess;

import app.callscreen.listeners.UiTaskRunner;

import drag.DragHelper;

import java.io.InputStream;
import java.util.WeakHashMap;

import viewcompat.ViewAnimationCompat;
import viewcompat.ViewCompatHolder;

public final class CallTaskRunnable implements Runnable {
    public final Object target;
    /**
     * For type 0, forced means report a dismissal once settling ends; for caller lookup it enables
     * the conference shortcut.
     */
    public final boolean forced;
    public final Object payload;
    public final int type;

    public CallTaskRunnable(int type, Object target, Object payload, boolean forced) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.forced = forced;
    }

    // type 0 settles a swiped view, type 1 starts caller lookup on a new thread, others load caller info
    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        boolean forced = this.forced;
        Object payload = this.payload;
        String data = null;
        switch (type) {
            case 0:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
                DragHelper dragHelper = SwipeDismissAccess.a(swipeDismissBehavior);
                // While continueSettling returns true the task reposts itself; otherwise the
                // listener is called only when forced is set.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (forced) {
                        SwipeDismissBehavior.OnDismissListener listener = swipeDismissBehavior.getListener();
                        if (listener != null) {
                            listener.onDismiss((View) payload);
                        }
                    }
                } else {
                    View view = (View) payload;
                    WeakHashMap weakHashMap = ViewCompatHolder.viewMap;
                    ViewAnimationCompat.postOnAnimation(view, this);
                }

                return;
            case 1:
                CallService callService = CallService.instance;
                Call activeCall = (Call) payload;
                // The lookup runs off the calling thread, and forced is passed along unchanged.
                Thread thread = new Thread(new CallTaskRunnable(2, callService, activeCall, forced));
                thread.start();
                return;
            default:

                Call call = (Call) payload;
                // Property 1 is Call.Details.PROPERTY_CONFERENCE; a conference call gets the fixed
                // title, an empty description and the default picture only when forced is also
                // set.
                if ((call.getDetails().hasProperty(1)) && forced) {
                    Utils.titleName = "Conference Call";
                    Utils.desc = "";
                    Utils.bitmap = BitmapFactory.decodeResource(((CallService) target).getResources(), R.drawable.contdefault);
                } else {
                    try {
                        // A call with no handle throws here. The catch fills in the conference
                        // defaults and data stays null, so the contact lookup below is skipped.
                        data = call.getDetails().getHandle().getSchemeSpecificPart();
                    } catch (Exception e) {
                        Utils.titleName = "Conference Call";
                        Utils.desc = "";
                        Utils.bitmap = BitmapFactory.decodeResource(((CallService) target).getResources(), R.drawable.contdefault);
                    }
                    if (data != null) {
                        CallService context = (CallService) target;
                        String searchDisplayName = Utils.searchDisplayName(context, data);
                        // With a matching contact, the title is the contact name and the
                        // description is the number; otherwise the number itself is the title and
                        // the description is empty.
                        if (searchDisplayName != null) {
                            Utils.titleName = searchDisplayName;
                            Utils.desc = data;
                        } else {
                            Utils.titleName = data;
                            Utils.desc = "";
                        }
                        String contactId = Utils.getContactId(context, data);
                        if (contactId != null) {
                            try {
                                // A non-numeric contact id makes parseLong throw. That failure, or
                                // any failure while opening or decoding the photo, falls back to
                                // the default picture.
                                try (InputStream photoStream = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId)))) {
                                    Utils.bitmap = BitmapFactory.decodeStream(photoStream);
                                }
                                // The decoded photo is cropped to a circle only after the stream
                                // has been closed.
                                Utils.bitmap = Utils.getCircularBitmap(Utils.bitmap);
                            } catch (Exception e) {
                                Utils.bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.contdefault);
                            }
                        } else {
                            Utils.bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.contdefault);
                        }
                    }
                }
                // Started only after the Utils fields are written, in every branch of the lookup.
                new Thread(new UiTaskRunner(9, this)).start();
        }
    }
}
