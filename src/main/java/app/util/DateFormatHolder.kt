package app.util

import utils.CommonParameters
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formats of the accepted-booking screen: [sdfDate] reads the date of birth, [sdfDateTime] stamps a
 * job status kept while offline ("offline_datetime").
 */
object DateFormatHolder {
    val sdfDate: SimpleDateFormat get() = CommonParameters.sdfDateInput
    val sdfDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
}
