package utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Starts [cls] with the extras that [bundle] puts in; [finish] closes this screen, and non-zero
 * [enterAnim]/[exitAnim] are the transition played.
 */
fun Activity.startActivity(
    cls: Class<*>,
    finish: Boolean = false,
    enterAnim: Int = 0,
    exitAnim: Int = 0,
    bundle: (Bundle.() -> Unit)? = null
) {
    val intent = Intent(this, cls)
    // With no bundle, no extras are put.
    if (bundle != null) intent.putExtras(Bundle().apply(bundle))
    startActivity(intent)
    // Must follow startActivity; with both zero the default transition is kept.
    if (enterAnim != 0 || exitAnim != 0) overridePendingTransition(enterAnim, exitAnim)
    // Finished last, after the new screen has been started.
    if (finish) finish()
}
