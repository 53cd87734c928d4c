/*
 * Shows a strip of day cells, one per DatesData, each with a one-letter weekday and the day of
 * month taken from a "yyyy-MM-dd" date string. A cell's look comes from three inputs: whether its
 * date equals today's formatted date, whether it carries a bgColor tint, and selectedPosition.
 * selectedPosition starts at initialPosition and is moved by WeekDayClickListener, which then
 * calls notifyDataSetChanged and onDateClick. Cells with an empty date get no texts set, and
 * tapping them does nothing.
 */
package adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.update.DatesData;

import com.velvito.ambulance.dispatch.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WeekDaysAdapter extends RecyclerView.Adapter {
   public Context context;
   public ArrayList<DatesData> weekList;
   public int initialPosition;
   /**
    * Receives the tapped cell's date string from WeekDayClickListener.
    */
   public Function1<? super String, Unit> onDateClick;
   public ArrayList<String> dayNames;
   // -1 means no day has been picked yet
   public int selectedPosition;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View v = LayoutInflater.from(this.context).inflate(R.layout.view_week_days, parent, false);
      return new WeekDaysAdapter.WeekDayViewHolder(v);
   }

   @Override
   public int getItemCount() {
      return this.weekList.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      try {
         WeekDaysAdapter.WeekDayViewHolder holder = (WeekDaysAdapter.WeekDayViewHolder) viewHolder;
         SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
         // Marks the holder not recyclable, so RecyclerView keeps it out of the pool it uses to
         // hand views to other positions.
         holder.setIsRecyclable(false);

         // Both this Calendar and the formatter use the default locale and time zone, so parsing
         // and the "today" comparison agree.
         Calendar cal = Calendar.getInstance();
         // Empty dates leave the day and date texts untouched. A malformed non-empty date makes
         // parse throw ParseException, which the catch below rethrows.
         if (!Intrinsics.areEqual(this.weekList.get(position).getDate(), "")) {
            cal.setTime(sdf.parse(this.weekList.get(position).getDate()));
            TextView dayView = (TextView) holder.itemView.findViewById(R.id.tvDay);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so a Wednesday gives 4, index 3,
            // "W".
            dayView.setText(this.dayNames.get(cal.get(Calendar.DAY_OF_WEEK) - 1));
            TextView dateView = (TextView) holder.itemView.findViewById(R.id.tvDate);
            // The third piece of the split date is the day of month with its leading zero kept,
            // e.g. "05".
            dateView.setText(StringsKt.split((CharSequence) this.weekList.get(position).getDate(), new String[]{"-"}, false, 0).get(2));

            int dayColor;
            // Today is found by formatting the current date with the same pattern. Today gets the
            // stroke outline only while nothing is selected, and black day text either way.
            if (Intrinsics.areEqual(this.weekList.get(position).getDate(), sdf.format(new Date()))) {
               if (this.selectedPosition == -1) {
                  ConstraintLayout mainLayout = (ConstraintLayout) holder.itemView.findViewById(R.id.clMain);
                  mainLayout.setBackgroundTintList((ColorStateList) null);
                  ((ConstraintLayout) holder.itemView.findViewById(R.id.clMain)).setBackgroundResource(R.drawable.view_stroke_bg_calendor);
               }
               dayColor = Color.BLACK;
            } else if (this.weekList.get(position).getBgColor().length() > 0) {
               ConstraintLayout mainLayout = (ConstraintLayout) holder.itemView.findViewById(R.id.clMain);
               // getBgColor() must be non-null since its length is read; Color.parseColor accepts
               // forms such as "#RRGGBB" and throws IllegalArgumentException otherwise.
               mainLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.weekList.get(position).getBgColor())));
               dayColor = Color.BLACK;
            } else {
               dayColor = this.context.getColor(R.color.calendorday);
            }

            ((TextView) holder.itemView.findViewById(R.id.tvDay)).setTextColor(dayColor);
         }

         // This second pass decides the outline. The selected cell always gets the stroke. An
         // unselected tinted cell that is not today gets its tint and black text. A tinted today
         // gets the stroke only while nothing is selected. An untinted unselected cell keeps what
         // the first pass set.
         highlight: {
            if (this.selectedPosition != position) {
               if (!(this.weekList.get(position).getBgColor().length() > 0)) {
                  break highlight;
               }

               if (!Intrinsics.areEqual(this.weekList.get(position).getDate(), sdf.format(new Date()))) {
                  ConstraintLayout mainLayout = (ConstraintLayout) holder.itemView.findViewById(R.id.clMain);
                  mainLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.weekList.get(position).getBgColor())));
                  ((TextView) holder.itemView.findViewById(R.id.tvDay)).setTextColor(Color.BLACK);
                  break highlight;
               }

               if (this.selectedPosition != -1) {
                  break highlight;
               }
            }

            // Clearing the tint before setting the stroke drawable stops a previously applied tint
            // from colouring the outline.
            ConstraintLayout mainLayout = (ConstraintLayout) holder.itemView.findViewById(R.id.clMain);
            mainLayout.setBackgroundTintList((ColorStateList) null);
            ((ConstraintLayout) holder.itemView.findViewById(R.id.clMain)).setBackgroundResource(R.drawable.view_stroke_bg_calendor);
         }

         // The listener captures this position, so it is replaced on each bind.
         holder.itemView.setOnClickListener(new WeekDayClickListener(this, position));
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw keyword only lets the compiler treat this branch
         // as ending.
         throw sneakyThrow(thrown);
      }
   }

   // Default-argument constructor: bit 8 of the mask means initialPosition was omitted
   public WeekDaysAdapter(Context context, ArrayList list, String from, int initialPosition, Function1 onDateClick, int mask) {
      // Passes -1 when the flag is set, so selectedPosition starts with no day picked and today
      // gets the outline.
      this(context, list, from, (mask & 8) != 0 ? -1 : initialPosition, onDateClick);
   }

   public WeekDaysAdapter(Context context, ArrayList<DatesData> weekList, String from, int initialPosition, Function1<? super String, Unit> onDateClick) {
      super();
      this.weekList = weekList;
      this.initialPosition = initialPosition;
      this.onDateClick = onDateClick;
      this.context = context;
      // Index 0 is Sunday, matching DAY_OF_WEEK 1 after the minus-one offset in onBindViewHolder.
      String[] dayLetters = new String[]{"S", "M", "T", "W", "T", "F", "S"};
      this.dayNames = new ArrayList<>(Arrays.asList(dayLetters));
      // The selection starts from the argument, so a cell given here is outlined before any tap.
      this.selectedPosition = this.initialPosition;
   }

   // Rethrows checked exceptions (such as from date parsing) unchanged
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original exception object leaves unwrapped. T is inferred
      // as an unchecked type at the call site, so no throws clause is needed there.
      throw (T) thrown;
   }

   /**
    * Adds nothing to the base holder; views are found through itemView on every bind.
    */
   public static final class WeekDayViewHolder extends RecyclerView.ViewHolder {
      public WeekDayViewHolder(View itemView) {
         super(itemView);
      }
   }
}
