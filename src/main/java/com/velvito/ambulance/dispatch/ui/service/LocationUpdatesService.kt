/*
 * Tracks the device through the fused location provider and, on every fix, reports the position to
 * the dispatch web service, broadcasts it in-process, and runs two clock checks: a background
 * logout at logoutTime and a single notification on the resource expiry date. Clients bind through
 * LocalBinder and call requestLocationUpdates, which also starts the service so it keeps running
 * after they unbind. When the last client unbinds while the stored requesting flag is on and no
 * configuration change is under way, the service moves to the foreground; binding or rebinding
 * moves it back. A start intent carrying EXTRA_STARTED_FROM_NOTIFICATION removes the updates and
 * stops the service.
 */
package com.velvito.ambulance.dispatch.ui.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.Location
import android.location.LocationManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.velvito.ambulance.dispatch.MyApplication
import com.velvito.ambulance.dispatch.R
import com.velvito.ambulance.dispatch.ui.activity.login.LoginActivity
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.TaskExecutors

import app.utils.getBoolean
import extensions.getString
import app.utils.getValue

import com.loopj.android.http.AsyncHttpClient

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import listeners.LastLocationListener
import listeners.LogoutResponseListener
import app.network2.ResponseValidator

import prefs.AppPreferences
import utils.PrefUtils

/**
 * Bound and started service; its state lives in instance fields, so a fresh instance starts again
 * with expiryNotified false and lastLocation null.
 */
class LocationUpdatesService : Service() {

    /**
     * Returned from onBind; later bindings go through onRebind because onUnbind returns true.
     */
    private val binder = LocalBinder()

    /**
     * Becomes true only after the expiry notification is posted, so that notification appears at
     * most once per service instance.
     */
    var expiryNotified = false
    /**
     * Set by onConfigurationChanged and cleared by onBind and onRebind; while it is true, onUnbind
     * does not start the foreground notification.
     */
    var configurationChanging = false
    lateinit var notificationManager: NotificationManager
    lateinit var locationRequest: LocationRequest
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationCallback: LocationCallback
    lateinit var handler: Handler
    /**
     * Written by the location callback on each fix; onUnbind reads it to build the ticker text.
     */
    @JvmField var lastLocation: Location? = null
    /**
     * Assigned only in LocalBinder.getService, so reading it before any client has called
     * getService throws.
     */
    lateinit var context: Context
    lateinit var activityIntent: Intent
    /**
     * Compared after removeRange(5, 8), which drops the ":ss" characters: "04:00:37 AM" becomes
     * "04:00 AM", and this value becomes "04:00 AM" as well, so both sides match.
     */
    var logoutTime = "04:00:00 AM"

    override fun onCreate() {


        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Runs once per fix, in this order: the logout check, the expiry check, storing the fix,
        // the server report, then the local broadcast.
        locationCallback = object : LocationCallback() {
            @SuppressLint("WrongConstant")
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                // A result can hold several fixes; only the most recent one is used.
                val location: Location = locationResult.lastLocation

                Log.i(TAG, "New location: $location")
                Log.e("sweetyyyyyyyy", "${this@LocationUpdatesService.getValue("RESOURCE_NEXT_EXPIRY")}")
                var currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
                Log.e("sweetyyyyyyyy", currentDate)
                var currentDateNTime = SimpleDateFormat("dd-MM-yyyy hh:mm:ss").format(Date())
                // Uses a 12-hour clock with Locale.ENGLISH so the marker reads "AM" or "PM", the
                // same form as logoutTime.
                var currentTime = SimpleDateFormat("hh:mm:ss aa", Locale.ENGLISH).format(Date())

                val application = MyApplication()
                var lifecycleOwner = ProcessLifecycleOwner.get()
                // The process lifecycle reports CREATED once no activity is started; the state
                // name is compared to "Created" without regard to case.
                val state: Lifecycle.State = lifecycleOwner.lifecycle.currentState

                // Log the driver out at the daily logout time while the app is in the background
                if (state.name.equals("Created", true) && currentTime.removeRange(5, 8).equals(logoutTime.removeRange(5, 8), true)) {
                    // The time matches to the minute (hh:mm and AM/PM, seconds aside): an update
                    // comes every 10 to 20 seconds, so one arrives during 04:00 AM.
                    Log.e("LocationUpdatesService", "onNewLocation: Logged out Api is called.")
                    // Both values fall back to an empty string and are URL-encoded before they go
                    // into the query.
                    val driverId = this@LocationUpdatesService.getString("DRIVER_ID", "")
                    val officeName = this@LocationUpdatesService.getString("OFFICE_NAME", "")

                    var url = System.getProperty("dispatch.api.url", "https://api.ambulance.example/taxi_app/WebServices/") + "WSAmbv5.php" + "?type=" +
                            "driver_logout" + "&driver_id=" + Uri.encode(driverId) + "&office_name=" + Uri.encode(officeName) + "&device_type=android"
                    val httpClient = AsyncHttpClient()
                    // Timeout of 1500 ms; the request is asynchronous, so the callback does not
                    // wait for it.
                    httpClient.setTimeout(1500)
                    httpClient.get(url, LogoutResponseListener(this@LocationUpdatesService))
                }

                // Notify once when the resource expiry date is today
                if (!expiryNotified) {
                    // Only the yyyy-MM-dd form of today can match, and the stored value is
                    // compared as text, ignoring case.
                    currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
                    val resExpiryDate = this@LocationUpdatesService.getValue("RESOURCE_NEXT_EXPIRY")
                    if (currentDate.equals(resExpiryDate.toString(), true)) {
                        var prefs = AppPreferences.instance
                        // The notification opens MainActivity for a logged-in driver and
                        // LoginActivity otherwise.
                        if (this@LocationUpdatesService.getBoolean("IS_LOGGEDIN")) {
                            activityIntent = Intent(this@LocationUpdatesService, MainActivity::class.java)
                        } else {
                            activityIntent = Intent(this@LocationUpdatesService, LoginActivity::class.java)
                        }
                        // If the target activity is already in the task, the activities above it
                        // are cleared instead of a new copy being stacked.
                        activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        val pendingIntent =
                            PendingIntent.getActivity(this@LocationUpdatesService, 0, activityIntent, PendingIntent.FLAG_ONE_SHOT)
                        // Builds an android.resource URI that points at the raw sound bundled in
                        // this package.
                        val sound: Uri? = Uri.parse(
                            ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                                    + applicationContext
                                .packageName + "/" + R.raw.rota_message_sound)
                        // On API 26 and above the sound and importance come from the "CH_ID"
                        // channel created below, not from this builder.
                        val mBuilder = NotificationCompat.Builder(this@LocationUpdatesService, "CH_ID")
                        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                        mBuilder.setContentTitle(getString(R.string.app_name))
                        mBuilder.setContentText("The Resource Expiry Date is today. Please Deep clean the ambulance dispatch app.")
                        mBuilder.setAutoCancel(false)
                        mBuilder.setSound(sound)
                        mBuilder.setContentIntent(pendingIntent)
                        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Recreating a channel whose id already exists leaves its existing sound
                        // and importance in place.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && sound != null) {
                            mBuilder.setDefaults(Notification.DEFAULT_VIBRATE)
                            val soundAttributes = AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .build()
                            val mChannel = NotificationChannel(
                                "CH_ID", "rota_message", NotificationManager.IMPORTANCE_HIGH
                            )
                            mChannel.setSound(sound, soundAttributes)
                            notificationManager.createNotificationChannel(mChannel)
                        }
                        // Fixed id 0, so posting it again would replace the earlier notification.
                        notificationManager.notify(0, mBuilder.build())

                        expiryNotified = true
                    }
                }
                lastLocation = location
                var url = ""
                val currentJobId = this@LocationUpdatesService.getString("CURRENT_JOB_ID", "")

                if (lastLocation != null) {
                    // The query holds the driver, latitude, longitude, office, speed (metres per
                    // second), bearing (degrees) and the current job id, which defaults to an
                    // empty string.
                    url = System.getProperty("dispatch.api.url", "https://api.ambulance.example/taxi_app/WebServices/") + "WSAmbv5.php" + "?type=" + "driver_location" + "&driver_id=" +
                            Uri.encode(this@LocationUpdatesService.getString(
                                "DRIVER_ID",
                                ""
                            )) + "&latitude=" + lastLocation!!.latitude + "&longitude=" + lastLocation!!.longitude + "&office_name=" + Uri.encode(this@LocationUpdatesService.getString(
                        "OFFICE_NAME",
                        ""
                    )) + "&device_type=android" +
                            "&speed=" + lastLocation!!.speed + "&bearing=" + lastLocation!!.bearing + "&job_id=" + Uri.encode(currentJobId)
                }
                Log.e("Error", url)
                val httpClient = AsyncHttpClient()
                httpClient.setTimeout(1500)
                // The response goes to ResponseValidator; the callback does not wait for it.
                httpClient.get(url, ResponseValidator())

                // The Location is attached as a Parcelable extra; only receivers registered with
                // LocalBroadcastManager for ACTION_BROADCAST in this process get it.
                val intent = Intent(ACTION_BROADCAST)
                intent.putExtra(EXTRA_LOCATION, location)
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
            }
        }


        locationRequest = LocationRequest()
        locationRequest.p(UPDATE_INTERVAL_IN_MILLISECONDS)
        locationRequest.o(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS)
        locationRequest.q(LocationRequest.PRIORITY_HIGH_ACCURACY)

        try {
            // One-time request for the last known fix, handed to LastLocationListener on the main
            // thread; without permission it throws SecurityException, which is only logged.
            fusedLocationClient!!.lastLocation
                .addOnCompleteListener(TaskExecutors.MAIN_THREAD, LastLocationListener(this))

        } catch (unlikely: SecurityException) {
            Log.e(TAG, "Lost location permission.$unlikely")
        }


        // Gives the handler its own looper thread. onDestroy clears its pending work and ends it.
        val handlerThread = HandlerThread(TAG)
        handlerThread.start()
        handler = Handler(handlerThread.looper)

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        // Channels are required from API 26; CHANNEL_ID is the channel of the foreground
        // notification built in onUnbind.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)
            val mChannel = NotificationChannel(
                CHANNEL_ID,
                name,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * START_NOT_STICKY: if the system kills the service, it is not recreated unless a new start
     * intent arrives.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.i(TAG, "Service started")
        val startedFromNotification = intent.getBooleanExtra(
            EXTRA_STARTED_FROM_NOTIFICATION,
            false
        )

        // Removes updates and stops the service; stopSelf also runs after the catch, so the
        // service stops even when removal fails.
        if (startedFromNotification) {
            Log.i(TAG, "Removing location updates")
            try {
                fusedLocationClient!!.removeLocationUpdates(locationCallback)
                PrefUtils.setRequestingLocationUpdates(this, false)
                stopSelf()
            } catch (unlikely: SecurityException) {
                PrefUtils.setRequestingLocationUpdates(this, true)
                Log.e(TAG, "Lost location permission. Could not remove updates. $unlikely")
            }
            stopSelf()
        }
        return Service.START_NOT_STICKY
    }

    /**
     * Returning true makes the system call onRebind, not onBind, when a client binds again.
     */
    override fun onUnbind(intent: Intent): Boolean {
        Log.i(TAG, "Last client unbound from service")
        if (!configurationChanging && PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(
                    "requesting_location_updates",
                    false
                )
        ) {
            Log.i(TAG, "Starting foreground service")
            val intent = Intent(this, LocationUpdatesService::class.java)
            // Ticker text is "(lat, lng)" from the last fix, or "Unknown location" before any fix.
            val text = if (lastLocation == null) "Unknown location" else "(" + lastLocation!!.latitude + ", " + lastLocation!!.longitude + ")"
            intent.putExtra(EXTRA_STARTED_FROM_NOTIFICATION, true)
            val servicePendingIntent = PendingIntent.getService(
                this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val activityPendingIntent = PendingIntent.getActivity(
                this,
                0,
                Intent(this, MainActivity::class.java),
                0
            )
            val builder = NotificationCompat.Builder(this)
            builder.setContentTitle("Harbor Crew Running")
            builder.setOngoing(true)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setSmallIcon(R.drawable.notification_icon)
            builder.setTicker(text)
            builder.setWhen(System.currentTimeMillis())
            if (Build.VERSION.SDK_INT >= 26) {
                builder.setChannelId(CHANNEL_ID)
            }
            val notification = builder.build()
            // Promotes the service with NOTIFICATION_ID; onBind and onRebind remove this
            // notification through stopForeground(true).
            startForeground(NOTIFICATION_ID, notification)
        }
        return true
    }

    /**
     * A bound client means the service need not be in the foreground, so the notification is
     * removed here.
     */
    override fun onBind(intent: Intent): IBinder? {
        Log.i(TAG, "in onBind()")
        stopForeground(true)
        configurationChanging = false
        return binder
    }

    /**
     * Starts the service (so it outlives its clients) and asks the fused provider for updates to
     * [locationCallback]. Without location permission the flag is set back to false.
     */
    fun requestLocationUpdates() {
        // Stores the requesting flag before the request; on SecurityException it is set back to
        // false.
        Log.i(TAG, "Requesting location updates")
        PrefUtils.setRequestingLocationUpdates(this, true)
        startService(Intent(applicationContext, LocationUpdatesService::class.java))
        try {
            // Looper.myLooper() delivers callbacks on the calling thread's looper, so call this
            // from a thread that has one, such as the main thread.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
        } catch (unlikely: SecurityException) {
            PrefUtils.setRequestingLocationUpdates(this, false)
            Log.e(TAG, "Lost location permission. Could not request updates. $unlikely")
        }
    }

    /**
     * Marks the next unbind as part of a configuration change, so onUnbind skips going to the
     * foreground.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configurationChanging = true
    }

    override fun onDestroy() {
        // Drops all pending messages first, so quitSafely then ends the handler thread with
        // nothing left to run.
        handler!!.removeCallbacksAndMessages(null)
        handler!!.looper.quitSafely()
    }

    /**
     * Same steps as onBind for a client that binds again after onUnbind returned true.
     */
    override fun onRebind(intent: Intent) {
        Log.i(TAG, "in onRebind()")
        stopForeground(true)
        configurationChanging = false
        super.onRebind(intent)
    }


    /**
     * Binder handed to bound clients.
     */
    inner class LocalBinder : Binder() {
        /** The bound service, which keeps [context] as the client that bound it. */
        fun getService(context: Context): LocationUpdatesService {
            // Stores the caller's context on the service, replacing any context stored by an
            // earlier client.
            this@LocationUpdatesService.context = context
            return this@LocationUpdatesService
        }
    }

    companion object {

        private val TAG = LocationUpdatesService::class.java.simpleName
        /**
         * Prefix for the broadcast action and the extras; senders and receivers must use these
         * same constants.
         */
        val PACKAGE_NAME = "com.google.android.gms.location.sample.locationupdatesforegroundservice"
        val ACTION_BROADCAST = "$PACKAGE_NAME.broadcast"

        val EXTRA_LOCATION = "$PACKAGE_NAME.location"
        private val EXTRA_STARTED_FROM_NOTIFICATION = "$PACKAGE_NAME.started_from_notification"

        private val NOTIFICATION_ID = 12345678

        private val CHANNEL_ID = "channel_01"

        /**
         * 20000 ms is 20 s; the fastest interval is half of it, 10000 ms.
         */
        private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 20000
        private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2
        internal val DEFAULT_VALUE = 0

    }
}
