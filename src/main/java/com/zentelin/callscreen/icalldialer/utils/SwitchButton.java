/*
 * Adapts the framework's checked-change callback so that listeners receive the SwitchButton
 * itself; the three constructors only forward to SwitchCompat.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The on/off switch of the preview screens (the blur toggle). Its listener receives the
 * SwitchButton itself rather than a plain CompoundButton.
 */
public class SwitchButton extends SwitchCompat {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton switchButton, boolean isChecked);
    }

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        if (listener == null) {
            // The cast selects CompoundButton's listener type, because a bare null would match
            // both overloads; this clears any listener set earlier.
            super.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
            return;
        }
        // There is a single listener slot, so each call replaces the previous wrapper.
        // SwitchButton.this is the same view as buttonView, already typed as SwitchButton.
        super.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onCheckedChanged(SwitchButton.this, isChecked);
            }
        });
    }
}
