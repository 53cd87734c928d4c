/*
 * Renders calendar events as job cards in a RecyclerView. Each bind reads the event's break info
 * to decide which parts of the card show, whether the card is dimmed and disabled, the main-type
 * badge colour, the card tint, and the start and end times. It then attaches a click listener that
 * hands the break info to one or both callbacks. Holders are recycled, so every visibility, alpha,
 * background and enabled state is set on both branches of each test, and no row keeps what an
 * earlier row set.
 */
package adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.booking.update.BreakInfo;
import app.booking.update.CalendarEvent;
import app.dispatch.ui.TextViewBuilderHelper;

public final class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.JobViewHolder> {
    
    /**
     * Rows in display order; the positions given to click listeners index into this list.
     */
    public ArrayList<CalendarEvent> jobs;
    /**
     * Receives a row's break info on tap when its reference number is not "0". onStandbyClick
     * receives it when the job type is "Standby".
     */
    public Function1<? super BreakInfo, Unit> onItemClick;
    public Function1<? super BreakInfo, Unit> onStandbyClick;
    public Context context;

    public JobListAdapter(Context context, ArrayList<CalendarEvent> jobList, Function1<? super BreakInfo, Unit> onItemClick, Function1<? super BreakInfo, Unit> onStandbyClick){
        this.context = context;
        this.jobs = jobList;
        this.onItemClick = onItemClick;
        this.onStandbyClick = onStandbyClick;
    }

    @NonNull
    @Override
    public JobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_calendar_jobs, parent, false);
        return new JobViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull JobViewHolder holder, final int position) {

        //set visible which individual view
        if(Intrinsics.areEqual(jobs.get(position).getBreakInfo().getJobType(), "Job")){
            // "Job" rows show the grouped views and the main-type label and hide the plain
            // job-type label; every other type gets the reverse. The main-type label's visibility
            // is decided again below, by whether the main type is empty.
            Group grpAll = (Group)holder.itemView.findViewById(R.id.grpAll);
            Intrinsics.checkNotNullExpressionValue(grpAll, "holder.itemView.grpAll");
            grpAll.setVisibility(View.VISIBLE);

            TextView tvJobMainType =(TextView)holder.itemView.findViewById(R.id.tvJobMainType);
            Intrinsics.checkNotNullExpressionValue(tvJobMainType, "holder.itemView.tvJobMainType");
            tvJobMainType.setVisibility(View.VISIBLE);

            TextView tvJobType =(TextView)holder.itemView.findViewById(R.id.tvJobType);
            Intrinsics.checkNotNullExpressionValue(tvJobType, "holder.itemView.tvJobType");
            tvJobType.setVisibility(View.GONE);
        }else{
            Group grpAll = (Group)holder.itemView.findViewById(R.id.grpAll);
            Intrinsics.checkNotNullExpressionValue(grpAll, "holder.itemView.grpAll");
            grpAll.setVisibility(View.GONE);

            TextView tvJobMainType =(TextView)holder.itemView.findViewById(R.id.tvJobMainType);
            Intrinsics.checkNotNullExpressionValue(tvJobMainType, "holder.itemView.tvJobMainType");
            tvJobMainType.setVisibility(View.GONE);

            TextView tvJobType =(TextView)holder.itemView.findViewById(R.id.tvJobType);
            Intrinsics.checkNotNullExpressionValue(tvJobType, "holder.itemView.tvJobType");
            tvJobType.setVisibility(View.VISIBLE);
        }

        // A status of "1" dims the card to 70% opacity and disables the row view, and a disabled
        // view does not deliver clicks, so JobClickListener never fires for that row. Any other
        // status restores full opacity and enables the row, which undoes the dimming on recycled
        // holders.
        if(Intrinsics.areEqual(jobs.get(position).getBreakInfo().getStatus(), "1")){

            ConstraintLayout clView = (ConstraintLayout) holder.itemView.findViewById(R.id.clView);
            Intrinsics.checkNotNullExpressionValue(clView, "holder.itemView.clView");
            clView.setAlpha(0.7f);

            holder.itemView.setEnabled(false);
        }else{

            ConstraintLayout clView = (ConstraintLayout) holder.itemView.findViewById(R.id.clView);
            Intrinsics.checkNotNullExpressionValue(clView, "holder.itemView.clView");
            clView.setAlpha(1f);

            holder.itemView.setEnabled(true);
        }

        // This overrides the job-type test above. The main-type label shows whenever the main type
        // is non-empty, even on non-"Job" rows, and hides when it is empty. The main type must be
        // non-null here, since length() is called on it.
        if (jobs.get(position).getBreakInfo().getMainType().length() == 0) {

            TextView tvJobMainType =(TextView)holder.itemView.findViewById(R.id.tvJobMainType);
            Intrinsics.checkNotNullExpressionValue(tvJobMainType, "holder.itemView.tvJobMainType");
            tvJobMainType.setVisibility(View.GONE);
        }
        else if(jobs.get(position).getBreakInfo().getMainType().length() > 0){
            TextView tvJobMainType =(TextView)holder.itemView.findViewById(R.id.tvJobMainType);
            Intrinsics.checkNotNullExpressionValue(tvJobMainType, "holder.itemView.tvJobMainType");
            tvJobMainType.setVisibility(View.VISIBLE);
            tvJobMainType.setText(jobs.get(position).getBreakInfo().getMainType());
        }


        // These plain text fields are copied straight from the break info.
        TextView tvJobPickup =(TextView)holder.itemView.findViewById(R.id.tvJobPickup);
        Intrinsics.checkNotNullExpressionValue(tvJobPickup, "holder.itemView.tvJobPickup");
        tvJobPickup.setText(jobs.get(position).getBreakInfo().getPickup());

        TextView tvJobdestination =(TextView)holder.itemView.findViewById(R.id.tvJobdestination);
        Intrinsics.checkNotNullExpressionValue(tvJobdestination, "holder.itemView.tvJobdestination");
        tvJobdestination.setText(jobs.get(position).getBreakInfo().getDestination());

        TextView tvReferNo =(TextView)holder.itemView.findViewById(R.id.tvReferNo);
        Intrinsics.checkNotNullExpressionValue(tvReferNo, "holder.itemView.tvReferNo");
        tvReferNo.setText(jobs.get(position).getBreakInfo().getReferNo());

        TextView tvJobTime =(TextView)holder.itemView.findViewById(R.id.tvJobTime);
        Intrinsics.checkNotNullExpressionValue(tvJobTime, "holder.itemView.tvJobTime");
        tvJobTime.setText(jobs.get(position).getBreakInfo().getJobTime());

        // Only the four listed main types get a background colour; any other value gets none.
        String mainType = jobs.get(position).getBreakInfo().getMainType();
        // Case labels match exactly, so "secure" or "Secure" falls to the default. The default
        // clears the background so that a recycled label loses an earlier row's colour.
        switch (mainType){
            case "Dependency":{
                TextView tvJobMainType =(TextView)holder.itemView.findViewById(R.id.tvJobMainType);
                tvJobMainType.setBackgroundColor(ContextCompat.getColor(context,R.color.blue));
                break;
            }

            case "SECURE":{
                TextView tvJobMainType =(TextView)holder.itemView.findViewById(R.id.tvJobMainType);
                tvJobMainType.setBackgroundColor(ContextCompat.getColor(context,R.color.orange));
                break;
            }

            case "PTS":{
                TextView tvJobMainType =(TextView)holder.itemView.findViewById(R.id.tvJobMainType);
                tvJobMainType.setBackgroundColor(ContextCompat.getColor(context,R.color.green));
                break;
            }

            case "Bariatric":{
                TextView tvJobMainType =(TextView)holder.itemView.findViewById(R.id.tvJobMainType);
                tvJobMainType.setBackgroundColor(ContextCompat.getColor(context,R.color.batli));
                break;
            }

            default:
                holder.itemView.findViewById(R.id.tvJobMainType).setBackground(null);
                break;
        }

        // take the time part after the space and split it into hours and minutes
        List<String> startTimeTemp = StringsKt.split(jobs.get(position).getStartTime(),new String[]{" "}, false, 0);
        List<String> endTimeTemp = StringsKt.split(jobs.get(position).getEndTime(),new String[]{" "}, false, 0);
        // Each time must have a second space-separated part that holds at least hours and minutes
        // separated by colons, or get(1) throws. For example, a start time whose second part is
        // 09:30:00 splits into 09, 30 and 00 and shows as 09:30, dropping the seconds.
        List endTime = StringsKt.split(endTimeTemp.get(1), new String[]{":"}, false, 0);
        List startTime = StringsKt.split(startTimeTemp.get(1), new String[]{":"}, false, 0);

        TextView tvJobEndTime =(TextView)holder.itemView.findViewById(R.id.tvJobEndTime);
        // The end-time label is filled before the start-time label further down. The order has no
        // effect, since each step writes only its own view.
        tvJobEndTime.setText(TextViewBuilderHelper.createTextBuilder(tvJobEndTime, "holder.itemView.tvJobEndTime").append((String) endTime.get(0)).append(':').append((String) endTime.get(1)).toString());

        ConstraintLayout clView = (ConstraintLayout) holder.itemView.findViewById(R.id.clView);
        Intrinsics.checkNotNullExpressionValue(clView, "holder.itemView.clView");
        // The card tint comes from the break info's colour string through Color.parseColor. That
        // method accepts forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
        // anything it cannot parse, which fails the bind.
        clView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(jobs.get(position).getBreakInfo().getColor())));

        // The comment icon shows only on "Standby" rows with a comment.
        if(Intrinsics.areEqual(jobs.get(position).getBreakInfo().getJobType(), "Standby")){
            // An empty-string comment counts as no comment. Because the test uses areEqual, a null
            // comment is not equal to "" and still shows the icon.
            if(!Intrinsics.areEqual(jobs.get(position).getBreakInfo().getComment(),"")){

                ImageView ivComment = (ImageView) holder.itemView.findViewById(R.id.ivComment);
                Intrinsics.checkNotNullExpressionValue(ivComment, "holder.itemView.ivComment");
                ivComment.setVisibility(View.VISIBLE);
            }else{
                ImageView ivComment = (ImageView) holder.itemView.findViewById(R.id.ivComment);
                Intrinsics.checkNotNullExpressionValue(ivComment, "holder.itemView.ivComment");
                ivComment.setVisibility(View.GONE);
            }
        } else {
            // Non-"Standby" rows always hide the icon, which clears it on recycled holders.
            holder.itemView.findViewById(R.id.ivComment).setVisibility(View.GONE);
        }

        // This shows the raw job type text; whether the label is visible was decided at the top of
        // the bind.
        TextView tvJobType =(TextView)holder.itemView.findViewById(R.id.tvJobType);
        Intrinsics.checkNotNullExpressionValue(tvJobType, "holder.itemView.tvJobType");
        tvJobType.setText(jobs.get(position).getBreakInfo().getJobType());

        TextView tvJobStartTime =(TextView)holder.itemView.findViewById(R.id.tvJobStartTime);
        tvJobStartTime.setText(TextViewBuilderHelper.createTextBuilder(tvJobStartTime, "holder.itemView.tvJobStartTime").append((String) startTime.get(0)).append(':').append((String) startTime.get(1)).toString());

        // The listener keeps the bind-time position and reads jobs at that index when tapped, so
        // the list must not shrink before the adapter is told and the row is bound again.
        holder.itemView.setOnClickListener(new JobClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    public static final class JobViewHolder extends RecyclerView.ViewHolder {


        public JobViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
