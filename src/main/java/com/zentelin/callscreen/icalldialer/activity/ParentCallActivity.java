/*
 * Drives the in-call screen: it shows ringing, dialing, active, held and conference states of
 * Telecom calls, plus a contact detail panel for the number in Utils.numberCall. onCreate binds
 * every view and wires an incoming-call controller (slider and answer/decline buttons) and an
 * in-call controller (mute, audio route, hold, merge, add call). Only after that may
 * loadCurrentCalls run, because addCall dereferences those views. addCall is the state dispatcher:
 * for each call it picks the visible layout, background and list, then updateCallDetails and
 * updateCallTimer refresh the call list and chronometers. Listener classes receive this activity
 * and work on its public fields, which act as shared state.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.b0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.zentelin.callscreen.icalldialer.ICallApplication;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.CallObject;
import com.zentelin.callscreen.icalldialer.model.MultipleContect;
import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;
import com.zentelin.callscreen.icalldialer.utils.CallManager;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.callscreen.listeners.ShowPanelClickListener;
import app.callscreen.listeners.ShareContactVcardListener;
import app.callscreen.listeners.VideoCallClickListener;
import app.callscreen.listeners.SmsNumberClickListener;
import app.callscreen.listeners.VideoCallButtonListener;
import app.callscreen.listeners.BlockCallerClickListener;
import app.callscreen.listeners.CallStateObserver;
import app.callscreen.listeners.ParentCallToastListener;
import app.callscreen.listeners.CallNotificationBuilder;
import app.callscreen.listeners.ParentCallSmsClick;
import app.callscreen.listeners.ParentCallHolder;
import app.callscreen.listeners.ContactMailHolder;
import app.callscreen.listeners.EditContactClickListener2;
import app.callscreen.listeners.ConferenceCallSheetClickListener;
import app.callscreen.listeners.FavouriteToggleClickListener;
import app.callscreen.listeners.ParentCallWallpaperListener;
import app.callscreen.listeners.ParentCallHideListener;
import app.callscreen.listeners.ParentCallBackgroundLoader;
import app.callscreen.listeners.PlatformCompat;
import app.callscreen.listeners.UiUpdateTask;
import app.callscreen.listeners.ActivityWindowHelper;
import app.callscreen.listeners.WhatsappOpenListener2;
import app.callscreen.listeners.WhatsAppVideoCallListener;
import app.callscreen.listeners.AppBarSizeListener;
import app.callscreen.listeners.MultiTaskRunnable;

import de.hdodenhof.circleimageview.CircleImageView;

import app.dispatch.BaseActivity;

import app.callscreen.ui.MixedListAdapter;
import app.callscreen.ui.LanguageCallAdapter;

import app.ui.EndCallClickListener;
import app.ui.AudioRouteClickListener;
import app.ui.AnswerCallClickListener;
import app.ui.HoldClickListener;
import app.ui.AnswerActiveCallClickListener;
import app.ui.SelectContactClickListener;
import app.ui.CallController;
import app.ui.MergeCallClickListener;
import app.ui.SelectContactWhenActiveClickListener;
import app.ui.InCallUiController;
import app.ui.HoldCallListener;
import app.ui.AnswerCallListener;
import app.ui.ReconnectClickListener;
import app.ui.BluetoothProfileListener;
import app.ui.DialerKeypad;
import app.ui.DialogOpenListener;
import app.ui.MuteClickListener;
import app.ui.QuickResponseDialogListener;
import app.ui.AutoAnswerListener;
import app.ui.QuickMessageListener;
import app.ui.DeclineClickListener;

import callbacks.CategoryListener;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.messaging.NotificationPayloadHandler;

import database.DatabaseHelper;

import emails.EmailLoadState;

import contacts.ContactLoadState;

import compat.PermissionHelper;

import app.swipe.CallTaskRunnable;

/**
 * As a CategoryListener, a selection only closes the current bottom sheet. Most other behaviour
 * lives in listener objects built in onCreate, which read and write the public fields below.
 */
public class ParentCallActivity extends BaseActivity implements CategoryListener {

    public static final int zeroValue = 0;

    public RelativeLayout callerPhotoLayout;
    public ImageView conferenceInfoButton;
    /**
     * Kept in step with photoCallTimer: updateCallTimer stops, rebases and labels both
     * chronometers together.
     */
    public Chronometer callTimer;
    public Chronometer photoCallTimer;
    /**
     * Controller for the ringing UI. onCreate allocates its calls and contacts lists before
     * anything else touches them, and addCall clears calls and refills it with the quick
     * responses.
     */
    public CallController incomingCallView;
    /**
     * Controller for the dialing, active and held UI. Its callsRecycler holds the same
     * RecyclerView instance as callListView.
     */
    public InCallUiController outgoingCallView;
    public TextView callNumberText;
    public TextView contactNameText;
    public TextView photoContactNameText;
    public TextView photoContactNameMarquee;
    public CircleImageView profilePic;
    /**
     * Set in onCreate after PreferenceManager.Companion.init. Its 'ios16or17' integer (default 17)
     * chooses between the two layouts and drives several visibility rules throughout the class.
     */
    public PreferenceManager preferences;
    public RecyclerView callListView;
    /**
     * updateCallDetails sets this adapter's prefManager, contextOrCalls and languages fields
     * directly before calling notifyDataSetChanged.
     */
    public LanguageCallAdapter callListAdapter;
    /**
     * onCategorySelected calls dismiss on this field, so it must be assigned before a category can
     * be picked.
     */
    public BottomSheetDialog dialog;
    public SharedPreferences prefs;
    public TextView favouriteButton;
    public ImageView backgroundImage;
    public TextView editContactButton;
    public VideoView videoView;
    public TextView blockButton;
    /**
     * Number last chosen by updateCallTimer: it comes from the call handle, or from
     * Utils.numberCall when the call or handle is missing. It can be null.
     */
    public String displayedNumber;
    /**
     * Copied from Utils.numberCall once in onCreate. Every contact lookup for the detail panel
     * (photo, name, id, block state) uses this value.
     */
    public String currentNumber;
    /**
     * Text for the return-to-call notification: the call's number, or 'Return to call' when there
     * is no current call.
     */
    public String returnLabel;
    public CardView whatsappCard;
    public LinearLayout layout16;
    public CardView emailCard;
    public LinearLayout layout17;
    public CardView emailListCard;
    public SimpleContact contact;
    public TextView contactNameView;
    public CardView callCard;
    public CardView messageCard;
    public CardView phoneNumbersCard;
    public RelativeLayout backButton;
    public LinearLayout whatsappCallButton;
    public LinearLayout whatsappMessageButton;
    public LinearLayout whatsappVideoCallButton;
    public ImageView emailIcon;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public CircleImageView contactImage;
    public TextView shareButton;
    public TextView messageButton;
    public LinearLayout centerLayout;
    /**
     * Contact id looked up from currentNumber. It drives the favourite check and is passed as a
     * string to the email and contact loaders.
     */
    public int contactId;
    public RelativeLayout callerFullLayout;
    public ImageView messageIcon;
    public ImageView whatsappIcon;
    public TextView emailText;
    public TextView messageText;
    public TextView whatsappText;
    public CardView contactPosterCard;
    public MixedListAdapter photoLoader;
    public RelativeLayout topLayout;
    public LinearLayout nameLayout;
    public final ArrayList callItems = new ArrayList<>();
    public final ArrayList contactItems = new ArrayList<>();
    public final ArrayList numberItems = new ArrayList<>();
    public final ArrayList emailItems = new ArrayList<>();
    public final boolean enabled = true;
    /**
     * Calls shown in callListView when the list is visible. updateCallDetails hands this same
     * instance to the adapter, so changes to it appear after the next notifyDataSetChanged.
     */
    public final ArrayList selectedCalls = new ArrayList<>();
    /**
     * True while the screen shows a conference. addCall and updateCallTimer read it; when it is
     * true, updateCallTimer calls refreshUi instead of starting the per-call background task.
     */
    public boolean conferenceActive = false;
    /**
     * Tested in addCall for a ringing call. A non-empty path ending in .mp4 shows videoView; any
     * other non-empty path shows backgroundImage.
     */
    public String lastVideoPath = "";
    /**
     * Two-colour pairs for applyGradientText. The first entry doubles as the plain text colour,
     * and both entries are the gradient stops; LinearGradient needs at least two.
     */
    public final int[] whiteGradient = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
    public final int[] lightBlueGradient = new int[]{Color.parseColor("#E0EAFC"), Color.parseColor("#CFDEF3")};
    public final int[] aquaGreenGradient = new int[]{Color.parseColor("#00C9FF"), Color.parseColor("#92FE9D")};
    public final int[] magentaCyanGradient = new int[]{Color.parseColor("#fc00ff"), Color.parseColor("#00dbde")};
    public final int[] orangeRedGradient = new int[]{Color.parseColor("#ff9068"), Color.parseColor("#ff4b1f")};
    public final int[] redPinkGradient = new int[]{Color.parseColor("#FF512F"), Color.parseColor("#DD2476")};
    public final int[] orangeYellowGradient = new int[]{Color.parseColor("#e65c00"), Color.parseColor("#F9D423")};
    public final int[] greenGradient = new int[]{Color.parseColor("#1D976C"), Color.parseColor("#93F9B9")};
    public final int[] whiteGrayGradient = new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#E4E4E4")};
    public final int[] grayWhiteGradient = new int[]{Color.parseColor("#E4E4E4"), Color.parseColor("#FFFFFF")};
    public final int[] silverGradient = new int[]{Color.parseColor("#D5D5D5"), Color.parseColor("#9F9E9E")};
    public final int[] taupeGradient = new int[]{Color.parseColor("#D6CECE"), Color.parseColor("#857C7C")};
    public final int[] blackGradient = new int[]{Color.parseColor("#000000"), Color.parseColor("#393939")};
    public final int[] charcoalGradient = new int[]{Color.parseColor("#2C2C2C"), Color.parseColor("#6A6969")};
    public final int[] grayGradient = new int[]{Color.parseColor("#7C7C7C"), Color.parseColor("#4E4E4E")};
    public final int[] darkGradient = new int[]{Color.parseColor("#3C3C3C"), Color.parseColor("#191919")};
    /**
     * Photo URI of the matched contact row, set in onCreate. It stays empty when no row has a
     * photo and is passed into the SimpleContact.
     */
    public String photoUri = "";
    /**
     * Guards the LiveEventBus registration in onResume, so the four observers are added once per
     * activity instance rather than on every resume.
     */
    private boolean observersAdded = false;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Utils.AdsOpenIntrestial = false;
    }

    /**
     * Below API 33, when the storage read check returns 0 (the platform's granted code), the
     * device wallpaper drawable is shown. In every other case, including all of API 33 and above,
     * the bundled calling_bg image is used.
     */
    public static void loadWallpaper(ParentCallActivity activity) {
        ImageView imageView;
        if (Build.VERSION.SDK_INT < 33) {
            if (PermissionHelper.checkPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                Drawable drawable = WallpaperManager.getInstance(activity).getDrawable();
                activity.backgroundImage.setImageDrawable(drawable);
                return;
            }
            imageView = activity.backgroundImage;
        } else {
            imageView = activity.backgroundImage;
        }
        // Reached both when the permission is missing on older releases and, always, on API 33 and
        // above.
        imageView.setImageResource(R.drawable.calling_bg);
    }

    /**
     * Sets the first colour as a solid fallback, then replaces the paint shader with a diagonal
     * gradient from (0,0) to (text width, text size). Example: a label measuring 60 px at a 40 px
     * text size gets a gradient toward (60, 40) that repeats beyond that point. An empty array
     * leaves the text unchanged; a one-element array sets only the solid colour, because the
     * gradient constructor throws.
     */
    public static void applyGradientText(TextView textView, int[] iArr) {
        try {
            textView.setTextColor(iArr[0]);
            // The width is measured from the current text, so after the text changes the shader
            // keeps the old span until this method runs again.
            LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, textView.getPaint().measureText(textView.getText().toString()), textView.getTextSize(), iArr, (float[]) null, Shader.TileMode.REPEAT);
            textView.getPaint().setShader(linearGradient);
        } catch (Exception e) {
            e.toString();
        }
    }

    // Chronometer base matching the moment the call was connected
    public static long getCallStartBase(Call call) {
        // Converts the wall-clock connect time into the elapsedRealtime timebase that Chronometer
        // uses. Example: connected at 10,000 ms wall time, now 40,000 ms, with elapsedRealtime at
        // 500,000 ms, gives 500,000 − 30,000 = 470,000. The chronometer then shows 00:30.
        if (call != null && call.getDetails() != null) {
            return SystemClock.elapsedRealtime()
                    - (System.currentTimeMillis() - call.getDetails().getConnectTimeMillis());
        }
        // Returns 0 for a null call or null details; updateCallTimer only calls this with a
        // non-null call.
        return 0L;
    }

    /**
     * Asks for this app to become the default phone app. If it already is, a toast says so. On API
     * 29 and above it returns silently when the dialer role is unavailable or already held;
     * otherwise it launches the role request with request code 100. On older releases it returns
     * if the package already matches the Telecom default, else opens the change-default-dialer
     * screen with the same code. Only when no activity handles that screen does the 'not
     * supported' toast appear.
     */
    public final void requestDefaultDialer(Context context) {
        // Fetched before the branch, but used only on the pre-29 path.
        TelecomManager telecomManager = (TelecomManager) context.getSystemService("telecom");
        String message;
        if (Utils.isDefaultDialer(context)) {
            message = "Your app is already default";
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                RoleManager roleManager = context.getSystemService(RoleManager.class);
                if (!PlatformCompat.isDialerRoleAvailable(roleManager)) {
                    return;
                }
                if (PlatformCompat.isDialerRoleHeld(roleManager)) {
                    return;
                }
                startActivityForResult(PlatformCompat.createDialerRoleIntent(roleManager), 100);
                return;
            }
            if (context.getPackageName().equals(telecomManager.getDefaultDialerPackage())) {
                return;
            }
            // Assigned before the try so the toast after the catch carries this text.
            message = "Your device is not supported.";
            try {
                startActivityForResult(new Intent("android.telecom.action.CHANGE_DEFAULT_DIALER")
                        .putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", context.getPackageName()),
                        100);
                // Returns after a successful launch, so the toast is skipped.
                return;
            } catch (ActivityNotFoundException e) {
                // no dialer chooser available: the toast below is shown
            }
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, message, 0).show();
    }

    /**
     * Looks up the Contacts Data row whose display name equals name and whose mimetype is the
     * voice-call entry in the query. Returns that row's _id, or 0 when there is no row or the
     * cursor is null. With several matches, the first in display-name order wins.
     */
    public final int getWhatsAppCallDataId(String name) {
        Cursor cursor = getContentResolver()
                .query(ContactsContract.Data.CONTENT_URI, new String[]{"_id"}, "display_name=? and mimetype=?",
                        new String[]{name, "vnd.android.cursor.item/vnd.com.whatsapp.voip.call"}, "display_name");
        int dataId = 0;
        // The count check and moveToNext together position the cursor on the first row before
        // reading.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
            dataId = cursor.getInt(cursor.getColumnIndex("_id"));
        }
        if (cursor != null) {
            cursor.close();
        }
        return dataId;
    }

    /**
     * Resolves a number to its contact name through PhoneLookup, which matches on the phone number
     * rather than the exact string. Returns an empty string, not null, when nothing matches or the
     * provider returns no cursor.
     */
    public final String getContactDisplayName(Context context, String number) {
        // Uri.encode stops characters such as '#' or '+' from being read as URI syntax in the
        // lookup path.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"display_name"}, null, null, null);
        String name = "";
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        return name;
    }

    /**
     * Replays every current call through addCall, passing the full list each time so addCall can
     * look for held calls and count calls in it.
     */
    public final void loadCurrentCalls() {
        List<Call> callList = CallManager.getCallList(getApplicationContext());
        if (callList != null && !callList.isEmpty()) {
            for (Call call : callList) {
                addCall(new CallObject(call, call.getState()), callList);
            }
            return;
        }
        // A null or empty call list leaves nothing to show, so the screen closes.
        finish();
    }

    /**
     * Central state dispatcher. A null call, null list or empty list finishes the activity.
     * Otherwise it records whether the call is the conference call and shows the single-call view
     * when the list holds no held call. It then branches on the Telecom state: 2 ringing, 0 new, 1
     * dialing, 3 holding, 4 active, and 8 to 11 for account selection, connecting, disconnecting
     * and pulling. Ringing, new and dialing end at the shared updateCallTimer after the switch;
     * every other state returns from inside it.
     */
    public final void addCall(CallObject callObject, List list) {
        if (callObject != null && list != null && list.size() != 0) {
            // A one-element array, so ParentCallBackgroundLoader can write back a result that the
            // ringing branch reads.
            boolean[] state0 = {false};
            // Posted 10 ms later on a Handler bound to the calling thread's looper.
            new Handler().postDelayed(new ParentCallBackgroundLoader(this, state0), 10L);
            Call conferenceCall = CallManager.getConferenceCall(getApplicationContext());
            Call currActiveCall = callObject.getCall();
            int callState = callObject.getState();
            boolean isInConference = CallManager.isEqual(conferenceCall, currActiveCall);
            // Recomputed on every update; the active-conference branch below can set it back to
            // true.
            conferenceActive = isInConference;
            // With no held call, the call list is hidden and the timer shows this call. With a
            // held call, the holding branch decides whether the list appears.
            if (CallManager.getHoldCall(list) == null) {
                updateCallDetails(false, currActiveCall, isInConference);
            }
            if (callState == 2 /* RINGING */) {
                // Trace: lastVideoPath 'a.mp4' shows the video; 'a.png' shows the image; an empty
                // path shows the video only if state0[0] is already true.
                if (!lastVideoPath.equals("") ? !lastVideoPath.endsWith(".mp4") : !state0[0]) {
                    videoView.setVisibility(View.GONE);
                    backgroundImage.setVisibility(View.VISIBLE);
                } else {
                    videoView.setVisibility(View.VISIBLE);
                    backgroundImage.setVisibility(View.GONE);
                }
                // Resets the slider and binds the ringing call to the controller before any
                // visibility decisions.
                CallController controller = incomingCallView;
                controller.slider.resetSlider();
                controller.call = currActiveCall;
                ParentCallActivity activity = controller.activity;
                // Reads the stored quick-response list. When it is empty, the four default
                // responses are added and saved, so later rings read the saved list.
                int size = SP_Helper.getListString(activity, "").size();
                ArrayList responses = controller.calls;
                responses.clear();
                if (size != 0) {
                    responses.addAll(SP_Helper.getListString(activity, ""));
                } else {
                    responses.add(activity.getString(R.string.response1));
                    responses.add(activity.getString(R.string.response2));
                    responses.add(activity.getString(R.string.response3));
                    responses.add(activity.getString(R.string.response4));
                    SP_Helper.putListString(activity, "", responses);
                }
                // The calling_icon table decides the button style. With at least one row, the
                // visibility and icon fields are left as they were. With no rows, the button
                // layout is shown and the icon paths come from the 'ansicon' and 'reicon'
                // preferences.
                DatabaseHelper dbHelper = new DatabaseHelper(activity);
                Cursor cursor = dbHelper.getReadableDatabase()
                        .rawQuery("SELECT NUMBER,RECEVIEICON,REJECTICON   FROM calling_icon", new String[0]);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        cursor.getString(0);
                        cursor.getString(1);
                        cursor.getString(2);
                    } while (cursor.moveToNext());
                } else {
                    controller.layoutThree.setVisibility(View.VISIBLE);
                    controller.slider.setVisibility(View.GONE);
                    controller.layoutSix.setVisibility(View.GONE);
                    controller.timerText.setVisibility(View.GONE);
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("myprefs", 0);
                    controller.answerIcon = sharedPreferences.getString("ansicon", "");
                    controller.rejectIcon = sharedPreferences.getString("reicon", "");
                }
                if (cursor != null) {
                    cursor.close();
                }
                dbHelper.close();
                // With more than one call in the Telecom list, the alternative button set
                // (buttons_layout2) is shown and every notification this app has posted is
                // cancelled.
                if (CallManager.getCallList(activity).size() > 1) {
                    controller.layoutThree.setVisibility(View.GONE);
                    controller.slider.setVisibility(View.GONE);
                    controller.timerText.setVisibility(View.GONE);
                    controller.layoutSix.setVisibility(View.VISIBLE);
                    ((NotificationManager) activity.getSystemService("notification")).cancelAll();
                } else if (controller.answerIcon.equals("") && controller.rejectIcon.equals("")) {
                    controller.layoutSix.setVisibility(View.GONE);
                    controller.layoutThree.setVisibility(View.GONE);
                    controller.slider.setVisibility(View.VISIBLE);
                    controller.slider.resetSlider();
                    controller.slider.setAnimDuration(1L);
                    controller.timerText.setVisibility(View.VISIBLE);
                } else {
                    controller.layoutThree.setVisibility(View.VISIBLE);
                    controller.slider.setVisibility(View.GONE);
                    controller.timerText.setVisibility(View.GONE);
                    controller.layoutSix.setVisibility(View.GONE);
                }
                Glide.with(activity).load(controller.answerIcon).into(controller.iconTwo);
                Glide.with(activity.getApplicationContext()).load(controller.rejectIcon).into(controller.iconOne);
                // The ringing container takes over from the outgoing info panel, which is hidden.
                controller.container.setVisibility(View.VISIBLE);
                outgoingCallView.callInfoContainer.setVisibility(View.GONE);
            } else {
                switch (callState) {
                    // NEW hides both backgrounds, updates the controller, then falls through to
                    // updateCallTimer after the switch.
                    case 0 /* NEW */:
                        videoView.setVisibility(View.GONE);
                        backgroundImage.setVisibility(View.GONE);
                        outgoingCallView.updateCallState(currActiveCall, isInConference);
                        incomingCallView.hideContainer();
                        break;

                    case 1 /* DIALING */:
                        // On the '17' layout the background views stay as they are while dialing;
                        // other layouts hide them.
                        if (preferences.getInteger("ios16or17", 17).intValue() != 17) {
                            videoView.setVisibility(View.GONE);
                            backgroundImage.setVisibility(View.GONE);
                        }
                        // Contact info starts loading on a new thread before the controller
                        // updates; the timer is set after the switch.
                        loadCallInfoAsync(currActiveCall, isInConference);
                        outgoingCallView.updateCallState(currActiveCall, isInConference);
                        incomingCallView.hideContainer();
                        break;

                    // Transitional states update the controller and return, so the shared timer
                    // update after the switch is skipped for them.
                    case 8 /* SELECT_PHONE_ACCOUNT */:
                    case 9 /* CONNECTING */:
                    case 10 /* DISCONNECTING */:
                    case 11 /* PULLING_CALL */:
                        videoView.setVisibility(View.GONE);
                        backgroundImage.setVisibility(View.GONE);
                        outgoingCallView.updateCallState(currActiveCall, isInConference);
                        incomingCallView.hideContainer();
                        return;

                    // Holding, with no conference: a call that has a parent returns at once; with
                    // at most one entry from getCallWhichParentNull, the held call is shown as the
                    // single call. For the conference call itself, at most one entry shows it
                    // singly, then returns unless it is still holding. A held call that is not the
                    // conference follows the first rule and also hides the backgrounds. Every path
                    // that does not return shows the call list.
                    case 3 /* HOLDING */:
                        videoView.setVisibility(View.GONE);
                        backgroundImage.setVisibility(View.GONE);
                        incomingCallView.hideContainer();
                        if (conferenceCall == null) {
                            if ((currActiveCall != null ? currActiveCall.getParent() : null) != null) {
                                return;
                            }
                            if (CallManager.getCallWhichParentNull(list).size() <= 1) {
                                loadCallInfoAsync(currActiveCall, isInConference);
                                updateCallDetails(false, currActiveCall, isInConference);
                                outgoingCallView.updateCallState(currActiveCall, isInConference);
                                return;
                            }
                        } else if (CallManager.isEqual(conferenceCall, currActiveCall)) {
                            if (CallManager.getCallWhichParentNull(list).size() <= 1) {
                                loadCallInfoAsync(currActiveCall, isInConference);
                                updateCallDetails(false, currActiveCall, isInConference);
                                if (currActiveCall == null || currActiveCall.getState() != 3) {
                                    return;
                                }
                            }
                        } else {
                            if ((currActiveCall != null ? currActiveCall.getParent() : null) != null) {
                                return;
                            }
                            if (CallManager.getCallWhichParentNull(list).size() <= 1) {
                                loadCallInfoAsync(currActiveCall, isInConference);
                                updateCallDetails(false, currActiveCall, isInConference);
                                videoView.setVisibility(View.GONE);
                                backgroundImage.setVisibility(View.GONE);
                                outgoingCallView.updateCallState(currActiveCall, isInConference);
                                return;
                            }
                        }
                        // Reached with more than one entry from getCallWhichParentNull, or when a
                        // conference call is still on hold. The list view replaces the single-call
                        // timer.
                        updateCallDetails(true, currActiveCall, isInConference);
                        return;

                    case 4 /* ACTIVE */:
                        // When the conference call itself is active, the screen shows the
                        // conference, whichever call triggered this update.
                        if (conferenceCall != null && conferenceCall.getState() == 4) {
                            if (preferences.getInteger("ios16or17", 17).intValue() != 17) {
                                videoView.setVisibility(View.GONE);
                                backgroundImage.setVisibility(View.GONE);
                            }
                            outgoingCallView.updateCallState(conferenceCall, true);
                            incomingCallView.hideContainer();
                            conferenceActive = true;
                            updateCallTimer(conferenceCall, true);
                        } else {
                            if (preferences.getInteger("ios16or17", 17).intValue() != 17) {
                                videoView.setVisibility(View.GONE);
                                backgroundImage.setVisibility(View.GONE);
                            }
                            outgoingCallView.updateCallState(currActiveCall, isInConference);
                            incomingCallView.hideContainer();
                            conferenceActive = isInConference;
                            updateCallTimer(currActiveCall, isInConference);
                        }
                        // Contact info loads for the call that triggered the update, even when the
                        // conference is what is displayed.
                        loadCallInfoAsync(currActiveCall, isInConference);
                        return;

                    // Other states, including DISCONNECTED (7), change nothing here.
                    default:
                        return;
                }
            }
            updateCallTimer(currActiveCall, isInConference);
            return;
        }
        finish();
    }

    /**
     * runOnUiThread runs UiUpdateTask mode 0 at once when already on the main thread and posts it
     * otherwise.
     */
    public final void refreshUi() {
        runOnUiThread(new UiUpdateTask(this, 0));
    }

    /**
     * Uses the fixed id 4141, so each call replaces the previous return-to-call notification
     * instead of adding another. Failures while building or posting are swallowed.
     */
    public final void showReturnToCallNotification(String text) {
        try {
            ((NotificationManager) getSystemService("notification")).notify(4141, new CallNotificationBuilder(this, text).buildNotification());
        } catch (Exception e) {
            // the notification is optional
        }
    }

    /**
     * With showList false, hides the list and refreshes the timer for call. With showList true and
     * a non-null call, shows the list and fills the adapter. A call with the conference property,
     * when isConference is true, keeps selectedCalls as it is and labels the list 'Conference
     * Call'. Any other call with a handle replaces selectedCalls with just that call.
     */
    public final void updateCallDetails(boolean showList, Call call, boolean isConference) {
        View view = callListView;
        if (showList) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            updateCallTimer(call, isConference);
        }
        if (showList && call != null) {
            // property 1 marks a conference call
            boolean hasProperty = call.getDetails().hasProperty(1);
            ArrayList calls = this.selectedCalls;
            LanguageCallAdapter adapter;
            if (hasProperty && isConference) {
                adapter = callListAdapter;
                adapter.prefManager = "";
                adapter.contextOrCalls = calls;
                adapter.languages = "Conference Call";
            } else {
                // A call without a handle skips the clear, so selectedCalls keeps its earlier
                // entries.
                if (call.getDetails().getHandle() != null) {
                    String number = call.getDetails().getHandle().getSchemeSpecificPart();
                    calls.clear();
                    calls.add(call);
                    // A handle whose number is null returns after the list was already reset but
                    // before notifyDataSetChanged.
                    if (number == null) {
                        return;
                    }
                }
                adapter = callListAdapter;
                adapter.prefManager = "";
                adapter.contextOrCalls = calls;
                adapter.languages = "";
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts a new thread running CallTaskRunnable mode 1 for each call passed in.
     */
    public final void loadCallInfoAsync(Call call, boolean isConference) {
        new Thread(new CallTaskRunnable(1, this, call, isConference)).start();
    }

    /**
     * Stops both chronometers first, so ticking does not overwrite a new base or a text label.
     * ACTIVE (4) rebases both to the connect time, stores the base in Utils.callStartTime and
     * restarts them. CONNECTING, DISCONNECTING, DIALING, HOLDING and RINGING each show their label
     * instead; other states leave the stopped chronometers as they were. A conference then
     * refreshes through refreshUi; otherwise the caller's number picks the photo or name layout
     * and a background task runs.
     */
    public final void updateCallTimer(Call call, boolean isConference) {
        if (call != null) {
            Chronometer chronometer = callTimer;
            if (chronometer != null) {
                chronometer.stop();
                photoCallTimer.stop();
                int state = call.getState();
                // layout17 is shown for the '17' layout preference and layout16 otherwise; the
                // ACTIVE branch repeats this choice.
                if (preferences.getInteger("ios16or17", 17).intValue() == 17) {
                    layout16.setVisibility(View.GONE);
                    layout17.setVisibility(View.VISIBLE);
                } else {
                    layout16.setVisibility(View.VISIBLE);
                    layout17.setVisibility(View.GONE);
                }
                if (state == 4) {
                    // getCallStartBase is evaluated once per use, so the three bases can differ by
                    // the few milliseconds between evaluations.
                    Utils.callStartTime = getCallStartBase(call);
                    callTimer.setBase(getCallStartBase(call));
                    callTimer.start();
                    photoCallTimer.setBase(getCallStartBase(call));
                    photoCallTimer.start();
                    if (preferences.getInteger("ios16or17", 17).intValue() == 17) {
                        layout16.setVisibility(View.GONE);
                        layout17.setVisibility(View.VISIBLE);
                    } else {
                        layout16.setVisibility(View.VISIBLE);
                        layout17.setVisibility(View.GONE);
                    }
                } else if (state == 9) {
                    callTimer.setText(getResources().getString(R.string.connecting));
                    photoCallTimer.setText(getResources().getString(R.string.connecting));
                } else if (state == 10) {
                    callTimer.setText(getResources().getString(R.string.disconnecting));
                    photoCallTimer.setText(getResources().getString(R.string.disconnecting));
                } else if (state == 1) {
                    callTimer.setText(getResources().getString(R.string.dialing));
                    photoCallTimer.setText(getResources().getString(R.string.dialing));
                } else if (state == 3) {
                    callTimer.setText(getResources().getString(R.string.hold));
                    photoCallTimer.setText(getResources().getString(R.string.hold));
                } else if (state == 2) {
                    callTimer.setText(getResources().getString(R.string.ringing));
                    photoCallTimer.setText(getResources().getString(R.string.ringing));
                }
            }
        }
        // For a conference, the number, photo and background task are skipped; only refreshUi
        // runs, and its failures are only logged.
        if (isConference) {
            try {
                refreshUi();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            conferenceInfoButton.setVisibility(View.GONE);
            // Falls back to Utils.numberCall when the call or its handle is missing. A null call
            // does not throw here, because the condition tests call first.
            displayedNumber = call != null && call.getDetails().getHandle() != null
                    ? call.getDetails().getHandle().getSchemeSpecificPart() : Utils.numberCall;
            String number = displayedNumber;
            if (number == null) {
                return;
            }
            // A number with a display image shows the photo layout, otherwise the name layout. The
            // '17' layout then always forces the name layout.
            if (Utils.getDisplayImage(this, number) == null) {
                callerPhotoLayout.setVisibility(View.GONE);
                nameLayout.setVisibility(View.VISIBLE);
            } else {
                callerPhotoLayout.setVisibility(View.VISIBLE);
                nameLayout.setVisibility(View.GONE);
            }
            if (preferences.getInteger("ios16or17", 17).intValue() == 17) {
                callerPhotoLayout.setVisibility(View.GONE);
                nameLayout.setVisibility(View.VISIBLE);
            }
            // If conferenceActive is already true, the UI is refreshed instead of starting
            // MultiTaskRunnable mode 5 on a new thread.
            if (conferenceActive) {
                refreshUi();
            } else {
                new Thread(new MultiTaskRunnable(this, 5, call)).start();
            }
        }
    }

    public final void startWhatsAppVideoCall(Long dataId) {
        if (PermissionHelper.checkPermission(this, "android.permission.CALL_PHONE") == 0) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse("content://com.android.contacts/data/" + Long.toString(dataId.longValue())),
                    "vnd.android.cursor.item/vnd.com.whatsapp.video.call");
            intent.setPackage("com.whatsapp");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Whatsapp not installed.", 0).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 28) {
            // 512 is WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, which lets the window
            // extend past the screen decorations.
            getWindow().setFlags(512, 512);
        }
        Utils.hide_navigation(this);
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        setRequestedOrientation(1);
        if (Build.VERSION.SDK_INT >= 27) {
            // The lock-screen helpers are wrapped, so a failure there only logs and the screen
            // still opens.
            try {
                ActivityWindowHelper.showParentCallOverLockScreen(this);
                ActivityWindowHelper.turnOnParentCallScreen(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // init must run before getInstance; nearly every state method uses preferences afterwards.
        PreferenceManager.Companion companion = PreferenceManager.Companion;
        companion.init(this);
        preferences = companion.getInstance(this);
        Utils.setApplicationLocale(new PrefManager(this).getString("key_prefs_lang"), this);
        // The value 17, also the default, selects activity_parent_callnew; any other value selects
        // activity_parent_call. Both layouts must contain every id looked up below, or later calls
        // on those views fail.
        setContentView(preferences.getInteger("ios16or17", 17).intValue() == 17 ? R.layout.activity_parent_callnew : R.layout.activity_parent_call);
        Utils.AdsOpenIntrestial = true;
        callerFullLayout = findViewById(R.id.idcallerfull);
        conferenceInfoButton = findViewById(R.id.conference_call_info);
        backgroundImage = findViewById(R.id.videoView1);
        videoView = findViewById(R.id.videoView);
        callerPhotoLayout = findViewById(R.id.photo_layout);
        nameLayout = findViewById(R.id.name_layout);

        centerLayout = findViewById(R.id.tocenter);
        findViewById(R.id.btn_info).setOnClickListener(new ShowPanelClickListener(this));

        layout16 = findViewById(R.id.layout16);
        layout17 = findViewById(R.id.layout17);
        callNumberText = findViewById(R.id.call_number);
        contactNameText = findViewById(R.id.tv_contactName);

        profilePic = findViewById(R.id.profile_pic);
        photoContactNameText = findViewById(R.id.photo_tv_contactName);

        photoContactNameMarquee = findViewById(R.id.photo_tv_contactName_17_1);
        // Focusable plus selected lets a single-line marquee scroll without user focus.
        photoContactNameMarquee.setFocusable(true);
        photoContactNameMarquee.setSelected(true);

        callTimer = findViewById(R.id.chronometer);
        photoCallTimer = findViewById(R.id.photo_chronometer);

        topLayout = findViewById(R.id.top_layout);
        callListView = findViewById(R.id.callListView);
        callListView.setLayoutManager(new LinearLayoutManager(this));
        // updateCallDetails later mutates this same adapter instance.
        callListAdapter = new LanguageCallAdapter(this);

        callListView.setAdapter(callListAdapter);
        photoLoader = new MixedListAdapter(this);
        switch (3) {
            case 1:
                photoLoader.extra = this;
                break;
            default:
                photoLoader.extra = this;
                break;
        }
        // 0 is View.VISIBLE.
        topLayout.setVisibility(0);

        // Mode 0 is Context.MODE_PRIVATE. The same 'myprefs' file supplies the answer and reject
        // icon preferences that addCall reads.
        prefs = getSharedPreferences("myprefs", 0);

        // The lists are allocated before the controller's views and listeners are set, because
        // addCall clears and refills calls.
        incomingCallView = new CallController();
        incomingCallView.calls = new ArrayList<>();
        incomingCallView.contacts = new ArrayList<>();
        incomingCallView.activity = this;

        incomingCallView.container = findViewById(R.id.lay_incoming);
        incomingCallView.timerText = findViewById(R.id.txt_decline);
        incomingCallView.layoutOne = findViewById(R.id.loutRemindMe);
        incomingCallView.layoutTwo = findViewById(R.id.loutMessage);
        incomingCallView.layoutThree = findViewById(R.id.buttons_layout);
        incomingCallView.layoutSix = findViewById(R.id.buttons_layout2);
        incomingCallView.layoutSeven = findViewById(R.id.rl_end_accept);
        incomingCallView.layoutEight = findViewById(R.id.reject);
        incomingCallView.layoutNine = findViewById(R.id.rl_hold_accpet);
        incomingCallView.layoutFour = findViewById(R.id.layHangUp1);

        incomingCallView.iconOne = findViewById(R.id.imgHangUp);
        incomingCallView.iconTwo = findViewById(R.id.imgAns);
        incomingCallView.layoutFive = findViewById(R.id.layAns1);

        incomingCallView.slider = findViewById(R.id.slide_to_answer);
        Chronometer timerTick = findViewById(R.id.chronometer);

        incomingCallView.slider.setOnSlideToActAnimationEventListener(new b0_2(incomingCallView));

        incomingCallView.layoutFive.setOnClickListener(new AnswerCallListener(incomingCallView));
        incomingCallView.layoutFour.setOnClickListener(new ReconnectClickListener(incomingCallView));
        incomingCallView.timerText.setOnClickListener(new DialogOpenListener(incomingCallView));
        incomingCallView.layoutTwo.setOnClickListener(new QuickResponseDialogListener(incomingCallView));
        incomingCallView.layoutOne.setOnClickListener(new QuickMessageListener(incomingCallView));
        incomingCallView.layoutEight.setOnClickListener(new EndCallClickListener(incomingCallView));

        incomingCallView.layoutSeven.setOnClickListener(new AnswerCallClickListener(incomingCallView));

        incomingCallView.layoutNine.setOnClickListener(new AnswerActiveCallClickListener(incomingCallView));

        // This second controller covers dialing, active and held calls and shares callListView
        // through callsRecycler.
        outgoingCallView = new InCallUiController();

        outgoingCallView.deviceAdapter = new BluetoothProfileListener(outgoingCallView);
        outgoingCallView.activity = this;
        outgoingCallView.callsRecycler = callListView;
        outgoingCallView.overlayContainer = findViewById(R.id.outgoing_top_layout);
        outgoingCallView.bluetoothRow = findViewById(R.id.button_mute);
        outgoingCallView.speakerIcon = findViewById(R.id.imgmute);
        outgoingCallView.callActionsLayout = findViewById(R.id.ll_keypad);
        outgoingCallView.secondCallLayout = findViewById(R.id.button_swap);
        outgoingCallView.mergeLayout = findViewById(R.id.ll_audio);
        outgoingCallView.activeCallLayout = findViewById(R.id.ll_add_call);
        outgoingCallView.incomingLayout = findViewById(R.id.button_hold);
        outgoingCallView.callInfoContainer = findViewById(R.id.lay_outgoing);
        outgoingCallView.extraLayout = findViewById(R.id.ll_contacts);
        outgoingCallView.primaryLabel = findViewById(R.id.tv_add_call);
        outgoingCallView.secondaryLabel = findViewById(R.id.tv_hold);
        outgoingCallView.holdLabel = findViewById(R.id.tv_merge);
        outgoingCallView.durationLabel = findViewById(R.id.tv_swap);
        outgoingCallView.holdLayout = findViewById(R.id.ll_merge);
        outgoingCallView.recordIcon = findViewById(R.id.img_audio);
        outgoingCallView.statusLabel = findViewById(R.id.txt_audiodest);
        ImageView swapIcon = findViewById(R.id.imgswap);
        outgoingCallView.avatarImage = findViewById(R.id.imghold);
        outgoingCallView.muteIcon = findViewById(R.id.imgHangup);
        ImageView keypadIcon = findViewById(R.id.img_Keypad_new);
        outgoingCallView.callStateListener = new DialerKeypad(this, callListView, topLayout, outgoingCallView.overlayContainer);

        outgoingCallView.bluetoothRow.setOnClickListener(new MuteClickListener(outgoingCallView));
        outgoingCallView.callActionsLayout.setOnClickListener(new AutoAnswerListener(outgoingCallView));
        outgoingCallView.muteIcon.setOnClickListener(new DeclineClickListener(outgoingCallView));
        outgoingCallView.mergeLayout.setOnClickListener(new AudioRouteClickListener(outgoingCallView));
        outgoingCallView.incomingLayout.setOnClickListener(new HoldClickListener(outgoingCallView));
        outgoingCallView.extraLayout.setOnClickListener(new SelectContactClickListener(outgoingCallView));
        outgoingCallView.holdLayout.setOnClickListener(new MergeCallClickListener(outgoingCallView));
        outgoingCallView.activeCallLayout.setOnClickListener(new SelectContactWhenActiveClickListener(outgoingCallView));
        outgoingCallView.secondCallLayout.setOnClickListener(new HoldCallListener(outgoingCallView));

        conferenceInfoButton.setOnClickListener(new ConferenceCallSheetClickListener(this));

        contactNameView = findViewById(R.id.contactname);
        shareButton = findViewById(R.id.share_contect);
        messageButton = findViewById(R.id.msg_contect);
        blockButton = findViewById(R.id.block_contect);
        favouriteButton = findViewById(R.id.addFavourite);
        contactPosterCard = findViewById(R.id.contact_poster);
        editContactButton = findViewById(R.id.text_edit_contact);
        emailText = findViewById(R.id.text_contact_detail_email);
        messageText = findViewById(R.id.text_contact_detail_message);
        whatsappText = findViewById(R.id.text_contact_detail_whatsapp);
        callCard = findViewById(R.id.card_call);
        messageCard = findViewById(R.id.card_message);

        phoneNumbersCard = findViewById(R.id.card_list_phone_numbers);
        whatsappMessageButton = findViewById(R.id.whatsapp_message);

        backButton = findViewById(R.id.img_back);

        whatsappCallButton = findViewById(R.id.whatsapp_call);
        whatsappVideoCallButton = findViewById(R.id.whatsapp_videocall);

        appBarLayout = findViewById(R.id.appBarLayout);
        whatsappCard = findViewById(R.id.card_whatsapp);
        emailIcon = findViewById(R.id.ic_contact_details_email);
        contactImage = findViewById(R.id.img_contact_details_contact);
        messageIcon = findViewById(R.id.ic_contact_details_message);
        whatsappIcon = findViewById(R.id.ic_contact_details_whatsapp);
        emailCard = findViewById(R.id.card_email);
        emailListCard = findViewById(R.id.card_list_email);

        // Captures the global number once. The photo, name, contact id, favourite and block state
        // all come from this copy, so a later change to Utils.numberCall does not refresh the
        // panel.
        String callNumber = currentNumber = Utils.numberCall;
        // Starts as the unknown-contact drawable and is replaced only when a contact photo
        // decodes.
        Bitmap displayColor = BitmapFactory.decodeResource(getResources(), R.drawable.ic_contact_unknown);
        // The photo query runs only when the WRITE_CONTACTS check returns 0; otherwise the default
        // image stays.
        if (PermissionHelper.checkPermission(this, "android.permission.WRITE_CONTACTS") == 0) {
            try {
                // looks up the contact photo of the calling number
                Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "data1 = ?", new String[]{callNumber}, null);
                // data1 is the phone-number column, matched as an exact string, so '+15550100' and
                // '5550100' are different rows.
                if (cursor != null) {
                    // Every matching row is read; the last row whose photo decodes sets both the
                    // bitmap and photoUri.
                    while (cursor.moveToNext()) {
                        String rowPhotoUri = cursor.getString(cursor.getColumnIndex("photo_uri"));
                        if (rowPhotoUri != null) {
                            try {
                                displayColor = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(rowPhotoUri));
                                photoUri = rowPhotoUri;
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    cursor.close();
                }
            } catch (Exception ignored) {
            }
        }
        String contactName = Utils.getContactName(this, currentNumber);
        contactNameView.setText(contactName);
        // The same id fills both id fields of the SimpleContact and, as contactId, drives the
        // favourite lookup and the loaders.
        int idFromNumberNew = Utils.getContactIDFromNumber(this, currentNumber);
        contactId = idFromNumberNew;
        String str = photoUri != "" ? photoUri : "";
        contact = new SimpleContact(idFromNumberNew, idFromNumberNew, contactName, str, null, null, null);
        toolbar = findViewById(R.id.toolbar);
        if (displayColor != null) {
            contactImage.setImageBitmap(displayColor);
        }
        toolbar.setCollapseIcon(R.drawable.ic_contact_detail_email_no);
        appBarLayout.addOnOffsetChangedListener(new AppBarSizeListener(this, 2));
        shareButton.setOnClickListener(new ShareContactVcardListener(this));
        messageButton.setOnClickListener(new SmsNumberClickListener(this));
        // The phone-number list is loaded once here and shared by all the messaging, call and
        // video listeners below.
        ArrayList<MultipleContect> phoneNumbers = Utils.getNubmer1(this, String.valueOf(Utils.getContactIDFromNumber(this, currentNumber)));
        emailCard.setOnClickListener(new ContactMailHolder(this));
        // The favourite and block labels show the status read at creation time.
        if (Utils.checkFavouriteHistory(this, contactId)) {
            favouriteButton.setText(getResources().getString(R.string.remove_from_favourites));
        } else {
            favouriteButton.setText(getResources().getString(R.string.add_to_favourites));
        }
        if (Utils.isBlocked(this, currentNumber)) {
            blockButton.setText(getResources().getString(R.string.unblogthiscaller));
            blockButton.setTextColor(getResources().getColor(R.color.bottom_view_selected_color));
        } else {
            blockButton.setText(getResources().getString(R.string.blockthiscaller));
            blockButton.setTextColor(getResources().getColor(R.color.red));
        }

        editContactButton.setOnClickListener(new EditContactClickListener2(this));

        favouriteButton.setOnClickListener(new FavouriteToggleClickListener(this));
        contactPosterCard.setOnClickListener(new ParentCallWallpaperListener(this));
        backButton.setOnClickListener(new ParentCallHideListener(this));
        whatsappMessageButton.setOnClickListener(new WhatsappOpenListener2(this, phoneNumbers));
        whatsappCallButton.setOnClickListener(new WhatsAppVideoCallListener(this, phoneNumbers));
        whatsappCard.setOnClickListener(new VideoCallClickListener(this, phoneNumbers));
        whatsappVideoCallButton.setOnClickListener(new VideoCallButtonListener(this, phoneNumbers));
        blockButton.setOnClickListener(new BlockCallerClickListener(this));
        callCard.setOnClickListener(new ParentCallToastListener(this));
        messageCard.setOnClickListener(new ParentCallSmsClick(this, phoneNumbers));
        String contactIdString = String.valueOf(contactId);
        // Email and contact details load only when the WRITE_CONTACTS check returns 0, each with
        // its own result handler.
        if (PermissionHelper.checkPermission(this, "android.permission.WRITE_CONTACTS") == 0) {
            new EmailLoadState(this, contactIdString).load(new ParentCallHolder(2, this));
            new ContactLoadState(this, contactIdString).load(new NotificationPayloadHandler(5, this));
        }
        // This runs last because addCall touches the controllers and views bound above.
        if (getIntent().getBooleanExtra("fromNotification", false) || getIntent().getBooleanExtra("isNew", false)) {
            loadCurrentCalls();
        }

    }

    @Override
    public final void onCategorySelected(int position) {
        dialog.dismiss();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 5000 && resultCode == -1) {
            outgoingCallView.activeCallLayout.setVisibility(View.GONE);
            outgoingCallView.incomingLayout.setVisibility(View.GONE);
            outgoingCallView.holdLayout.setVisibility(View.VISIBLE);
            outgoingCallView.secondCallLayout.setVisibility(View.VISIBLE);
            outgoingCallView.primaryLabel.setVisibility(View.GONE);
            outgoingCallView.secondaryLabel.setVisibility(View.GONE);
            outgoingCallView.holdLabel.setVisibility(View.VISIBLE);
            outgoingCallView.durationLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onBackPressed() {
        if (!InCallUiController.isInCall) {
            Call call = CallManager.getCall();
            if (call != null) {
                if (call.getDetails() != null && call.getDetails().getHandle() != null) {
                    // Also writes the number back to Utils.numberCall, which onCreate reads the
                    // next time this screen is created.
                    Utils.numberCall = returnLabel = call.getDetails().getHandle().getSchemeSpecificPart();
                }
            } else {
                returnLabel = "Return to call";
            }
            showReturnToCallNotification(returnLabel);
        }
        if (callerFullLayout.getVisibility() == View.VISIBLE) {
            callerFullLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Utils.AdsOpenIntrestial = true;
        InCallUiController.isInCall = false;
        InCallUiController.isInCall = false;
        if (!observersAdded) {
            observersAdded = true;
            // observe(this, ...) ties each observer to this activity's lifecycle instead of
            // keeping it registered forever.
            LiveEventBus.get("update_call_list", Call.class).observe(this, new CallStateObserver(this, 0));
            LiveEventBus.get("update_call_state", CallObject.class).observe(this, new CallStateObserver(this, 1));
            LiveEventBus.get("update_call_to_conference", Call.class).observe(this, new CallStateObserver(this, 2));
            LiveEventBus.get("CallAudioState", CallAudioState.class).observe(this, new CallStateObserver(this, 3));
        }
        // The service reference comes from the application object and may be null; the route
        // update is then skipped.
        InCallService service = ((ICallApplication) getApplicationContext()).callService;
        if (service != null && service.getCallAudioState() != null) {
            InCallUiController controller = outgoingCallView;
            service.getCallAudioState();
            // The CallAudioState route constant is passed to the controller with an empty message.
            controller.showMessage(service.getCallAudioState().getRoute(), "");
        }
        runOnUiThread(new UiUpdateTask(this, 1));
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (!InCallUiController.isInCall && !InCallUiController.isInCall) {
            Call call = CallManager.getCall();
            if (call != null) {
                if (call.getDetails() != null && call.getDetails().getHandle() != null) {
                    Utils.numberCall = returnLabel = call.getDetails().getHandle().getSchemeSpecificPart();
                }
            } else {
                returnLabel = "Return to call";
            }
            showReturnToCallNotification(returnLabel);
        }
    }
}
