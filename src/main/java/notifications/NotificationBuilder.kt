package notifications

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * NotificationCompat.Builder with the two setters the push service calls by these names.
 */
class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    private var setFlags = 0
    private var clearedFlags = 0

    /** Sets or clears [mask] (a Notification.FLAG_* value) on the notification being built. */
    fun setFlag(mask: Int, value: Boolean): NotificationBuilder {
        if (value) {
            setFlags = setFlags or mask
            // Setting a bit drops it from the clear set, so the last call for a mask wins.
            clearedFlags = clearedFlags and mask.inv()
        } else {
            clearedFlags = clearedFlags or mask
            setFlags = setFlags and mask.inv()
        }
        return this
    }

    /**
     * Before Android O there are no channels; the channel importance is then given as the
     * notification priority (IMPORTANCE_LOW..IMPORTANCE_MAX → PRIORITY_LOW..PRIORITY_MAX).
     */
    fun setImportance(importance: Int): NotificationBuilder {
        // IMPORTANCE_DEFAULT (3) becomes PRIORITY_DEFAULT (0), IMPORTANCE_HIGH (4) becomes
        // PRIORITY_HIGH (1).
        setPriority(importance - 3)
        return this
    }

    override fun build(): Notification {
        val notification = super.build()
        // Applied after super.build, so these flags override what the builder set; clearing wins
        // over setting.
        notification.flags = (notification.flags or setFlags) and clearedFlags.inv()
        return notification
    }
}
