/*
 * Process-wide store that reads a saved Google sign-in account from the
 * "com.google.android.gms.signin" preferences file. getInstance creates the single instance under
 * a static lock, using the application context. Each preference read goes through getStoredString
 * under a per-instance lock. getSavedAccount first reads the default account id, then reads the
 * JSON stored under "googleSignInAccount:" plus that id and passes it to GoogleSignInAccount.zab.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class GoogleSignInStore {
    public static final Lock instanceLock = new ReentrantLock();
    public static GoogleSignInStore instance;
    public final Lock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public GoogleSignInStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    @RecentlyNonNull
    public static GoogleSignInStore getInstance(@RecentlyNonNull Context context) {
        Objects.requireNonNull(context, "null reference");
        Lock lock = instanceLock;
        lock.lock();
        try {
            if (instance == null) {
                // The application context is used so the singleton never keeps a reference to a
                // caller's Activity.
                instance = new GoogleSignInStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            lock.unlock();
        }
    }

    @RecentlyNullable
    public GoogleSignInAccount getSavedAccount() {
        String defaultId = getStoredString("defaultGoogleSignInAccount");
        GoogleSignInAccount googleSignInAccount = null;
        // A missing or empty default id means no account is saved, so the result is null without a
        // second read.
        if (!TextUtils.isEmpty(defaultId)) {
            String accountJson = getStoredString("googleSignInAccount" + ":" + defaultId);
            if (accountJson != null) {
                // A JSONException from zab is swallowed, leaving the result null.
                try {
                    googleSignInAccount = GoogleSignInAccount.zab(accountJson);
                } catch (JSONException unused) {
                }
            }
            return googleSignInAccount;
        }
        return null;
    }

    public final String getStoredString(String key) {
        this.lock.lock();
        try {
            return this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }
}
