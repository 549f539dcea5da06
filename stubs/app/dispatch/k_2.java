// Stand-in for AppCompat's AppCompatActivity under the short name the app's screens extend.
package app.dispatch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base class of the screens that extend the short name k_2: an AppCompatActivity whose z(Toolbar)
 * is setSupportActionBar.
 */
public class k_2 extends AppCompatActivity {

    public void z(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
