/*
 * Runs as a WorkManager task that opens CallSchedulerActivity in a new task and then reports
 * success. The screen style saved under the "screen" preference, or "ios" if none is saved, is
 * passed as the "screen" extra. The context given at construction is kept in a field with a getter
 * and setter.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zentelin.callscreen.icalldialer.activity.CallSchedulerActivity;

public final class MyWorker extends Worker {
    private Context context;

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {

        PrefManager prefManager = new PrefManager(context);

        // Launch the call scheduler screen with the saved screen style
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // The worker's context is not an Activity, and Android requires this flag to start an
        // activity from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("screen", prefManager.getString("screen", "ios"));
        intent.setComponent(new ComponentName(context, CallSchedulerActivity.class));
        context.startActivity(intent);

        // Success is reported with no output data once the start request is made, so WorkManager
        // does not retry this work.
        return new Result.Success(Data.EMPTY);
    }

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }
}
