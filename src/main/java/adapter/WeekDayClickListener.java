/*
 * Handles a tap on a week-day cell. Cells with an empty date are ignored. Otherwise the tapped
 * position becomes the selection and every cell is redrawn, so the old highlight clears, and then
 * the date string goes to onDateClick.
 */
package adapter;

import android.view.View;

public final class WeekDayClickListener implements View.OnClickListener {
   public final WeekDaysAdapter adapter;
   public final int position;

   public WeekDayClickListener(WeekDaysAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View it) {
      if (this.adapter.weekList.get(this.position).getDate().length() > 0) {
         this.adapter.selectedPosition = this.position;
         this.adapter.notifyDataSetChanged();
         this.adapter.onDateClick.invoke(this.adapter.weekList.get(this.position).getDate());
      }
   }
}
