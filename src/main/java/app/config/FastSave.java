/*
 * Lazily creates a single FastSave over a static SharedPreferences field, which must be assigned
 * before getInstance is first called; otherwise getInstance throws FastSaveException. getString
 * returns the stored string for a key, or the supplied default when the key is absent, and logs an
 * error in that case.
 */
package app.config;

import android.content.SharedPreferences;
import android.util.Log;

public class FastSave {

  public static FastSave instance;
  public static SharedPreferences prefs;

  public FastSave() {}

  /**
   * Get the FastSave instance.
   *
   * @return a valid FastSave instance.
   */
  public static FastSave getInstance() {
    if (FastSave.instance == null) {
      if (FastSave.prefs != null) {
        synchronized (FastSave.class) {
          // The second null check inside the lock stops two threads that both passed the outer
          // check from each creating an instance.
          if (FastSave.instance == null) {
            instance = new FastSave();
          }
        }
      } else {
        throw new FastSaveException(
            "FastSave Library must be initialized inside your application class by calling FastSave.init(getApplicationContext)");
      }
    }
    return instance;
  }

  public String getString(final String key, final String defValue) {
    String returnValue = null;
    boolean keyExists = prefs.getAll().containsKey(key);
    if (keyExists) {
      returnValue = prefs.getString(key, defValue);
    } else {
      Log.e("FastSave", "No element founded in sharedPrefs with the key " + key);
      returnValue = defValue;
    }
    return returnValue;
  }
}
