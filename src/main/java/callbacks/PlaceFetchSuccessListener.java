/*
 * Success callback for a Places fetch, tied to one suggestion row's view holder.
 */
package callbacks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import adapter.PlacesAutocompleteAdapter;

/**
 * Hands the fetched place of a tapped suggestion row to the adapter's listener.
 */
public final class PlaceFetchSuccessListener implements OnSuccessListener<FetchPlaceResponse> {
    public final PlacesAutocompleteAdapter.PlaceViewHolder holder;

    public PlaceFetchSuccessListener(PlacesAutocompleteAdapter.PlaceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess(FetchPlaceResponse response) {
        // The adapter and its listener are read when the fetch completes, not when this object was
        // made, so whichever listener is current then gets the place.
        holder.getAdapter().listener.onPlaceSelected(response.getPlace());
    }
}
