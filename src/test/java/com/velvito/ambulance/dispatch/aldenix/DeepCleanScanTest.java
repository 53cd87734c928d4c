/*
 * Drives the barcode scan screen without a camera. Each test signs a driver in through
 * preferences, builds the activity, and hands a QR result straight to its result handler. It then
 * checks the latest toast and whether the screen closed. A known code should come back as the
 * registration with its space and close the screen. An unknown code should echo the backend's
 * message and also close. With no active network, the screen must stay open after the connectivity
 * toast.
 */
package com.velvito.ambulance.dispatch.aldenix;

import static com.velvito.ambulance.dispatch.aldenix.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.ui.activity.Scanner.ScanBarcodeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The deep-clean scan: a scanned vehicle code is sent as the driver's deep-clean audit. */
@RunWith(RobolectricTestRunner.class)
public class DeepCleanScanTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private ScanBarcodeActivity scan;

    @Before
    public void openScanner() {
        // Preferences are written before the activity is built, so any read of them during
        // creation sees the signed-in driver.
        Screens.signIn(RuntimeEnvironment.getApplication());
        scan = Robolectric.buildActivity(ScanBarcodeActivity.class).setup().get();
    }

    /** The scanner view hands its result to the screen, as it does when the camera reads a code. */
    private void scanned(String code) {
        // Only the text and format are supplied; the raw bytes and result points are null.
        scan.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
    }

    @Test
    public void scannedVehicleGetsItsDeepCleanRecorded() throws Exception {
        scanned("BV21AMB");
        waitFor(scan::isFinishing);
        assertEquals("Deep clean recorded for BV21 AMB", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownCodeShowsTheBackendsAnswer() throws Exception {
        scanned("ZZ99 ZZZ");
        waitFor(scan::isFinishing);
        assertEquals("Unknown vehicle: ZZ99 ZZZ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineScanKeepsTheScannerOpen() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) scan.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection. It is set after setup, so only
        // the scan's own check is affected.
        shadowOf(manager).setActiveNetworkInfo(null);
        scanned("BV21AMB");
        // The toast is polled rather than asserted at once, because the connectivity message may
        // appear only after the looper runs.
        waitFor(() -> "Internet issue".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scan.isFinishing());
    }
}
