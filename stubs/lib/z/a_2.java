// Stand-in for androidx.core.app.ActivityCompat under the name the app's R8 build gave it (z.a_2):
// e = requestPermissions, f = shouldShowRequestPermissionRationale; each hands on to the real one.
package z;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class a_2 {
    private a_2() {
    }

    public static void e(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean f(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
