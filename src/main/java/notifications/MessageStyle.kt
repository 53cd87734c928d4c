package notifications

import androidx.core.app.NotificationCompat

/**
 * NotificationCompat's big-text style, with the setter named as the push service calls it.
 */
class MessageStyle : NotificationCompat.BigTextStyle() {
    fun setBigText(text: CharSequence?): MessageStyle {
        bigText(text)
        return this
    }
}
