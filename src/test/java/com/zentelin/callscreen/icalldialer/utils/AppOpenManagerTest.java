package com.zentelin.callscreen.icalldialer.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.host.HostProvider;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /** Coming to the foreground asks for an app-open ad; ads never fill, so nothing is shown. */
    @Test
    public void foregroundWithoutFilledAdShowsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        HostProvider.install();
        new PrefManager(app).setString("appopen", "unit-from-remote-config");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        shadowOf(app).clearNextStartedActivities();
        AppOpenManager manager = new AppOpenManager(main);
        manager.onStart();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(manager.isAdAvailable());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
