/*
 * Drives the in-app dial pad: it binds the keypad views from the hosting activity, styles the keys
 * and background from saved preferences, and turns taps into digits in the number field with DTMF
 * tones. The constructor must run after the activity's layout is set, because every view is looked
 * up by ID and used at once. One instance is the click and long-click listener for the ten digit
 * keys, star, hash and cancel; onClick dispatches on each view's tag and onLongClick on view
 * identity. Long-pressing 1 to 9 opens a speed-dial popup that reads and offers to edit the number
 * stored under that digit's word key.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch.BaseActivity;
import app.callscreen.ui.ContactsAdapter;
import filters.ContactFilter;
import handlers.ContactLongClickHandler;
import compat.DrawableLoader;
import compat.PermissionHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public final class KeypadController implements View.OnClickListener, View.OnLongClickListener {


    /**
     * Digit 1 to 9 of the key last long-pressed; onLongClick sets it just before opening the
     * speed-dial popup, and nothing here resets it afterwards.
     */
    public int speedDialIndex;
    /**
     * Backing list for the contact adapter: the constructor clears it and hands this same object
     * to the adapter as filteredContacts, so later changes to it are what the adapter shows.
     */
    public final ArrayList contacts;
    /**
     * Stays null when the constructor could not create the generator; playTone checks for null
     * before using it.
     */
    public ToneGenerator toneGenerator;
    public final boolean tonesEnabled;
    public final boolean dialpadEnabled;
    /**
     * DTMF tone code of the last recognised key, starting at 0; playTone keeps the old value when
     * it meets a label it does not know.
     */
    public int toneCode;
    public final BaseActivity activity;
    public final RelativeLayout keypadLayout;
    public final ImageView downImage;
    public final Animation slideOutRightAnim;
    public final Animation slideInRightAnim;
    public final Animation slideOutLeftAnim;
    public final LinearLayout key0Layout;
    public final LinearLayout key1Layout;
    public final LinearLayout key2Layout;
    public final LinearLayout key3Layout;
    public final LinearLayout key4Layout;
    public final LinearLayout key5Layout;
    public final LinearLayout key6Layout;
    public final LinearLayout key7Layout;
    public final LinearLayout key8Layout;
    public final LinearLayout key9Layout;
    public String lastNumber;
    public final EditText numberField;
    public final LinearLayout pasteLayout;
    public final TextView contactCounterText;
    public final TextView contactNameText;
    public final TextView contactNumberText;
    public final TextView addButton;
    public final TextView starButton;
    public final TextView hashButton;
    public final ImageView cancelButton;
    public final LinearLayout dialLayout;
    public final ImageView callButton;
    public final ImageView keypadBackground;
    public final ContactsAdapter contactAdapter;
    public final TextView contactNameLabel;
    /**
     * Holds the Dialog built by the latest showSpeedDialPopup call.
     */
    public Dialog speedDialDialog;
    public final TextView addNumberText;
    /**
     * Bitmap decoded from the first skin file, the one shown on key 1; this is the only one of the
     * twelve decoded images kept in a field.
     */
    public Bitmap backgroundBitmap;
    public Drawable pressDrawable;

    {
        // Runs before the constructor body, so contacts exists and toneCode is 0 before any view
        // or listener is set up.
        contacts = new ArrayList<>();
        toneCode = 0;
    }

    /**
     * Requires a layout containing all the IDs looked up below, because a missing view makes the
     * first call on it throw a NullPointerException. The steps run in this order: tone generator,
     * view binding, contact adapter, listeners, key skins, text colours, then the background
     * image.
     */
    public KeypadController(BaseActivity baseActivity) {
        this.activity = baseActivity;
        BaseActivity context = this.activity;
        PreferenceManager.Companion.init(context);
        tonesEnabled = true;
        dialpadEnabled = true;

        // The generator plays on the music stream but takes its level from the ring volume, scaled
        // by 14 onto ToneGenerator's 0 to 100 volume range; a ring volume of 5 gives 70, and 0
        // gives a silent generator.
        int volume = ((AudioManager)this.activity.getSystemService(Context.AUDIO_SERVICE)).
                getStreamVolume(AudioManager.STREAM_RING);

        // Any exception from the ToneGenerator constructor leaves toneGenerator null, and key
        // presses then make no sound.
        try {
            toneGenerator = new ToneGenerator(
                    AudioManager.STREAM_MUSIC,
                    volume * 14
            );
        } catch (Exception e) {
            // without a tone generator, key presses stay silent
        }

        context = this.activity;
        keypadLayout = (RelativeLayout) context.findViewById(R.id.layout_keypad);
        // Setting a click listener makes the layout clickable, so taps on its empty area are
        // consumed by it instead of reaching views behind the keypad.
        keypadLayout.setOnClickListener(new NoOpClickListener());
        View downById = context.findViewById(R.id.img_down);
        downImage = (ImageView) downById;

        slideOutRightAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_right);
        slideInRightAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
        slideOutLeftAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_left);
        View k0 = context.findViewById(R.id.lin0);
        key0Layout = (LinearLayout) k0;
        View k1 = context.findViewById(R.id.lin1);
        key1Layout = (LinearLayout) k1;
        View k2 = context.findViewById(R.id.lin2);
        key2Layout = (LinearLayout) k2;
        View k3 = context.findViewById(R.id.lin3);
        key3Layout = (LinearLayout) k3;
        View k4 = context.findViewById(R.id.lin4);
        key4Layout = (LinearLayout) k4;
        View k5 = context.findViewById(R.id.lin5);
        key5Layout = (LinearLayout) k5;
        View k6 = context.findViewById(R.id.lin6);
        key6Layout = (LinearLayout) k6;
        View k7 = context.findViewById(R.id.lin7);
        key7Layout = (LinearLayout) k7;
        View k8 = context.findViewById(R.id.lin8);
        key8Layout = (LinearLayout) k8;
        View k9 = context.findViewById(R.id.lin9);
        key9Layout = (LinearLayout) k9;
        View pasteById = context.findViewById(R.id.laytopaste);
        pasteLayout = (LinearLayout) pasteById;

        EditText editText = (EditText) context.findViewById(R.id.edPad);
        numberField = editText;

        pasteById.setOnLongClickListener(new ContactLongClickHandler(4, this));

        View counterView = context.findViewById(R.id.txt_dial_contact_counter);
        contactCounterText = (TextView) counterView;

        View n1 = context.findViewById(R.id.TxtDialContactname);
        contactNameText = (TextView) n1;

        View n2 = context.findViewById(R.id.TxtDialContactNumber);
        contactNumberText = (TextView) n2;

        View addBtn = context.findViewById(R.id.btn_add);
        addButton = (TextView) addBtn;

        View star = context.findViewById(R.id.btnStar);
        starButton = (TextView) star;

        View hash = context.findViewById(R.id.btnHash);
        hashButton = (TextView) hash;

        View cancelIv = context.findViewById(R.id.layCancel);
        cancelButton = (ImageView) cancelIv;

        View diallay = context.findViewById(R.id.diallay);
        dialLayout = (LinearLayout) diallay;

        View callingBtn = context.findViewById(R.id.btn_calling);
        callButton = (ImageView) callingBtn;

        View bgIv = context.findViewById(R.id.keypad_dailor_bg);
        keypadBackground = (ImageView) bgIv;

        BaseActivity ctxForPrefs = this.activity;
        PreferenceManager.Companion.init(ctxForPrefs);

        ArrayList listWalls = this.contacts;
        // Cleared before wiring so the adapter starts with no contacts.
        listWalls.clear();

        ContactsAdapter adapter = new ContactsAdapter();
        final ContactFilter filterPlaceholder = new ContactFilter(1, adapter);

        adapter.filter = filterPlaceholder;
        adapter.context = ctxForPrefs;
        // filteredContacts is the very same object as contacts, while the adapter's contacts field
        // below gets a separate copy; both start empty here, but only filteredContacts follows
        // later changes made through this controller's list.
        adapter.filteredContacts = listWalls;

        ArrayList copy = new ArrayList();
        copy.addAll(listWalls);
        adapter.contacts = copy;

        this.contactAdapter = adapter;
        // The filter runs once with a null constraint only after the adapter's filter, context and
        // both lists are assigned, since the filter was built around this adapter.
        filterPlaceholder.filter(null);

        TextView nameLabel = (TextView) this.activity.findViewById(R.id.contect_name);
        contactNameLabel = nameLabel;

        TextView addNumLabel = (TextView) this.activity.findViewById(R.id.add_number);
        addNumberText = addNumLabel;

        // Tapping the contact name goes to CopyToNumberClickListener; the add button and the
        // add-number text each get their own AddContactClickListener2 instance.
        contactNameText.setOnClickListener(new CopyToNumberClickListener(this));
        addButton.setOnClickListener(new AddContactClickListener2(this));

        // All these views share this controller as click listener, so the layout must give each
        // one a tag of "0" to "9", "*", "#" or "cancel"; a view with no tag makes onClick throw on
        // getTag().toString().
        key0Layout.setOnClickListener(this);
        key1Layout.setOnClickListener(this);
        key2Layout.setOnClickListener(this);
        key3Layout.setOnClickListener(this);
        key4Layout.setOnClickListener(this);
        key5Layout.setOnClickListener(this);
        key6Layout.setOnClickListener(this);
        key7Layout.setOnClickListener(this);
        key8Layout.setOnClickListener(this);
        key9Layout.setOnClickListener(this);
        hashButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        starButton.setOnClickListener(this);

        // The same views route long presses here too, and onLongClick tells them apart by
        // comparing against findViewById results rather than by tag.
        key0Layout.setOnLongClickListener(this);
        key1Layout.setOnLongClickListener(this);
        key2Layout.setOnLongClickListener(this);
        key3Layout.setOnLongClickListener(this);
        key4Layout.setOnLongClickListener(this);
        key5Layout.setOnLongClickListener(this);
        key6Layout.setOnLongClickListener(this);
        key7Layout.setOnLongClickListener(this);
        key8Layout.setOnLongClickListener(this);
        key9Layout.setOnLongClickListener(this);
        hashButton.setOnLongClickListener(this);
        cancelButton.setOnLongClickListener(this);
        starButton.setOnLongClickListener(this);

        callButton.setOnClickListener(new DefaultDialerClickListener(this));
        addNumberText.setOnClickListener(new AddContactClickListener2(this));

        // CONSOLE is a path prefix for the key images and defaults to "4". COLOR defaults to 0 and
        // picks between image skins (0) and a single press drawable (any other value, which also
        // serves as the tint colour).
        String consoleKey = SP_Helper.getValueFromSharedprefrence(
                this.activity, SP_Helper.CONSOLE, "4"
        );
        int colorKey = SP_Helper.getIntValueFromSharedprefrence(
                this.activity, SP_Helper.COLOR, 0
        );

        if (colorKey == 0) {
            try {
                // Files are numbered from 0 but key 1 comes first: the prefix plus "0.jpg" to
                // "8.jpg" go to keys 1 to 9, "9.jpg" to key 0, "10.jpg" to star and "11.jpg" to
                // hash. With the default prefix "4", key 1 reads the relative path "40.jpg" and
                // hash reads "411.jpg".
                File dir0 = new File(consoleKey + "0.jpg");
                Bitmap b0 = decodeAndClose(dir0);
                backgroundBitmap = b0;

                Resources r2 = this.activity.getResources();
                BitmapDrawable d1 = new BitmapDrawable(r2, b0);
                key1Layout.setBackground(d1);

                File f2 = new File(consoleKey + "1.jpg");
                Bitmap b1 = decodeAndClose(f2);
                BitmapDrawable dr2 = new BitmapDrawable(this.activity.getResources(), b1);
                key2Layout.setBackground(dr2);

                File f3 = new File(consoleKey + "2.jpg");
                Bitmap b2 = decodeAndClose(f3);
                BitmapDrawable dr3 = new BitmapDrawable(this.activity.getResources(), b2);
                key3Layout.setBackground(dr3);

                File f4 = new File(consoleKey + "3.jpg");
                Bitmap b3 = decodeAndClose(f4);
                BitmapDrawable dr4 = new BitmapDrawable(this.activity.getResources(), b3);
                key4Layout.setBackground(dr4);

                File f5 = new File(consoleKey + "4.jpg");
                Bitmap b4 = decodeAndClose(f5);
                BitmapDrawable dr5 = new BitmapDrawable(this.activity.getResources(), b4);
                key5Layout.setBackground(dr5);

                File f6 = new File(consoleKey + "5.jpg");
                Bitmap b5 = decodeAndClose(f6);
                BitmapDrawable dr6 = new BitmapDrawable(this.activity.getResources(), b5);
                key6Layout.setBackground(dr6);

                File f7 = new File(consoleKey + "6.jpg");
                Bitmap b6 = decodeAndClose(f7);
                BitmapDrawable dr7 = new BitmapDrawable(this.activity.getResources(), b6);
                key7Layout.setBackground(dr7);

                File f8 = new File(consoleKey + "7.jpg");
                Bitmap b7 = decodeAndClose(f8);
                BitmapDrawable dr8 = new BitmapDrawable(this.activity.getResources(), b7);
                key8Layout.setBackground(dr8);

                File f9 = new File(consoleKey + "8.jpg");
                Bitmap b8 = decodeAndClose(f9);
                BitmapDrawable dr9 = new BitmapDrawable(this.activity.getResources(), b8);
                key9Layout.setBackground(dr9);

                File f0 = new File(consoleKey + "9.jpg");
                Bitmap b9 = decodeAndClose(f0);
                BitmapDrawable drZero = new BitmapDrawable(this.activity.getResources(), b9);
                key0Layout.setBackground(drZero);

                File fStarZero = new File(consoleKey + "10.jpg");
                Bitmap bStarZero = decodeAndClose(fStarZero);
                BitmapDrawable drStarZero = new BitmapDrawable(this.activity.getResources(), bStarZero);
                starButton.setBackground(drStarZero);

                File fHashZero = new File(consoleKey + "11.jpg");
                Bitmap bHashZero = decodeAndClose(fHashZero);
                BitmapDrawable drHashZero = new BitmapDrawable(this.activity.getResources(), bHashZero);
                hashButton.setBackground(drHashZero);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Object lock = PermissionHelper.lock;
            // Any non-zero COLOR value reaches this branch, which loads the number_press drawable
            // once.
            Drawable base = DrawableLoader.getDrawable(this.activity, R.drawable.number_press);

            boolean isColorSelect = SP_Helper.getbooleanValueFromSharedprefrence(
                    this.activity, SP_Helper.COLOR_SELECT, false
            );
            // COLOR_SELECT decides whether that drawable is tinted with the COLOR value, read as a
            // packed ARGB int. tinted and base are the same object, so the tint carries into d.
            if (isColorSelect) {
                Drawable tinted = base;
                tinted.setTint(colorKey);
            }

            Drawable d = base;

            // One Drawable instance is set on all twelve keys, so the tint shows on every one of
            // them.
            key1Layout.setBackgroundDrawable(d);
            key2Layout.setBackgroundDrawable(d);
            key3Layout.setBackgroundDrawable(d);
            key4Layout.setBackgroundDrawable(d);
            key5Layout.setBackgroundDrawable(d);
            key6Layout.setBackgroundDrawable(d);
            key7Layout.setBackgroundDrawable(d);
            key8Layout.setBackgroundDrawable(d);
            key9Layout.setBackgroundDrawable(d);
            key0Layout.setBackgroundDrawable(d);
            starButton.setBackgroundDrawable(d);
            hashButton.setBackgroundDrawable(d);
        }

        // The three text fields start with text_color; mode 2 below may replace it with the stored
        // textcolor.
        int defaultTextColor = this.activity.getResources().getColor(
                R.color.text_color
        );
        numberField.setTextColor(defaultTextColor);
        contactNameLabel.setTextColor(defaultTextColor);
        addNumberText.setTextColor(defaultTextColor);

        // IDIOM picks the keypad background. Mode 1 uses a stored gallery image or an image
        // reference, and mode 2 uses an image reference with a stored text colour. Any other
        // value, including the default 0, leaves the background and the text_color text as they
        // are.
        int idiom = SP_Helper.getIntValueFromSharedprefrence(this.activity, SP_Helper.IDIOM, 0);
        if (idiom == 1) {
            String galleryImage = SP_Helper.getValueFromSharedprefrence(
                    this.activity, SP_Helper.GALLARY_IMAGE, ""
            );
            String imageName = SP_Helper.getValueFromSharedprefrence(
                    this.activity, SP_Helper.IMAGER, ""
            );
            // Order matters here: because the empty-gallery test comes first, an empty
            // GALLARY_IMAGE hands IMAGER to Glide even when it is "system". The permission path
            // runs only when a gallery image is stored and IMAGER is "system".
            if (galleryImage.equals("")) {
                Glide.with(this.activity).load(imageName).into(keypadBackground);
            } else if (!imageName.equals("system")) {
                // GALLARY_IMAGE holds the image as Base64 text. Base64.decode throws
                // IllegalArgumentException on malformed text, and decodeByteArray returns null for
                // bytes it cannot decode, which leaves the view without an image.
                byte[] bytes = Base64.decode(galleryImage.getBytes(), Base64.DEFAULT);
                Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                keypadBackground.setImageBitmap(bmp);
            } else {
                BaseActivity permActivity = this.activity;
                WallpaperPermissionCallback galleryListener = new WallpaperPermissionCallback(this);
                // The background is left to WallpaperPermissionCallback, which is passed to the
                // read/write permission check together with this controller.
                Utils.checkReadWritePermission(permActivity, galleryListener);
            }
        } else if (idiom == 2) {
            String imageName2 = SP_Helper.getValueFromSharedprefrence(
                    this.activity, SP_Helper.IMAGER, ""
            );
            // In mode 2, "system" goes to the permission check and an empty IMAGER falls back to
            // the bgcolor background with text_color text. Any other value is loaded by Glide with
            // centerCrop.
            if (!imageName2.equals("system")) {
                if (!imageName2.equals("")) {
                    ((RequestBuilder) Glide.with(this.activity)
                            .load(imageName2)
                            .centerCrop())
                            .into(keypadBackground);

                    // TEXT_COLOR defaults to "#000000". Color.parseColor throws
                    // IllegalArgumentException for a string it cannot parse, and nothing here
                    // catches it, so a bad stored value ends the constructor at this point.
                    String textColor = SP_Helper.getValueFromSharedprefrence(
                            this.activity, SP_Helper.TEXT_COLOR, "#000000"
                    );
                    int parsedTextColor = Color.parseColor(textColor);
                    numberField.setTextColor(parsedTextColor);
                    addNumberText.setTextColor(parsedTextColor);
                    contactNameLabel.setTextColor(parsedTextColor);
                } else {
                    BaseActivity img = this.activity;
                    keypadBackground.setBackgroundColor(
                            img.getResources().getColor(R.color.bgcolor)
                    );
                    int textBlack = this.activity.getResources().getColor(
                            R.color.text_color
                    );
                    numberField.setTextColor(textBlack);
                    contactNameLabel.setTextColor(textBlack);
                    addNumberText.setTextColor(textBlack);
                }
            } else {
                BaseActivity permActivity2 = this.activity;
                WallpaperPermissionListener imageListener = new WallpaperPermissionListener(this);
                Utils.checkReadWritePermission(permActivity2, imageListener);
            }
        }
    }

    /**
     * Only hides the layout; the typed number and adapter state are left for the next showKeypad,
     * which clears the number itself.
     */
    public final void hideKeypad() {
        keypadLayout.setVisibility(View.GONE);
    }

    /**
     * Opens the file, decodes it and closes the stream in finally whatever the decode does. A
     * missing file throws FileNotFoundException before the try, so there is no stream to close. An
     * IOException from close is ignored, and a file BitmapFactory cannot decode yields null.
     */
    public static Bitmap decodeAndClose(File file) throws FileNotFoundException {
        FileInputStream in = new FileInputStream(file);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Maps a key label to an index and then to a ToneGenerator tone code: digits 0 to 9 give codes
     * 0 to 9, "*" gives 10 and "#" gives 11. An unknown label leaves the index at -1 and toneCode
     * unchanged.
     */
    public final void playTone(String digit) {
        // First stage: the label picks an index, "#" gives 0, "*" gives 1, and digits 0 to 9 give
        // 2 to 11, so "5" gives 7.
        int which = -1;
        switch (digit) {
            case "#":
                which = 0;
                break;
            case "*":
                which = 1;
                break;
            case "0":
                which = 2;
                break;
            case "1":
                which = 3;
                break;
            case "2":
                which = 4;
                break;
            case "3":
                which = 5;
                break;
            case "4":
                which = 6;
                break;
            case "5":
                which = 7;
                break;
            case "6":
                which = 8;
                break;
            case "7":
                which = 9;
                break;
            case "8":
                which = 10;
                break;
            case "9":
                which = 11;
                break;
            default:
                break;
        }

        // Second stage: the index picks the tone, so "5" via index 7 gives tone code 5 and "#" via
        // index 0 gives TONE_DTMF_P. For an unknown label the older toneCode remains, and the
        // earlier key's tone plays again.
        switch (which) {
            case 1:
                toneCode = ToneGenerator.TONE_DTMF_S;
                break;
            case 2:
                toneCode = 0;
                break;
            case 3:
                toneCode = 1;
                break;
            case 4:
                toneCode = 2;
                break;
            case 5:
                toneCode = 3;
                break;
            case 6:
                toneCode = 4;
                break;
            case 7:
                toneCode = 5;
                break;
            case 8:
                toneCode = 6;
                break;
            case 9:
                toneCode = 7;
                break;
            case 10:
                toneCode = 8;
                break;
            case 11:
                toneCode = 9;
                break;
            case 0:
                toneCode = ToneGenerator.TONE_DTMF_P;
                break;
            default:
                break;
        }

        // stopTone cuts off a tone still sounding from a quick previous press before the new 100
        // ms tone starts.
        ToneGenerator generator = toneGenerator;
        if (generator != null) {
            generator.stopTone();
            generator.startTone(toneCode, 100);
        }
    }

    /**
     * Resets the stored missed_count to 0 each time the keypad opens, then shows the keypad above
     * its siblings with an empty number field and name label.
     */
    public final void showKeypad() {
        PreferenceManager.Companion.getInstance(this.activity).setInteger(
                "missed_count",
                0
        );

        keypadLayout.setVisibility(View.VISIBLE);
        keypadLayout.bringToFront();

        numberField.setText("");
        contactNameLabel.setText("");

        // A visible cancel key marks digits left over from an earlier session, so it is hidden and
        // the contact adapter reset to match the now empty field.
        if (cancelButton.getVisibility() == View.VISIBLE) {
            cancelButton.setVisibility(View.GONE);
            contactAdapter.reset();
        }
    }

    /**
     * Builds a fresh dialog on each call for the speed-dial key named by key, "one" to "nine" as
     * passed by onLongClick. The popup layout must contain txtEdit, because its listener is set
     * below without a null check.
     */
    public final void showSpeedDialPopup(String key) {
        BaseActivity ctx = this.activity;
        speedDialDialog = new Dialog(ctx);

        Dialog dialog = speedDialDialog;
        // The no-title feature has to be requested before setContentView adds content, which
        // Android requires. The transparent window background then lets the popup layout's own
        // shape show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Dialog dialog2 = speedDialDialog;
        if (dialog2 != null) {
            Window w = dialog2.getWindow();
            if (w != null) {
                ColorDrawable transparent = new ColorDrawable(Color.TRANSPARENT);
                w.setBackgroundDrawable(transparent);
            }
        }

        Dialog dialog3 = speedDialDialog;
        if (dialog3 != null) {
            dialog3.setContentView(R.layout.speed_dial_popup_layout);
        }

        Dialog dialog4 = speedDialDialog;
        if (dialog4 != null) {
            // The dialog is shown before its views are looked up; findViewById on the dialog
            // searches the content view set above.
            dialog4.show();
        }

        TextView textNumber;
        TextView textEdit;
        TextView textCall;

        Dialog dialog5 = speedDialDialog;
        if (dialog5 != null) {
            View v = dialog5.findViewById(R.id.txtNumberText);
            textNumber = (TextView) v;
        } else {
            textNumber = null;
        }

        Dialog dialog6 = speedDialDialog;
        if (dialog6 != null) {
            View v2 = dialog6.findViewById(R.id.txtEdit);
            textEdit = (TextView) v2;
        } else {
            textEdit = null;
        }

        Dialog dialog7 = speedDialDialog;
        if (dialog7 != null) {
            View v3 = dialog7.findViewById(R.id.txtCall);
            textCall = (TextView) v3;
        } else {
            textCall = null;
        }

        // The number stored under key decides the popup's mode. A non-empty number shows "speed
        // dial for" plus the number with edit and call buttons; null or empty invites setting one,
        // with cancel and set buttons.
        String previousDial = PreferenceManager.Companion.getInstance(this.activity).getString(key);
        View.OnClickListener listener;

        if (previousDial != null && !previousDial.equals("")) {
            if (textNumber != null) {
                String prefix = this.activity.getResources().getString(R.string.speed_dial_for) + " " + previousDial;
                textNumber.setText(prefix);
            }
            if (textEdit != null) {
                String edit = this.activity.getString(R.string.edit);
                textEdit.setText(edit);
            }
            if (textCall != null) {
                String call = this.activity.getString(R.string.call);
                textCall.setText(call);
            }
            listener = new SelectContactFromDialogClickListener(this);
        } else {
            if (textNumber != null) {
                String hint = this.activity.getString(R.string.set_speed_dial_number);
                textNumber.setText(hint);
            }
            if (textEdit != null) {
                String cancel = this.activity.getString(R.string.cancel);
                textEdit.setText(cancel);
            }
            if (textCall != null) {
                String set = this.activity.getString(R.string.set);
                textCall.setText(set);
            }
            listener = new DismissDialogClickListener(this);
        }

        // The left button gets the listener chosen above: SelectContactFromDialogClickListener
        // when a number is stored, DismissDialogClickListener when none is.
        textEdit.setOnClickListener(listener);

        if (textCall != null) {
            // The right button gets ContactPickClickListener in both modes, given the button and
            // the stored number, which may be null or empty.
            textCall.setOnClickListener(new ContactPickClickListener(this, textCall, previousDial));
        }
    }

    /**
     * Keys are told apart by their tag string. Each digit, "*" and "#" plays its tone, appends the
     * tag to the number field and shows the cancel key; a tag outside these cases does nothing.
     */
    @Override
    public void onClick(View view) {
        String tag = view.getTag().toString();
        String current;
        switch (tag) {

            case "*":
                playTone(tag);
                current = numberField.getText().toString();
                current = current + tag;
                numberField.setText(current);
                cancelButton.setVisibility(View.VISIBLE);
                break;

            case "#":
                playTone(tag);
                current = numberField.getText().toString();
                current = current + tag;
                numberField.setText(current);
                cancelButton.setVisibility(View.VISIBLE);
                break;
            case "cancel":
                current = numberField.getText().toString();
                // Cancel deletes one character, so "123" becomes "12". An empty field stays empty,
                // and the cancel key hides once the field is empty.
                if (current.length() > 0) {
                    int newLen = current.length() - 1;
                    current = current.substring(0, newLen);
                    current = current.toString();
                }
                numberField.setText(current);
                if (current.equals("")) {
                    cancelButton.setVisibility(View.GONE);
                }
                break;
            case "0":
                playTone(tag);
                current = numberField.getText().toString();
                current = current + tag;
                numberField.setText(current);
                cancelButton.setVisibility(View.VISIBLE);
                break;
            case "1":
                playTone(tag);
                current = numberField.getText().toString();
                current = current + tag;
                numberField.setText(current);
                cancelButton.setVisibility(View.VISIBLE);
                break;
            case "2":
                playTone(tag);
                current = numberField.getText().toString();
                current = current + tag;
                numberField.setText(current);
                cancelButton.setVisibility(View.VISIBLE);
                break;

            case "3":
                playTone(tag);
                current = numberField.getText().toString();
                current = current + tag;
                numberField.setText(current);
                cancelButton.setVisibility(View.VISIBLE);
                break;
            case "4":
                playTone(tag);
                current = numberField.getText().toString();
                current = current + tag;
                numberField.setText(current);
                cancelButton.setVisibility(View.VISIBLE);
                break;
            case "5":
                playTone(tag);
                current = numberField.getText().toString();
                current = current + tag;
                numberField.setText(current);
                cancelButton.setVisibility(View.VISIBLE);
                break;
            case "6":
                playTone(tag);
                current = numberField.getText().toString();
                current = current + tag;
                numberField.setText(current);
                cancelButton.setVisibility(View.VISIBLE);
                break;
            case "7":
                playTone(tag);
                current = numberField.getText().toString();
                current = current + tag;
                numberField.setText(current);
                cancelButton.setVisibility(View.VISIBLE);
                break;
            case "8":
                playTone(tag);
                current = numberField.getText().toString();
                current = current + tag;
                numberField.setText(current);
                cancelButton.setVisibility(View.VISIBLE);
                break;
            case "9":
                playTone(tag);
                current = numberField.getText().toString();
                current = current + tag;
                numberField.setText(current);
                cancelButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Each branch compares v with a fresh findViewById result, so matching works only while these
     * IDs resolve to the views bound in the constructor. Returning true on every path consumes the
     * long press, so Android does not also deliver the ordinary click, and the key's digit is not
     * appended.
     */
    @Override
    public final boolean onLongClick(View v) {
        String key;
        BaseActivity ctx = this.activity;

        if (v == ctx.findViewById(R.id.lin1)) {
            // Keys 1 to 9 set speedDialIndex and the preference word, then fall through to
            // showSpeedDialPopup at the end.
            speedDialIndex = 1;
            key = "one";
        } else {
            if (v == ctx.findViewById(R.id.lin2)) {
                speedDialIndex = 2;
                key = "two";
            } else {
                if (v == ctx.findViewById(R.id.lin3)) {
                    speedDialIndex = 3;
                    key = "three";
                } else {
                    if (v == ctx.findViewById(R.id.lin4)) {
                        speedDialIndex = 4;
                        key = "four";
                    } else {
                        if (v == ctx.findViewById(R.id.lin5)) {
                            speedDialIndex = 5;
                            key = "five";
                        } else {
                            if (v == ctx.findViewById(R.id.lin6)) {
                                speedDialIndex = 6;
                                key = "six";
                            } else {
                                if (v == ctx.findViewById(R.id.lin7)) {
                                    speedDialIndex = 7;
                                    key = "seven";
                                } else {
                                    if (v == ctx.findViewById(R.id.lin8)) {
                                        speedDialIndex = 8;
                                        key = "eight";
                                    } else {
                                        if (v == ctx.findViewById(R.id.lin9)) {
                                            speedDialIndex = 9;
                                            key = "nine";
                                        } else {
                                            if (v == ctx.findViewById(R.id.lin0)) {
                                                // Long-pressing 0 appends "+" with no "0" from
                                                // onClick, so "12" becomes "12+".
                                                String current = numberField.getText().toString();
                                                current = current + "+";
                                                numberField.setText(current);
                                                cancelButton.setVisibility(View.VISIBLE);
                                                return true;
                                            }
                                            if (v == ctx.findViewById(R.id.layCancel)) {
                                                // Long-pressing cancel clears the whole number and
                                                // hides the cancel key and both add-contact
                                                // controls.
                                                numberField.setText("");
                                                cancelButton.setVisibility(View.GONE);
                                                addNumberText.setVisibility(View.GONE);
                                                addButton.setVisibility(View.GONE);
                                                return true;
                                            }
                                            // Star, hash and any other view end here, and their
                                            // long press is consumed without any change.
                                            if (v != ctx.findViewById(R.id.btnStar)) {
                                                ctx.findViewById(R.id.btnHash);
                                            }
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the 1 to 9 branches reach this call, and each of them has assigned key.
        showSpeedDialPopup(key);
        return true;
    }
}
