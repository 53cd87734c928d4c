/*
 * Turns typed text into place suggestions for PlacesAutocompleteAdapter. performFiltering runs on
 * the Filter's worker thread. It sends the text to the adapter's Places client as an autocomplete
 * request, waits for the reply and wraps each prediction in a PlaceResult. publishResults then
 * runs on the UI thread, puts that list into the adapter's results and redraws it. The adapter's
 * client, its two text styles and its results list are shared with this filter.
 */
package adapter;

import android.util.Log;
import android.widget.Filter;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import model.PlaceResult;

public class AutocompleteFilter extends Filter {
    public final PlacesAutocompleteAdapter adapter;

    public AutocompleteFilter(PlacesAutocompleteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // A null query keeps the rows; any other answer, an empty one too, replaces them.
        if (results != null && results.values != null) {
            // The cast holds because performFiltering only ever stores an ArrayList of PlaceResult
            // in values.
            this.adapter.results = (ArrayList<PlaceResult>) results.values;
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        // A null constraint sends no request and leaves values null and count 0, which
        // publishResults treats as no change; an empty string still sends a request.
        if (constraint != null) {
            ArrayList<PlaceResult> placeResults = new ArrayList<>();
            // Each query gets a fresh session token, so no two requests share one.
            AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
            // Predictions are limited to the United Kingdom, ISO 3166 code "GB".
            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder().setCountry("GB")
                    .setSessionToken(token).setQuery(constraint.toString()).build();
            Task<FindAutocompletePredictionsResponse> task = adapter.placesClient.findAutocompletePredictions(request);
            // Blocks the filter thread until the predictions arrive or the wait times out
            try {
                // Waiting is allowed here only because this runs off the main thread; Tasks.await
                // refuses to block the main thread.
                Tasks.await(task, 60L, TimeUnit.SECONDS);
            } catch (ExecutionException | InterruptedException | TimeoutException e) {
                e.printStackTrace();
            }
            // After a failed or timed-out wait the task is not successful, so the list stays empty
            // and publishing it clears the shown suggestions.
            if (task.isSuccessful()) {
                FindAutocompletePredictionsResponse response = task.getResult();
                if (response != null) {
                    for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                        Log.i("PlacesAutoAdapter", prediction.getPlaceId());
                        placeResults.add(new PlaceResult(prediction.getPlaceId(),
                                prediction.getPrimaryText(adapter.normalStyle).toString(),
                                prediction.getFullText(adapter.boldStyle).toString()));
                    }
                }
            }
            // publishResults hands the list to the adapter on the UI thread.
            results.values = placeResults;
            results.count = placeResults.size();
            Log.e("PlacesAutoAdapter", "performFiltering: " + placeResults.size());
        }
        return results;
    }
}
