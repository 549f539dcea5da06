/*
 * Click listener that ignores taps.
 */
package app.callscreen.listeners;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // No-op
    }
}
