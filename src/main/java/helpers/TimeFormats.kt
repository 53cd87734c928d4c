package helpers

import java.text.SimpleDateFormat
import java.util.Locale

/** Shared formats of the screens. */
object TimeFormats {
    /** The dashboard clock, e.g. "09:41:07 AM". */
    @JvmField
    val timeFormat = SimpleDateFormat("hh:mm:ss a", Locale.getDefault())
}
