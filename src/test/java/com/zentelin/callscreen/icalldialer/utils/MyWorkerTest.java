/*
 * Robolectric test that runs MyWorker.doWork directly, without WorkManager. It saves a "screen"
 * preference and expects a Success result. It also expects a new-task launch of
 * CallSchedulerActivity carrying that value.
 */
package com.zentelin.callscreen.icalldialer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.zentelin.callscreen.icalldialer.activity.CallSchedulerActivity;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyWorkerTest {
    /** The fake-call worker opens the call scheduler with the saved screen style, and succeeds. */
    @Test
    public void workerOpensCallSchedulerWithSavedScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The value saved here is what the worker must forward unchanged as the "screen" extra.
        new PrefManager(app).setString("screen", "android");
        // Built by hand with run-attempt count 0, an executor that runs tasks inline, and null for
        // the remaining dependencies.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        ListenableWorker.Result result = new MyWorker(app, params).doWork();
        assertTrue(result instanceof ListenableWorker.Result.Success);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallSchedulerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("android", started.getStringExtra("screen"));
        // The worker starts the activity from an application context, so the launch needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
