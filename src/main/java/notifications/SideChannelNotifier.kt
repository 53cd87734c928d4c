package notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Posts the push service's job notifications: directly through [notificationManager], or, for a
 * notification that asks for the side channel, queued as a [NotifyTask] on the one shared
 * [SideChannelHandler], which posts it on the main thread.
 */
class SideChannelNotifier(context: Context) {

    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** One queued notification: who posts it, under which tag and id. */
    class NotifyTask(val packageName: String, val id: Int, val tag: String?, val notification: Notification)

    class SideChannelHandler(context: Context) {
        private val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        /**
         * Runs on the main thread; returning true marks the message as handled.
         */
        val handler = Handler(Looper.getMainLooper()) { message ->
            val task = message.obj as NotifyTask
            // message.obj must be a NotifyTask; any other object throws here.
            notificationManager.notify(task.tag, task.id, task.notification)
            true
        }
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        var sideChannelHandler: SideChannelHandler? = null
    }
}
