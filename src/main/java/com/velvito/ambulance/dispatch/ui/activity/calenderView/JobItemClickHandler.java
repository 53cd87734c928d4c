package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob.AcceptRejectViewModel;

import app.booking.update.BreakInfo;
import app.calendar.DataLoadObserver;
import utils.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a job row of the day's list: loads the job by its reference number and opens it in the
 * screen for its status.
 */
public final class JobItemClickHandler extends Lambda implements Function1 {
    public final CalandarActivity.CalendarLoadObserver owner;

    public JobItemClickHandler(CalandarActivity.CalendarLoadObserver owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        BreakInfo job = (BreakInfo) obj;
        CalandarActivity activity = this.owner.activity;
        AcceptRejectViewModel viewModel = (AcceptRejectViewModel) activity.acceptRejectViewModelDelegate.getValue();
        String officeName = String.valueOf(CoroutineUtils.getPref(activity, "OFFICE_NAME", null, 2));
        viewModel.callGetJobInfoById("job_info_by_id", officeName, job.getReferNo())
                .observe(activity, new DataLoadObserver(activity, new JobDetailsOpener(activity)));
        return Unit.INSTANCE;
    }
}
