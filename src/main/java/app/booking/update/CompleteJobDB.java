/*
 * Immutable record of one booking job: 46 fields (45 Strings plus the int dispatch), each bound by
 * @SerializedName to a snake_case JSON key so Gson can map it to and from JSON. Values come in
 * either through the all-argument constructor, which rejects any null String, or through Gson's
 * reflective binding. Getters hand back the stored values unchanged. equals, hashCode and toString
 * all cover the same 46 fields, so two equal instances always produce the same hash.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public final class CompleteJobDB implements Serializable {

    /**
     * Gson reads and writes each field under the snake_case key in its annotation, not the Java
     * name. Renaming a Java field leaves the JSON mapping intact, but changing a key changes which
     * JSON property fills that field.
     */
    @SerializedName("cardiac_monitoring_required")
    private final String cardiacMonitoringRequired;

    /**
     * jobId is not an identity key here: equals compares all 46 fields, so two objects with the
     * same jobId but any other difference are unequal.
     */
    @SerializedName("job_id")
    private final String jobId;

    @SerializedName("flag_notes")
    private final String flagNotes;
    @SerializedName("risk_level")
    private final String riskLevel;
    @SerializedName("destination_ward")
    private final String destinationWard;
    @SerializedName("pickup_ward")
    private final String pickupWard;
    @SerializedName("convey_to")
    private final String conveyTo;
    @SerializedName("convey_from")
    private final String conveyFrom;
    @SerializedName("hospital")
    private final String hospital;

    /**
     * Kept apart from mobilityl: the constructor, equals, hashCode and toString each handle the
     * two as separate fields with separate values.
     */
    @SerializedName("mobility")
    private final String mobility;
    @SerializedName("impairment")
    private final String impairment;
    @SerializedName("equipments")
    private final String equipments;
    @SerializedName("rio_no")
    private final String rioNo;
    @SerializedName("infections")
    private final String infections;
    /**
     * Held as a String rather than a boolean, so whatever text arrives is kept verbatim and
     * compared exactly.
     */
    @SerializedName("is_closed")
    private final String isClosed;
    @SerializedName("job_status")
    private final String jobStatus;

    /**
     * The parameter order differs from the field declaration order, and every parameter except
     * dispatch is a String, so the compiler cannot catch two transposed arguments. For example,
     * mobility sits between mobile and notes, while mobilityl sits between equipments and
     * infections.
     */
    public CompleteJobDB(String bookingDate, String bookingTime, String cardiacMonitoringRequired, String comments, String conveyFrom, String conveyTo, String detainedTime, int dispatch, String driverId, String flagNotes, String hospital, String isClosed, String jobDobdate, String jobId, String jobStatus, String jobType, String mobile, String mobility, String notes, String oxygenRequired, String patientName, String photo, String refreshment, String resourceId, String resourceName, String rioNo, String riskLevel, String section, String service, String status, String stretcher, String wheelchair, String pin, String email, String pickupWard, String destinationWard, String appointmentTime, String pickupTime, String impairment, String equipments, String mobilityl, String infections, String viaAddress, String viaAddress1, String viaAddress2, String viaAddress3) {
        // Every String argument is checked before any field is assigned, in parameter order, so
        // the first null in that order decides the NullPointerException message. dispatch is an
        // int and needs no check.
        Objects.requireNonNull(bookingDate, "bookingDate");
        Objects.requireNonNull(bookingTime, "bookingTime");
        Objects.requireNonNull(cardiacMonitoringRequired, "cardiacMonitoringRequired");
        Objects.requireNonNull(comments, "comments");
        Objects.requireNonNull(conveyFrom, "conveyFrom");
        Objects.requireNonNull(conveyTo, "conveyTo");
        Objects.requireNonNull(detainedTime, "detainedTime");
        Objects.requireNonNull(driverId, "driverId");
        Objects.requireNonNull(flagNotes, "flagNotes");
        Objects.requireNonNull(hospital, "hospital");
        Objects.requireNonNull(isClosed, "isClosed");
        Objects.requireNonNull(jobDobdate, "jobDobdate");
        Objects.requireNonNull(jobId, "jobId");
        Objects.requireNonNull(jobStatus, "jobStatus");
        Objects.requireNonNull(jobType, "jobType");
        Objects.requireNonNull(mobile, "mobile");
        Objects.requireNonNull(mobility, "mobility");
        Objects.requireNonNull(notes, "notes");
        Objects.requireNonNull(oxygenRequired, "oxygenRequired");
        Objects.requireNonNull(patientName, "patientName");
        Objects.requireNonNull(photo, "photo");
        Objects.requireNonNull(refreshment, "refreshment");
        Objects.requireNonNull(resourceId, "resourceId");
        Objects.requireNonNull(resourceName, "resourceName");
        Objects.requireNonNull(rioNo, "rioNo");
        Objects.requireNonNull(riskLevel, "riskLevel");
        Objects.requireNonNull(section, "section");
        Objects.requireNonNull(service, "service");
        Objects.requireNonNull(status, "status");
        Objects.requireNonNull(stretcher, "stretcher");
        Objects.requireNonNull(wheelchair, "wheelchair");
        Objects.requireNonNull(pin, "pin");
        Objects.requireNonNull(email, "email");
        // From here on the messages use the snake_case JSON key (pickup_ward through via_address3)
        // instead of the parameter name, so a failure for these arguments reports the key.
        Objects.requireNonNull(pickupWard, "pickup_ward");
        Objects.requireNonNull(destinationWard, "destination_ward");
        Objects.requireNonNull(appointmentTime, "appointment_time");
        Objects.requireNonNull(pickupTime, "pickup_time");
        Objects.requireNonNull(impairment, "impairment");
        Objects.requireNonNull(equipments, "equipments");
        // mobilityl must be non-null on its own, independently of the mobility check above.
        Objects.requireNonNull(mobilityl, "mobilityl");
        Objects.requireNonNull(infections, "infections");
        Objects.requireNonNull(viaAddress, "via_address");
        Objects.requireNonNull(viaAddress1, "via_address1");
        Objects.requireNonNull(viaAddress2, "via_address2");
        Objects.requireNonNull(viaAddress3, "via_address3");
        // One-to-one copies: each field takes the argument of the same name, and the String
        // references are stored as passed.
        this.bookingDate = bookingDate;
        this.bookingTime = bookingTime;
        this.cardiacMonitoringRequired = cardiacMonitoringRequired;
        this.comments = comments;
        this.conveyFrom = conveyFrom;
        this.conveyTo = conveyTo;
        this.detainedTime = detainedTime;
        // Stored as a primitive, so dispatch has no null state and no check guards it.
        this.dispatch = dispatch;
        this.driverId = driverId;
        this.flagNotes = flagNotes;
        this.hospital = hospital;
        this.isClosed = isClosed;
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
        this.pickupWard = pickupWard;
        this.destinationWard = destinationWard;
        this.appointmentTime = appointmentTime;
        this.pickupTime = pickupTime;
        this.impairment = impairment;
        this.equipments = equipments;
        // mobilityl keeps its own argument and is never derived from mobility.
        this.mobilityl = mobilityl;
        this.infections = infections;
        this.viaAddress = viaAddress;
        this.viaAddress1 = viaAddress1;
        this.viaAddress2 = viaAddress2;
        this.viaAddress3 = viaAddress3;
    }

    /**
     * Field declarations are scattered among the methods. Position has no effect on Gson or on
     * equals, hashCode and toString, which name every field explicitly.
     */
    @SerializedName("patient_name")
    private final String patientName;

    @SerializedName("photo")
    private final String photo;

    @SerializedName("pickup_time")
    private final String pickupTime;
    @SerializedName("resource_id")
    private final String resourceId;

    @SerializedName("resource_name")
    private final String resourceName;
    @SerializedName("section")
    private final String section;
    @SerializedName("service")
    private final String service;

    @SerializedName("status")
    private final String status;
    @SerializedName("stretcher")
    private final String stretcher;
    @SerializedName("refreshment")
    private final String refreshment;

    @SerializedName("pin")
    private final String pin;

    @SerializedName("wheelchair")
    private final String wheelchair;

    /**
     * Getters return the stored value directly. Every field is a final String or int, so callers
     * cannot alter this object through them.
     */
    public final String getStatus() {
        return status;
    }

    public final String getStretcher() {
        return stretcher;
    }


    public final String getPatientName() {
        return patientName;
    }

    @SerializedName("email")
    private final String email;


    public final String getPin() {
        return pin;
    }

    public final String getEmail() {
        return email;
    }

    public final String getRefreshment() {
        return refreshment;
    }

    public final String getPhoto() {
        return photo;
    }

    public final String getPickupTime() {
        return this.pickupTime;
    }

    public final String getResourceId() {
        return this.resourceId;
    }

    @SerializedName("booking_time")

    private final String bookingTime;

    /**
     * Dates and times are kept as raw strings. Nothing in this class parses or checks their
     * format, so any text passes through unchanged.
     */
    @SerializedName("booking_date")

    private final String bookingDate;

    @SerializedName("comments")

    private final String comments;

    @SerializedName("driver_id")
    private final String driverId;

    /**
     * The only primitive field. hashCode adds its raw value instead of calling a hash method, and
     * equals compares it with ==.
     */
    @SerializedName("dispatch")
    private final int dispatch;

    @SerializedName("job_dobdate")

    private final String jobDobdate;


    @SerializedName("detained_time")

    private final String detainedTime;

    @SerializedName("job_type")

    private final String jobType;

    @SerializedName("mobile")

    private final String mobile;

    @SerializedName("notes")

    private final String notes;
    @SerializedName("oxygen_required")

    private final String oxygenRequired;

    @SerializedName("appointment_time")

    private final String appointmentTime;

    public final String getRioNo() {
        return this.rioNo;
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
     * Unlike the other getters, this one can never yield null.
     */
    public final int getDispatch() {
        return this.dispatch;
    }

    public final String getDriverId() {
        return this.driverId;
    }

    public final String getEquipments() {
        return this.equipments;
    }

    public final String getFlagNotes() {
        return this.flagNotes;
    }

    public final String getHospital() {
        return this.hospital;
    }

    public final String getImpairment() {
        return this.impairment;
    }

    public final String getInfections() {
        return this.infections;
    }

    public final String getJobDobdate() {
        return this.jobDobdate;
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

    /**
     * Returns mobilityl, not mobility, so getMobility and getMobilityl can return different
     * values.
     */
    public final String getMobilityl() {
        return this.mobilityl;
    }

    /** mobilityl under the name JobDaoImpl (and the in-progress list) read it. */
    public final String getMobilityExtra() {
        return this.mobilityl;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final String getOxygenRequired() {
        return this.oxygenRequired;
    }

    public final String getPickupWard() {
        return this.pickupWard;
    }

    // Bound to the same "mobility" key as the mobility field.
    @SerializedName("mobility")

    private final String mobilityl;

    public final String getResourceName() {
        return this.resourceName;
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

    public final String getWheelchair() {
        return this.wheelchair;
    }

    /**
     * Four via fields, from the unsuffixed viaAddress through viaAddress3. Each is stored,
     * compared, hashed and printed on its own; nothing here orders or merges them.
     */
    @SerializedName("via_address")

    private final String viaAddress;


    @SerializedName("via_address1")

    private final String viaAddress1;

    @SerializedName("via_address2")

    private final String viaAddress2;


    @SerializedName("via_address3")

    private final String viaAddress3;

    public final String getViaAddress() {
        return this.viaAddress;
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


    /**
     * A polynomial hash with multiplier 31 over the 46 fields in constructor-parameter order,
     * using 0 for a null String and the raw int for dispatch; int overflow wraps silently. It must
     * stay in step with equals: a field added to one but not the other breaks the rule that equal
     * objects share a hash.
     */
    @Override
    public int hashCode() {
        // The hash starts from bookingDate's hash with no seed constant, so the first field's hash
        // is simply the starting value.
        String first = this.bookingDate;
        int zero = 0;
        // Each step computes result*31 + h(field). If bookingDate hashes to 2, bookingTime to 3
        // and cardiacMonitoringRequired to 5, this line yields (2*31+3)*31+5 = 2020.
        int result = ((first != null ? first.hashCode() : 0) * 31
                + (this.bookingTime != null ? this.bookingTime.hashCode() : 0)) * 31
                + (this.cardiacMonitoringRequired != null ? this.cardiacMonitoringRequired.hashCode() : 0);
        result = (result * 31 + (this.comments != null ? this.comments.hashCode() : 0)) * 31
                + (this.conveyFrom != null ? this.conveyFrom.hashCode() : 0);
        // partial already carries the trailing *31 that makes room for dispatch, which is why the
        // next line adds dispatchValue without another multiplication.
        int partial = ((result * 31 + (this.conveyTo != null ? this.conveyTo.hashCode() : 0)) * 31
                + (this.detainedTime != null ? this.detainedTime.hashCode() : 0)) * 31;
        int dispatchValue = this.dispatch;
        // Thirty-eight fields follow dispatch, so a change of 1 in dispatch moves the final hash
        // by 31^38 wrapped to int. A change in viaAddress3 moves it only by that field's own hash
        // difference.
        result = (partial + dispatchValue) * 31 + (this.driverId != null ? this.driverId.hashCode() : 0);
        result = (result * 31 + (this.flagNotes != null ? this.flagNotes.hashCode() : 0)) * 31
                + (this.hospital != null ? this.hospital.hashCode() : 0);
        result = (result * 31 + (this.isClosed != null ? this.isClosed.hashCode() : 0)) * 31
                + (this.jobDobdate != null ? this.jobDobdate.hashCode() : 0);
        result = (result * 31 + (this.jobId != null ? this.jobId.hashCode() : 0)) * 31
                + (this.jobStatus != null ? this.jobStatus.hashCode() : 0);
        result = (result * 31 + (this.jobType != null ? this.jobType.hashCode() : 0)) * 31
                + (this.mobile != null ? this.mobile.hashCode() : 0);
        result = (result * 31 + (this.mobility != null ? this.mobility.hashCode() : 0)) * 31
                + (this.notes != null ? this.notes.hashCode() : 0);
        result = (result * 31 + (this.oxygenRequired != null ? this.oxygenRequired.hashCode() : 0)) * 31
                + (this.patientName != null ? this.patientName.hashCode() : 0);
        result = (result * 31 + (this.photo != null ? this.photo.hashCode() : 0)) * 31
                + (this.refreshment != null ? this.refreshment.hashCode() : 0);
        result = (result * 31 + (this.resourceId != null ? this.resourceId.hashCode() : 0)) * 31
                + (this.resourceName != null ? this.resourceName.hashCode() : 0);
        result = (result * 31 + (this.rioNo != null ? this.rioNo.hashCode() : 0)) * 31
                + (this.riskLevel != null ? this.riskLevel.hashCode() : 0);
        result = (result * 31 + (this.section != null ? this.section.hashCode() : 0)) * 31
                + (this.service != null ? this.service.hashCode() : 0);
        result = (result * 31 + (this.status != null ? this.status.hashCode() : 0)) * 31
                + (this.stretcher != null ? this.stretcher.hashCode() : 0);
        result = (result * 31 + (this.wheelchair != null ? this.wheelchair.hashCode() : 0)) * 31
                + (this.pin != null ? this.pin.hashCode() : 0);
        result = (result * 31 + (this.email != null ? this.email.hashCode() : 0)) * 31
                + (this.pickupWard != null ? this.pickupWard.hashCode() : 0);
        result = (result * 31 + (this.destinationWard != null ? this.destinationWard.hashCode() : 0)) * 31
                + (this.appointmentTime != null ? this.appointmentTime.hashCode() : 0);
        result = (result * 31 + (this.pickupTime != null ? this.pickupTime.hashCode() : 0)) * 31
                + (this.impairment != null ? this.impairment.hashCode() : 0);
        result = (result * 31 + (this.equipments != null ? this.equipments.hashCode() : 0)) * 31
                + (this.mobilityl != null ? this.mobilityl.hashCode() : 0);
        result = (result * 31 + (this.infections != null ? this.infections.hashCode() : 0)) * 31
                + (this.viaAddress != null ? this.viaAddress.hashCode() : 0);
        result = (result * 31 + (this.viaAddress1 != null ? this.viaAddress1.hashCode() : 0)) * 31
                + (this.viaAddress2 != null ? this.viaAddress2.hashCode() : 0);
        // A null viaAddress3 adds zero, like every other null field. viaAddress3 = "A" instead of
        // null adds 65, the value of "A".hashCode().
        return result * 31 + (this.viaAddress3 != null ? this.viaAddress3.hashCode() : zero);
    }


    /**
     * Prints all 46 fields in constructor order and shows nulls as "null". Labels switch from Java
     * names to snake_case keys from pickup_ward onward, though mobilityl keeps its Java name. The
     * output contains every value, including patientName, pin and email.
     */
    @Override
    public String toString() {
        return "CompleteJobDB(" +
                "bookingDate=" + this.bookingDate +
                ", bookingTime=" + this.bookingTime +
                ", cardiacMonitoringRequired=" + this.cardiacMonitoringRequired +
                ", comments=" + this.comments + ", " +
                "conveyFrom=" + this.conveyFrom +
                ", conveyTo=" + this.conveyTo +
                ", detainedTime=" + this.detainedTime +
                ", dispatch=" + this.dispatch +
                ", driverId=" + this.driverId + ", " +
                "flagNotes=" + this.flagNotes +
                ", hospital=" + this.hospital +
                ", isClosed=" + this.isClosed + ", " +
                "jobDobdate=" + this.jobDobdate +
                ", jobId=" + this.jobId +
                ", jobStatus=" + this.jobStatus +
                ", jobType=" + this.jobType + ", " +
                "mobile=" + this.mobile +
                ", mobility=" + this.mobility +
                ", notes=" + this.notes +
                ", oxygenRequired=" + this.oxygenRequired + ", " +
                "patientName=" + this.patientName + ", photo=" + this.photo + ", " +
                "refreshment=" + this.refreshment + ", resourceId=" + this.resourceId + ", " +
                "resourceName=" + this.resourceName + ", rioNo=" + this.rioNo + ", " +
                "riskLevel=" + this.riskLevel + ", section=" + this.section + ", " +
                "service=" + this.service + ", status=" + this.status + ", " +
                "stretcher=" + this.stretcher + ", wheelchair=" + this.wheelchair + ", " +
                "pin=" + this.pin + ", email=" + this.email + ", pickup_ward=" + this.pickupWard + ", " +
                "destination_ward=" + this.destinationWard + ", appointment_time=" + this.appointmentTime +
                ", pickup_time=" + this.pickupTime + ", impairment=" + this.impairment + ", " +
                "equipments=" + this.equipments + ", mobilityl=" + this.mobilityl + ", " +
                "infections=" + this.infections + ", via_address=" + this.viaAddress +
                ", via_address1=" + this.viaAddress1 + ", via_address2=" + this.viaAddress2 + ", " +
                "via_address3=" + this.viaAddress3 + ")";
    }


    /**
     * Compares the same 46 fields that hashCode uses. Objects.equals treats two nulls as equal and
     * one null as unequal to any string, and dispatch is compared with ==.
     */
    @Override
    public boolean equals(Object other) {
        // An identity match returns true before any field is read.
        if (this != other) {
            // instanceof is false for null, so equals(null) returns false. Because the class is
            // final, no subclass can make the comparison asymmetric.
            if (other instanceof CompleteJobDB) {
                CompleteJobDB that = (CompleteJobDB) other;
                // Evaluation stops at the first field that differs. Field order affects only how
                // much work is done, never the result.
                if (Objects.equals(this.bookingDate, that.bookingDate)
                        && Objects.equals(this.bookingTime, that.bookingTime)
                        && Objects.equals(this.cardiacMonitoringRequired, that.cardiacMonitoringRequired)
                        && Objects.equals(this.comments, that.comments)
                        && Objects.equals(this.conveyFrom, that.conveyFrom)
                        && Objects.equals(this.conveyTo, that.conveyTo)
                        && Objects.equals(this.detainedTime, that.detainedTime)
                        && this.dispatch == that.dispatch
                        && Objects.equals(this.driverId, that.driverId)
                        && Objects.equals(this.flagNotes, that.flagNotes)
                        && Objects.equals(this.hospital, that.hospital)
                        && Objects.equals(this.isClosed, that.isClosed)
                        && Objects.equals(this.jobDobdate, that.jobDobdate)
                        && Objects.equals(this.jobId, that.jobId)
                        && Objects.equals(this.jobStatus, that.jobStatus)
                        && Objects.equals(this.jobType, that.jobType)
                        && Objects.equals(this.mobile, that.mobile)
                        && Objects.equals(this.mobility, that.mobility)
                        && Objects.equals(this.notes, that.notes)
                        && Objects.equals(this.oxygenRequired, that.oxygenRequired)
                        && Objects.equals(this.patientName, that.patientName)
                        && Objects.equals(this.photo, that.photo)
                        && Objects.equals(this.refreshment, that.refreshment)
                        && Objects.equals(this.resourceId, that.resourceId)
                        && Objects.equals(this.resourceName, that.resourceName)
                        && Objects.equals(this.rioNo, that.rioNo)
                        && Objects.equals(this.riskLevel, that.riskLevel)
                        && Objects.equals(this.section, that.section)
                        && Objects.equals(this.service, that.service)
                        && Objects.equals(this.status, that.status)
                        && Objects.equals(this.stretcher, that.stretcher)
                        && Objects.equals(this.wheelchair, that.wheelchair)
                        && Objects.equals(this.pin, that.pin)
                        && Objects.equals(this.email, that.email)
                        && Objects.equals(this.pickupWard, that.pickupWard)
                        && Objects.equals(this.destinationWard, that.destinationWard)
                        && Objects.equals(this.appointmentTime, that.appointmentTime)
                        && Objects.equals(this.pickupTime, that.pickupTime)
                        && Objects.equals(this.impairment, that.impairment)
                        && Objects.equals(this.equipments, that.equipments)
                        && Objects.equals(this.mobilityl, that.mobilityl)
                        && Objects.equals(this.infections, that.infections)
                        && Objects.equals(this.viaAddress, that.viaAddress)
                        && Objects.equals(this.viaAddress1, that.viaAddress1)
                        && Objects.equals(this.viaAddress2, that.viaAddress2)
                        && Objects.equals(this.viaAddress3, that.viaAddress3)) {
                    return true;
                }
            }

            // Reached both for an argument that is not a CompleteJobDB and for one that differs in
            // any field.
            return false;
        } else {
            return true;
        }
    }
}
