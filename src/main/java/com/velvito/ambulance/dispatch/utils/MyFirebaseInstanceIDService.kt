/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. Each incoming message is ignored
 * unless the IS_LOGGEDIN preference is set, and is then routed by its "action" extra. new_job and
 * update_job post a notification that opens VelveLixActivity, message posts one that opens
 * MessageOfficeActivity, and Rota posts one that opens MainActivity or StaffActivity depending on
 * the device login flag. On Android O and later, the message and Rota paths register their own
 * sounding channel just before posting. A new token is only stored in preferences.
 */
package com.velvito.ambulance.dispatch.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log

import app.config.FastSave

import com.velvito.ambulance.dispatch.MyApplication
import com.velvito.ambulance.dispatch.R
import com.velvito.ambulance.dispatch.ui.activity.velveLix.VelveLixActivity
import com.velvito.ambulance.dispatch.ui.activity.login.LoginActivity
import com.velvito.ambulance.dispatch.ui.activity.login.StaffActivity
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainActivity
import com.velvito.ambulance.dispatch.ui.activity.mesageOffice.MessageOfficeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import app.utils.getBooleanPref
import app.utils.setStringPref

import common.WalkAroundState

import androidx.core.app.NotificationCompat.BigTextStyle
import notifications.NotificationBuilder
import notifications.SideChannelNotifier

class MyFirebaseInstanceIDService : FirebaseMessagingService() {

    private val tag: String = "MyFirebaseInstanceIDSer"
    /**
     * Shared across calls: the message and Rota branches overwrite it with their target activity
     * before wrapping it in a PendingIntent, so its value between messages carries no meaning.
     */
    internal var intent: Intent = Intent()

    override fun onMessageReceived(message: RemoteMessage) {

        // Serialises the data payload only so it can be written to the log.
        val json = Gson().toJson(message.data)

        Log.e(tag, "onMessageReceived: $json")

        val walkAroundState = WalkAroundState.instance
        // Logged-out devices get no notification at all, and a message whose action matches none
        // of the branches also produces nothing.
        val isLoggedIn = getBooleanPref(this, "IS_LOGGEDIN")
        if (isLoggedIn) {
            // The action extra is read from the message converted to an Intent; job creation and
            // job updates share one notification path.
            if (message.toIntent().extras!!["action"] == "new_job" || message.toIntent().extras!!["action"] == "update_job") {
                val title = message.toIntent().extras!!["title"].toString()
                val msg = message.toIntent().extras!!["message"].toString()

                // Request code 100 with FLAG_CANCEL_CURRENT replaces any earlier job
                // PendingIntent, so the tap target is rebuilt for each job message.
                val pendingIntent = PendingIntent.getActivity(
                    this, 100, Intent(this, VelveLixActivity::class.java),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val builder = NotificationBuilder(this, MyApplication.notificationChannelId.toString())
                builder.setSmallIcon(R.drawable.notification_icon)
                val msgStyle = BigTextStyle()
                msgStyle.bigText(msg)
                builder.setStyle(msgStyle)
                builder.setContentText(msg)
                builder.setWhen(System.currentTimeMillis())
                builder.setContentTitle(title)
                builder.setContentIntent(pendingIntent)
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                builder.setPriority(Notification.PRIORITY_HIGH)
                val mNotifyMgr = SideChannelNotifier(this)
                val notification = builder.build()
                val extras = notification.extras
                // The side-channel route is taken only when the built notification carries the
                // android.support.useSideChannel extra set to true; a missing extras bundle counts
                // as false.
                val useSideChannel = extras != null && extras
                    .getBoolean(
                        "android.support.useSideChannel"
                    )
                if (useSideChannel) {

                    val task = SideChannelNotifier.NotifyTask(packageName, 1, null, notification)
                    // The check and the creation share SideChannelNotifier.lock, so concurrent
                    // messages create at most one SideChannelHandler.
                    synchronized(SideChannelNotifier.lock) {
                        if (SideChannelNotifier.sideChannelHandler == null) {
                            SideChannelNotifier.sideChannelHandler = SideChannelNotifier.SideChannelHandler(applicationContext)
                        }
                        SideChannelNotifier.sideChannelHandler!!.handler.obtainMessage(0, task).sendToTarget()
                    }
                    // Cancel in case a regular Notification had been previously sent
                    mNotifyMgr.notificationManager.cancel(null, 1)
                } else {
                    // The null tag and id 1 match the cancel above, so each new or updated job
                    // replaces the previous job notification instead of stacking.
                    mNotifyMgr.notificationManager.notify(null, 1, notification)
                }

            } else if (message.toIntent().extras!!["action"] == "message") {
                val title = message.toIntent().extras!!["title"].toString()
                val msg = message.toIntent().extras!!["message"].toString()

                intent = Intent(this, MessageOfficeActivity::class.java)

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // FLAG_ONE_SHOT lets the PendingIntent fire once, and FLAG_IMMUTABLE keeps its
                // intent from being modified by whoever sends it.
                val pendingIntent = PendingIntent
                    .getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                val soundUri = Uri
                    .parse("android.resource://"
                            + applicationContext.packageName + "/" + R.raw.message_sound)
                val builder =
                    NotificationBuilder(this, "CH_ID1")
                builder.setSmallIcon(R.mipmap.ic_launcher)
                builder.setContentTitle(title)
                builder.setContentText(msg)
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                builder.setSound(soundUri)
                builder.setContentIntent(pendingIntent)
                val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // From Android O the sound comes from the channel, so "CH_ID1" is created with the
                // sound and alarm usage before notify. Once a channel exists, the platform keeps
                // its original sound and importance on later calls.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (soundUri != null) {
                        builder.setImportance(NotificationManager.IMPORTANCE_LOW)
                        val notificationChannel: NotificationChannel
                        val audioAttributes = AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()
                        notificationChannel = NotificationChannel(
                            "CH_ID1",
                            "message", NotificationManager.IMPORTANCE_HIGH
                        )
                        notificationChannel.setSound(soundUri, audioAttributes)
                        mNotificationManager.createNotificationChannel(notificationChannel)
                    }
                }

                // Id 0 with no tag is the same as in the Rota branch, so a message notification
                // and a rota notification replace each other.
                mNotificationManager.notify(0, builder.build())


            } else if (message.toIntent().extras!!["action"] == "Rota") {
                val title = message.toIntent().extras!!["title"].toString()
                val msg = message.toIntent().extras!!["message"].toString()

                val isLoggedIn = getBooleanPref(this, "IS_LOGGEDIN")
                if (isLoggedIn) {
                    // IS_LOGGEDIN_DEVICE picks the target: MainActivity when set, otherwise
                    // StaffActivity carrying the URL saved under LOGGEDIN_STAFF_URL.
                    val isStaffLoggedin = getBooleanPref(this, "IS_LOGGEDIN_DEVICE")
                    if (isStaffLoggedin) {
                        intent = Intent(this, MainActivity::class.java)
                        Log.e("onMessageReceived", "sendRotaNotification: sdwsd 1")
                    } else {
                        intent = Intent(this, StaffActivity::class.java)
                        intent.putExtra("url", FastSave.getInstance().getString("LOGGEDIN_STAFF_URL", ""))
                        Log.e("onMessageReceived", "sendRotaNotification: sdwsd 2")
                    }

                } else {
                    intent = Intent(this, LoginActivity::class.java)
                    Log.e("onMessageReceived", "sendRotaNotification: sdwsd 3")
                }

                // CLEAR_TOP brings an already running instance of the target to the front and
                // closes the activities above it, rather than stacking a copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val pendingIntent = PendingIntent
                    .getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                val soundUri = Uri
                    .parse("android.resource://"
                            + applicationContext.packageName + "/" + R.raw.rota_message_sound)
                val builder =
                    NotificationBuilder(this, "CH_ID")
                builder.setSmallIcon(R.mipmap.ic_launcher)
                builder.setContentTitle(title)
                builder.setContentText(msg)
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                builder.setSound(soundUri)
                builder.setContentIntent(pendingIntent)
                val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Same channel setup as the message branch, but under "CH_ID" named rota_message
                // with the rota sound, so the two kinds keep separate sounds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (soundUri != null) {
                        builder.setImportance(NotificationManager.IMPORTANCE_LOW)
                        val notificationChannel: NotificationChannel
                        val audioAttributes = AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()
                        notificationChannel = NotificationChannel(
                            "CH_ID",
                            "rota_message", NotificationManager.IMPORTANCE_HIGH
                        )
                        notificationChannel.setSound(soundUri, audioAttributes)
                        mNotificationManager.createNotificationChannel(notificationChannel)
                    }
                }

                mNotificationManager.notify(0, builder.build())
            }
        }
    }

    /**
     * Called by Firebase when the registration token changes; here the token is only logged and
     * saved under the fcm_token preference, not sent anywhere.
     */
    override fun onNewToken(token: String) {
        Log.e(tag, "onNewToken:--> $token")
        val walkAroundState = WalkAroundState.instance
        setStringPref(this, "fcm_token", token)
    }
}
