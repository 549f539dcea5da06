/*
 * Reloads the fake-call caller details saved in preferences into the FakeCallConfigurator's fields
 * and widgets, then opens the caller info panel of FakeCallActivity. The name and number fall back
 * to fixed sample values. With a saved image path, the photo view shows the decoded image and the
 * delete button is visible. Without one, the photo view shows the name's first letter on a colored
 * background and the delete button is hidden.
 */
package app.callscreen.listeners;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.FakeCallActivity;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import java.util.Locale;

import app.ui.FakeCallConfigurator;

public final class FakeCallRefreshListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public FakeCallRefreshListener(FakeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Update UI elements
        FakeCallActivity mainActivity = activity;
        FakeCallConfigurator fakeCallConfigurator = mainActivity.configurator;
        PrefManager prefManager = fakeCallConfigurator.prefs;

        // These defaults apply only when the keys are missing; a stored empty name is handled just
        // below.
        fakeCallConfigurator.name = prefManager.getString("PREF_FC_NAME", "XYZ");
        fakeCallConfigurator.number = prefManager.getString("PREF_FC_NUMBER", "0123456789");
        String mImagePath = prefManager.getString("PREF_FC_IMAGE", null);

        // Set example name and number if user has not set yet
        if (fakeCallConfigurator.name.equals("")) {
            // The number is reset together with the name, so a saved number is replaced whenever
            // the saved name is empty.
            fakeCallConfigurator.name = "XYZ";
            fakeCallConfigurator.number = "0123456789";
        }

        // Update name, phone and photo
        fakeCallConfigurator.nameEdit.setText(fakeCallConfigurator.name);
        fakeCallConfigurator.numberEdit.setText(fakeCallConfigurator.number);
        // hasPhoto depends only on whether a path is stored, not on whether the file decodes.
        fakeCallConfigurator.hasPhoto = mImagePath != null;
        // Set photo
        if (mImagePath == null) {
            String text = "";
            if (!TextUtils.isEmpty(fakeCallConfigurator.name)) {
                // For the name "maria", the placeholder letter is "M".
                text = fakeCallConfigurator.name.substring(0, 1).toUpperCase(Locale.getDefault());
            }
            fakeCallConfigurator.photoView.setTextAndBackgroundColor(text, Utils.getColorWrapper(fakeCallConfigurator.activity, R.color.img_back_color));
            fakeCallConfigurator.photoBitmap = null;
            fakeCallConfigurator.deleteButton.setVisibility(View.GONE);
        } else {
            fakeCallConfigurator.deleteButton.setVisibility(View.VISIBLE);
            fakeCallConfigurator.photoBitmap = BitmapFactory.decodeFile(mImagePath);
            // decodeFile returns null when the file cannot be decoded; the view then keeps
            // whatever image it had before.
            if (fakeCallConfigurator.photoBitmap != null)
                fakeCallConfigurator.photoView.setImageBitmap(fakeCallConfigurator.photoBitmap);
        }

        mainActivity.showPanel(mainActivity.callerInfoPanel, 0, View.GONE, mainActivity.getString(R.string.caller_info), View.GONE);
    }
}
