package app.dispatch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Common base of the app's screens (also named com.zentelin.callscreen.icalldialer.BaseActivity by
 * the Kotlin screens, which import this one).
 */
public class BaseActivity extends AppCompatActivity {

    /** Installs the screen's toolbar as its action bar, without the default title. */
    public void setSupportToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }
}
