package app.velvelix;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.velvito.ambulance.dispatch.ui.activity.velveLix.VelveLixActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.booking.update.CompleteJobDB;
import app.booking.update.CompletedJobData;
import app.booking.update.JobChecksList;

import kotlin.text.StringsKt;

/**
 * Copies each CompleteJobDB row into a CompletedJobData, appends it to the shared job list and
 * toggles the empty-state views.
 */
public final class JobListObserver implements Observer {
    public final VelveLixActivity activity;

    public final ArrayList<CompletedJobData> jobs;

    /**
     * The list is kept by reference, so rows appended here are visible to whoever passed it in.
     */
    public JobListObserver(VelveLixActivity activity, ArrayList jobs) {
        this.activity = activity;
        this.jobs = jobs;
    }

    @Override
    public final void onChanged(Object x) {
        List rejectedJobs = (List)x;
        // An empty result shows the "no job" text and hides the recycler; the list is left
        // unchanged.
        if (rejectedJobs.size() > 0) {
            int count = rejectedJobs.size();

            // Rows are appended, never replaced, so a second emission adds the same jobs again
            // unless the caller clears the list first.
            for(int i = 0; i < count; ++i) {
                ArrayList jobList = this.jobs;
                String bookingDate = ((CompleteJobDB)rejectedJobs.get(i)).getBookingDate();
                String bookingTime = ((CompleteJobDB)rejectedJobs.get(i)).getBookingTime();
                String cardiacMonitoringRequired = ((CompleteJobDB)rejectedJobs.get(i)).getCardiacMonitoringRequired();
                String comments = ((CompleteJobDB)rejectedJobs.get(i)).getComments();
                String conveyFrom = ((CompleteJobDB)rejectedJobs.get(i)).getConveyFrom();
                String conveyTo = ((CompleteJobDB)rejectedJobs.get(i)).getConveyTo();
                String detainedTime = ((CompleteJobDB)rejectedJobs.get(i)).getDetainedTime();
                int dispatch = ((CompleteJobDB)rejectedJobs.get(i)).getDispatch();
                String driverId = ((CompleteJobDB)rejectedJobs.get(i)).getDriverId();
                String flagNotes = ((CompleteJobDB)rejectedJobs.get(i)).getFlagNotes();
                String hospital = ((CompleteJobDB)rejectedJobs.get(i)).getHospital();
                String isClosed = ((CompleteJobDB)rejectedJobs.get(i)).getIsClosed();
                // The four check lists are copied into new ArrayLists, so later edits to the
                // CompletedJobData do not touch the database row's lists.
                JobChecksList checks = new JobChecksList(splitChecks(((CompleteJobDB)rejectedJobs.get(i)).getEquipments()), splitChecks(((CompleteJobDB)rejectedJobs.get(i)).getImpairment()), splitChecks(((CompleteJobDB)rejectedJobs.get(i)).getInfections()), splitChecks(((CompleteJobDB)rejectedJobs.get(i)).getMobilityl()));
                String jobDobdate = ((CompleteJobDB)rejectedJobs.get(i)).getJobDobdate();
                String jobId = ((CompleteJobDB)rejectedJobs.get(i)).getJobId();
                String jobStatus = ((CompleteJobDB)rejectedJobs.get(i)).getJobStatus();
                String jobType = ((CompleteJobDB)rejectedJobs.get(i)).getJobType();
                String mobile = ((CompleteJobDB)rejectedJobs.get(i)).getMobile();
                String mobility = ((CompleteJobDB)rejectedJobs.get(i)).getMobility();
                String notes = ((CompleteJobDB)rejectedJobs.get(i)).getNotes();
                String oxygenRequired = ((CompleteJobDB)rejectedJobs.get(i)).getOxygenRequired();
                String patientName = ((CompleteJobDB)rejectedJobs.get(i)).getPatientName();
                String photo = ((CompleteJobDB)rejectedJobs.get(i)).getPhoto();
                String refreshment = ((CompleteJobDB)rejectedJobs.get(i)).getRefreshment();
                String resourceId = ((CompleteJobDB)rejectedJobs.get(i)).getResourceId();
                String resourceName = ((CompleteJobDB)rejectedJobs.get(i)).getResourceName();
                String rioNo = ((CompleteJobDB)rejectedJobs.get(i)).getRioNo();
                String riskLevel = ((CompleteJobDB)rejectedJobs.get(i)).getRiskLevel();
                String section = ((CompleteJobDB)rejectedJobs.get(i)).getSection();
                String service = ((CompleteJobDB)rejectedJobs.get(i)).getService();
                String status = ((CompleteJobDB)rejectedJobs.get(i)).getStatus();
                String stretcher = ((CompleteJobDB)rejectedJobs.get(i)).getStretcher();
                String wheelchair = ((CompleteJobDB)rejectedJobs.get(i)).getWheelchair();
                String pin = ((CompleteJobDB)rejectedJobs.get(i)).getPin();
                String email = ((CompleteJobDB)rejectedJobs.get(i)).getEmail();
                String pickupWard = ((CompleteJobDB)rejectedJobs.get(i)).getPickupWard();
                String destinationWard = ((CompleteJobDB)rejectedJobs.get(i)).getDestinationWard();
                String appointmentTime = ((CompleteJobDB)rejectedJobs.get(i)).getAppointmentTime();
                String pickupTime = ((CompleteJobDB)rejectedJobs.get(i)).getPickupTime();
                String viaAddress = ((CompleteJobDB)rejectedJobs.get(i)).getViaAddress();
                String viaAddress1 = ((CompleteJobDB)rejectedJobs.get(i)).getViaAddress1();
                String viaAddress2 = ((CompleteJobDB)rejectedJobs.get(i)).getViaAddress2();
                String viaAddress3 = ((CompleteJobDB)rejectedJobs.get(i)).getViaAddress3();
                // The argument order must match the CompletedJobData constructor exactly; many
                // neighbours share type String, so a swap compiles but misplaces fields.
                jobList.add(new CompletedJobData(bookingDate, bookingTime, cardiacMonitoringRequired, comments, conveyFrom, conveyTo, detainedTime, dispatch, driverId, flagNotes, hospital, isClosed, checks, jobDobdate, jobId, jobStatus, jobType, mobile, mobility, notes, oxygenRequired, patientName, photo, refreshment, resourceId, resourceName, rioNo, riskLevel, section, service, status, stretcher, wheelchair, pin, email, pickupWard, destinationWard, appointmentTime, pickupTime, viaAddress, viaAddress1, viaAddress2, viaAddress3));
            }

            TextView noJobFound = this.activity.getBinding().tvNoJobFound;
            Intrinsics.checkNotNullExpressionValue(noJobFound, "mB.tvNoJobFound");
            // 8 is View.GONE and 0 is View.VISIBLE: the recycler is shown and the empty text
            // hidden before the adapter is filled.
            noJobFound.setVisibility(8);
            ViewGroup recycler = this.activity.getBinding().recyclerNewJobs;
            Intrinsics.checkNotNullExpressionValue(recycler, "mB.recyclerNewJobs");
            recycler.setVisibility(0);
            // Populates from the whole accumulated list, not just the rows added in this call.
            VelveLixActivity.populateJobs(this.activity, this.jobs);
        } else {
            TextView noJobFound = this.activity.getBinding().tvNoJobFound;
            Intrinsics.checkNotNullExpressionValue(noJobFound, "mB.tvNoJobFound");
            noJobFound.setVisibility(0);
            ViewGroup recycler = this.activity.getBinding().recyclerNewJobs;
            Intrinsics.checkNotNullExpressionValue(recycler, "mB.recyclerNewJobs");
            recycler.setVisibility(8);
        }

    }

    /** One stored check column (the list joined with ",") back as its list; "" is an empty list. */
    private static ArrayList<String> splitChecks(String joined) {
        ArrayList<String> checks = new ArrayList<>();
        for (String check : StringsKt.split(joined, new String[]{","}, false, 0)) {
            if (!check.isEmpty()) {
                checks.add(check);
            }
        }
        return checks;
    }
}
