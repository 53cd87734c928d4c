/*
 * Shows leave requests as RecyclerView rows: each row is inflated from the request layout, then
 * filled on bind from the request at that position. Binding parses the stored from and to dates,
 * rewrites each as day, weekday, month and year fields, and maps the request's type and status
 * codes to label texts and colours. The two label fields live on the adapter and are rewritten on
 * every bind, so they only hold the most recently bound row. Any failure during binding, checked
 * or not, passes out unchanged through rethrow.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.R;

import model.LeaveRequest;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class LeaveRequestAdapter extends RecyclerView.Adapter<LeaveRequestAdapter.RequestViewHolder> {

    /**
     * The caller's list is kept as given; positions index into it and its size is the row count.
     */
    public ArrayList<LeaveRequest> requests;
    public Context context;
    /** Both labels of the row being bound; an unmatched type or status leaves its label empty. */
    public String statusText = "";
    public String jobStatusText = "";

    public static final class RequestViewHolder extends RecyclerView.ViewHolder {
        public RequestViewHolder(View view) {
            super(view);
        }
    }

    public LeaveRequestAdapter(Context context, ArrayList<LeaveRequest> requests) {
        this.context = context;
        this.requests = requests;
    }

    @Override
    public LeaveRequestAdapter.RequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the view its layout params without attaching it,
        // since RecyclerView attaches rows itself.
        View v = LayoutInflater.from(context).inflate(R.layout.view_request, parent, false);
        return new LeaveRequestAdapter.RequestViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LeaveRequestAdapter.RequestViewHolder holder, int position) {
        try {
            // Both formats use the default locale, so weekday and month names follow the device
            // language.
            SimpleDateFormat shownFormat = new SimpleDateFormat("dd EEE MMM yyyy");
            SimpleDateFormat storedFormat = new SimpleDateFormat("yyyy-MM-dd");
            // A from date not in year-month-day form makes parse throw ParseException, which the
            // catch below passes on.
            String shownDate = shownFormat.format(storedFormat.parse(requests.get(position).getFromDate()));
            // The shown text has four space-separated fields, so index 0 is the day of month and
            // indexes 1 to 3 are weekday, month and year.
            List<String> fromDate = StringsKt.split(shownDate, new String[]{" "}, false, 0);
            shownDate = shownFormat.format(storedFormat.parse(requests.get(position).getToDate()));
            List<String> toDate = StringsKt.split(shownDate, new String[]{" "}, false, 0);

            // Only H and T are handled; other types leave the colours from whatever row last used
            // this holder, and no label.
            statusText = jobStatusText = "";
            // A null type would throw NullPointerException here, since a switch on a String calls
            // its hashCode.
            switch (requests.get(position).getType()) {
                case "H":
                    statusText = "Holiday";
                    holder.itemView.setBackgroundResource(R.drawable.view_stroke_bg_yellow);
                    ((TextView) holder.itemView.findViewById(R.id.tvStatus)).setTextColor(context.getColor(R.color.yellow));
                    ((TextView) holder.itemView.findViewById(R.id.tvStatus)).setBackgroundTintList(context.getColorStateList(R.color.quantum_yellow50));
                    break;
                case "T":
                    statusText = "Time Off";
                    holder.itemView.setBackgroundResource(R.drawable.view_stroke_bg_yellow);
                    ((TextView) holder.itemView.findViewById(R.id.tvStatus)).setTextColor(context.getColor(R.color.pink));
                    ((TextView) holder.itemView.findViewById(R.id.tvStatus)).setBackgroundTintList(context.getColorStateList(R.color.pink_100));
                    break;
            }

            // This background replaces the one the type switch set, so an approved holiday ends
            // with the green frame; an unmatched status keeps the type's background.
            switch (requests.get(position).getStatus()) {
                case "pending":
                    jobStatusText = "Pending";
                    holder.itemView.setBackgroundResource(R.drawable.view_stroke_bg_yellow);
                    ((TextView) holder.itemView.findViewById(R.id.tvJStatus)).setTextColor(context.getColor(R.color.yellow));
                    break;
                case "approved":
                    jobStatusText = "Approved";
                    holder.itemView.setBackgroundResource(R.drawable.view_stroke_bg_green);
                    ((TextView) holder.itemView.findViewById(R.id.tvJStatus)).setTextColor(context.getColor(R.color.green));
                    break;
                case "rejected":
                    jobStatusText = "Rejected";
                    holder.itemView.setBackgroundResource(R.drawable.view_stroke_bg_red);
                    ((TextView) holder.itemView.findViewById(R.id.tvJStatus)).setTextColor(context.getColor(R.color.red));
                    break;
            }


            ((TextView) holder.itemView.findViewById(R.id.tvStatus)).setText(statusText);
            ((TextView) holder.itemView.findViewById(R.id.tvJStatus)).setText(jobStatusText);

            ((TextView) holder.itemView.findViewById(R.id.tvDay)).setText(fromDate.get(0));
            ((TextView) holder.itemView.findViewById(R.id.tvToDay)).setText(toDate.get(0));

            ((TextView) holder.itemView.findViewById(R.id.tvDayName)).setText(fromDate.get(1) + " " + fromDate.get(2) + " " + fromDate.get(3));
            ((TextView) holder.itemView.findViewById(R.id.tvToDayName)).setText(toDate.get(1) + " " + toDate.get(2) + " " + toDate.get(3));
        } catch (Throwable e) {
            // The return type of rethrow lets this be a throw statement, but the original
            // throwable is what propagates.
            throw rethrow(e);
        }
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    // Rethrows a checked exception (such as a date parse failure) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, not
        // wrapped.
        throw (T) thrown;
    }
}
