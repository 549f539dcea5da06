package app.callscreen.listeners;

import androidx.activity.result.ActivityResult;

/**
 * Receives the result of the activity an ActivityResultHolder launched last.
 */
public interface ResultHandler {
    void handleResult(ActivityResult result);
}
