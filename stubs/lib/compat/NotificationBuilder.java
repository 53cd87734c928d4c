// Stand-in for androidx.core.app.NotificationCompat.Builder under the made-up name the app uses
// (compat.NotificationBuilder), with the members it calls; each hands on to the real builder.
// notification = the notification whose icon and flags are set directly (mNotification).
package compat;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public int priority;
    public String category;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public void setFlag(int mask, boolean value) {
        if (value) notification.flags |= mask;
        else notification.flags &= ~mask;
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setPriority(priority);
        setCategory(category);
        Notification built = super.build();
        built.flags |= notification.flags;
        return built;
    }
}
