package listeners

import android.location.Location

/** Takes the fused provider's last known location into the location service (see app.network2.LocationCallback). */
typealias LastLocationListener = app.network2.LocationCallback<Location>
