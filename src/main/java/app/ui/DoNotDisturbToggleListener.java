/*
 * Toggles do-not-disturb on click and keeps three things in step: the owner's doNotDisturbEnabled
 * flag, the switch icon in the static SettingsScreen.doNotDisturbIcon, and the
 * PreferenceManager.doNotDisturb boolean stored in preferences.
 */
package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;

public final class DoNotDisturbToggleListener implements View.OnClickListener
{
    public final SettingsScreen owner;

    public DoNotDisturbToggleListener(SettingsScreen owner)
    {
        this.owner = owner;
    }

    public void onClick(View it)
    {
        SettingsScreen caller = owner;
        // The in-memory flag, not the stored preference, decides which way the toggle goes.
        if(!caller.doNotDisturbEnabled)
        {
            SettingsScreen.doNotDisturbIcon.setImageResource(R.drawable.ic_switchon);
            caller.doNotDisturbEnabled = Boolean.TRUE;
            PreferenceManager.Companion.getInstance(caller.activity).putBoolean(PreferenceManager.doNotDisturb, true);
        }
        else
        {
            SettingsScreen.doNotDisturbIcon.setImageResource(R.drawable.ic_switchoff);
            caller.doNotDisturbEnabled = Boolean.FALSE;
            PreferenceManager.Companion.getInstance(caller.activity).putBoolean(PreferenceManager.doNotDisturb, false);
        }
    }
}
