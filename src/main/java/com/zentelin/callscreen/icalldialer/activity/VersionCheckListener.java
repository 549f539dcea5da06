package com.zentelin.callscreen.icalldialer.activity;

import com.zentelin.callscreen.icalldialer.UpdateSource;

/**
 * Completion of the update screen's remote version check: reports the finished check (100 %) to
 * the running VersionCheckTask.
 */
public final class VersionCheckListener implements UpdateSource.OnFetchListener {
    public final UpdateActivity.VersionCheckTask task;

    public VersionCheckListener(UpdateActivity.VersionCheckTask task) {
        this.task = task;
    }

    @Override
    public void onFetchComplete(boolean successful) {
        UpdateActivity.VersionCheckTask.sendProgress(task, new Integer[]{successful ? 100 : 0});
    }
}
