/*
 * Checks under Robolectric that the running Application is MyApplication and that starting it
 * registered its notification channels. Channel 10001 must exist and carry a sound, and channel
 * 10002 must carry the expected display name.
 */
package com.velvito.ambulance.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: the Application from the manifest with its notification channels.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationCreatesItsNotificationChannels() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // getNotificationChannel returns null for an id that was never registered, so this is the
        // existence check that the sound check on the same id relies on.
        assertNotNull(manager.getNotificationChannel("10001"));
        assertEquals("AMBULANCE_DISPATCH_CHANNEL_NOTI", manager.getNotificationChannel("10002").getName().toString());
        assertNotNull(manager.getNotificationChannel("10001").getSound());
    }
}
