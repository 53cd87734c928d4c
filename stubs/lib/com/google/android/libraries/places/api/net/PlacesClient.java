// Stand-in for the Google Places SDK's PlacesClient (the Places server can't be reached here):
// only the two calls the app makes. Both search the places data file places.json in the app's
// assets; the answers come back as already finished play-services Tasks.
package com.google.android.libraries.places.api.net;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesClient {
    private static final String DATA_FILE = "places.json";
    private final Context context;
    private volatile List<JsonObject> places;

    public PlacesClient(Context context) {
        this.context = context;
    }

    /** Places whose name or address holds every typed word (any case), in the requested countries. */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        try {
            if (!query.isEmpty()) {
                for (JsonObject p : places()) {
                    if (!inCountries(p, request.getCountries())) continue;
                    String text = (str(p, "name") + ", " + str(p, "address")).toLowerCase(Locale.ROOT);
                    boolean all = true;
                    for (String word : query.split("[\\s,]+")) all &= word.isEmpty() || text.contains(word);
                    if (all) predictions.add(new AutocompletePrediction(str(p, "place_id"), str(p, "name"),
                            str(p, "secondary"), query));
                }
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    /** The place with the request's id; a task failing with "NOT_FOUND" when there is none. */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        try {
            for (JsonObject p : places()) {
                if (str(p, "place_id").equals(request.getPlaceId())) {
                    return Tasks.forResult(new FetchPlaceResponse(new Place(str(p, "place_id"), str(p, "name"),
                            str(p, "address"), request.getPlaceFields())));
                }
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        // Fails with an IllegalArgumentException whose message starts NOT_FOUND, unlike the Places
        // SDK, which fails with an ApiException carrying a status code.
        return Tasks.forException(new IllegalArgumentException("NOT_FOUND: no place " + request.getPlaceId()));
    }

    /** The data file's places, read once per client. */
    private List<JsonObject> places() throws IOException {
        if (places != null) return places;
        List<JsonObject> out = new ArrayList<>();
        try (Reader in = new InputStreamReader(context.getAssets().open(DATA_FILE), StandardCharsets.UTF_8)) {
            JsonArray all = JsonParser.parseReader(in).getAsJsonArray();
            for (JsonElement e : all) out.add(e.getAsJsonObject());
        }
        places = out;
        return out;
    }

    /** Whether the place lies in one of the ISO 3166 country codes asked for (any, when none are). */
    private static boolean inCountries(JsonObject place, List<String> countries) {
        if (countries.isEmpty()) return true;
        String country = str(place, "country");
        for (String c : countries) {
            if (c.equalsIgnoreCase(country)) return true;
        }
        return false;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
