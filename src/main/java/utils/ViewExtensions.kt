package utils

import android.view.View
import app.utils.showMessage

/** Shows [message] in a snackbar on this view. */
fun View.showSnackbar(message: String) = showMessage(this, message)
