/*
 * Shows a full-screen job alert that wakes the device, appears over the lock screen and plays a
 * sound for known push actions. onCreate takes a wake lock, sets the window flags before inflating
 * the layout, and fills the title and message from the intent extras according to the action. It
 * then gives the two buttons listeners built on this activity. onDestroy frees the wake lock and
 * the media player that onCreate set up.
 */
package com.velvito.ambulance.dispatch.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import listeners.CancelClickListener;
import listeners.OkClickListener;

import com.velvito.ambulance.dispatch.R;

public class AlertActivity extends Activity {

    public NotificationManager notificationManager;
    public Bundle extras;
    public MediaPlayer mediaPlayer;
    public PowerManager.WakeLock wakeLock;
    public static final int NO_FLAGS = 0;
    public TextView okButton;
    public TextView titleView,messageView,cancelButton;

    @SuppressLint("WakelockTimeout")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        this.wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "myapp:My Wake Log");
        // Without reference counting, a single release in onDestroy frees the lock however often
        // it was acquired.
        this.wakeLock.setReferenceCounted(false);
        if (this.wakeLock != null && !this.wakeLock.isHeld()) {
            // The timeout of 600000 ms lets the lock lapse on its own after 10 minutes if the
            // activity is never destroyed.
            this.wakeLock.acquire(600000);
        }
        // Window features must be requested before setContentView, so this and the window flags
        // come ahead of inflating the layout.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // show the alert above the lock screen and switch the screen on
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON, WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.ride_push_pop_up);
        notificationManager= (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // This may be null when the intent carries no extras, a case the check below handles.
        extras = getIntent().getExtras();
        cancelButton = findViewById(R.id.tvCancel);
        titleView = findViewById(R.id.tvTitle);
        messageView = findViewById(R.id.tvMsg);
        okButton = findViewById(R.id.tvOK);

        Log.e("TAG", "onCreate: JOB COMMING-----------------" );

        // create returns an already prepared player, so the branches below can start it directly;
        // onDestroy releases it.
        mediaPlayer = MediaPlayer.create(this, R.raw.jobsound);
        // An intent without extras or without an action leaves the layout's own title and message
        // text and plays no sound.
        if(extras != null && extras.getString("action") != null){

                // Actions are matched ignoring case; an unknown action shows the layout as is and
                // stays silent.
                if (extras.getString("action").equalsIgnoreCase("new_job") || extras.getString("action").equalsIgnoreCase("update_job")) {
                    // new_job and update_job share this branch. For example, an action of
                    // "NEW_JOB" also matches and shows the title Message with the message extra.
                    titleView.setText("Message");
                    messageView.setText(extras.getString("message"));
                    if (mediaPlayer != null && mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                    }
                    mediaPlayer.start();
                }else if(extras.getString("action").equalsIgnoreCase("message")){
                    titleView.setText("Message");
                    messageView.setText(extras.getString("message"));
                    if (mediaPlayer != null && mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                    }
                    mediaPlayer.start();
                }else if(extras.getString("action").equalsIgnoreCase("cust_job")){
                    // This action ignores any message extra and always shows fixed text.
                    titleView.setText("New Job");
                    messageView.setText("New Job From Customer");
                    if (mediaPlayer != null && mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                    }
                    mediaPlayer.start();
                } else if (extras.getString("action").equalsIgnoreCase("newBiddingJob")) {
                    titleView.setText("New Bidding");
                    messageView.setText(extras.getString("message"));
                    if (mediaPlayer != null && mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                    }
                    mediaPlayer.start();
                } else if (extras.getString("action").equalsIgnoreCase("getDriverMsg")) {
                    titleView.setText("Pending Job");
                    messageView.setText(extras.getString("message"));
                    if (mediaPlayer != null && mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                    }
                    mediaPlayer.start();
                }
        }

        // The buttons are wired whatever the action, including when no extras arrived.
        cancelButton.setOnClickListener(new CancelClickListener(this));
        okButton.setOnClickListener(new OkClickListener(this));

    }


    @Override
    public void onDestroy() {
        // The lock is released only if still held, since the 10-minute timeout may already have
        // freed it.
        if (this.wakeLock != null && this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // The field is cleared after release so the null checks see the player as gone.
            mediaPlayer = null;
        }
        super.onDestroy();
    }

}
