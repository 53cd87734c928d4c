// Stand-in for androidx.core.app.NotificationCompat.Builder under the name the app's R8 build gave it
// (z.l_2), with the members the app calls by their short names; each hands on to the real builder.
// Fields: t = the notification whose icon, ticker, time and flags are set directly (mNotification),
// g = content intent, j = priority, r = channel id. Methods: c = setContentText, d = setContentTitle,
// e = setDefaults, f = setFlag, h = setSound, a = build, static b = limitCharSequenceLength.
package z;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public class l_2 extends NotificationCompat.Builder {
    public final Notification t = new Notification();
    public PendingIntent g;
    public int j;
    public String r;

    public l_2(Context context, String channelId) {
        super(context, channelId);
        r = channelId;
        t.when = System.currentTimeMillis();
    }

    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public l_2 c(CharSequence text) {
        setContentText(text);
        return this;
    }

    public l_2 d(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public l_2 e(int defaults) {
        setDefaults(defaults);
        return this;
    }

    public void f(int mask, boolean value) {
        if (value) t.flags |= mask;
        else t.flags &= ~mask;
    }

    public l_2 h(Uri sound) {
        setSound(sound);
        return this;
    }

    public Notification a() {
        setSmallIcon(t.icon);
        setTicker(t.tickerText);
        setWhen(t.when);
        setContentIntent(g);
        setPriority(j);
        setChannelId(r);
        Notification notification = build();
        notification.flags |= t.flags;
        return notification;
    }
}
