// Stand-in for material-dialogs' (commons) MaterialDialogPreference, which no registry here
// serves: a plain android.preference.DialogPreference, whose onClick(DialogInterface, int)
// records the pressed button as the real one does.
package com.afollestad.materialdialogs.prefs;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;

public class MaterialDialogPreference extends DialogPreference {

    public MaterialDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
