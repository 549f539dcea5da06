/*
 * On a tap on a language row, stores the position in the adapter and finds the row's code in the
 * hosting LanguageActivity's languageCodes, ignoring case. It then sets the activity's title and
 * continue texts from the arrays at that index, records the index and refreshes the adapter.
 */
package app.callscreen.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.LanguageActivity;
import com.zentelin.callscreen.icalldialer.model.LanguageModel;

public final class LanguageSelectListener implements View.OnClickListener {
    public LanguageSelectListener(LanguageCallAdapter owner, int position, LanguageModel item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    public final LanguageCallAdapter owner;
    public final int position;
    public final LanguageModel item;

    @Override
    public void onClick(View view) {

        owner.selectedPosition = position;
        // The adapter's context must be the LanguageActivity, since both casts throw
        // ClassCastException otherwise.
        callbacks.LanguageSelectListener callback = (callbacks.LanguageSelectListener) owner.context;
        String code = item.getCode();
        LanguageActivity activity = (LanguageActivity) callback;
        int index = 0;
        int i = 0;

        // Find the index of the chosen language code, defaulting to the first one
        while (true) {
            String[] codes = activity.languageCodes;
            if (i >= codes.length) {
                break;
            }

            // Case is ignored, so code FR against codes en and fr matches at i = 1.
            if (codes[i].equalsIgnoreCase(code)) {
                index = i;
                break;
            }

            ++i;
        }

        // The arrays are read in parallel, so changeLanguageTexts and continueTexts need at least
        // as many entries as languageCodes.
        activity.titleText.setText("" + activity.changeLanguageTexts[index]);
        activity.continueText.setText("" + activity.continueTexts[index]);
        activity.selectedIndex = index;
        owner.notifyDataSetChanged();
    }
}
