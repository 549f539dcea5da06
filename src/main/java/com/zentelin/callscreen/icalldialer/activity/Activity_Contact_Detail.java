/*
 * Shows one contact's detail screen. It reads the name, number, contact object and contact id from
 * the launching intent, loads the contact's photo and its favourite and block state, and hands
 * this activity to a listener object on each card and button. Without WRITE_CONTACTS the activity
 * closes at once. Changing the photo runs as a chain of activity results: an image from request
 * 123 or 200 is cropped to a 1:1 oval in one app file, and the crop result (203) is decoded and
 * written to the contact's photo data row by saveContactPhoto. A successful result for request 5
 * raises shared refresh flags and closes the screen.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import compat.PermissionHelper;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.MultipleContect;
import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;
import com.karumi.dexter.Dexter;

import app.callscreen.listeners.AppBarSizeListener;
import app.callscreen.listeners.BlockToggleClickListener3;
import app.callscreen.listeners.CallButtonListener;
import app.callscreen.listeners.CloseActivityClickListener;
import app.callscreen.listeners.ContactCallClickListener2;
import app.callscreen.listeners.ContactDetailCallClick;
import app.callscreen.listeners.ContactEditClick;
import app.callscreen.listeners.ContactNumberClickListener;
import app.callscreen.listeners.ContactNumberClickListener2;
import app.callscreen.listeners.ContactNumberPickerListener2;
import listeners.ContactPosterClickListener;
import listeners.FavouriteClickListener;
import app.callscreen.listeners.MultiplePermissionsHandler;
import app.callscreen.listeners.PhotoOptionsClickListener;
import app.callscreen.listeners.ShareContactListener;
import app.callscreen.listeners.ShowNumbersClickListener;
import app.callscreen.listeners.CallLogPermissionHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import app.dispatch.BaseActivity;
import app.dispatch.MultiModeDispatcher;

import app.ui.ContactsView;
import app.ui.FavouritesPresenter;

import contacts.ContactLoadState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import app.messaging.NotificationPayloadHandler;

import app.devinfo.ActivityContextHolder;

import emails.EmailLoadState;

import app.crop.CropGuidelines;
import app.crop.CropOptions;
import app.crop.CropResult;
import app.crop.CropShape;

import imagecrop.CropBuilder;

@SuppressWarnings({"RedundantSuppression", "DataFlowIssue", "NonConstantFieldWithUpperCaseName", "DataFlowIssue", "RedundantSuppression"})
public class Activity_Contact_Detail extends BaseActivity {
    // Sentinel that getWhatsappCallId returns when the query gives no row or no cursor.
    public static final int NONE = 0;
    public SimpleContact contact;
    public String phoneNumber;
    public TextView shareButton;
    public TextView favouriteButton;
    public TextView messageButton;
    public TextView contactNameView;
    public View whatsappView;
    public View emailView;
    public CardView emailCard;
    public RelativeLayout backLayout;
    public Toolbar toolbar;
    public TextView blockButton;
    // Contact id from the "contectId" extra, 0 if absent. It keys the favourite check, the
    // raw-contact lookup in saveContactPhoto and both detail loaders, while the block check and
    // the number list go through phoneNumber instead.
    public int contactId;
    public LinearLayout whatsappMessageLayout;
    public LinearLayout whatsappCallLayout;
    public LinearLayout whatsappVideoCallLayout;
    public AppBarLayout appBar;
    public CircleImageView contactImage;
    public ImageView emailIcon;
    public ImageView messageIcon;
    public ImageView callIcon;
    public ImageView whatsappIcon;
    public CardView emailListCard;
    public CardView posterCard;
    public CardView whatsappCard;
    public CardView callCard;
    public CardView messageCard;
    public CardView phoneNumbersCard;
    public TextView editContactButton;
    public TextView emailLabel;
    public TextView messageLabel;
    public TextView callLabel;
    public TextView whatsappLabel;
    public TextView changeImageButton;
    // Image URI that is cropped when request code 123 returns RESULT_OK. It is only read in
    // onActivityResult, so it must hold a value before that request is started.
    public Uri photoUri;
    public CardView adLayout;
    public ShimmerFrameLayout shimmerLayout;
    public FrameLayout nativeAdLayout;

    public final boolean ready = true;

    public final ArrayList contactEmails = new ArrayList<>();
    public final ArrayList contactNumbers = new ArrayList<>();
    public final ArrayList contactItems = new ArrayList<>();

    // Finds Data rows whose display name equals str exactly and whose mimetype is the voice-call
    // one, sorted by display name, and returns the _id of the first. It returns NONE for no match
    // or a null cursor. Because the match is by name, two contacts with the same display name get
    // the same first row's id.
    @SuppressLint("Range")
    public final int getWhatsappCallId(String str) {
        Cursor rawQuery = getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"_id"}, "display_name=? and mimetype=?", new String[]{str, "vnd.android.cursor.item/vnd.com.whatsapp.voip.call"}, "display_name");
        int id = NONE;
        // getCount rules out the empty case, and moveToNext on a fresh cursor moves it onto row 0.
        if (rawQuery != null && rawQuery.getCount() > 0 && rawQuery.moveToNext()) {
            id = rawQuery.getInt(rawQuery.getColumnIndex("_id"));
        }
        // The cursor is closed on every path that produced one, including the empty one.
        if (rawQuery != null) {
            rawQuery.close();
        }
        return id;
    }

    // Resolves a name through the PhoneLookup filter URI, which lets the provider match formatted
    // variants of the number instead of comparing exact text. The number is URI-encoded so
    // characters such as # stay inside one path segment. Returns the first match's name, or an
    // empty string when nothing matches or no cursor comes back.
    @SuppressLint("Range")
    public final String getContactNameByNumber(Context context, String str) {
        Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(str));
        Cursor query = context.getContentResolver().query(withAppendedPath, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
        String string = "";
        if (query != null) {
            if (query.moveToFirst()) {
                string = query.getString(0);
            }
            query.close();
        }
        return string;
    }

    // Static so other classes can call it with the activity. With call permission, it opens the
    // SIM selection screen with the number in "num" and "checksim" set to true. Otherwise it asks
    // for CALL_PHONE through Dexter and starts no call on this pass.
    public static void startCall(Activity_Contact_Detail activity_Contact_Detail, String str) {
        if (Utils.chekcallpermission(activity_Contact_Detail)) {
            activity_Contact_Detail.startActivity(new Intent(activity_Contact_Detail, Activity_SimSelection_Dailogs.class).putExtra("num", str).putExtra("checksim", true));
            return;
        }
        Dexter.withContext(activity_Contact_Detail).withPermissions(Manifest.permission.CALL_PHONE).withListener(new MultiplePermissionsHandler(6, activity_Contact_Detail)).withErrorListener(new ActivityContextHolder(27, activity_Contact_Detail)).check();
    }

    // Stores bitmap as the contact's photo. The image is compressed to JPEG at quality 100 and put
    // in data15 of a photo-mimetype Data row that belongs to the first raw contact of contactId.
    // An existing photo row is updated by its _id, otherwise a new row is inserted, and
    // is_super_primary=1 marks it as the default photo. Any exception in this block is dropped
    // without a message.
    public final void saveContactPhoto(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                Uri parse;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                ContentResolver contentResolver = getContentResolver();
                Uri uri = ContactsContract.RawContacts.CONTENT_URI;
                // The selection is built by concatenating the int contactId. Only the first raw
                // contact row is used, so for a joined contact with several raw contacts the photo
                // goes to just one of them.
                Cursor query = contentResolver.query(uri, new String[]{"_id"}, "contact_id = " + this.contactId, null, null);
                if (query != null) {
                    // On a fresh cursor isAfterLast is true only when there are no rows, so a
                    // contact with no raw contacts leaves parse null.
                    if (!query.isAfterLast()) {
                        query.moveToFirst();
                        // Rebuilds the raw-contact URI from its id. For example, id 42 gives
                        // .../raw_contacts/42, and parseId below reads 42 back out of it.
                        parse = uri.buildUpon().appendPath("" + query.getLong(0)).build();
                    } else {
                        parse = null;
                    }
                    query.close();
                } else {
                    parse = null;
                }
                ContentValues contentValues = new ContentValues();
                String str = "raw_contact_id == " + ContentUris.parseId(parse) + " AND mimetype=='vnd.android.cursor.item/photo'";
                ContentResolver contentResolver2 = getContentResolver();
                Uri uri2 = ContactsContract.Data.CONTENT_URI;
                Cursor query2 = contentResolver2.query(uri2, null, str, null, null);
                // -1 means no existing photo row was found, which sends the code to the insert
                // branch below.
                int i = -1;
                if (query2 != null) {
                    int columnIndexOrThrow = query2.getColumnIndexOrThrow("_id");
                    if (query2.moveToFirst()) {
                        i = query2.getInt(columnIndexOrThrow);
                    }
                    query2.close();
                }
                // data15 is the column the contacts provider uses for photo bytes.
                contentValues.put("raw_contact_id", Long.valueOf(ContentUris.parseId(parse)));
                contentValues.put("is_super_primary", 1);
                contentValues.put("data15", byteArrayOutputStream.toByteArray());
                contentValues.put("mimetype", "vnd.android.cursor.item/photo");
                // Update the existing photo row if there is one, otherwise insert a new one
                if (i >= 0) {
                    getContentResolver().update(uri2, contentValues, "_id = " + i, null);
                } else {
                    getContentResolver().insert(uri2, contentValues);
                }
            } catch (Exception ignored) {
            }
        }
        ArrayList<ContentProviderOperation> arrayList = new ArrayList<>();
        try {
            getContentResolver().applyBatch("com.android.contacts", arrayList);
        } catch (Exception e2) {
        }
        // Runs after the save attempt whatever its outcome. A null bitmap clears the image view.
        contactImage.setImageBitmap(bitmap);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Utils.hide_navigation(this);
        // A result other than 0 (PackageManager.PERMISSION_GRANTED) closes the screen before any
        // layout is set, so none of the view fields below get assigned.
        if (PermissionHelper.checkPermission(this, "android.permission.WRITE_CONTACTS") != 0) {
            finish();
            return;
        }
        // The stored language is applied before setContentView, ahead of the layout inflation and
        // the resource strings used below.
        Utils.setApplicationLocale(new PrefManager(this).getString("key_prefs_lang"), this);
        setContentView(R.layout.activity_detail);
        contactNameView = findViewById(R.id.contactname);
        changeImageButton = findViewById(R.id.change_image);
        shareButton = findViewById(R.id.share_contect);
        messageButton = findViewById(R.id.msg_contect);
        adLayout = findViewById(R.id.ad_layout);
        PreferenceManager.Companion.init(this);
        // For a purchased flag the ad card is hidden. Otherwise the shimmer runs as a placeholder
        // and the native ad call receives the containers to fill.
        if (Constant.getPurchaseValueFromPref(this)) {
            adLayout.setVisibility(View.GONE);
        } else {
            adLayout.setVisibility(View.VISIBLE);
            nativeAdLayout = findViewById(R.id.google_native);
            shimmerLayout = findViewById(R.id.shimmer_layout_native);
            shimmerLayout.startShimmer();
            RelativeLayout bannerContainer = (RelativeLayout) findViewById(R.id.rectangle_banner_place);
            googleMasterOffline.getInstance().showNativeApp(this, nativeAdLayout, shimmerLayout, adLayout, bannerContainer);
        }
        blockButton = findViewById(R.id.block_contect);
        favouriteButton = findViewById(R.id.addFavourite);
        posterCard = findViewById(R.id.contact_poster);
        editContactButton = findViewById(R.id.text_edit_contact);
        emailLabel = findViewById(R.id.text_contact_detail_email);
        messageLabel = findViewById(R.id.text_contact_detail_message);
        callLabel = findViewById(R.id.text_contact_detail_call);
        whatsappLabel = findViewById(R.id.text_contact_detail_whatsapp);
        callCard = findViewById(R.id.card_call);
        messageCard = findViewById(R.id.card_message);
        phoneNumbersCard = findViewById(R.id.card_list_phone_numbers);
        whatsappMessageLayout = findViewById(R.id.whatsapp_message);
        backLayout = findViewById(R.id.img_back);
        whatsappCallLayout = findViewById(R.id.whatsapp_call);
        whatsappVideoCallLayout = findViewById(R.id.whatsapp_videocall);
        appBar = findViewById(R.id.appBarLayout);
        whatsappCard = findViewById(R.id.card_whatsapp);
        emailIcon = findViewById(R.id.ic_contact_details_email);
        contactImage = findViewById(R.id.img_contact_details_contact);
        messageIcon = findViewById(R.id.ic_contact_details_message);
        callIcon = findViewById(R.id.ic_contact_details_call);
        whatsappIcon = findViewById(R.id.ic_contact_details_whatsapp);
        RecyclerView emailRecyclerView = findViewById(R.id.recyclerview_email_detail);
        RecyclerView numberRecyclerView = findViewById(R.id.recyclerview_number_detail);
        emailView = findViewById(R.id.emailView);
        whatsappView = findViewById(R.id.whtsappView);
        emailCard = findViewById(R.id.card_email);
        emailListCard = findViewById(R.id.card_list_email);
        // Intent contract: "contactname" as display text, "contactnumber", a serializable
        // SimpleContact under "MyClass", and the int "contectId".
        contactNameView.setText(getIntent().getStringExtra("contactname"));
        phoneNumber = getIntent().getStringExtra("contactnumber");
        contact = (SimpleContact) getIntent().getSerializableExtra("MyClass");
        contactId = getIntent().getIntExtra("contectId", 0);
        toolbar = findViewById(R.id.toolbar);
        String number = phoneNumber;
        // Fallback image, kept if no phone row yields a readable photo.
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.ic_contact_unknown);
        // Same permission test as the guard at the top, which has already returned when it fails.
        if (PermissionHelper.checkPermission(this, "android.permission.WRITE_CONTACTS") == 0) {
            // Matches data1, the number column of phone rows, as exact text. A number stored with
            // different formatting finds no row, and the default image stays.
            Cursor query = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "data1 = ?", new String[]{String.valueOf(number)}, null);
            if (query != null) {
                // Every matching row is decoded in turn, so with several matches the last photo
                // that loads wins. A photo that fails to open only prints a stack trace.
                while (query.moveToNext()) {
                    String str = ContactsContract.CommonDataKinds.Photo.PHOTO_URI;
                    @SuppressLint("Range") String string = query.getString(query.getColumnIndex(str));
                    if (string != null) {
                        try {
                            decodeResource = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(string));
                        } catch (FileNotFoundException e2) {
                            e2.printStackTrace();
                        } catch (IOException e3) {
                            e3.printStackTrace();
                        }
                    }
                }
            }
        }
        contactImage.setImageBitmap(decodeResource);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        toolbar.setCollapseIcon(R.drawable.ic_contact_detail_email_no);
        appBar.addOnOffsetChangedListener(new AppBarSizeListener(this, 0));
        changeImageButton.setOnClickListener(new PhotoOptionsClickListener(this));
        shareButton.setOnClickListener(new ShareContactListener(this));
        messageButton.setOnClickListener(new ContactNumberClickListener(this));
        // The numbers are gathered for the contact id resolved from phoneNumber, not from
        // contactId. The same list is given to the listeners on whatsappMessageLayout and callCard
        // below.
        ArrayList<MultipleContect> nubmer1 = Utils.getNubmer1(this, String.valueOf(Utils.getContactIDFromNumber(this, phoneNumber)));
        emailCard.setOnClickListener(new ContactNumberClickListener2(this));
        // Favourite state is looked up by contactId, while block state below is looked up by
        // phoneNumber. Each sets its button's label to the action the button offers.
        if (Utils.checkFavouriteHistory(this, contactId)) {
            favouriteButton.setText(getResources().getString(R.string.removefav));
        } else {
            favouriteButton.setText(getResources().getString(R.string.add_to_favourites));
        }
        if (Utils.isBlocked(this, phoneNumber)) {
            blockButton.setText(getResources().getString(R.string.unblogthiscaller));
            blockButton.setTextColor(getResources().getColor(R.color.bottom_view_selected_color));
        } else {
            blockButton.setText(getResources().getString(R.string.blockthiscaller));
            blockButton.setTextColor(getResources().getColor(R.color.red));
        }
        editContactButton.setOnClickListener(new ContactEditClick(this));
        favouriteButton.setOnClickListener(new FavouriteClickListener(this));
        posterCard.setOnClickListener(new ContactPosterClickListener(this));
        backLayout.setOnClickListener(new CloseActivityClickListener(this));
        whatsappMessageLayout.setOnClickListener(new ShowNumbersClickListener(this, nubmer1));
        whatsappCallLayout.setOnClickListener(new ContactCallClickListener2(this));
        whatsappCard.setOnClickListener(new ContactDetailCallClick(this));
        whatsappVideoCallLayout.setOnClickListener(new CallLogPermissionHolder(this));
        blockButton.setOnClickListener(new BlockToggleClickListener3(this));
        callCard.setOnClickListener(new CallButtonListener(this, nubmer1));
        messageCard.setOnClickListener(new ContactNumberPickerListener2(this));
        String valueOf = String.valueOf(contactId);
        // The email and contact-data loaders run only with contact access and are keyed by
        // contactId as a string. Each gets a dispatcher bound to this activity as its callback.
        if (PermissionHelper.checkPermission(this, "android.permission.WRITE_CONTACTS") == 0) {
            new EmailLoadState(this, valueOf).load(new NotificationPayloadHandler(2, this));
            new ContactLoadState(this, valueOf).load(new MultiModeDispatcher(29, this));
        }
    }

    public final void startWhatsappVideoCall(Long l) {
        if (PermissionHelper.checkPermission(this, "android.permission.CALL_PHONE") == 0) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse("content://com.android.contacts/data/" + Long.toString(l.longValue())), "vnd.android.cursor.item/vnd.com.whatsapp.video.call");
            intent.setPackage("com.whatsapp");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(this, "Whatsapp not installed.", 0).show();
            }
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request 5 with RESULT_OK (-1) skips this block and reaches the refresh-and-finish
        // code at the bottom, because every branch inside it returns. Requests 123 and 200 start a
        // crop, 203 saves the cropped image, and any other request is ignored.
        if (i != 5 || i2 != -1) {
            if (i == 123 && i2 == -1) {
                // A cancelled capture (any other result) falls through to the return below.
                // Camera and gallery both crop into this one file in app storage. createNewFile
                // leaves an existing file in place, and the crop output overwrites it.
                File file = new File(getFilesDir(), "call_image_temp.jpg");
                try {
                    file.createNewFile();
                    // The crop is fixed at 1:1 with an oval overlay and guidelines. validate()
                    // runs before the intent is built, and the crop result comes back under
                    // request 203.
                    CropBuilder cropBuilder = new CropBuilder(photoUri, 0);
                    CropOptions options = (CropOptions) cropBuilder.options;
                    options.aspectRatioX = 1;
                    options.aspectRatioY = 1;
                    options.fixAspectRatio = true;
                    options.guidelines = CropGuidelines.ON;
                    options.cropShape = CropShape.OVAL;
                    options.outputUri = Uri.fromFile(file);
                    options.validate();
                    startActivityForResult(cropBuilder.getIntent(this), 203);
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            } else if (i == 200) {
                // This branch runs for any result code. It stops only when no intent came back.
                if (intent == null) {
                    return;
                }
                // The picked content URI is cropped with the same settings, into the same file, as
                // the branch above.
                Uri data = intent.getData();
                File file2 = new File(getFilesDir(), "call_image_temp.jpg");
                try {
                    file2.createNewFile();
                    CropBuilder cropBuilder = new CropBuilder(data, 0);
                    CropOptions options = (CropOptions) cropBuilder.options;
                    options.aspectRatioX = 1;
                    options.aspectRatioY = 1;
                    options.fixAspectRatio = true;
                    options.guidelines = CropGuidelines.ON;
                    options.cropShape = CropShape.OVAL;
                    options.outputUri = Uri.fromFile(file2);
                    options.validate();
                    startActivityForResult(cropBuilder.getIntent(this), 203);
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            } else if (i != 203) {
                return;
            } else {
                try {
                    // Reads the output path from the CropResult extra and decodes that file. A
                    // missing intent or result throws into the catch and leaves the photo as it
                    // was. If decoding fails, saveContactPhoto receives null, skips the save and
                    // only clears the image view.
                    saveContactPhoto(BitmapFactory.decodeFile((intent != null ? (CropResult) intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null).uri.getPath()));
                    return;
                } catch (Exception unused3) {
                    return;
                }
            }
        }
        // Static flags that other screens read are raised so they can reload, and then this screen
        // closes.
        Utils.isContactUpdate = true;
        ContactsView.needsRefresh = true;
        FavouritesPresenter.resetPending = true;
        finish();
    }
}
