/*
 * Holder of sixteen views, stored as public final fields with no lookup, no null check and no
 * getRoot method; the screen reads them directly.
 */
package app.layoutbinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_monthly_calandar (the monthly calendar with its request buttons), as
 * MonthlyCalandarActivity looks them up and hands them over.
 */
public final class ActivityMonthlyCalandarBinding {
    public final ConstraintLayout root;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once, so showing
     * or hiding grpNoJob or grprecycler changes all of those views together.
     */
    public final Group grpNoJob;
    public final Group grprecycler;
    public final ImageView imageView2;
    public final ImageView ivNextMonth;
    public final ImageView ivPreviousMonth;
    public final TextView lblJob;
    public final TextView lblNoJob;
    public final TextView lblTime;
    /**
     * rvCalendor and rvJobs are separate RecyclerViews, and each needs its own adapter and layout
     * manager.
     */
    public final RecyclerView rvCalendor;
    public final RecyclerView rvJobs;
    public final TextView tvCurrentDay;
    public final TextView tvCurrentYear;
    public final TextView tvRequestHoliday;
    public final TextView tvRequestTimeout;
    public final TextView tvViewRequest;

    /**
     * Argument order alone maps views to fields. rvCalendor and rvJobs share a type, as does the
     * run of TextViews from tvCurrentDay to tvViewRequest, so a swapped pair compiles and binds
     * the wrong view.
     */
    public ActivityMonthlyCalandarBinding(ConstraintLayout root, Group grpNoJob, Group grprecycler, ImageView imageView2,
                                          ImageView ivNextMonth, ImageView ivPreviousMonth, TextView lblJob,
                                          TextView lblNoJob, TextView lblTime, RecyclerView rvCalendor, RecyclerView rvJobs,
                                          TextView tvCurrentDay, TextView tvCurrentYear, TextView tvRequestHoliday,
                                          TextView tvRequestTimeout, TextView tvViewRequest) {
        this.root = root;
        this.grpNoJob = grpNoJob;
        this.grprecycler = grprecycler;
        this.imageView2 = imageView2;
        this.ivNextMonth = ivNextMonth;
        this.ivPreviousMonth = ivPreviousMonth;
        this.lblJob = lblJob;
        this.lblNoJob = lblNoJob;
        this.lblTime = lblTime;
        this.rvCalendor = rvCalendor;
        this.rvJobs = rvJobs;
        this.tvCurrentDay = tvCurrentDay;
        this.tvCurrentYear = tvCurrentYear;
        this.tvRequestHoliday = tvRequestHoliday;
        this.tvRequestTimeout = tvRequestTimeout;
        this.tvViewRequest = tvViewRequest;
    }
}
