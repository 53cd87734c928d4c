/*
 * Tests the bound location service. bindAndRequest creates it, binds it through onBind, gets the
 * instance from LocalBinder and calls requestLocationUpdates, the same steps the main screen
 * takes. Fixes simulated on the LocationManager shadow are sent to driver 101's backend record and
 * kept in lastLocation, and the requesting_location_updates preference records whether updates are
 * on. Further tests cover the resource-expiry notice, logout at the set time while the process is
 * in the background, a logout the backend refuses for driver 999, and MainActivity binding and
 * unbinding the service as it stops and restarts.
 */
package com.velvito.ambulance.dispatch.location;

import static com.velvito.ambulance.dispatch.Steps.settle;
import static com.velvito.ambulance.dispatch.Steps.waitFor;
import static com.velvito.ambulance.dispatch.location.Backend.driver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.gson.JsonObject;
import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainActivity;
import com.velvito.ambulance.dispatch.ui.service.LocationUpdatesService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** Job 18: the bound location service sends each new device location to the backend. */
@RunWith(RobolectricTestRunner.class)
public class LocationUpdatesServiceTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // IS_LOGGEDIN starts true so the logout tests can see it flip to false.
        prefs.edit().putString("DRIVER_ID", "101").putString("OFFICE_NAME", "Brightvale")
                .putString("CURRENT_JOB_ID", "").putBoolean("IS_LOGGEDIN", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // GPS is enabled so the update request has a provider to listen to.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Bound and asked for updates the way the main screen does. */
    private LocationUpdatesService bindAndRequest() {
        LocationUpdatesService created = Robolectric.buildService(LocationUpdatesService.class).create().get();
        LocationUpdatesService.LocalBinder binder =
                (LocationUpdatesService.LocalBinder) created.onBind(new Intent(app, LocationUpdatesService.class));
        // The binder hands back the instance through getService, which takes a context.
        LocationUpdatesService service = binder.getService(app);
        service.requestLocationUpdates();
        return service;
    }

    private void moveTo(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // Sets both the wall-clock time and the elapsed-realtime timestamp, so the fix is current
        // on both clocks.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
    }

    /**
     * Returns the nested location object, or null until the first send has landed.
     */
    private static JsonObject storedLocation(BackendRule rule, String id) {
        JsonObject d = driver(rule, id);
        return d.has("location") ? d.getAsJsonObject("location") : null;
    }

    @Test
    public void newLocationIsSentWithTheDriverIdAndStored() throws Exception {
        LocationUpdatesService service = bindAndRequest();
        assertTrue(prefs.getBoolean("requesting_location_updates", false));
        moveTo(51.5072, -0.1276);

        waitFor(() -> storedLocation(backend, "101") != null);
        JsonObject at = storedLocation(backend, "101");
        assertEquals(51.5072, at.get("latitude").getAsDouble(), 1e-6);
        assertEquals(-0.1276, at.get("longitude").getAsDouble(), 1e-6);
        // lastLocation holds the fix itself rather than a JSON round trip, hence the tighter
        // tolerance.
        assertEquals(51.5072, service.lastLocation.getLatitude(), 1e-9);
    }

    @Test
    public void onTheResourceExpiryDayTheNoticeIsPostedOnce() throws Exception {
        // Today's date in yyyy-MM-dd, using the default locale and time zone, marks today as the
        // expiry day.
        prefs.edit().putString("RESOURCE_NEXT_EXPIRY", new SimpleDateFormat("yyyy-MM-dd").format(new Date())).commit();
        LocationUpdatesService service = bindAndRequest();
        moveTo(51.5, -0.12);
        waitFor(() -> storedLocation(backend, "101") != null);
        // The next fix comes after the request's fastest interval (10 s).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        moveTo(51.6, -0.13);
        // Waits for the second fix's latitude, compared exactly, so that both fixes have been
        // handled before the notification count is checked.
        waitFor(() -> storedLocation(backend, "101").get("latitude").getAsDouble() == 51.6);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Two fixes on the expiry day still give exactly one notice; getExpiryNotified shows the
        // flag that stops it being repeated.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notice = shadowOf(manager).getNotification(0);
        assertTrue(notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Resource Expiry Date is today"));
        assertTrue(service.getExpiryNotified());
    }

    @Test
    public void withoutLocationPermissionNoUpdatesAreRequested() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        bindAndRequest();
        // The default here is true, so the assertion passes only if false was actually stored.
        assertFalse(prefs.getBoolean("requesting_location_updates", true));
    }

    @Test
    public void atTheLogoutTimeInTheBackgroundTheDriverIsLoggedOut() throws Exception {
        // Sets up the process lifecycle with no activity resumed, so the service sees the app as
        // being in the background.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        LocationUpdatesService service = bindAndRequest();
        // A fix three seconds before or after the logout time, within its minute, logs out.
        long now = System.currentTimeMillis();
        // Example: at 10:15:42 the second is 42, which is not below 30, so the logout time is
        // 10:15:39 AM; at 10:15:12 it would be 10:15:15 AM.
        service.setLogoutTime(new SimpleDateFormat("hh:mm:ss aa").format(new Date(now + (now / 1000 % 60 < 30 ? 3000 : -3000))));
        moveTo(51.5, -0.12);
        shadowOf(Looper.getMainLooper()).idle();
        // Both the backend's last_logout and the cleared IS_LOGGEDIN preference must appear before
        // the test continues.
        waitFor(() -> driver(backend, "101").has("last_logout") && !prefs.getBoolean("IS_LOGGEDIN", true));
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Logging out also turns location updates off.
        assertFalse(prefs.getBoolean("requesting_location_updates", true));
    }

    @Test
    public void theMainScreenBindsTheServiceAgainWhenItComesBackAndStopsItsClockWhenGone() throws Exception {
        LocationUpdatesService created = Robolectric.buildService(LocationUpdatesService.class).create().get();
        // Registers the created service's binder, so bindService calls from MainActivity connect
        // to this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationUpdatesService.class),
                created.onBind(new Intent(app, LocationUpdatesService.class)));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        main.pause().stop();
        // No connection remains after stop, so the main screen unbinds when it stops.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one connection after restart and resume: it binds again only once.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        main.pause().stop().destroy();
        settle();
        // More than a second passes in real time, yet nothing has been queued on the main looper,
        // so the screen's repeating task ended with destroy.
        Thread.sleep(1100);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void aRefusedLogoutKeepsTheDriverLoggedIn() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        prefs.edit().putString("DRIVER_ID", "999").commit();
        LocationUpdatesService service = bindAndRequest();
        // Sleeps to 20 ms past the next whole second, e.g. 678 ms into a second gives 1000 - 678 +
        // 20 = 342 ms. This lets the time formatted next and the fix that follows fall within the
        // same second.
        Thread.sleep(1000 - System.currentTimeMillis() % 1000 + 20);
        service.setLogoutTime(new SimpleDateFormat("hh:mm:ss aa").format(new Date()));
        moveTo(51.5, -0.12);
        shadowOf(Looper.getMainLooper()).idle();
        settle();
        // The session preference stays true and the service keeps running when the backend
        // refuses.
        assertTrue(prefs.getBoolean("IS_LOGGEDIN", false));
        assertFalse(shadowOf(service).isStoppedBySelf());
    }
}
