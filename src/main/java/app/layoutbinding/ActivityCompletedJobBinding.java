/*
 * Holder of seven views passed in by the screen. It implements ViewBinding, so code written
 * against that interface reaches the screen through getRoot.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_completed_job, as CompletedJobActivity looks them up and hands them in.
 */
public final class ActivityCompletedJobBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clCompletedJobs;
    public final ImageView ivBack;
    public final RecyclerView recyclerCompletedJob;
    public final TextView tvAppName;
    public final TextView tvNoJobFound;
    public final View viewRound;

    /**
     * Values are stored as given with no null check. tvAppName and tvNoJobFound are both TextViews
     * next to each other, so swapping them still compiles.
     */
    public ActivityCompletedJobBinding(ConstraintLayout root, ConstraintLayout clCompletedJobs, ImageView ivBack,
                                       RecyclerView recyclerCompletedJob, TextView tvAppName, TextView tvNoJobFound,
                                       View viewRound) {
        this.root = root;
        this.clCompletedJobs = clCompletedJobs;
        this.ivBack = ivBack;
        this.recyclerCompletedJob = recyclerCompletedJob;
        this.tvAppName = tvAppName;
        this.tvNoJobFound = tvNoJobFound;
        this.viewRound = viewRound;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same layout held in the public root field.
        return root;
    }
}
