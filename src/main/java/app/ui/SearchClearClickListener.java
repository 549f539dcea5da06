/*
 * Removes the chosen photo in the fake call setup. It clears hasPhoto and the bitmap, redraws the
 * photo view as a letter avatar from the name field, and hides the delete button.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import java.util.Locale;

public final class SearchClearClickListener implements View.OnClickListener {

    public final FakeCallConfigurator fakeCallConfigurator;

    public SearchClearClickListener(FakeCallConfigurator fakeCallConfigurator) {
        this.fakeCallConfigurator = fakeCallConfigurator;
    }

    @Override
    public void onClick(View view) {
        FakeCallConfigurator fakeCallConfigurator = this.fakeCallConfigurator;
        fakeCallConfigurator.hasPhoto = false;
        fakeCallConfigurator.photoBitmap = null;
        String name = fakeCallConfigurator.nameEdit.getEditableText().toString();
        String initial;
        // The avatar letter is the name's first character, uppercased in the default locale, and
        // an empty name gives an empty label. Example: the name alex gives A.
        if (TextUtils.isEmpty(name)) {
            initial = "";
        } else {
            initial = name.substring(0, 1).toUpperCase(Locale.getDefault());
        }
        fakeCallConfigurator.photoView.setTextAndBackgroundColor(initial, Utils.getColorWrapper(fakeCallConfigurator.activity, R.color.img_back_color));
        fakeCallConfigurator.deleteButton.setVisibility(8);
    }
}
