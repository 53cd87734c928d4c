package login

import app.config.FastSave
import com.velvito.ambulance.dispatch.utils.Resource

/** Saves a text setting where FastSave reads it back. */
fun FastSave.saveString(key: String, value: String) {
    // apply() writes to disk later, but the value can be read from prefs at once.
    FastSave.prefs.edit().putString(key, value).apply()
}

/** Whether the reply came from the backend: without a network the launcher answers "Internet issue". */
val Resource<*>.isOnline: Boolean
    get() = message != "Internet issue"
