/*
 * On a tap of a row's call icon, hands the mobile value of the job at the position captured at
 * bind time to the adapter's onPhoneClick callback.
 */
package adapter;

import android.view.View;

public final class PhoneClickListener implements View.OnClickListener {
   public final JobsAdapter adapter;
   public final int position;

   public PhoneClickListener(JobsAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View it) {
      this.adapter.onPhoneClick.invoke(this.adapter.jobs.get(this.position).getMobile());
   }
}
