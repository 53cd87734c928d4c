package app.util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formats of the accepted-booking screen: [sdfDateTime] stamps a job status kept while offline
 * ("offline_datetime"); the date of birth is read with utils.CommonParameters.sdfDateInput.
 */
object DateFormatHolder {
    /**
     * Locale.ENGLISH keeps the stamp's digits ASCII, whatever the device language.
     */
    val sdfDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
}
