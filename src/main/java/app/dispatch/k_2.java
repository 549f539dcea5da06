package app.dispatch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base class of the screens that extend the short name k_2: an AppCompatActivity.
 */
public class k_2 extends AppCompatActivity {
}
