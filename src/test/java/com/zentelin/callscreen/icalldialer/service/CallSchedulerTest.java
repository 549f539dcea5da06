/*
 * Starts the fake-call scheduler service with a 5000 ms timer and the "ios" style saved through
 * PrefManager, then steps the main looper's clock. It checks the foreground notification and toast
 * on start, that nothing opens before the delay, and that the call screen then opens with the
 * saved style and the service stops itself.
 */
package com.zentelin.callscreen.icalldialer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.CallSchedulerActivity;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallSchedulerTest {
    /** The fake-call timer runs in the foreground for PF timer ms, then opens the fake incoming call in the saved style. */
    @Test
    public void timerOpensFakeCallScreenAfterDelay() {
        Application app = RuntimeEnvironment.getApplication();
        // Both preferences must be saved before the service starts, as it reads them on its start
        // command.
        new PrefManager(app).setInt("timer", 5000);
        new PrefManager(app).setString("screen", "ios");
        CallScheduler s = Robolectric.buildService(CallScheduler.class).create().startCommand(0, 1).get();
        Notification n = shadowOf(s).getLastForegroundNotification();
        assertEquals("Fake Call is running", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Call after 5sec", ShadowToast.getTextOfLatestToast());
        // At 4900 ms the 5000 ms delay has not run out, so no activity may have started yet.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Another 200 ms brings the clock to 5100 ms, past the delay.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(CallSchedulerActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("ios", i.getStringExtra("screen"));
        assertEquals(true, shadowOf(s).isStoppedBySelf());
    }
}
