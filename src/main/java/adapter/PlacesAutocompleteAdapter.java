/*
 * Shows place suggestions and turns a tapped suggestion into a place lookup. getFilter hands out
 * an AutocompleteFilter that fills results from the Places client and redraws the list. Each row
 * shows a suggestion's primary text in boldText and its full text in normalText. Tapping a row
 * requests that place's ID, name, coordinates and address, and the answer goes to
 * PlaceFetchSuccessListener or PlaceFetchFailureListener.
 */
package adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.R;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;

import callbacks.PlaceFetchFailureListener;
import callbacks.PlaceFetchSuccessListener;
import model.PlaceResult;

public class PlacesAutocompleteAdapter extends RecyclerView.Adapter<PlacesAutocompleteAdapter.PlaceViewHolder> implements Filterable {
    /**
     * The filter passes these styles when reading a prediction's primary and full text.
     */
    public CharacterStyle boldStyle, normalStyle;
    public Context context;
    public OnPlaceSelectedListener listener;
    public PlacesClient placesClient;
    /**
     * Starts empty, not null, so getItemCount and onClick work before the first query; the filter
     * replaces the whole list rather than editing it.
     */
    public ArrayList<PlaceResult> results = new ArrayList<>();

    public class PlaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView boldText;
        public TextView normalText;
        public static final int viewType = 0;

        public PlaceViewHolder(View itemView) {
            super(itemView);
            this.boldText = (TextView) itemView.findViewById(R.id.tv_bold);
            this.normalText = (TextView) itemView.findViewById(R.id.tv_normal);
            // The holder is the click listener of its own row view, so the view given to onClick
            // is that row view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The row is read at the holder's current adapter position, not at a position fixed
            // when it was bound.
            if (PlacesAutocompleteAdapter.this.results.size() > 0) {
                PlaceResult placeResult = PlacesAutocompleteAdapter.this.results.get(getAdapterPosition());
                // Only a row whose root view has the id place_item_view starts a fetch, so the
                // inflated layout must carry that id on its root.
                if (view.getId() == R.id.place_item_view) {
                    FetchPlaceRequest request = FetchPlaceRequest.builder(String.valueOf(placeResult.placeId), Arrays.asList(new Place.Field[]{Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS})).build();
                    PlacesAutocompleteAdapter.this.placesClient.fetchPlace(request).addOnSuccessListener(new PlaceFetchSuccessListener(this)).addOnFailureListener(PlaceFetchFailureListener.INSTANCE);
                }
            }
        }

        /**
         * Returns the enclosing adapter, for code that holds only this holder, such as the success
         * listener made in onClick.
         */
        public PlacesAutocompleteAdapter getAdapter() {
            return PlacesAutocompleteAdapter.this;
        }
    }

    public PlacesAutocompleteAdapter(Context context) {
        this.context = context;
        this.boldStyle = new StyleSpan(Typeface.BOLD);
        this.normalStyle = new StyleSpan(Typeface.NORMAL);
        // Places.createClient needs the Places SDK to be initialized with a key before this
        // constructor runs.
        this.placesClient = Places.createClient(this.context);
    }

    public void setClickListener(OnPlaceSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnPlaceSelectedListener {
        void onPlaceSelected(Place place);
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_airport, parent, false);
        return new PlaceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.results.size();
    }

    @Override
    public Filter getFilter() {
        // Each call makes a new filter bound to this adapter.
        return new AutocompleteFilter(this);
    }

    @Override
    public void onBindViewHolder(PlaceViewHolder holder, int position) {
        holder.normalText.setText(this.results.get(position).fullText);
        holder.boldText.setText(this.results.get(position).primaryText);
        Log.e("rowan", "onBindViewHolder: " + this.results.get(position).fullText);
    }
}
