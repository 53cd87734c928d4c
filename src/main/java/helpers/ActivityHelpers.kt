package helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import androidx.core.content.ContextCompat
import com.lanvonex.ezpermission.EzPermissionActivity
import utils.startActivity

/*
 * Screen helpers: starting a screen with extras, and runtime permissions through
 * EzPermissionActivity.
 */

/** Starts [cls] with the extras that [extras] puts in the bundle; [finish] closes this screen. */
fun Activity.launchActivity(cls: Class<*>, finish: Boolean = false, extras: Bundle.() -> Unit = {}) {
    // No animations are passed, so the system transition is played.
    startActivity(cls, finish, bundle = extras)
}

/** Whether every one of [permissions] is granted. */
fun hasPermission(context: Context, permissions: List<String>): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

/**
 * Asks for [permissions] on EzPermissionActivity and runs [onGranted] when none of them was
 * denied.
 */
fun requestPermission(activity: Activity, permissions: List<String>, onGranted: () -> Unit) {
    // A handler on the main looper makes onGranted run on the main thread.
    val receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            // Anything but resultCode 1313 with a bundle, or any denied or permanently denied
            // entry, leaves onGranted uncalled; a refusal has no callback.
            if (resultCode == 1313 && resultData != null
                && resultData.getStringArrayList("denied_permissions").isNullOrEmpty()
                && resultData.getStringArrayList("permanently_denied_permissions").isNullOrEmpty()
            ) onGranted()
        }
    }
    // The receiver travels in the intent, so the answer comes back through it, not through
    // onActivityResult.
    activity.startActivity(
        Intent(activity, EzPermissionActivity::class.java)
            .putExtra("requested_permissions", permissions.toTypedArray())
            .putExtra("result_receiver", receiver)
    )
}
