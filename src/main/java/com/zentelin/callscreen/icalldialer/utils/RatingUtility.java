/*
 * Subclasses share KEY_RATED through the same "rating" file but keep separate counters, so an
 * answer given in one dialog silences both. The dialog and its listeners are built fresh on each
 * qualifying call.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zentelin.callscreen.icalldialer.R;

/**
 * Asks for a rating on every fifth start of the main screen, until the user rates the app ("rate" button) or declines for good ("no thanks"); "later"
 * only closes the dialog. Counts and answers persist in the "rating" preferences.
 */
public class RatingUtility {
    private static final String PREFS = "rating";
    private static final String KEY_RATED = "rated";

    private final Activity activity;
    private final SharedPreferences prefs;
    private final String countKey;
    private final int every;
    private final int remainder;

    public RatingUtility(Activity activity) {
        this(activity, "count_RatingUtility", 5, 0);
    }

    /** Asks when the count of calls under countKey leaves this remainder divided by every. */
    protected RatingUtility(Activity activity, String countKey, int every, int remainder) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.countKey = countKey;
        this.every = every;
        this.remainder = remainder;
    }

    public void openDialog() {
        if (prefs.getBoolean(KEY_RATED, false)) {
            return;
        }
        // The count is saved before the check, so every call made while unrated advances it,
        // whether or not the dialog shows. With every 5 and remainder 0, calls 1 to 4 return early
        // and call 5 gives 5 % 5 = 0 and shows, then calls 10 and 15 do. With 3 and 1, the dialog
        // shows on calls 1, 4 and 7.
        int count = prefs.getInt(countKey, 0) + 1;
        prefs.edit().putInt(countKey, count).apply();
        if (count % every != remainder) {
            return;
        }
        View view = View.inflate(activity, R.layout.dialog_rate, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(true).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        view.findViewById(R.id.rate_dialog_positive_button).setOnClickListener(v -> {
            // The flag is saved before the store is opened, so the app counts as rated even if no
            // app can handle either store intent.
            prefs.edit().putBoolean(KEY_RATED, true).apply();
            dialog.dismiss();
            openStore();
        });
        view.findViewById(R.id.rate_dialog_negative_button).setOnClickListener(v -> {
            prefs.edit().putBoolean(KEY_RATED, true).apply();
            dialog.dismiss();
        });
        // "Later", and a cancel by back press or outside touch, record nothing, so the count keeps
        // running toward the next prompt.
        view.findViewById(R.id.rate_dialog_dismiss_button).setOnClickListener(v -> dialog.dismiss());
        // The count has already advanced even when a finishing activity skips the dialog.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    private void openStore() {
        String packageName = activity.getPackageName();
        try {
            // The market: scheme targets an installed store app. If none is found the web listing
            // is tried, and if that also has no handler, nothing happens.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
