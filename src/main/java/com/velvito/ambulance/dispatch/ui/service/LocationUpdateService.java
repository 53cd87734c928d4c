/*
 * Runs as a foreground service that follows the device location and reports it to a web service.
 * onCreate connects an ApiClient with LocationServices, posts a notification through
 * startForeground, and builds a LocationHelper that feeds onLocationChanged. It then posts
 * locationUpdateTask to run after updateInterval. onLocationChanged keeps the newest fix in
 * lastLocation. The task reads it to build a driver_location request carrying driver, office,
 * speed and current job values taken from preferences. When GPS is disabled, the task sends a
 * warning request and stops the service instead.
 */
package com.velvito.ambulance.dispatch.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.velvito.ambulance.dispatch.R;

import helpers.PreferenceUtils;

import com.loopj.android.http.AsyncHttpClient;

import com.google.android.gms.location.LocationServices;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.api.Api;
import api.ApiClient;

import app.network2.JsonResponseHandler;
import app.network2.ServiceResponseHandler;

import tracking.LocationHelper;

public class LocationUpdateService extends Service implements LocationHelper.LocationListener, ApiClient.ConnectionCallbacks, ApiClient.OnConnectionFailedListener {

    public LocationManager locationManager;
    public ApiClient apiClient;
    public LocationHelper locationHelper;
    public Location lastLocation;
    public SharedPreferences preferences;
    /**
     * Delay in milliseconds before locationUpdateTask runs: 1000 * 10 = 10000 ms, or 10 seconds.
     */
    public long updateInterval = 1000 * 10;
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that constructs
     * the service.
     */
    public Handler handler = new Handler();
    public Runnable locationUpdateTask = new Runnable() {

        @Override
        public void run() {

            // Only the GPS provider decides between the warning branch and the report branch;
            // other providers are not consulted.
            boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!enabled) {

                // GPS is off: report it and stop the service
                String urlLocationWarning = System.getProperty("dispatch.api.url", "https://api.example/taxi_app/WebServices/") + "?type=Locationservicewarning&driver_id=" + preferences.getString("home_driver_id", "") + "&office_name=" + Uri.encode(preferences.getString("office_name", ""));
                AsyncHttpClient httpClient = new AsyncHttpClient();
                // The request gives up after 1500 ms.
                httpClient.setTimeout(1500);
                httpClient.get(urlLocationWarning, new ServiceResponseHandler(LocationUpdateService.this));
                stopSelf();
                handler.removeCallbacks(locationUpdateTask);
                // After this, handler is null, which is why onDestroy checks it before removing
                // callbacks.
                handler = null;

            } else {

                try {
                    // Asks the helper's client for updates on the current thread's looper. Any
                    // exception, such as a SecurityException, is ignored so that the report below
                    // still runs.
                    locationHelper.locationClient.requestLocationUpdates(locationHelper.locationRequest, locationHelper.locationCallback, Looper.myLooper());
                } catch (Exception e) {}

                handler.removeCallbacks(locationUpdateTask);
                String currentJobId = PreferenceUtils.getString(LocationUpdateService.this, "CURRENT_JOB_ID", "");
                String updatedUrl = "";
                // With a fix, the report uses lastLocation directly; for example, latitude 1.5 and
                // longitude 2.25 appear as latitude=1.5&longitude=2.25. Only the office name is
                // encoded with Uri.encode.
                if (lastLocation != null) {
                    updatedUrl = System.getProperty("dispatch.api.url", "https://api.example/taxi_app/WebServices/") + "WSAmbv5.php?type=driver_location&driver_id=" + PreferenceUtils.getString(LocationUpdateService.this, "DRIVER_ID", "") +
                            "&latitude=" + lastLocation.getLatitude() + "&longitude=" + lastLocation.getLongitude() + "&office_name=" +
                            Uri.encode(PreferenceUtils.getString(LocationUpdateService.this, "OFFICE_NAME", "")) + "&device_type=android&speed="+ lastLocation.getSpeed()+ "&job_id="+currentJobId;
                } else {
                    // Without a fix, the helper is asked to refresh so that onLocationChanged can
                    // later set lastLocation.
                    locationHelper.refreshLocation();
                }

                Log.e("TAG", "updateLocation: " + updatedUrl);
                AsyncHttpClient httpClient = new AsyncHttpClient();
                httpClient.setTimeout(1500);
                httpClient.get(updatedUrl, new JsonResponseHandler(LocationUpdateService.this));
            }
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("LocationUpdateService", "onCreate: Service Started");
        // The client is built once per instance. This service is registered for both connection
        // callbacks and connection failures, and the LocationServices API is added before build.
        if (apiClient == null) {
            ApiClient.Builder builder = new ApiClient.Builder(this);
            builder.connectionCallbacks.add(this);
            builder.connectionFailedListeners.add(this);
            builder.addApi((Api) LocationServices.API);
            apiClient = builder.build();
        }
        apiClient.connect();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // From Android O a notification must be posted on an existing channel, so the channel is
        // created first and its id is passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "Dispatch Hub Channel";
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String channelName = "My Background Service";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            // An ongoing notification cannot be swiped away while the service stays in the
            // foreground.
            notificationBuilder.setOngoing(true);
            notificationBuilder.setSmallIcon(R.drawable.notification_icon);
            notificationBuilder.setContentText("Dispatch Hub is online.");
            notificationBuilder.setPriority(3);
            notificationBuilder.setCategory(Notification.CATEGORY_SERVICE);
            Notification notification = notificationBuilder.build();
            startForeground(2, notification);
        } else {
            try { startForeground(1001, new Notification.Builder(null).build()); }
            catch (Exception e) { e.printStackTrace(); }
        }

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationHelper = new LocationHelper(this);
        locationHelper.setLocationListener(this);
        // The task is posted last because it dereferences locationManager and locationHelper,
        // which are assigned just above.
        handler.postDelayed(locationUpdateTask, updateInterval);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // is then called again with a null intent.
        return Service.START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e("LocationUpdateService", "onCreate: Service TaskRemoved");
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onDestroy() {
        Log.e("LocationUpdateService", "onCreate: Service Destroy");
        // Releases what onCreate and onConnected took: the update task, the updates and the client.
        if (handler != null) {
            handler.removeCallbacks(locationUpdateTask);
        }
        locationHelper.locationClient.removeLocationUpdates(locationHelper.locationCallback);
        apiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.e("LocationUpdateService", "onLocationUpdate: " + location.getLatitude() + "," + location.getLongitude());
        // This only stores the fix; locationUpdateTask reads the field when it builds the report.
        lastLocation = location;
    }


    @Override
    public void onConnected(Bundle bundle) {
        Log.i("f", "onStart ");
        try {
            // Starts updates once the client connects; exceptions are ignored, and
            // locationUpdateTask requests updates again when it runs.
            locationHelper.locationClient.requestLocationUpdates(locationHelper.locationRequest, locationHelper.locationCallback, Looper.myLooper());
        } catch (Exception e) {}
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service works only as a started
        // service.
        return null;
    }
}
