/*
 * Tests the permission activity, which is started with the permissions to check and a
 * ResultReceiver. It requests only the permissions not yet granted, under request code 1313, then
 * sends a single result bundle holding granted, denied and permanently denied lists and finishes.
 * The tests play the user's answer through Robolectric: they grant permissions on the application
 * shadow, set whether a rationale should be shown, and call onRequestPermissionsResult by hand.
 * The receiver delivers on the main looper, so each test idles that looper before reading codes
 * and results.
 */
package com.velvito.ambulance.dispatch.location;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.lanvonex.ezpermission.EzPermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 18, permissions: the permission screen asks for what is missing and hands the outcome back. */
@RunWith(RobolectricTestRunner.class)
public class EzPermissionActivityTest {
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    private static final String CAMERA = Manifest.permission.CAMERA;

    private Application app;
    /**
     * Filled by onReceiveResult in arrival order; every test expects exactly one result, at index
     * 0.
     */
    private final List<Integer> codes = new ArrayList<>();
    private final List<Bundle> results = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private EzPermissionActivity start(String... permissions) {
        // With a main-looper Handler the result is posted rather than delivered inline, so it only
        // arrives when the test idles the looper.
        ResultReceiver receiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                codes.add(resultCode);
                results.add(resultData);
            }
        };
        // requested_permissions carries the String[] and result_receiver carries the callback;
        // these are the extras the activity reads.
        Intent intent = new Intent(app, EzPermissionActivity.class)
                .putExtra("requested_permissions", permissions).putExtra("result_receiver", receiver);
        return Robolectric.buildActivity(EzPermissionActivity.class, intent).setup().get();
    }

    private static List<String> list(Bundle bundle, String key) {
        return bundle.getStringArrayList(key);
    }

    @Test
    public void asksForMissingPermissionsAndHandsBackGrantedAndDenied() {
        // COARSE is already granted, so it must be left out of the request.
        shadowOf(app).grantPermissions(COARSE);
        EzPermissionActivity activity = start(FINE, COARSE, CAMERA);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request keeps the order the permissions were passed in and simply skips the ones
        // already held.
        assertArrayEquals(new String[]{FINE, CAMERA}, request.requestedPermissions);
        assertEquals(1313, request.requestCode);

        // The user allows location and refuses the camera, which may be asked for again.
        shadowOf(app).grantPermissions(FINE);
        // A rationale that may still be shown means the refusal is an ordinary denial, not a
        // permanent one.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        activity.onRequestPermissionsResult(1313, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(1313), codes);
        // Permissions granted beforehand come first, followed by those granted in this round.
        assertEquals(Arrays.asList(COARSE, FINE), list(results.get(0), "granted_permissions"));
        assertEquals(Arrays.asList(CAMERA), list(results.get(0), "denied_permissions"));
        assertTrue(list(results.get(0), "permanently_denied_permissions").isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusalThatMayNotBeAskedAgainIsPermanent() {
        EzPermissionActivity activity = start(CAMERA);
        // No rationale after a refusal means the permission cannot be asked for again, so it is
        // reported as permanently denied.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, false);
        activity.onRequestPermissionsResult(1313, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(CAMERA), list(results.get(0), "permanently_denied_permissions"));
        // A permission lands in only one of the two denial lists.
        assertTrue(list(results.get(0), "denied_permissions").isEmpty());
    }

    @Test
    public void nothingMissingAnswersAtOnceWithoutAsking() {
        shadowOf(app).grantPermissions(FINE, COARSE);
        // Everything requested is already held, so the result is sent without showing any dialog.
        EzPermissionActivity activity = start(FINE, COARSE);
        shadowOf(Looper.getMainLooper()).idle();

        // A null last request proves the activity never called requestPermissions.
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
        assertEquals(Arrays.asList(FINE, COARSE), list(results.get(0), "granted_permissions"));
        assertTrue(activity.isFinishing());
    }
}
