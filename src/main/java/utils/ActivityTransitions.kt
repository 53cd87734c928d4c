package utils

import android.app.Activity
import android.content.Intent

/** Opens [cls] with a cross-fade instead of the default slide. */
fun Activity.startActivityWithFade(cls: Class<*>) {
    startActivity(Intent(this, cls))
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}
