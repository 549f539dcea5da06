package listener;

import android.app.Activity;
import android.view.View;

/**
 * Back arrow of the crop screen: closes it without a result.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
