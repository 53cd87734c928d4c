package utils

import android.app.Activity

/** Opens [cls] with a cross-fade instead of the default slide. */
fun Activity.startActivityWithFade(cls: Class<*>) {
    // finish stays false; this screen remains beneath the new one.
    startActivity(cls, enterAnim = android.R.anim.fade_in, exitAnim = android.R.anim.fade_out)
}
