/*
 * Dialog button handler that only dismisses the dialog it was clicked in. It holds no state, so
 * the one static instance can be shared by many dialogs.
 */
package app.calendar;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    public DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
