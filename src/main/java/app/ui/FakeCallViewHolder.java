/*
 * Holds the fake-call screen's state: the activity, label and layout views, preferences and the
 * configured timings. DialogOkListener writes the timings, and TalkTimeClickListener opens the
 * dialog that edits them.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callscreen.ui.FakeCallHolderBase;

import com.zentelin.callscreen.icalldialer.activity.FakeCallActivity;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;

public final class FakeCallViewHolder implements FakeCallHolderBase {
    public FakeCallActivity activity;
    public TextView delayText;
    public ImageView icon;
    public PrefManager prefs;
    public RelativeLayout secondLayout;
    public RelativeLayout firstLayout;
    /**
     * Seconds until the fake call is answered, set from the dialog in any mode other than 0.
     */
    public int answerAfterSec;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean enabled;
    /**
     * Seconds until the fake call ends, set from the dialog in mode 0.
     */
    public int endCallAfterSec;
    public TextView endCallText;
    public FakeCallViewHolder() { }
}
