/*
 * Click handler for one row of the forms list: on a tap it takes the item at its stored position
 * in the adapter's current list and passes that item's URL to the adapter's click callback.
 */
package app.forms;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FormItemClickListener implements View.OnClickListener {
    public final FormsAdapter adapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1<? super String, Unit> listener = this.adapter.itemClickListener;
        // The position is looked up when the tap happens, so the adapter's list must still hold an
        // entry at that index.
        String url = this.adapter.forms.get(this.position).getUrl();
        listener.invoke(url);
    }

    public FormItemClickListener(FormsAdapter formsAdapter, int position) {
        this.adapter = formsAdapter;
        this.position = position;
    }
}
