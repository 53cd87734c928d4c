/*
 * Sets up app-wide state at process start: it gives FastSave the default shared preferences and
 * observes the process lifecycle. It also creates two high-importance notification channels and
 * registers a connectivity receiver. Channel "10001" plays check_sound and notificationChannelId
 * "10002" plays iphone_notification. Both use alarm usage, lights and the same vibration. The
 * lifecycle callbacks log when the whole app goes to the background or foreground.
 */
package com.velvito.ambulance.dispatch

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.IntentFilter
import android.media.AudioAttributes
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.velvito.ambulance.dispatch.utils.NetworkChangeReceiver
import app.config.FastSave
import app.base.BaseApplication

class MyApplication : BaseApplication(), LifecycleObserver {
    companion object {
        const val initialCount = 0
        // The channel of the new-trips sound (created in onCreate), used for new and updated jobs.
        const val notificationChannelId = "10002"
    }
    override fun onCreate() {
        super.onCreate()
        // Application onCreate runs before any activity, so FastSave has its preferences before
        // screens use it.
        FastSave.prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // With ProcessLifecycleOwner, the ON_START and ON_STOP methods below fire for the app as a
        // whole, not per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // START - SETTING THE APPLICATION WITH NOTIFICATION PANEL SOUND
        val notificationManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The URI points at the raw resource by id so the channel can play it as its sound.
        val soundUri: Uri = Uri.parse(
            "android.resource://" + packageName + "/" + R.raw.check_sound
        )
        // SDK_INT - GET CURRENT API LEVEL OF THE DEVICE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26, so older devices skip this block. Once a channel id
            // exists on a device, later changes to its sound or vibration here do not take effect.
            val notificationChannel = NotificationChannel(
                "10001",
                "AMBULANCE_DISPATCH_CHANNEL",
                NotificationManager.IMPORTANCE_HIGH
            )
            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM).build()
            notificationChannel.description = "Ambulance Dispatch Description"
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            // Values alternate pause and buzz in milliseconds, starting with a pause: 100 ms wait,
            // 200 ms buzz, 300 ms wait and so on, 2800 ms in all.
            notificationChannel.vibrationPattern = longArrayOf(
                100, 200, 300, 400, 500, 400, 300, 200, 400
            )
            notificationChannel.setSound(soundUri, audioAttributes)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // END
        // START - CHANGING THE NOTIFICATION TRIPS SOUND
        val notificationNewTripsManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val soundNewTripUri: Uri = Uri.parse(
            "android.resource://" + packageName + "/" +
                    R.raw.iphone_notification
        )
        // SDK_INT - GET CURRENT API LEVEL OF THE DEVICE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Same settings as channel "10001" except id, name and sound.
            val notificationNewTripsChannel = NotificationChannel(
                notificationChannelId,
                "AMBULANCE_DISPATCH_CHANNEL_NOTI",
                NotificationManager.IMPORTANCE_HIGH
            )
            val audioAttributesNewTrips: AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM).build()
            notificationNewTripsChannel.description = "Ambulance Dispatch Description"
            notificationNewTripsChannel.enableLights(true)
            notificationNewTripsChannel.enableVibration(true)
            notificationNewTripsChannel.vibrationPattern = longArrayOf(
                100, 200, 300, 400, 500, 400, 300, 200, 400
            )
            notificationNewTripsChannel.setSound(soundNewTripUri, audioAttributesNewTrips)

            notificationNewTripsManager.createNotificationChannel(notificationNewTripsChannel)
        }
        // END
        // SETTING THE INTERNET CHECKING
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered at runtime on the application context, so it lives with the process. From
        // Android 7.0, CONNECTIVITY_ACTION reaches only receivers registered this way.
        registerReceiver(
            NetworkChangeReceiver(), intentFilter
        )
    }
    // APP WENT TO BACKGROUND
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // Runs shortly after the last visible activity stops; it only writes logs.
        Log.e("MyApplication", "************* backgrounded")
        Log.e("MyApplication", "************* \${isActivityVisible()}")
    }
    // APP WENT TO FOREGROUND
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // Runs when the first activity of the app starts.
        Log.e("MyApplication", "************* foregrounded")
        Log.e("MyApplication", "************* \${isActivityVisible()}")
    }
}
