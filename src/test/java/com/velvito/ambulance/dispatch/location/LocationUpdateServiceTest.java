/*
 * Tests the started location service against the backend held by BackendRule. setUp stores driver
 * 102 and the office in default preferences and grants both location permissions. Each test sets
 * the GPS provider on the LocationManager shadow, creates the service, then moves the main
 * looper's clock forward ten seconds to reach the service's delayed step. Results are read from
 * driver 102's backend record through Backend.driver: a fix taken before then is sent as a
 * location, GPS switched off is recorded as location_services_off and the service stops itself,
 * and no fix means nothing is sent.
 */
package com.velvito.ambulance.dispatch.location;

import static com.velvito.ambulance.dispatch.Steps.settle;
import static com.velvito.ambulance.dispatch.Steps.waitFor;
import static com.velvito.ambulance.dispatch.location.Backend.driver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.ui.service.LocationUpdateService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

/** Job 18, the started service: ten seconds after start it sends the last location, or warns when GPS is off. */
@RunWith(RobolectricTestRunner.class)
public class LocationUpdateServiceTest {
    /**
     * Gives each test its own backend records; stored reads them back.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Writes the driver and office under both spellings, DRIVER_ID/OFFICE_NAME and
        // home_driver_id/office_name.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("DRIVER_ID", "102")
                .putString("OFFICE_NAME", "Brightvale").putString("home_driver_id", "102")
                .putString("office_name", "Brightvale").commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
    }

    /**
     * Returns the whole driver record, not the field, and only once the key is present; otherwise
     * null, which is what the tests poll on.
     */
    private JsonObject stored(String key) {
        JsonObject d = driver(backend, "102");
        return d.has(key) ? d : null;
    }

    @Test
    public void lastLocationIsSentAfterTheUpdateInterval() throws Exception {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // startCommand(0, 1) passes flags 0 and start id 1; the idle that follows lets the service
        // register for fixes before one is simulated.
        Robolectric.buildService(LocationUpdateService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(53.4808);
        location.setLongitude(-2.2426);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(location);
        // idleFor moves the shadow clock, not real time, so the ten-second delayed send fires at
        // once; the backend write itself is then awaited by polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        waitFor(() -> stored("location") != null);
        // stored returns the record, so the coordinates sit in its nested location object.
        JsonObject at = stored("location").getAsJsonObject("location");
        assertEquals(53.4808, at.get("latitude").getAsDouble(), 1e-6);
        assertEquals(-2.2426, at.get("longitude").getAsDouble(), 1e-6);
    }

    @Test
    public void gpsOffIsReportedAndTheServiceStops() throws Exception {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Only create() is called, so the ten-second check is already scheduled from onCreate,
        // without any start command.
        LocationUpdateService service = Robolectric.buildService(LocationUpdateService.class).create().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        waitFor(() -> stored("location_services_off") != null);
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The off report is a record flag with no coordinates attached.
        assertFalse(stored("location_services_off").has("location"));
    }

    @Test
    public void aDestroyedServiceTakesNoMoreFixes() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ServiceController<LocationUpdateService> controller = Robolectric.buildService(LocationUpdateService.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        // Destroyed before the fix arrives, so the service must have stopped listening, and
        // lastLocation stays null.
        controller.destroy();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().lastLocation);
    }

    @Test
    public void withoutAFixNothingIsSent() throws Exception {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationUpdateService service = Robolectric.buildService(LocationUpdateService.class).create().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // waitFor cannot prove that something never happens, so settle lets pending work finish
        // before the absence is checked.
        settle();

        assertEquals(null, stored("location"));
        // Having no fix is not a reason to stop; only GPS being off makes the service stop itself.
        assertFalse(shadowOf(service).isStoppedBySelf());
    }
}
