/*
 * Fills the activity's job list from stored rows: each emitted list of CompleteJobDB is copied
 * field by field into CompletedJobData objects. These are appended to the list passed in at
 * construction, and the list is then shown through VelveLixActivity.populateJobs. The same
 * ArrayList instance is held here and handed to the activity, so what is appended is what the
 * screen receives. An empty emission only swaps which views are visible.
 */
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

public final class JobListObserver implements Observer {
    public final VelveLixActivity activity;

    /**
     * This observer never removes entries, so each non-empty emission adds its rows after whatever
     * the list already holds.
     */
    public final ArrayList<CompletedJobData> jobs;

    public JobListObserver(VelveLixActivity activity, ArrayList jobs) {
        this.activity = activity;
        this.jobs = jobs;
    }

    @Override
    public final void onChanged(Object value) {
        List rows = (List)value;
        // Every element must be a CompleteJobDB; any other type throws ClassCastException at the
        // first cast in the loop.
        if (rows.size() > 0) {
            int count = rows.size();

            for(int i = 0; i < count; ++i) {
                ArrayList jobList = this.jobs;
                String bookingDate = ((CompleteJobDB)rows.get(i)).getBookingDate();
                String bookingTime = ((CompleteJobDB)rows.get(i)).getBookingTime();
                String cardiacMonitoringRequired = ((CompleteJobDB)rows.get(i)).getCardiacMonitoringRequired();
                String comments = ((CompleteJobDB)rows.get(i)).getComments();
                String conveyFrom = ((CompleteJobDB)rows.get(i)).getConveyFrom();
                String conveyTo = ((CompleteJobDB)rows.get(i)).getConveyTo();
                String detainedTime = ((CompleteJobDB)rows.get(i)).getDetainedTime();
                int dispatch = ((CompleteJobDB)rows.get(i)).getDispatch();
                String driverId = ((CompleteJobDB)rows.get(i)).getDriverId();
                String flagNotes = ((CompleteJobDB)rows.get(i)).getFlagNotes();
                String hospital = ((CompleteJobDB)rows.get(i)).getHospital();
                String isClosed = ((CompleteJobDB)rows.get(i)).getIsClosed();
                // The four check lists are stored as comma-joined strings and rebuilt with
                // splitChecks in the order equipments, impairment, infections, mobilityl, which
                // must match JobChecksList's constructor parameters.
                JobChecksList checks = new JobChecksList(splitChecks(((CompleteJobDB)rows.get(i)).getEquipments()), splitChecks(((CompleteJobDB)rows.get(i)).getImpairment()), splitChecks(((CompleteJobDB)rows.get(i)).getInfections()), splitChecks(((CompleteJobDB)rows.get(i)).getMobilityl()));
                String jobDobdate = ((CompleteJobDB)rows.get(i)).getJobDobdate();
                String jobId = ((CompleteJobDB)rows.get(i)).getJobId();
                String jobStatus = ((CompleteJobDB)rows.get(i)).getJobStatus();
                String jobType = ((CompleteJobDB)rows.get(i)).getJobType();
                String mobile = ((CompleteJobDB)rows.get(i)).getMobile();
                String mobility = ((CompleteJobDB)rows.get(i)).getMobility();
                String notes = ((CompleteJobDB)rows.get(i)).getNotes();
                String oxygenRequired = ((CompleteJobDB)rows.get(i)).getOxygenRequired();
                String patientName = ((CompleteJobDB)rows.get(i)).getPatientName();
                String photo = ((CompleteJobDB)rows.get(i)).getPhoto();
                String refreshment = ((CompleteJobDB)rows.get(i)).getRefreshment();
                String resourceId = ((CompleteJobDB)rows.get(i)).getResourceId();
                String resourceName = ((CompleteJobDB)rows.get(i)).getResourceName();
                String rioNo = ((CompleteJobDB)rows.get(i)).getRioNo();
                String riskLevel = ((CompleteJobDB)rows.get(i)).getRiskLevel();
                String section = ((CompleteJobDB)rows.get(i)).getSection();
                String service = ((CompleteJobDB)rows.get(i)).getService();
                String status = ((CompleteJobDB)rows.get(i)).getStatus();
                String stretcher = ((CompleteJobDB)rows.get(i)).getStretcher();
                String wheelchair = ((CompleteJobDB)rows.get(i)).getWheelchair();
                String pin = ((CompleteJobDB)rows.get(i)).getPin();
                String email = ((CompleteJobDB)rows.get(i)).getEmail();
                String pickupWard = ((CompleteJobDB)rows.get(i)).getPickupWard();
                String destinationWard = ((CompleteJobDB)rows.get(i)).getDestinationWard();
                String appointmentTime = ((CompleteJobDB)rows.get(i)).getAppointmentTime();
                String pickupTime = ((CompleteJobDB)rows.get(i)).getPickupTime();
                String viaAddress = ((CompleteJobDB)rows.get(i)).getViaAddress();
                String viaAddress1 = ((CompleteJobDB)rows.get(i)).getViaAddress1();
                String viaAddress2 = ((CompleteJobDB)rows.get(i)).getViaAddress2();
                String viaAddress3 = ((CompleteJobDB)rows.get(i)).getViaAddress3();
                // Arguments are positional and nearly all are Strings, so the compiler will not
                // catch two of them swapped. This order must follow CompletedJobData's constructor
                // exactly or values land in the wrong fields; for example, exchanging conveyFrom
                // and conveyTo would silently reverse the journey.
                jobList.add(new CompletedJobData(bookingDate, bookingTime, cardiacMonitoringRequired, comments, conveyFrom, conveyTo, detainedTime, dispatch, driverId, flagNotes, hospital, isClosed, checks, jobDobdate, jobId, jobStatus, jobType, mobile, mobility, notes, oxygenRequired, patientName, photo, refreshment, resourceId, resourceName, rioNo, riskLevel, section, service, status, stretcher, wheelchair, pin, email, pickupWard, destinationWard, appointmentTime, pickupTime, viaAddress, viaAddress1, viaAddress2, viaAddress3));
            }

            TextView noJobFound = this.activity.getBinding().tvNoJobFound;
            Intrinsics.checkNotNullExpressionValue(noJobFound, "mB.tvNoJobFound");
            // 8 is View.GONE and 0 is View.VISIBLE, so the empty-state text leaves the layout and
            // the recycler is shown before it is filled.
            noJobFound.setVisibility(8);
            ViewGroup recycler = this.activity.getBinding().recyclerNewJobs;
            Intrinsics.checkNotNullExpressionValue(recycler, "mB.recyclerNewJobs");
            recycler.setVisibility(0);
            // Receives the whole accumulated list, not just this emission's rows.
            VelveLixActivity.populateJobs(this.activity, this.jobs);
        } else {
            // With no rows, populateJobs is not called and the list is left as it is; only
            // visibility flips to the empty state.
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
        // Limit 0 means no cap on the number of pieces. Empty pieces are dropped, so "a,,b" gives
        // [a, b], and "" splits into one empty piece and so returns an empty list.
        for (String check : StringsKt.split(joined, new String[]{","}, false, 0)) {
            if (!check.isEmpty()) {
                checks.add(check);
            }
        }
        return checks;
    }
}
