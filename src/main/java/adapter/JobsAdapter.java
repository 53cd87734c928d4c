/*
 * Fills rows inflated from view_jobs with the fields of one CompletedJobData each. Null text is
 * swapped for an empty string or a dash, and via-address, section and checklist views with nothing
 * to show are hidden. The job-type label is coloured by its exact value. Because rows are
 * recycled, every optional view is set both ways on each bind. Taps go outward: the call icon gets
 * a PhoneClickListener and the whole row a JobItemClickListener, each holding this adapter and the
 * bound position, and the call-icon listener reads the public jobs list and callback back from the
 * adapter.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.update.CompletedJobData;

import com.velvito.ambulance.dispatch.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JobsAdapter extends RecyclerView.Adapter {
   public Activity activity;
   /**
    * Read by position at every bind and again by the click listeners when tapped; the constructor
    * stores the caller's list itself, so the owner must call a notify method after changing it.
    */
   public ArrayList<CompletedJobData> jobs;
   /**
    * Given the row's mobile value by PhoneClickListener; it can receive null, because the call
    * icon shows for any value other than the empty string.
    */
   public final Function1<String, Unit> onPhoneClick;
   /**
    * Callback for a tapped job, passed in for the row-level listener set at the end of each bind.
    */
   public final Function1<CompletedJobData, Unit> onJobClick;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated with the activity as context and attachToRoot false, because RecyclerView
      // attaches the row itself; the parent still supplies the layout params.
      View v = LayoutInflater.from(this.activity).inflate(R.layout.view_jobs, parent, false);
      return new JobsAdapter.JobViewHolder(v);
   }

   @Override
   public int getItemCount() {
      // Row count is the live list size, so it changes as soon as the owner edits the shared list.
      return this.jobs.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The cast holds because onCreateViewHolder only creates JobViewHolder. The three
      // setSelected calls that follow put the pickup, drop-off and flag-note texts in selected
      // state, which a TextView marquee needs before it will scroll.
      JobsAdapter.JobViewHolder holder = (JobsAdapter.JobViewHolder) viewHolder;
      ((TextView) holder.itemView.findViewById(R.id.tvPickUp)).setSelected(true);
      ((TextView) holder.itemView.findViewById(R.id.tvDropOff)).setSelected(true);
      ((TextView) holder.itemView.findViewById(R.id.tvFlagNotes)).setSelected(true);

      TextView textView = (TextView) holder.itemView.findViewById(R.id.tvRefer);
      // Text fields fall back to the empty string when null, while pickup and drop-off below fall
      // back to "-".
      String value = this.jobs.get(position).getJobId();
      if (value == null) {
         value = "";
      }

      textView.setText(value);
      textView = (TextView) holder.itemView.findViewById(R.id.tvJobType);
      value = this.jobs.get(position).getJobType();
      if (value == null) {
         value = "";
      }

      textView.setText(value);
      textView = (TextView) holder.itemView.findViewById(R.id.tvPatientName);
      value = this.jobs.get(position).getPatientName();
      if (value == null) {
         value = "";
      }

      textView.setText(value);
      textView = (TextView) holder.itemView.findViewById(R.id.tvPickUp);
      value = this.jobs.get(position).getConveyFrom();
      if (value == null) {
         value = "-";
      }

      textView.setText(value);
      textView = (TextView) holder.itemView.findViewById(R.id.tvDropOff);
      value = this.jobs.get(position).getConveyTo();
      if (value == null) {
         value = "-";
      }

      textView.setText(value);
      textView = (TextView) holder.itemView.findViewById(R.id.tvFlagNotes);
      value = this.jobs.get(position).getFlagNotes();
      if (value == null) {
         value = "";
      }

      textView.setText(value);
      textView = (TextView) holder.itemView.findViewById(R.id.tvNHSno);
      value = this.jobs.get(position).getRioNo();
      if (value == null) {
         value = "";
      }

      textView.setText(value);
      textView = (TextView) holder.itemView.findViewById(R.id.tvSection);
      value = this.jobs.get(position).getSection();
      if (value == null) {
         value = "";
      }

      textView.setText(value);

      TextView jobDateView = (TextView) holder.itemView.findViewById(R.id.tvJobDate);
      String jobDate;
      // getBookingTime() is dereferenced before any null check, so it must be non-null. An empty
      // time shows the date alone. Otherwise the date and time are joined by a comma: date D and
      // time T give "D, T". A null date becomes "-" in both branches.
      if (this.jobs.get(position).getBookingTime().length() == 0) {
         jobDate = this.jobs.get(position).getBookingDate();
         if (jobDate == null) {
            jobDate = "-";
         }
      } else {
         StringBuilder builder = new StringBuilder();
         String bookingDate = this.jobs.get(position).getBookingDate();
         StringBuilder withDate = builder.append(bookingDate == null ? "-" : bookingDate).append(", ");
         String bookingTime = this.jobs.get(position).getBookingTime();
         jobDate = withDate.append(bookingTime == null ? "-" : bookingTime).toString();
      }

      jobDateView.setText(jobDate);

      // Each of the four via stops shows its row only for a non-null, non-empty address and is set
      // GONE otherwise; both branches are needed because a recycled row may still show a previous
      // job's stop.
      if (this.jobs.get(position).getViaAddress1() != null && !Intrinsics.areEqual(this.jobs.get(position).getViaAddress1(), "")) {
         ((ConstraintLayout) holder.itemView.findViewById(R.id.clVia1)).setVisibility(View.VISIBLE);
         ((TextView) holder.itemView.findViewById(R.id.tvVia1)).setText(this.jobs.get(position).getViaAddress1());
      } else {
         ((ConstraintLayout) holder.itemView.findViewById(R.id.clVia1)).setVisibility(View.GONE);
      }

      if (this.jobs.get(position).getViaAddress2() != null && !Intrinsics.areEqual(this.jobs.get(position).getViaAddress2(), "")) {
         ((ConstraintLayout) holder.itemView.findViewById(R.id.clVia2)).setVisibility(View.VISIBLE);
         ((TextView) holder.itemView.findViewById(R.id.tvVia2)).setText(this.jobs.get(position).getViaAddress2());
      } else {
         ((ConstraintLayout) holder.itemView.findViewById(R.id.clVia2)).setVisibility(View.GONE);
      }

      if (this.jobs.get(position).getViaAddress3() != null && !Intrinsics.areEqual(this.jobs.get(position).getViaAddress3(), "")) {
         ((ConstraintLayout) holder.itemView.findViewById(R.id.clVia3)).setVisibility(View.VISIBLE);
         ((TextView) holder.itemView.findViewById(R.id.tvVia3)).setText(this.jobs.get(position).getViaAddress3());
      } else {
         ((ConstraintLayout) holder.itemView.findViewById(R.id.clVia3)).setVisibility(View.GONE);
      }

      if (this.jobs.get(position).getViaAddress4() != null && !Intrinsics.areEqual(this.jobs.get(position).getViaAddress4(), "")) {
         ((ConstraintLayout) holder.itemView.findViewById(R.id.clVia4)).setVisibility(View.VISIBLE);
         ((TextView) holder.itemView.findViewById(R.id.tvVia4)).setText(this.jobs.get(position).getViaAddress4());
      } else {
         ((ConstraintLayout) holder.itemView.findViewById(R.id.clVia4)).setVisibility(View.GONE);
      }

      // A null mobile does not equal "", so the icon stays visible and a tap passes null to
      // onPhoneClick. The icon's listener, set below, is attached whether the icon is visible or
      // not.
      if (!Intrinsics.areEqual(this.jobs.get(position).getMobile(), "")) {
         ((ImageView) holder.itemView.findViewById(R.id.ivcall)).setVisibility(View.VISIBLE);
      } else {
         ((ImageView) holder.itemView.findViewById(R.id.ivcall)).setVisibility(View.GONE);
      }

      // Same rule for the section pair: a null section keeps label and value visible, with the
      // empty text set earlier.
      if (!Intrinsics.areEqual(this.jobs.get(position).getSection(), "")) {
         ((TextView) holder.itemView.findViewById(R.id.lblsection)).setVisibility(View.VISIBLE);
         ((TextView) holder.itemView.findViewById(R.id.tvSection)).setVisibility(View.VISIBLE);
      } else {
         ((TextView) holder.itemView.findViewById(R.id.lblsection)).setVisibility(View.GONE);
         ((TextView) holder.itemView.findViewById(R.id.tvSection)).setVisibility(View.GONE);
      }

      ((ImageView) holder.itemView.findViewById(R.id.ivcall)).setOnClickListener(new PhoneClickListener(this, position));

      // Read once for the colour switch; a null type skips the switch and keeps the accent
      // background.
      String jobType = this.jobs.get(position).getJobType();
      // The layout's own background first, so any other job type, or none, keeps it.
      ((TextView) holder.itemView.findViewById(R.id.tvJobType)).setBackgroundResource(R.color.jobs_accent);
      if (jobType != null) {
         // Only these four exact, case-sensitive job types get a colour.
         switch (jobType) {
            case "SECURE":
               ((TextView) holder.itemView.findViewById(R.id.tvJobType)).setBackgroundColor(ContextCompat.getColor(this.activity, R.color.orange));
               break;
            case "Bariatric":
               ((TextView) holder.itemView.findViewById(R.id.tvJobType)).setBackgroundColor(ContextCompat.getColor(this.activity, R.color.batli));
               break;
            case "PTS":
               ((TextView) holder.itemView.findViewById(R.id.tvJobType)).setBackgroundColor(ContextCompat.getColor(this.activity, R.color.green));
               break;
            case "Dependency":
               ((TextView) holder.itemView.findViewById(R.id.tvJobType)).setBackgroundColor(ContextCompat.getColor(this.activity, R.color.blue));
               break;
            default:
               break;
         }
      }

      // Checklist text concatenates the four lists in the order equipment, impairment, infections,
      // mobility; each list must be non-null, since addAll throws on null.
      ArrayList<Object> checks = new ArrayList<>();
      checks.addAll(this.jobs.get(position).getJobChecksList().getEquipments());
      checks.addAll(this.jobs.get(position).getJobChecksList().getImpairment());
      checks.addAll(this.jobs.get(position).getJobChecksList().getInfections());
      checks.addAll(this.jobs.get(position).getJobChecksList().getMobility());
      // Joined with " | ", with no prefix or postfix and no limit (-1), each element rendered as
      // text, so ["Chair"] plus ["Oxygen"] gives "Chair | Oxygen".
      String checksText = CollectionsKt.joinToString(checks, " | ", "", "", -1, "...", null);
      // With no checks the label is removed (GONE), but the value is only made INVISIBLE, so it
      // keeps its space in the layout while holding "-".
      if (checksText.length() > 0) {
         ((TextView) holder.itemView.findViewById(R.id.tvJobChkList)).setText(checksText);
         ((TextView) holder.itemView.findViewById(R.id.lblJobChkList)).setVisibility(View.VISIBLE);
         ((TextView) holder.itemView.findViewById(R.id.tvJobChkList)).setVisibility(View.VISIBLE);
      } else {
         ((TextView) holder.itemView.findViewById(R.id.tvJobChkList)).setText("-");
         ((TextView) holder.itemView.findViewById(R.id.lblJobChkList)).setVisibility(View.GONE);
         ((TextView) holder.itemView.findViewById(R.id.tvJobChkList)).setVisibility(View.INVISIBLE);
      }

      // The row listener captures the bound position, so like the call icon's it is replaced on
      // every bind.
      holder.itemView.setOnClickListener(new JobItemClickListener(this, position));
   }

   /**
    * The callbacks arrive as raw Function1 and are cast unchecked, so a callback of the wrong type
    * fails only when it is invoked.
    */
   public JobsAdapter(Activity activity, ArrayList<CompletedJobData> jobList, Function1 onPhoneClick, Function1 onJobClick) {
      super();
      this.jobs = jobList;
      this.activity = activity;
      this.onPhoneClick = (Function1<String, Unit>) onPhoneClick;
      this.onJobClick = (Function1<CompletedJobData, Unit>) onJobClick;
   }

   /**
    * Adds nothing to the base holder; each bind looks views up through itemView.findViewById.
    */
   public static final class JobViewHolder extends RecyclerView.ViewHolder {
      public JobViewHolder(View itemView) {
         super(itemView);
      }
   }
}
