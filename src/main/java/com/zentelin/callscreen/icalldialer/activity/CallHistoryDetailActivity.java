/*
 * Shows one caller's call history: the name, the number, one row per logged call, favourite and
 * block controls, and buttons for calling, messaging, e-mail, sharing and WhatsApp actions.
 * onCreate reads the ContactHistoryBean passed under the "contact" extra, binds the views and
 * attaches a listener object to each control. Those listeners receive this activity and can use
 * its public fields and helper methods. onResume rebuilds the call-log rows from the same extra on
 * each resume, then starts the contact and e-mail loaders. An ad card is shown only when no
 * purchase is stored in preferences.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.ContactLoadCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import compat.PermissionHelper;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.ContactHistoryBean;
import com.zentelin.callscreen.icalldialer.model.HistoryDetailBean;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import app.callscreen.listeners.NoOpClickListener;
import app.callscreen.listeners.AppBarSizeListener;
import app.callscreen.listeners.WallpaperLaunchClickListener;
import app.callscreen.listeners.CallHistoryCallClickListener;
import app.callscreen.listeners.CallHistoryFavouriteListener;
import app.callscreen.listeners.EditContactClickListener;
import app.callscreen.listeners.CallHistoryVideoClick;
import app.callscreen.listeners.CallHistoryBackClick;
import app.callscreen.listeners.CallHistoryBlockClick;
import listeners.WhatsappMessageClickListener;
import listeners.WhatsappCallClickListener;
import app.callscreen.listeners.CallHistoryAddClickListener;
import app.callscreen.listeners.ShareContactClickListener;
import app.callscreen.listeners.CallHistoryCallListener;
import app.callscreen.listeners.CallHistoryMessageListener;
import app.callscreen.listeners.CallHistoryNumberPickerListener;
import listeners.CallHistoryEmailClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import app.dispatch.BaseActivity;
import app.dispatch.CallHistoryDetailHolder;

import contacts.ContactLoadState;

import java.io.Serializable;
import java.util.ArrayList;

import emails.EmailLoadState;

public class CallHistoryDetailActivity extends BaseActivity {

    public String contactId;
    public CircleImageView contactImage;
    public TextView contactNameText;
    public TextView contactNumberText;
    public TextView editContactText;
    public CardView callCard;
    public CardView messageCard;
    public CardView emailCard;
    public CardView whatsappCard;
    public RecyclerView emailDetailList;
    public CardView emailListCard;
    public TextView shareText;
    public TextView blockText;
    public CardView phoneListCard;
    public ImageView emailIcon;
    public ImageView messageIcon;
    public ImageView callIcon;
    public ImageView whatsappIcon;
    public TextView emailLabel;
    public TextView messageLabel;
    public TextView callLabel;
    public TextView whatsappLabel;
    public CardView contactPoster;
    public AppBarLayout appBar;
    public Toolbar toolbar;
    public ContactHistoryBean contactHistory;
    public String phoneNumber;

    public TextView addFavouriteText;
    public TextView messageButton;
    public RelativeLayout backLayout;
    public LinearLayout whatsappMessageLayout;
    public LinearLayout whatsappCallLayout;
    public LinearLayout whatsappVideoCallLayout;
    public FrameLayout nativeAdFrame;
    public ShimmerFrameLayout shimmerLayout;
    public CardView adCard;
    /**
     * callLogItems and recentItems are cleared at the start of every onResume, so items added by
     * the loaders never pile up across resumes.
     */
    public final ArrayList callLogItems = new ArrayList();
    public final ArrayList emailItems = new ArrayList();
    public final ArrayList messageItems = new ArrayList();
    public final ArrayList recentItems = new ArrayList();
    /**
     * Always true, so both blocks in onResume that test it always run.
     */
    public final boolean showLogs = true;

    /**
     * Static so listener classes can open the SIM picker for a number; "checksim" is always sent
     * as true.
     */
    public static void openSimSelection(CallHistoryDetailActivity callHistoryDetailActivity, String contact) {
        callHistoryDetailActivity.startActivity(new Intent(callHistoryDetailActivity, (Class<?>) Activity_SimSelection_Dailogs.class).putExtra("num", contact).putExtra("checksim", true));
    }

    /**
     * Looks up the contacts Data row whose display name equals contactName and whose mimetype is
     * the WhatsApp voice-call type, sorted by name. It returns the _id of the first match, or 0
     * when the cursor is null or empty. For example, two matching rows with ids 57 and 90 sorted
     * in that order give 57. Callers must treat 0 as "no such row".
     */
    public final int getWhatsappCallId(String contactName) {
        int id = 0;
        Cursor cursor = getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"_id"}, "display_name=? and mimetype=?", new String[]{contactName, "vnd.android.cursor.item/vnd.com.whatsapp.voip.call"}, "display_name");
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToNext();
            id = cursor.getInt(cursor.getColumnIndex("_id"));
        }
        // The cursor is closed whether or not a row was read, so no cursor leaks on the empty
        // path.
        if (cursor != null) {
            cursor.close();
        }
        return id;
    }

    /**
     * Uses the PhoneLookup filter URI, so the provider matches the number by phone-number rules
     * rather than exact text. Uri.encode keeps characters such as '+' or '#' from breaking the
     * path. It returns "" when nothing matches or the query yields no cursor, never null.
     */
    public final String getContactNameByNumber(Context context, String phoneNumber) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        String str = "";
        Cursor cursor = contentResolver.query(contactUri, new String[]{"display_name"}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String name = cursor.getString(0);
                str = name;
            }
            cursor.close();
        }
        return str;
    }

    public final void startWhatsappVideoCall(Long contactId) {
        if (PermissionHelper.requestSelfPermission(this, "android.permission.CALL_PHONE") == 0) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse("content://com.android.contacts/data/" + contactId.longValue()), "vnd.android.cursor.item/vnd.com.whatsapp.video.call");
            intent.setPackage("com.whatsapp");
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored language is applied before setContentView so the inflated layout and its
        // strings use that locale.
        String locale = new PrefManager(this).getString("key_prefs_lang");
        Utils.setApplicationLocale(locale, CallHistoryDetailActivity.this);

        setContentView(R.layout.activity_call_history_detail);

        PreferenceManager.Companion.init(this);
        adCard = findViewById(R.id.ad_layout);

        // With a stored purchase the whole ad card is hidden and none of the ad views are looked
        // up. Otherwise the shimmer starts before the native ad request, and the frame, shimmer,
        // card and placeholder are handed to the ad helper.
        if (Constant.getPurchaseValueFromPref(CallHistoryDetailActivity.this)) {
            adCard.setVisibility(View.GONE);
        } else {
            adCard.setVisibility(View.VISIBLE);

            nativeAdFrame = findViewById(R.id.google_native);
            shimmerLayout = findViewById(R.id.shimmer_layout_native);
            shimmerLayout.startShimmer();

            RelativeLayout rectanglePlace = findViewById(R.id.rectangle_banner_place);
            googleMasterOffline.getInstance().showNativeApp(this, nativeAdFrame, shimmerLayout, adCard, rectanglePlace);

        }

        this.contactPoster = (CardView) findViewById(R.id.contact_poster);
        this.contactNameText = (TextView) findViewById(R.id.contactname);
        this.blockText = (TextView) findViewById(R.id.block_contect);
        this.contactNumberText = (TextView) findViewById(R.id.contactnumber);
        this.editContactText = (TextView) findViewById(R.id.text_edit_contact);
        this.addFavouriteText = (TextView) findViewById(R.id.addFavourite);

        this.callCard = (CardView) findViewById(R.id.card_call);
        this.messageCard = (CardView) findViewById(R.id.card_message);
        this.phoneListCard = (CardView) findViewById(R.id.card_list_phone_numbers);
        this.whatsappMessageLayout = (LinearLayout) findViewById(R.id.whatsapp_message);
        this.backLayout = (RelativeLayout) findViewById(R.id.img_back);
        this.whatsappCallLayout = (LinearLayout) findViewById(R.id.whatsapp_call);
        this.appBar = (AppBarLayout) findViewById(R.id.appBarLayout);
        this.shareText = (TextView) findViewById(R.id.share_contect);
        this.messageButton = (TextView) findViewById(R.id.btn_message);
        this.whatsappVideoCallLayout = (LinearLayout) findViewById(R.id.whatsapp_videocall);
        RecyclerView callLogView = findViewById(R.id.recyclerview_call_log);
        this.emailCard = (CardView) findViewById(R.id.card_email);
        this.contactImage = (CircleImageView) findViewById(R.id.img_contact_details_contact);
        this.emailListCard = (CardView) findViewById(R.id.card_list_email);
        this.emailIcon = (ImageView) findViewById(R.id.ic_contact_details_email);
        this.messageIcon = (ImageView) findViewById(R.id.ic_contact_details_message);
        this.callIcon = (ImageView) findViewById(R.id.ic_contact_details_call);
        this.whatsappIcon = (ImageView) findViewById(R.id.ic_contact_details_whatsapp);
        this.emailLabel = (TextView) findViewById(R.id.text_contact_detail_email);
        this.messageLabel = (TextView) findViewById(R.id.text_contact_detail_message);
        this.callLabel = (TextView) findViewById(R.id.text_contact_detail_call);
        this.whatsappLabel = (TextView) findViewById(R.id.text_contact_detail_whatsapp);
        this.emailDetailList = (RecyclerView) findViewById(R.id.recyclerview_email_detail);
        Intent intent = getIntent();
        // The activity must be started with a ContactHistoryBean under "contact". Everything below
        // dereferences it directly, and onResume reads the same extra again.
        Serializable serializableExtra = intent.getSerializableExtra("contact");



        ContactHistoryBean contact = (ContactHistoryBean) serializableExtra;
        this.contactHistory = contact;
        this.contactNameText.setText(contact.getDisplayName());
        this.phoneNumber = contact.getPhoneNumber();
        // This local id comes from a lookup by phone number. It is used for the poster click, the
        // favourite label and the favourite listener. It is separate from the contactId field,
        // which onResume sets through another lookup, and from the bean's own getContactId used by
        // the loaders.
        int contactId = Integer.valueOf(Utils.getContactIdUsingNumber(contact.getPhoneNumber(), CallHistoryDetailActivity.this));
        TextView textView = this.contactNumberText;
        String str = this.phoneNumber;
        textView.setText(str);

        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        this.toolbar.setCollapseIcon((int) R.drawable.ic_contact_detail_email_no);
        // Lets the listener react to the app bar's collapse offset.
        this.appBar.addOnOffsetChangedListener(new AppBarSizeListener(this, 1));

        this.contactPoster.setOnClickListener(new WallpaperLaunchClickListener(this, contactId));
        CardView whatsappCard2 = (CardView) findViewById(R.id.card_whatsapp);
        this.whatsappCard = whatsappCard2;
        // The WhatsApp card receives the whole contact bean, while most other listeners get only
        // the activity and read its fields.
        whatsappCard2.setOnClickListener(new CallHistoryCallClickListener(this, contact));
        TextView textView2 = this.addFavouriteText;
        // The label reflects the favourite state only at creation time. It is not refreshed in
        // onResume, so any later change must come through the listener attached below.
        textView2.setText(Utils.checkFavouriteHistory(this, contactId) ? getResources().getString(R.string.remove_from_favourites) : getResources().getString(R.string.add_to_favourites));
        // The label and colour show the action that is currently available: "unblock" when the
        // number is already blocked, otherwise "block" in red.
        if (Utils.isBlocked(this, this.phoneNumber)) {
            this.blockText.setText(getResources().getString(R.string.unblogthiscaller));
            this.blockText.setTextColor(getResources().getColor(R.color.bottom_view_selected_color));
        } else {
            this.blockText.setText(getResources().getString(R.string.blockthiscaller));
            this.blockText.setTextColor(getResources().getColor(R.color.red));
        }
        this.addFavouriteText.setOnClickListener(new CallHistoryFavouriteListener(this, contactId));
        this.editContactText.setOnClickListener(new EditContactClickListener(this));
        // Only the layout manager is set here; the e-mail list gets its contents through the
        // e-mail loader started in onResume.
        this.emailDetailList.setLayoutManager(new LinearLayoutManager(this));
        this.backLayout.setOnClickListener(new CallHistoryBackClick(this));

        whatsappMessageLayout.setOnClickListener(new WhatsappMessageClickListener(this));

        whatsappCallLayout.setOnClickListener(new WhatsappCallClickListener(this));


        this.shareText.setOnClickListener(new ShareContactClickListener(this));
        this.whatsappVideoCallLayout.setOnClickListener(new CallHistoryVideoClick(this));
        this.blockText.setOnClickListener(new CallHistoryBlockClick(this));
        this.callCard.setOnClickListener(new CallHistoryAddClickListener(this));
        this.phoneListCard.setOnClickListener(new CallHistoryCallListener(this));
        this.messageButton.setOnClickListener(new CallHistoryMessageListener(this));
        this.messageCard.setOnClickListener(new CallHistoryNumberPickerListener(this));
        this.emailCard.setOnClickListener(new CallHistoryEmailClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing before reloading keeps repeated resumes, for example after returning from the
        // edit screen, from duplicating entries.
        this.callLogItems.clear();
        this.recentItems.clear();
        if (this.showLogs) {
            // The field is recomputed from phoneNumber on every resume, so listeners reading it
            // see the current contact id.
            this.contactId = Utils.getContactId(this, this.phoneNumber);
        }
        if (this.showLogs) {
            LinearLayout layoutLogs = (LinearLayout) findViewById(R.id.layout_logs);
            // Existing rows are removed first because this runs on every resume; without it each
            // return to the screen would append a second copy of the log.
            layoutLogs.removeAllViews();
            Intent intent = getIntent();
            // Re-reads the details list from the intent extra rather than from contactHistory;
            // both come from the same serialized bean.
            final ArrayList<HistoryDetailBean> details = ((ContactHistoryBean) intent.getExtras().getSerializable("contact")).getDetails();
            int i = 0;
            while (i < details.size()) {
                final HistoryDetailBean item = details.get(i);
                // The row is inflated with a null parent and then added, so the item root's own
                // layout_* attributes are ignored and the container's defaults apply.
                final View view = getLayoutInflater().inflate(R.layout.item_contact_details_call_log, (ViewGroup) null);
                layoutLogs.addView(view);
                final View viewDivider = view.findViewById(R.id.view_divider);
                final MaterialTextView textCallDate = (MaterialTextView) view.findViewById(R.id.call_date);
                ((MaterialTextView) view.findViewById(R.id.call_type)).setText(Utils.getCallType(item.callType));
                String str = item.callDuration;
                MaterialTextView callDuration = (MaterialTextView) view.findViewById(R.id.call_duration);
                callDuration.setText(str);


                textCallDate.setText(Utils.getTimeStr(item.callDate));
                // A listener that does nothing is still attached, so the row is clickable.
                view.setOnClickListener(new NoOpClickListener());
                // Only the last row hides its divider. With three details, the row at i == 2 has
                // none and rows 0 and 1 keep theirs. An empty list adds no rows.
                if (i == details.size() - 1) {
                    viewDivider.setVisibility(View.GONE);
                }
                i++;
            }
        }

        // Both loaders use the bean's contact id, not the ids found by number lookup, and they run
        // again on every resume.
        ContactLoadState contactLoadState = new ContactLoadState(this, this.contactHistory.getContactId());
        contactLoadState.load(new ContactLoadCallback(0,this));


        EmailLoadState emailLoadState = new EmailLoadState(this, this.contactHistory.getContactId());
        emailLoadState.load(new CallHistoryDetailHolder(28,this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 with RESULT_OK (-1) closes this screen; any other result leaves it open.
        if (requestCode == 5 && resultCode == -1) {
            finish();
        }
    }
}
