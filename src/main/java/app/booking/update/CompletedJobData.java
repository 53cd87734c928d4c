/*
 * Holds one job record as read from or written to JSON with Gson: each of the 43 fields is bound
 * to a snake_case key by @SerializedName, and every field is final. Most values are plain Strings,
 * even those that read like yes/no flags. The exceptions are the int dispatch and the nested
 * JobChecksList. The constructor checks all 41 String arguments for null before it sets any field.
 * The getters only read fields. equals, hashCode and toString each walk every field in declaration
 * order, so a field added to the class must be added to all three to keep equal objects hashing
 * alike.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import helper.ToStringObjectHelper;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class CompletedJobData implements Serializable {

    /**
     * Each key string below is the exact JSON name Gson reads and writes; renaming a Java field is
     * harmless, but changing a key string breaks the mapping with the other side.
     */
    @SerializedName("booking_date")
    private final String bookingDate;
    @SerializedName("booking_time")
    private final String bookingTime;
    /**
     * Kept as a String, not a boolean, so whatever text the JSON carries is stored unchanged and
     * compared as text by equals.
     */
    @SerializedName("cardiac_monitoring_required")
    private final String cardiacMonitoringRequired;
    @SerializedName("comments")
    private final String comments;
    @SerializedName("convey_from")
    private final String conveyFrom;
    @SerializedName("convey_to")
    private final String conveyTo;
    @SerializedName("detained_time")
    private final String detainedTime;
    /**
     * The only primitive field. If a Gson-built instance gets no "dispatch" key, it stays 0 rather
     * than null, and equals compares it with ==.
     */
    @SerializedName("dispatch")
    private final int dispatch;
    @SerializedName("driver_id")
    private final String driverId;
    @SerializedName("flag_notes")
    private final String flagNotes;
    @SerializedName("hospital")
    private final String hospital;
    /**
     * A String, not a boolean. Callers see the raw JSON text and must interpret it themselves.
     */
    @SerializedName("is_closed")
    private final String isClosed;
    /**
     * The only reference field the constructor does not null-check, so it may be null. equals,
     * hashCode and toString all accept null here.
     */
    @SerializedName("job_checks_list")
    private final JobChecksList jobChecksList;
    @SerializedName("job_dobdate")
    private final String jobDobdate;
    @SerializedName("job_id")
    private final String jobId;
    @SerializedName("job_status")
    private final String jobStatus;
    @SerializedName("job_type")
    private final String jobType;
    @SerializedName("mobile")
    private final String mobile;
    @SerializedName("mobility")
    private final String mobility;
    @SerializedName("notes")
    private final String notes;
    @SerializedName("oxygen_required")
    private final String oxygenRequired;
    @SerializedName("patient_name")
    private final String patientName;
    @SerializedName("photo")
    private final String photo;
    @SerializedName("refreshment")
    private final String refreshment;
    @SerializedName("resource_id")
    private final String resourceId;
    @SerializedName("resource_name")
    private final String resourceName;
    @SerializedName("rio_no")
    private final String rioNo;
    @SerializedName("risk_level")
    private final String riskLevel;
    @SerializedName("section")
    private final String section;
    @SerializedName("service")
    private final String service;
    @SerializedName("status")
    private final String status;
    @SerializedName("stretcher")
    private final String stretcher;
    @SerializedName("wheelchair")
    private final String wheelchair;
    @SerializedName("pin")
    private final String pin;
    @SerializedName("email")
    private final String email;
    /**
     * The last eight fields are the only ones whose constructor parameters use the snake_case JSON
     * names. The fields themselves are camelCase.
     */
    @SerializedName("pickup_ward")
    private final String pickupWard;
    @SerializedName("destination_ward")
    private final String destinationWard;
    @SerializedName("appointment_time")
    private final String appointmentTime;
    @SerializedName("pickup_time")
    private final String pickupTime;
    /**
     * Four fixed via-address slots rather than a list. Each is matched to its own JSON key and
     * compared separately by equals.
     */
    @SerializedName("via_address1")
    private final String viaAddress1;
    @SerializedName("via_address2")
    private final String viaAddress2;
    @SerializedName("via_address3")
    private final String viaAddress3;
    @SerializedName("via_address4")
    private final String viaAddress4;


    /**
     * Parameters follow the field declaration order exactly, and there is no no-argument
     * constructor. Gson therefore builds instances from JSON without calling this constructor, so
     * these null checks apply only to direct Java calls.
     */
    public CompletedJobData(String bookingDate, String bookingTime, String cardiacMonitoringRequired, String comments,
                            String conveyFrom, String conveyTo, String detainedTime, int dispatch, String driverId, String flagNotes,
                            String hospital, String isClosed, JobChecksList jobChecksList, String jobDobdate, String jobId,
                            String jobStatus, String jobType, String mobile, String mobility, String notes, String oxygenRequired,
                            String patientName, String photo, String refreshment, String resourceId, String resourceName, String rioNo,
                            String riskLevel, String section, String service, String status, String stretcher, String wheelchair, String pin, String email,
                            String pickup_ward, String destination_ward, String appointment_time, String pickup_time, String via_address1,
                            String via_address2, String via_address3, String via_address4) {
        // Every null check runs before the first assignment. A null argument throws from Kotlin's
        // Intrinsics, naming the parameter, and no half-filled object is produced. The checks skip
        // only dispatch, an int, and jobChecksList.
        Intrinsics.checkNotNullParameter(bookingDate, "bookingDate");
        Intrinsics.checkNotNullParameter(bookingTime, "bookingTime");
        Intrinsics.checkNotNullParameter(cardiacMonitoringRequired, "cardiacMonitoringRequired");
        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(conveyFrom, "conveyFrom");
        Intrinsics.checkNotNullParameter(conveyTo, "conveyTo");
        Intrinsics.checkNotNullParameter(detainedTime, "detainedTime");
        Intrinsics.checkNotNullParameter(driverId, "driverId");
        Intrinsics.checkNotNullParameter(flagNotes, "flagNotes");
        Intrinsics.checkNotNullParameter(hospital, "hospital");
        Intrinsics.checkNotNullParameter(isClosed, "isClosed");
        Intrinsics.checkNotNullParameter(jobDobdate, "jobDobdate");
        Intrinsics.checkNotNullParameter(jobId, "jobId");
        Intrinsics.checkNotNullParameter(jobStatus, "jobStatus");
        Intrinsics.checkNotNullParameter(jobType, "jobType");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(mobility, "mobility");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(oxygenRequired, "oxygenRequired");
        Intrinsics.checkNotNullParameter(patientName, "patientName");
        Intrinsics.checkNotNullParameter(photo, "photo");
        Intrinsics.checkNotNullParameter(refreshment, "refreshment");
        Intrinsics.checkNotNullParameter(resourceId, "resourceId");
        Intrinsics.checkNotNullParameter(resourceName, "resourceName");
        Intrinsics.checkNotNullParameter(rioNo, "rioNo");
        Intrinsics.checkNotNullParameter(riskLevel, "riskLevel");
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(stretcher, "stretcher");
        Intrinsics.checkNotNullParameter(wheelchair, "wheelchair");
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(pickup_ward, "pickup_ward");
        Intrinsics.checkNotNullParameter(destination_ward, "destination_ward");
        Intrinsics.checkNotNullParameter(appointment_time, "appointment_time");
        Intrinsics.checkNotNullParameter(pickup_time, "pickup_time");
        Intrinsics.checkNotNullParameter(via_address1, "via_address1");
        Intrinsics.checkNotNullParameter(via_address2, "via_address2");
        Intrinsics.checkNotNullParameter(via_address3, "via_address3");
        Intrinsics.checkNotNullParameter(via_address4, "via_address4");
        // Each value is stored as given. Strings are immutable, but jobChecksList is kept by
        // reference, so its lists stay shared with the caller.
        this.bookingDate = bookingDate;
        this.bookingTime = bookingTime;
        this.cardiacMonitoringRequired = cardiacMonitoringRequired;
        this.comments = comments;
        this.conveyFrom = conveyFrom;
        this.conveyTo = conveyTo;
        this.detainedTime = detainedTime;
        this.dispatch = dispatch;
        this.driverId = driverId;
        this.flagNotes = flagNotes;
        this.hospital = hospital;
        this.isClosed = isClosed;
        this.jobChecksList = jobChecksList;
        this.jobDobdate = jobDobdate;
        this.jobId = jobId;
        this.jobStatus = jobStatus;
        this.jobType = jobType;
        this.mobile = mobile;
        this.mobility = mobility;
        this.notes = notes;
        this.oxygenRequired = oxygenRequired;
        this.patientName = patientName;
        this.photo = photo;
        this.refreshment = refreshment;
        this.resourceId = resourceId;
        this.resourceName = resourceName;
        this.rioNo = rioNo;
        this.riskLevel = riskLevel;
        this.section = section;
        this.service = service;
        this.status = status;
        this.stretcher = stretcher;
        this.wheelchair = wheelchair;
        this.pin = pin;
        this.email = email;
        // Here the snake_case parameters map onto the camelCase fields. Mixing up two of these
        // same-typed Strings would compile without any error.
        this.pickupWard = pickup_ward;
        this.destinationWard = destination_ward;
        this.appointmentTime = appointment_time;
        this.pickupTime = pickup_time;
        this.viaAddress1 = via_address1;
        this.viaAddress2 = via_address2;
        this.viaAddress3 = via_address3;
        this.viaAddress4 = via_address4;
    }

    public final String getPickupWard() {
        return this.pickupWard;
    }

    public final String getPin() {
        return this.pin;
    }

    public final String getRefreshment() {
        return this.refreshment;
    }

    public final String getResourceId() {
        return this.resourceId;
    }

    public final String getResourceName() {
        return this.resourceName;
    }

    public final String getRioNo() {
        return this.rioNo;
    }

    public final String getRiskLevel() {
        return this.riskLevel;
    }

    public final String getSection() {
        return this.section;
    }

    public final String getService() {
        return this.service;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStretcher() {
        return this.stretcher;
    }

    public final String getViaAddress1() {
        return this.viaAddress1;
    }

    public final String getViaAddress2() {
        return this.viaAddress2;
    }

    public final String getViaAddress3() {
        return this.viaAddress3;
    }

    public final String getViaAddress4() {
        return this.viaAddress4;
    }

    public final String getWheelchair() {
        return this.wheelchair;
    }

    public final String getIsClosed() {
        return this.isClosed;
    }

    public final String getAppointmentTime() {
        return this.appointmentTime;
    }

    public final String getBookingDate() {
        return this.bookingDate;
    }

    public final String getBookingTime() {
        return this.bookingTime;
    }

    public final String getCardiacMonitoringRequired() {
        return this.cardiacMonitoringRequired;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getConveyFrom() {
        return this.conveyFrom;
    }

    public final String getConveyTo() {
        return this.conveyTo;
    }

    public final String getDestinationWard() {
        return this.destinationWard;
    }

    public final String getDetainedTime() {
        return this.detainedTime;
    }

    /**
     * Returns the primitive directly, so callers never see null here, unlike getJobChecksList,
     * which may return null.
     */
    public final int getDispatch() {
        return this.dispatch;
    }

    public final String getDriverId() {
        return this.driverId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFlagNotes() {
        return this.flagNotes;
    }

    public final String getHospital() {
        return this.hospital;
    }

    public final String getJobDobdate() {
        return this.jobDobdate;
    }

    /**
     * Returns the same JobChecksList the object holds, not a copy. Changes to its lists show
     * through every holder and alter this object's equals and hashCode.
     */
    public final JobChecksList getJobChecksList() {
        return this.jobChecksList;
    }

    public final String getJobId() {
        return this.jobId;
    }

    public final String getJobStatus() {
        return this.jobStatus;
    }

    public final String getJobType() {
        return this.jobType;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getMobility() {
        return this.mobility;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final String getOxygenRequired() {
        return this.oxygenRequired;
    }

    public final String getPatientName() {
        return this.patientName;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final String getPickupTime() {
        return this.pickupTime;
    }

    /**
     * Writes every field as label=value in declaration order, starting from the builder that
     * app.text.StringBuilders.of returns for the opening label. A null field prints as "null",
     * which is how StringBuilder.append renders null. The last eight labels use snake_case names.
     */
    public String toString() {
        StringBuilder builder = app.text.StringBuilders.of("CompletedJobDATA(bookingDate=");
        builder.append(this.bookingDate);
        builder.append(", bookingTime=");
        builder.append(this.bookingTime);
        builder.append(", cardiacMonitoringRequired=");
        builder.append(this.cardiacMonitoringRequired);
        builder.append(", comments=");
        builder.append(this.comments);
        builder.append(", conveyFrom=");
        builder.append(this.conveyFrom);
        builder.append(", conveyTo=");
        builder.append(this.conveyTo);
        builder.append(", detainedTime=");
        builder.append(this.detainedTime);
        builder.append(", dispatch=");
        // The int is appended as decimal digits, for example 3 becomes "3".
        builder.append(this.dispatch);
        builder.append(", driverId=");
        builder.append(this.driverId);
        builder.append(", flagNotes=");
        builder.append(this.flagNotes);
        builder.append(", hospital=");
        builder.append(this.hospital);
        builder.append(", isClosed=");
        builder.append(this.isClosed);
        builder.append(", jobChecksList=");
        // The nested object is appended using its own toString, which lists its four string lists.
        builder.append(this.jobChecksList);
        builder.append(", jobDobdate=");
        builder.append(this.jobDobdate);
        builder.append(", jobId=");
        builder.append(this.jobId);
        builder.append(", jobStatus=");
        builder.append(this.jobStatus);
        builder.append(", jobType=");
        builder.append(this.jobType);
        builder.append(", mobile=");
        builder.append(this.mobile);
        builder.append(", mobility=");
        builder.append(this.mobility);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(", oxygenRequired=");
        builder.append(this.oxygenRequired);
        builder.append(", patientName=");
        builder.append(this.patientName);
        builder.append(", photo=");
        builder.append(this.photo);
        builder.append(", refreshment=");
        builder.append(this.refreshment);
        builder.append(", resourceId=");
        builder.append(this.resourceId);
        builder.append(", resourceName=");
        builder.append(this.resourceName);
        builder.append(", rioNo=");
        builder.append(this.rioNo);
        builder.append(", riskLevel=");
        builder.append(this.riskLevel);
        builder.append(", section=");
        builder.append(this.section);
        builder.append(", service=");
        builder.append(this.service);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", stretcher=");
        builder.append(this.stretcher);
        builder.append(", wheelchair=");
        builder.append(this.wheelchair);
        builder.append(", pin=");
        builder.append(this.pin);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", pickup_ward=");
        builder.append(this.pickupWard);
        builder.append(", destination_ward=");
        builder.append(this.destinationWard);
        builder.append(", appointment_time=");
        builder.append(this.appointmentTime);
        builder.append(", pickup_time=");
        builder.append(this.pickupTime);
        builder.append(", via_address1=");
        builder.append(this.viaAddress1);
        builder.append(", via_address2=");
        builder.append(this.viaAddress2);
        builder.append(", via_address3=");
        builder.append(this.viaAddress3);
        builder.append(", via_address4=");
        // The last field and the closing ")" go through ToStringObjectHelper.build, whose result
        // becomes the method's return value.
        return ToStringObjectHelper.build(builder, this.viaAddress4, ")");
    }

    /**
     * Returns true at once for the same reference. Otherwise the other object must be a
     * CompletedJobData with every field equal. Intrinsics.areEqual treats two nulls as equal and
     * otherwise calls equals, so null and a non-null string differ.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompletedJobData) {
                CompletedJobData that = (CompletedJobData) other;
                // The && chain stops at the first differing field. Strings compare by content,
                // dispatch compares by ==, and jobChecksList compares through
                // JobChecksList.equals, which compares its lists element by element.
                if (Intrinsics.areEqual(this.bookingDate, that.bookingDate) && Intrinsics.areEqual(this.bookingTime, that.bookingTime) && Intrinsics.areEqual(this.cardiacMonitoringRequired, that.cardiacMonitoringRequired) && Intrinsics.areEqual(this.comments, that.comments) && Intrinsics.areEqual(this.conveyFrom, that.conveyFrom) && Intrinsics.areEqual(this.conveyTo, that.conveyTo) && Intrinsics.areEqual(this.detainedTime, that.detainedTime) && this.dispatch == that.dispatch && Intrinsics.areEqual(this.driverId, that.driverId) && Intrinsics.areEqual(this.flagNotes, that.flagNotes) && Intrinsics.areEqual(this.hospital, that.hospital) && Intrinsics.areEqual(this.isClosed, that.isClosed) && Intrinsics.areEqual(this.jobChecksList, that.jobChecksList) && Intrinsics.areEqual(this.jobDobdate, that.jobDobdate) && Intrinsics.areEqual(this.jobId, that.jobId) && Intrinsics.areEqual(this.jobStatus, that.jobStatus) && Intrinsics.areEqual(this.jobType, that.jobType) && Intrinsics.areEqual(this.mobile, that.mobile) && Intrinsics.areEqual(this.mobility, that.mobility) && Intrinsics.areEqual(this.notes, that.notes) && Intrinsics.areEqual(this.oxygenRequired, that.oxygenRequired) && Intrinsics.areEqual(this.patientName, that.patientName) && Intrinsics.areEqual(this.photo, that.photo) && Intrinsics.areEqual(this.refreshment, that.refreshment) && Intrinsics.areEqual(this.resourceId, that.resourceId) && Intrinsics.areEqual(this.resourceName, that.resourceName) && Intrinsics.areEqual(this.rioNo, that.rioNo) && Intrinsics.areEqual(this.riskLevel, that.riskLevel) && Intrinsics.areEqual(this.section, that.section) && Intrinsics.areEqual(this.service, that.service) && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.stretcher, that.stretcher) && Intrinsics.areEqual(this.wheelchair, that.wheelchair) && Intrinsics.areEqual(this.pin, that.pin) && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.pickupWard, that.pickupWard) && Intrinsics.areEqual(this.destinationWard, that.destinationWard) && Intrinsics.areEqual(this.appointmentTime, that.appointmentTime) && Intrinsics.areEqual(this.pickupTime, that.pickupTime) && Intrinsics.areEqual(this.viaAddress1, that.viaAddress1) && Intrinsics.areEqual(this.viaAddress2, that.viaAddress2) && Intrinsics.areEqual(this.viaAddress3, that.viaAddress3) && Intrinsics.areEqual(this.viaAddress4, that.viaAddress4)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Builds a polynomial hash with multiplier 31 over the same fields equals uses, in the same
     * order, so equal objects always hash alike. Each step adds the next field's hash, counting
     * null as 0, then multiplies by 31. Int overflow simply wraps around. For example, if every
     * field is null and dispatch is 0, the result is 0.
     */
    public int hashCode() {
        String str = this.bookingDate;
        int lastHash = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.bookingTime;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.cardiacMonitoringRequired;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.comments;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.conveyFrom;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.conveyTo;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.detainedTime;
        // dispatch has no hashCode call. Its int value is added directly between two
        // multiplications, which gives it the same weight as a String hash in that position.
        int hashCode7 = (((hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31) + this.dispatch) * 31;
        String str8 = this.driverId;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.flagNotes;
        int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.hospital;
        int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.isClosed;
        int hashCode11 = (hashCode10 + (str11 != null ? str11.hashCode() : 0)) * 31;
        JobChecksList jobChecksList2 = this.jobChecksList;
        // The nested object contributes through JobChecksList.hashCode, which in turn combines its
        // four lists' hashes.
        int hashCode12 = (hashCode11 + (jobChecksList2 != null ? jobChecksList2.hashCode() : 0)) * 31;
        String str12 = this.jobDobdate;
        int hashCode13 = (hashCode12 + (str12 != null ? str12.hashCode() : 0)) * 31;
        String str13 = this.jobId;
        int hashCode14 = (hashCode13 + (str13 != null ? str13.hashCode() : 0)) * 31;
        String str14 = this.jobStatus;
        int hashCode15 = (hashCode14 + (str14 != null ? str14.hashCode() : 0)) * 31;
        String str15 = this.jobType;
        int hashCode16 = (hashCode15 + (str15 != null ? str15.hashCode() : 0)) * 31;
        String str16 = this.mobile;
        int hashCode17 = (hashCode16 + (str16 != null ? str16.hashCode() : 0)) * 31;
        String str17 = this.mobility;
        int hashCode18 = (hashCode17 + (str17 != null ? str17.hashCode() : 0)) * 31;
        String str18 = this.notes;
        int hashCode19 = (hashCode18 + (str18 != null ? str18.hashCode() : 0)) * 31;
        String str19 = this.oxygenRequired;
        int hashCode20 = (hashCode19 + (str19 != null ? str19.hashCode() : 0)) * 31;
        String str20 = this.patientName;
        int hashCode21 = (hashCode20 + (str20 != null ? str20.hashCode() : 0)) * 31;
        String str21 = this.photo;
        int hashCode22 = (hashCode21 + (str21 != null ? str21.hashCode() : 0)) * 31;
        String str22 = this.refreshment;
        int hashCode23 = (hashCode22 + (str22 != null ? str22.hashCode() : 0)) * 31;
        String str23 = this.resourceId;
        int hashCode24 = (hashCode23 + (str23 != null ? str23.hashCode() : 0)) * 31;
        String str24 = this.resourceName;
        int hashCode25 = (hashCode24 + (str24 != null ? str24.hashCode() : 0)) * 31;
        String str25 = this.rioNo;
        int hashCode26 = (hashCode25 + (str25 != null ? str25.hashCode() : 0)) * 31;
        String str26 = this.riskLevel;
        int hashCode27 = (hashCode26 + (str26 != null ? str26.hashCode() : 0)) * 31;
        String str27 = this.section;
        int hashCode28 = (hashCode27 + (str27 != null ? str27.hashCode() : 0)) * 31;
        String str28 = this.service;
        int hashCode29 = (hashCode28 + (str28 != null ? str28.hashCode() : 0)) * 31;
        String str29 = this.status;
        int hashCode30 = (hashCode29 + (str29 != null ? str29.hashCode() : 0)) * 31;
        String str30 = this.stretcher;
        int hashCode31 = (hashCode30 + (str30 != null ? str30.hashCode() : 0)) * 31;
        String str31 = this.wheelchair;
        int hashCode32 = (hashCode31 + (str31 != null ? str31.hashCode() : 0)) * 31;
        String str32 = this.pin;
        int hashCode33 = (hashCode32 + (str32 != null ? str32.hashCode() : 0)) * 31;
        String str33 = this.email;
        int hashCode34 = (hashCode33 + (str33 != null ? str33.hashCode() : 0)) * 31;
        String str34 = this.pickupWard;
        int hashCode35 = (hashCode34 + (str34 != null ? str34.hashCode() : 0)) * 31;
        String str35 = this.destinationWard;
        int hashCode36 = (hashCode35 + (str35 != null ? str35.hashCode() : 0)) * 31;
        String str36 = this.appointmentTime;
        int hashCode37 = (hashCode36 + (str36 != null ? str36.hashCode() : 0)) * 31;
        String str37 = this.pickupTime;
        int hashCode38 = (hashCode37 + (str37 != null ? str37.hashCode() : 0)) * 31;
        String str38 = this.viaAddress1;
        int hashCode39 = (hashCode38 + (str38 != null ? str38.hashCode() : 0)) * 31;
        String str39 = this.viaAddress2;
        int hashCode40 = (hashCode39 + (str39 != null ? str39.hashCode() : 0)) * 31;
        String str40 = this.viaAddress3;
        int hashCode41 = (hashCode40 + (str40 != null ? str40.hashCode() : 0)) * 31;
        String str41 = this.viaAddress4;
        // The last field is added without a further multiplication. If only viaAddress4 is
        // non-null, every earlier term is 0 and the result equals viaAddress4.hashCode().
        if (str41 != null) {
            lastHash = str41.hashCode();
        }
        return hashCode41 + lastHash;
    }
}
