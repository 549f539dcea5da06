package com.zentelin.callscreen.icalldialer.utils;

import android.app.Activity;

/**
 * Asks for a rating after a successful change (success screen), at most every third time, with the
 * dialog and answers of RatingUtility (shared "rating" preferences, its own count).
 */
public class RatingUtilitySuccess extends RatingUtility {
    public RatingUtilitySuccess(Activity activity) {
        super(activity, "count_RatingUtilitySuccess", 3, 1);
    }
}
