/*
 * Called with the BreakInfo of a tapped standby row, it builds a new comments dialog on its
 * owner's calendar activity on each tap. Saving is left to AddCommentsClickListener.
 */
package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.velvito.ambulance.dispatch.R;

import app.booking.update.BreakInfo;
import app.calendar.AddCommentsClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a standby row of the day's list: opens the comments dialog for that driver break, with
 * the comment it already has; its save button sends the comment.
 */
public final class StandbyCommentsOpener extends Lambda implements Function1 {
    public final CalandarActivity.CalendarLoadObserver owner;

    public StandbyCommentsOpener(CalandarActivity.CalendarLoadObserver owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        BreakInfo standby = (BreakInfo) obj;
        CalandarActivity activity = this.owner.activity;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_add_comments);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // The window is sized after setContentView: full width, only as tall as its content, and
        // centred.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // A fully transparent background lets the layout's own shape and margins show instead of
        // the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        EditText etComments = dialog.findViewById(R.id.etComments);
        // The edit box opens on the break's current comment, so the user edits what is there.
        etComments.setText(standby.getComment());
        TextView tvSave = dialog.findViewById(R.id.tvSaveComments);
        // The listener gets the activity, the edit box, the dialog and the break it works on.
        tvSave.setOnClickListener(new AddCommentsClickListener(activity, etComments, dialog, standby));
        dialog.show();
        return Unit.INSTANCE;
    }
}
