/*
 * Click listener whose onClick does nothing; attaching it takes taps without any action.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
