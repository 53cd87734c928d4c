/*
 * Drives the messaging service with data-only pushes like the ones FCM delivers, then checks the
 * notification it posts, and separately opens the alert screen straight from an intent. Every push
 * test except the signed-out one calls JobScreens.signIn first. Each test then reads the
 * notification from the NotificationManager shadow by a null tag and an id, and checks the
 * channel, the text, the auto-cancel flag and the activity its content PendingIntent would open.
 * The action value picks all of these: new_job gives id 1 on channel 10002 and opens
 * VelveLixActivity, message gives id 0 on CH_ID1 and opens MessageOfficeActivity, and Rota gives
 * id 0 on CH_ID and opens StaffActivity.
 */
package com.velvito.ambulance.dispatch.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.AlertActivity;
import com.velvito.ambulance.dispatch.ui.activity.mesageOffice.MessageOfficeActivity;
import com.velvito.ambulance.dispatch.ui.activity.velveLix.VelveLixActivity;
import com.velvito.ambulance.dispatch.utils.MyFirebaseInstanceIDService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Pushes as FCM delivers them: the service gets the RemoteMessage FCM builds from the data payload.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    /**
     * Created once per test; tests call onMessageReceived and onNewToken on it directly, so no
     * delivery path is involved.
     */
    private MyFirebaseInstanceIDService service;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        // create() runs only onCreate; no start command is needed because the tests invoke the
        // callbacks themselves.
        service = Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get();
        // Same application context the service posts to, so this shadow sees every notification
        // the service creates.
        notifications = JobScreens.app().getSystemService(NotificationManager.class);
        // The job sound, as the device's media player finds it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + JobScreens.app().getPackageName() + "/" + R.raw.jobsound), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Carries only the data keys action, title and message, with no notification block, so what is
     * shown comes entirely from the service's own handling.
     */
    private static RemoteMessage push(String action, String title, String message) {
        return new RemoteMessage.Builder("dispatch@fcm.googleapis.com")
                .addData("action", action).addData("title", title).addData("message", message).build();
    }

    @Test
    public void newJobPushNotifiesAndOpensTheJobsList() {
        JobScreens.signIn();
        service.onMessageReceived(push("new_job", "New job", "Job 5001 for Harold Finch"));

        // The lookup is by tag null and id 1; a post under any other id would leave n null, which
        // the next assertion catches.
        Notification n = shadowOf(notifications).getNotification(null, 1);
        assertNotNull(n);
        assertEquals("10002", n.getChannelId());
        assertEquals("New job", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Job 5001 for Harold Finch", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Bit test on the flags: when set, the notification is dismissed once it is tapped.
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // getSavedIntent reads the intent wrapped in the PendingIntent without sending it.
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(VelveLixActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void officeMessagePushOpensTheMessages() {
        JobScreens.signIn();
        service.onMessageReceived(push("message", "Office", "Please call the office"));

        // The office message is posted under id 0, not 1, so the id depends on the action.
        Notification n = shadowOf(notifications).getNotification(null, 0);
        assertEquals("CH_ID1", n.getChannelId());
        assertEquals("Please call the office", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MessageOfficeActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // The channel exists and has a sound, so the service creates CH_ID1 itself before it
        // posts.
        assertNotNull(notifications.getNotificationChannel("CH_ID1").getSound());
    }

    @Test
    public void pushWhileSignedOutShowsNothing() {
        // With no signIn, nothing is posted; size() counts all notifications, whatever their id.
        service.onMessageReceived(push("new_job", "New job", "Job 5001"));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void newTokenIsStored() {
        service.onNewToken("token-abc");
        // JobScreens.pref reads back the value the service wrote under fcm_token.
        assertEquals("token-abc", JobScreens.pref("fcm_token"));
    }

    @Test
    public void alertShowsTheJobAndOkOpensTheJobsList() {
        // Starts the alert with the extras a new_job alert carries, without any notification.
        Intent intent = new Intent(JobScreens.app(), AlertActivity.class)
                .putExtra("action", "new_job").putExtra("message", "Job 5001 for Harold Finch");
        ActivityController<AlertActivity> c = Robolectric.buildActivity(AlertActivity.class, intent).setup();
        AlertActivity alert = c.get();
        // The title view shows "Message" even though the extras carry no title.
        assertEquals("Message", ((TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Job 5001 for Harold Finch", ((TextView) alert.findViewById(R.id.tvMsg)).getText().toString());
        // This works because setUp registered a 1000 ms media info for the job sound, so the
        // shadow player has something it can play.
        assertTrue(alert.mediaPlayer.isPlaying());

        alert.findViewById(R.id.tvOK).performClick();
        // JobScreens.screen gives the class name relative to the package, hence the leading dot.
        assertEquals(".ui.activity.velveLix.VelveLixActivity", JobScreens.screen(shadowOf(alert).getNextStartedActivity()));
        assertTrue(alert.isFinishing());
    }

    @Test
    public void alertCancelClosesWithoutOpeningAScreen() {
        Intent intent = new Intent(JobScreens.app(), AlertActivity.class)
                .putExtra("action", "message").putExtra("message", "Back at base");
        AlertActivity alert = Robolectric.buildActivity(AlertActivity.class, intent).setup().get();
        alert.findViewById(R.id.tvCancel).performClick();
        // Cancel queues no activity, so getNextStartedActivity returns null while the alert still
        // finishes.
        assertNull(shadowOf(alert).getNextStartedActivity());
        assertTrue(alert.isFinishing());
    }

    @Test
    public void alertWithoutAnActionOpensSilently() {
        Intent intent = new Intent(JobScreens.app(), AlertActivity.class).putExtra("message", "Back at base");
        AlertActivity alert = Robolectric.buildActivity(AlertActivity.class, intent).setup().get();
        // With no action extra the screen still opens, but the job sound is not started.
        assertFalse(alert.mediaPlayer.isPlaying());
    }

    @Test
    public void rotaPushOpensTheStaffPageOfADeviceLogin() {
        JobScreens.signIn();
        // commit() writes synchronously, so the URL is stored before the push arrives.
        android.preference.PreferenceManager.getDefaultSharedPreferences(JobScreens.app()).edit()
                .putString("LOGGEDIN_STAFF_URL", "https://dispatch.brightvale.example/v2/staff").commit();
        service.onMessageReceived(push("Rota", "Rota", "Your rota changed"));

        Notification n = shadowOf(notifications).getNotification(null, 0);
        assertEquals("CH_ID", n.getChannelId());
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(".ui.activity.login.StaffActivity", JobScreens.screen(opens));
        // The stored staff URL is passed to the staff screen unchanged as the url extra.
        assertEquals("https://dispatch.brightvale.example/v2/staff", opens.getStringExtra("url"));
    }
}
