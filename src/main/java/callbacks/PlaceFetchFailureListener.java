package callbacks;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs a failed place fetch; the pickup field is left as it was.
 */
public final class PlaceFetchFailureListener implements OnFailureListener {
    /**
     * Holds no state, so one shared instance serves every fetch.
     */
    public static final PlaceFetchFailureListener INSTANCE = new PlaceFetchFailureListener();

    @Override
    public final void onFailure(@NonNull Exception exception) {
        // getMessage may be null. The log then reads "null".
        Log.e("PlacesAutoAdapter", "Place not found: " + exception.getMessage());
    }
}
