package utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formats shared by the job screens: [sdfDateInput] reads the patient's date of birth
 * ("job_dobdate") as the backend sends it.
 */
object CommonParameters {
    /**
     * Locale.ENGLISH makes parsing independent of the device locale.
     */
    val sdfDateInput = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
}
