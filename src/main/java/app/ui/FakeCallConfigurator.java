/*
 * Binds the fake-call settings screen: it loads the saved caller name, number and photo path from
 * PrefManager into the inputs and avatar, then attaches watchers and click listeners that each
 * receive this object. Those handlers share the fields name, number, photoBitmap and hasPhoto, and
 * can reach the activity, prefs and result launcher kept here. The activity's layout must already
 * be set, because every view is found by id in the constructor and used at once.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.callscreen.listeners.ActivityResultHolder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.FakeCallActivity;
import com.zentelin.callscreen.icalldialer.utils.CircularContactView;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import java.util.Locale;

public final class FakeCallConfigurator {

    public final FakeCallActivity activity;

    public final PrefManager prefs;

    public final ActivityResultHolder launcher;

    public final CircularContactView photoView;

    public final AppCompatImageView editButton;

    public final MaterialButton deleteButton;

    public final AppCompatEditText nameEdit;

    public final AppCompatEditText numberEdit;

    public final RelativeLayout contactLayout;
    /**
     * photoBitmap and hasPhoto start from the stored image path and form the photo state shared by
     * the edit and delete handlers.
     */
    public Bitmap photoBitmap;
    public boolean hasPhoto = false;
    public String name = null;
    public String number = null;


    public FakeCallConfigurator(FakeCallActivity activity, MaterialTextView saveButton, PrefManager prefs,
                         ActivityResultHolder launcher) {
        this.activity = activity;
        this.prefs = prefs;
        this.launcher = launcher;

        this.photoView = activity.findViewById(R.id.iv_photo);
        this.editButton = activity.findViewById(R.id.iv_edit);
        this.deleteButton = activity.findViewById(R.id.btn_delete);
        this.nameEdit = activity.findViewById(R.id.edt_name);
        this.numberEdit = activity.findViewById(R.id.edt_number);
        this.contactLayout = activity.findViewById(R.id.loutChooseContact);

        photoView.setTextSize(33.0f);
        // Without saved values the name falls back to XYZ and the number to 0123456789.
        name = prefs.getString("PREF_FC_NAME", "XYZ");
        number = prefs.getString("PREF_FC_NUMBER", "0123456789");
        this.nameEdit.setText(name);
        this.numberEdit.setText(number);

        // The avatar shows the upper-cased first letter of the name, so XYZ gives X; an empty or
        // null name shows no letter.
        photoView.setTextAndBackgroundColor(
                TextUtils.isEmpty(name) ? "" : name.substring(0, 1).toUpperCase(Locale.getDefault()),
                Utils.getColorWrapper(activity, R.color.img_back_color));


        String photoPath = prefs.getString("PREF_FC_IMAGE", null);
        hasPhoto = photoPath != null;

        // The delete button is visible only when an image path is stored, and that file is decoded
        // and shown in the avatar.
        if (photoPath == null) {
            photoBitmap = null;
            this.deleteButton.setVisibility(View.GONE);
        } else {
            this.deleteButton.setVisibility(View.VISIBLE);
            photoBitmap = BitmapFactory.decodeFile(photoPath);
            this.photoView.setImageBitmap(photoBitmap);
        }

        // The same watcher class serves both fields; its second argument, 0 for the name and 1 for
        // the number, tells the two instances apart.
        this.nameEdit.addTextChangedListener(
                new NameInputWatcher(this, 0));

        this.numberEdit.addTextChangedListener(
                new NameInputWatcher(this, 1));

        saveButton.setOnClickListener(
                new FakeCallSaveClickListener(this));


        editButton.setOnClickListener(
                new PickImageClickListener(this));


        deleteButton.setOnClickListener(
                new SearchClearClickListener(this));


        contactLayout.setOnClickListener(
                new SelectContactClickListener2(this));
    }
}
