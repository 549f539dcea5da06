package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;

/**
 * Click handler that closes MainActivity by calling finish on the activity it was built with.
 * Nothing else happens on click.
 */
public final class MainFinishClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainFinishClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
