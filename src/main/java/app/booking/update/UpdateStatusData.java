/*
 * Holds one booking record that Gson reads from or writes to JSON, with each private field bound
 * to a JSON key by its @SerializedName annotation. No constructor is declared, so an instance
 * starts with every field null and Gson fills the fields by reflection. No getter or setter is
 * declared either, so the shown code reads the fields only in equals, hashCode and toString. Those
 * three methods walk the same 124 fields in the same order, which keeps value equality, hashing
 * and the debug text in step. The class implements Serializable, so instances can also go through
 * Java object serialization.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

/**
 * Final, so no subclass can widen equals; the instanceof test in equals is then symmetric. Every
 * field is a nullable reference, and a field left out of the JSON, or sent as JSON null, stays
 * null.
 */
public final class UpdateStatusData implements Serializable {

    /**
     * Value equality over every field, in the same style as a Kotlin data class. If a field is
     * added to the class, it has to be added here, in hashCode and in toString, or equal objects
     * could hash differently.
     */
    @Override
    public boolean equals(Object other) {
        // Fast path for comparing an instance with itself, which skips the 124 field comparisons
        // below.
        if (this == other) return true;
        // Fails for null as well as for any other type, so equals(null) falls through to return
        // false without touching a field.
        if (other instanceof UpdateStatusData) {
            UpdateStatusData that = (UpdateStatusData) other;
            // Intrinsics.areEqual is null-safe: two nulls count as equal, null against non-null
            // counts as unequal, and otherwise the first value's equals decides. The && chain
            // stops at the first field that differs. Two instances parsed from an empty JSON
            // object are equal because all their fields are null. Strings are compared as text, so
            // a fare of "10" and a fare of "10.00" make two records unequal. Equality is never by
            // id alone: two records with the same id but a different jobStatus are unequal.
            if (Intrinsics.areEqual(this.address, that.address) && Intrinsics.areEqual(this.appointmentTime, that.appointmentTime) && Intrinsics.areEqual(this.blunderInfo, that.blunderInfo) && Intrinsics.areEqual(this.bookingfees, that.bookingfees) && Intrinsics.areEqual(this.calcType, that.calcType) && Intrinsics.areEqual(this.calcValue, that.calcValue) && Intrinsics.areEqual(this.caller, that.caller) && Intrinsics.areEqual(this.callerPhone, that.callerPhone) && Intrinsics.areEqual(this.carPark, that.carPark) && Intrinsics.areEqual(this.cashcustomerid, that.cashcustomerid) && Intrinsics.areEqual(this.childSeat, that.childSeat) && Intrinsics.areEqual(this.city, that.city) && Intrinsics.areEqual(this.clearadd, that.clearadd) && Intrinsics.areEqual(this.closeDate, that.closeDate) && Intrinsics.areEqual(this.closeDesc, that.closeDesc) && Intrinsics.areEqual(this.commissionF, that.commissionF) && Intrinsics.areEqual(this.createBy, that.createBy) && Intrinsics.areEqual(this.custAction, that.custAction) && Intrinsics.areEqual(this.custGroup, that.custGroup) && Intrinsics.areEqual(this.customerId, that.customerId) && Intrinsics.areEqual(this.dementia, that.dementia) && Intrinsics.areEqual(this.destination, that.destination) && Intrinsics.areEqual(this.destinationAddress, that.destinationAddress) && Intrinsics.areEqual(this.destinationWard, that.destinationWard) && Intrinsics.areEqual(this.difficulties, that.difficulties) && Intrinsics.areEqual(this.disabilities, that.disabilities) && Intrinsics.areEqual(this.discount, that.discount) && Intrinsics.areEqual(this.dispatch, that.dispatch) && Intrinsics.areEqual(this.dmaId, that.dmaId) && Intrinsics.areEqual(this.driverId, that.driverId) && Intrinsics.areEqual(this.driverJobCancel, that.driverJobCancel) && Intrinsics.areEqual(this.driverJobComplete, that.driverJobComplete) && Intrinsics.areEqual(this.driverJobReject, that.driverJobReject) && Intrinsics.areEqual(this.driverSt, that.driverSt) && Intrinsics.areEqual(this.ecc1Id, that.ecc1Id) && Intrinsics.areEqual(this.ecc2Id, that.ecc2Id) && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.ephone, that.ephone) && Intrinsics.areEqual(this.equipments, that.equipments) && Intrinsics.areEqual(this.extrareceipt, that.extrareceipt) && Intrinsics.areEqual(this.extras, that.extras) && Intrinsics.areEqual(this.fare, that.fare) && Intrinsics.areEqual(this.fltNo, that.fltNo) && Intrinsics.areEqual(this.gratuity, that.gratuity) && Intrinsics.areEqual(this.gratuity2, that.gratuity2) && Intrinsics.areEqual(this.hasmain, that.hasmain) && Intrinsics.areEqual(this.hasreturn, that.hasreturn) && Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.infections, that.infections) && Intrinsics.areEqual(this.isBlunder, that.isBlunder) && Intrinsics.areEqual(this.isClosed, that.isClosed) && Intrinsics.areEqual(this.isDeleted, that.isDeleted) && Intrinsics.areEqual(this.jobDate, that.jobDate) && Intrinsics.areEqual(this.jobDobdate, that.jobDobdate) && Intrinsics.areEqual(this.jobDobtime, that.jobDobtime) && Intrinsics.areEqual(this.jobEndTime, that.jobEndTime) && Intrinsics.areEqual(this.jobStatus, that.jobStatus) && Intrinsics.areEqual(this.jobTime, that.jobTime) && Intrinsics.areEqual(this.jobType, that.jobType) && Intrinsics.areEqual(this.luggage, that.luggage) && Intrinsics.areEqual(this.mahs, that.mahs) && Intrinsics.areEqual(this.mainresourceId, that.mainresourceId) && Intrinsics.areEqual(this.maintainHospitalId, that.maintainHospitalId) && Intrinsics.areEqual(this.maintainserviceId, that.maintainserviceId) && Intrinsics.areEqual(this.make, that.make) && Intrinsics.areEqual(this.mcarPark, that.mcarPark) && Intrinsics.areEqual(this.meter, that.meter) && Intrinsics.areEqual(this.mextras, that.mextras) && Intrinsics.areEqual(this.mfare, that.mfare) && Intrinsics.areEqual(this.miles, that.miles) && Intrinsics.areEqual(this.mobile, that.mobile) && Intrinsics.areEqual(this.mobility, that.mobility) && Intrinsics.areEqual(this.model, that.model) && Intrinsics.areEqual(this.mwaiting, that.mwaiting) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.noOfCars, that.noOfCars) && Intrinsics.areEqual(this.noOfStaff, that.noOfStaff) && Intrinsics.areEqual(this.note, that.note) && Intrinsics.areEqual(this.notes, that.notes) && Intrinsics.areEqual(this.notifyme, that.notifyme) && Intrinsics.areEqual(this.numOfPeople, that.numOfPeople) && Intrinsics.areEqual(this.openDate, that.openDate) && Intrinsics.areEqual(this.payment, that.payment) && Intrinsics.areEqual(this.paymentR, that.paymentR) && Intrinsics.areEqual(this.paymentStatus, that.paymentStatus) && Intrinsics.areEqual(this.paypalDesc, that.paypalDesc) && Intrinsics.areEqual(this.paypalstatus, that.paypalstatus) && Intrinsics.areEqual(this.pickup, that.pickup) && Intrinsics.areEqual(this.pickupWard, that.pickupWard) && Intrinsics.areEqual(this.pin, that.pin) && Intrinsics.areEqual(this.plotname, that.plotname) && Intrinsics.areEqual(this.poNumber, that.poNumber) && Intrinsics.areEqual(this.postCode, that.postCode) && Intrinsics.areEqual(this.privateJourneyNotes, that.privateJourneyNotes) && Intrinsics.areEqual(this.propose, that.propose) && Intrinsics.areEqual(this.refreshment, that.refreshment) && Intrinsics.areEqual(this.reminder, that.reminder) && Intrinsics.areEqual(this.returnFromJob, that.returnFromJob) && Intrinsics.areEqual(this.returnMainId, that.returnMainId) && Intrinsics.areEqual(this.rioNhsNumber, that.rioNhsNumber) && Intrinsics.areEqual(this.riskLevel, that.riskLevel) && Intrinsics.areEqual(this.section, that.section) && Intrinsics.areEqual(this.section1, that.section1) && Intrinsics.areEqual(this.sendBy, that.sendBy) && Intrinsics.areEqual(this.sentBy, that.sentBy) && Intrinsics.areEqual(this.smsPaid, that.smsPaid) && Intrinsics.areEqual(this.source, that.source) && Intrinsics.areEqual(this.stop1, that.stop1) && Intrinsics.areEqual(this.stop2, that.stop2) && Intrinsics.areEqual(this.stop3, that.stop3) && Intrinsics.areEqual(this.stretcher, that.stretcher) && Intrinsics.areEqual(this.telephone, that.telephone) && Intrinsics.areEqual(this.totalMiles, that.totalMiles) && Intrinsics.areEqual(this.travelReqs, that.travelReqs) && Intrinsics.areEqual(this.unsubsribe, that.unsubsribe) && Intrinsics.areEqual(this.vMiles, that.vMiles) && Intrinsics.areEqual(this.vehicleChair, that.vehicleChair) && Intrinsics.areEqual(this.vehicleType, that.vehicleType) && Intrinsics.areEqual(this.viaAddress, that.viaAddress) && Intrinsics.areEqual(this.waitAndReturn, that.waitAndReturn) && Intrinsics.areEqual(this.wavId, that.wavId) && Intrinsics.areEqual(this.wheelchair, that.wheelchair) && Intrinsics.areEqual(this.wttime, that.wttime) && Intrinsics.areEqual(this.wttimeVal, that.wttimeVal)) {
                // Reached only when all 124 pairs matched, including the three Object-typed
                // fields, whose runtime classes decide their own equality.
                return true;
            }
        }
        // Reached for null, for a foreign type, or as soon as one field pair differs.
        return false;
    }

    /**
     * Hash built from the same fields equals compares, so equal instances always get equal hashes.
     * It is the usual 31-multiplier polynomial, with 0 standing in for a null field.
     */
    @Override
    public int hashCode() {
        // The first field ends up multiplied by 31 once for each of the 123 later fields. An
        // instance with every field null hashes to 0.
        int hashCode = (this.address != null ? this.address.hashCode() : 0) * 31;
        // Each step adds the next field's hash and then multiplies by 31. Intermediate values
        // overflow int and wrap silently, which is expected and harmless for hashing.
        hashCode = (hashCode + (this.appointmentTime != null ? this.appointmentTime.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.blunderInfo != null ? this.blunderInfo.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.bookingfees != null ? this.bookingfees.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.calcType != null ? this.calcType.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.calcValue != null ? this.calcValue.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.caller != null ? this.caller.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.callerPhone != null ? this.callerPhone.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.carPark != null ? this.carPark.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.cashcustomerid != null ? this.cashcustomerid.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.childSeat != null ? this.childSeat.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.city != null ? this.city.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.clearadd != null ? this.clearadd.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.closeDate != null ? this.closeDate.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.closeDesc != null ? this.closeDesc.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.commissionF != null ? this.commissionF.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.createBy != null ? this.createBy.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.custAction != null ? this.custAction.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.custGroup != null ? this.custGroup.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.customerId != null ? this.customerId.hashCode() : 0)) * 31;
        // dementia is typed Object, so its hash comes from whatever class Gson created for the
        // JSON value, such as a String, a Double, a list or a map.
        hashCode = (hashCode + (this.dementia != null ? this.dementia.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.destination != null ? this.destination.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.destinationAddress != null ? this.destinationAddress.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.destinationWard != null ? this.destinationWard.hashCode() : 0)) * 31;
        // difficulties is also Object-typed, so two JSON values that Gson maps to equal objects
        // give the same contribution here.
        hashCode = (hashCode + (this.difficulties != null ? this.difficulties.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.disabilities != null ? this.disabilities.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.discount != null ? this.discount.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.dispatch != null ? this.dispatch.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.dmaId != null ? this.dmaId.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.driverId != null ? this.driverId.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.driverJobCancel != null ? this.driverJobCancel.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.driverJobComplete != null ? this.driverJobComplete.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.driverJobReject != null ? this.driverJobReject.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.driverSt != null ? this.driverSt.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.ecc1Id != null ? this.ecc1Id.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.ecc2Id != null ? this.ecc2Id.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.email != null ? this.email.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.ephone != null ? this.ephone.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.equipments != null ? this.equipments.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.extrareceipt != null ? this.extrareceipt.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.extras != null ? this.extras.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.fare != null ? this.fare.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.fltNo != null ? this.fltNo.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.gratuity != null ? this.gratuity.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.gratuity2 != null ? this.gratuity2.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.hasmain != null ? this.hasmain.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.hasreturn != null ? this.hasreturn.hashCode() : 0)) * 31;
        // id contributes like any other field, so records that share an id but differ anywhere
        // else almost always hash apart.
        hashCode = (hashCode + (this.id != null ? this.id.hashCode() : 0)) * 31;
        // infections is the third Object-typed field; a list or map value hashes by its contents,
        // not by identity.
        hashCode = (hashCode + (this.infections != null ? this.infections.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.isBlunder != null ? this.isBlunder.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.isClosed != null ? this.isClosed.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.isDeleted != null ? this.isDeleted.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.jobDate != null ? this.jobDate.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.jobDobdate != null ? this.jobDobdate.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.jobDobtime != null ? this.jobDobtime.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.jobEndTime != null ? this.jobEndTime.hashCode() : 0)) * 31;
        // Because jobStatus takes part in the hash, a record received before a status change and
        // one received after it normally land in different hash buckets.
        hashCode = (hashCode + (this.jobStatus != null ? this.jobStatus.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.jobTime != null ? this.jobTime.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.jobType != null ? this.jobType.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.luggage != null ? this.luggage.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.mahs != null ? this.mahs.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.mainresourceId != null ? this.mainresourceId.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.maintainHospitalId != null ? this.maintainHospitalId.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.maintainserviceId != null ? this.maintainserviceId.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.make != null ? this.make.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.mcarPark != null ? this.mcarPark.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.meter != null ? this.meter.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.mextras != null ? this.mextras.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.mfare != null ? this.mfare.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.miles != null ? this.miles.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.mobile != null ? this.mobile.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.mobility != null ? this.mobility.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.model != null ? this.model.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.mwaiting != null ? this.mwaiting.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.name != null ? this.name.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.noOfCars != null ? this.noOfCars.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.noOfStaff != null ? this.noOfStaff.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.note != null ? this.note.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.notes != null ? this.notes.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.notifyme != null ? this.notifyme.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.numOfPeople != null ? this.numOfPeople.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.openDate != null ? this.openDate.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.payment != null ? this.payment.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.paymentR != null ? this.paymentR.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.paymentStatus != null ? this.paymentStatus.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.paypalDesc != null ? this.paypalDesc.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.paypalstatus != null ? this.paypalstatus.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.pickup != null ? this.pickup.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.pickupWard != null ? this.pickupWard.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.pin != null ? this.pin.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.plotname != null ? this.plotname.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.poNumber != null ? this.poNumber.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.postCode != null ? this.postCode.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.privateJourneyNotes != null ? this.privateJourneyNotes.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.propose != null ? this.propose.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.refreshment != null ? this.refreshment.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.reminder != null ? this.reminder.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.returnFromJob != null ? this.returnFromJob.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.returnMainId != null ? this.returnMainId.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.rioNhsNumber != null ? this.rioNhsNumber.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.riskLevel != null ? this.riskLevel.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.section != null ? this.section.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.section1 != null ? this.section1.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.sendBy != null ? this.sendBy.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.sentBy != null ? this.sentBy.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.smsPaid != null ? this.smsPaid.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.source != null ? this.source.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.stop1 != null ? this.stop1.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.stop2 != null ? this.stop2.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.stop3 != null ? this.stop3.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.stretcher != null ? this.stretcher.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.telephone != null ? this.telephone.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.totalMiles != null ? this.totalMiles.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.travelReqs != null ? this.travelReqs.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.unsubsribe != null ? this.unsubsribe.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.vMiles != null ? this.vMiles.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.vehicleChair != null ? this.vehicleChair.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.vehicleType != null ? this.vehicleType.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.viaAddress != null ? this.viaAddress.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.waitAndReturn != null ? this.waitAndReturn.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.wavId != null ? this.wavId.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.wheelchair != null ? this.wheelchair.hashCode() : 0)) * 31;
        // Second-to-last step. Worked example: if only wttime is set to "a" (hash 97) and all
        // other fields are null, the running value here is 97 * 31 = 3007, and adding a null
        // wttimeVal returns 3007.
        hashCode = (hashCode + (this.wttime != null ? this.wttime.hashCode() : 0)) * 31;
        // The last field is added without a final multiply. With only wttimeVal set to "a", the
        // result is 97.
        return hashCode + (this.wttimeVal != null ? this.wttimeVal.hashCode() : 0);
    }

    /**
     * Debug text shaped like a Kotlin data class: the class name, then name=value pairs in field
     * order. StringBuilder.append(Object) writes a null field as the text null. An empty string
     * writes nothing after the equals sign.
     */
    @Override
    public String toString() {
        // One builder collects all 124 pairs, so the whole text is assembled in a single buffer
        // before it is returned.
        StringBuilder sb = new StringBuilder();
        // Values are appended unquoted, with ", " between pairs. Every field is printed, including
        // personal and contact fields, so anything that logs this text logs all of them. For a
        // record whose only set field is id "7", the output starts UpdateStatusData(address=null,
        // appointmentTime=null and contains id=7 in its place.
        sb.append("UpdateStatusData(address=").append(address).append(", appointmentTime=").append(appointmentTime).append(", blunderInfo=").append(blunderInfo).append(", bookingfees=").append(bookingfees).append(", calcType=").append(calcType).append(", calcValue=").append(calcValue).append(", caller=").append(caller).append(", callerPhone=").append(callerPhone).append(", carPark=").append(carPark).append(", cashcustomerid=").append(cashcustomerid).append(", childSeat=").append(childSeat).append(", city=").append(city).append(", clearadd=").append(clearadd).append(", closeDate=").append(closeDate).append(", closeDesc=").append(closeDesc).append(", commissionF=").append(commissionF).append(", createBy=").append(createBy).append(", custAction=").append(custAction).append(", custGroup=").append(custGroup).append(", customerId=")
                .append(customerId)
                .append(", dementia=").append(dementia).append(", destination=").append(destination).append(", destinationAddress=").append(destinationAddress).append(", destinationWard=").append(destinationWard).append(", difficulties=").append(difficulties).append(", disabilities=").append(disabilities).append(", discount=").append(discount).append(", dispatch=").append(dispatch).append(", dmaId=").append(dmaId).append(", driverId=").append(driverId).append(", driverJobCancel=").append(driverJobCancel).append(", driverJobComplete=")
                .append(driverJobComplete)
                .append(", driverJobReject=").append(driverJobReject).append(", driverSt=").append(driverSt).append(", ecc1Id=").append(ecc1Id).append(", ecc2Id=").append(ecc2Id).append(", email=").append(email).append(", ephone=").append(ephone).append(", equipments=").append(equipments).append(", extrareceipt=").append(extrareceipt).append(", extras=").append(extras).append(", fare=").append(fare).append(", fltNo=").append(fltNo).append(", gratuity=").append(gratuity).append(", gratuity2=").append(gratuity2).append(", hasmain=").append(hasmain).append(", hasreturn=")
                .append(hasreturn)
                .append(", id=").append(id).append(", infections=").append(infections).append(", isBlunder=").append(isBlunder).append(", isClosed=").append(isClosed).append(", isDeleted=").append(isDeleted).append(", jobDate=").append(jobDate).append(", jobDobdate=").append(jobDobdate).append(", jobDobtime=").append(jobDobtime).append(", jobEndTime=").append(jobEndTime).append(", jobStatus=").append(jobStatus).append(", jobTime=").append(jobTime).append(", jobType=").append(jobType).append(", luggage=").append(luggage)
                .append(", mahs=").append(mahs).append(", mainresourceId=").append(mainresourceId).append(", maintainHospitalId=").append(maintainHospitalId).append(", maintainserviceId=").append(maintainserviceId).append(", make=").append(make).append(", mcarPark=").append(mcarPark).append(", meter=").append(meter).append(", mextras=").append(mextras).append(", mfare=").append(mfare).append(", miles=").append(miles).append(", mobile=").append(mobile).append(", mobility=").append(mobility).append(", model=").append(model)
                .append(", mwaiting=")
                .append(mwaiting).append(", name=").append(name).append(", noOfCars=").append(noOfCars).append(", noOfStaff=").append(noOfStaff).append(", note=").append(note).append(", notes=").append(notes).append(", notifyme=").append(notifyme).append(", numOfPeople=").append(numOfPeople).append(", openDate=").append(openDate).append(", payment=").append(payment).append(", paymentR=").append(paymentR).append(", paymentStatus=").append(paymentStatus).append(
                    ", paypalDesc="
                )
                .append(paypalDesc)
                .append(", paypalstatus=").append(paypalstatus).append(", pickup=").append(pickup).append(", pickupWard=").append(pickupWard).append(", pin=").append(pin).append(", plotname=").append(plotname).append(", poNumber=").append(poNumber).append(", postCode=").append(postCode).append(", privateJourneyNotes=").append(privateJourneyNotes).append(", propose=").append(propose).append(", refreshment=").append(refreshment).append(", reminder=").append(reminder).append(
                    ", returnFromJob="
                )
                .append(returnFromJob)
                .append(", returnMainId=").append(returnMainId).append(", rioNhsNumber=").append(rioNhsNumber).append(", riskLevel=").append(riskLevel).append(", section=").append(section).append(", section1=").append(section1).append(", sendBy=").append(sendBy).append(", sentBy=").append(sentBy).append(", smsPaid=").append(smsPaid).append(", source=").append(source).append(", stop1=").append(stop1).append(", stop2=").append(stop2).append(", stop3=").append(stop3).append(", stretcher=").append(stretcher)
                .append(", telephone=")
                .append(telephone).append(", totalMiles=").append(totalMiles).append(", travelReqs=").append(travelReqs).append(", unsubsribe=").append(unsubsribe).append(", vMiles=").append(vMiles).append(", vehicleChair=").append(vehicleChair).append(", vehicleType=").append(vehicleType).append(", viaAddress=").append(viaAddress).append(", waitAndReturn=").append(waitAndReturn).append(", wavId=").append(wavId).append(", wheelchair=").append(wheelchair).append(", wttime=").append(wttime).append(", wttimeVal=").append(wttimeVal).append(")");
        // Produces a new String on every call; nothing is cached, so the text always reflects the
        // current field values.
        return sb.toString();
    }

    /**
     * First field in the sort by Java field name that equals, hashCode and toString all follow.
     */
    @SerializedName("address")
    private String address;

    /**
     * Gson matches keys case-sensitively, so only appointment_time fills this field;
     * appointmentTime or Appointment_Time in the JSON would be ignored.
     */
    @SerializedName("appointment_time")
    private String appointmentTime;

    @SerializedName("blunder_info")
    private String blunderInfo;

    @SerializedName("bookingfees")
    private String bookingfees;

    @SerializedName("calc_type")
    private String calcType;

    @SerializedName("calc_value")
    private String calcValue;

    @SerializedName("caller")
    private String caller;

    @SerializedName("caller_phone")
    private String callerPhone;

    @SerializedName("car_park")
    private String carPark;

    /**
     * Key and field name are identical and all lower case, unlike the snake_case keys around it.
     */
    @SerializedName("cashcustomerid")
    private String cashcustomerid;

    @SerializedName("child_seat")
    private String childSeat;

    @SerializedName("city")
    private String city;

    @SerializedName("clearadd")
    private String clearadd;

    @SerializedName("close_date")
    private String closeDate;

    @SerializedName("close_desc")
    private String closeDesc;

    /**
     * The key ends in _f and maps to the capital F in the field name. Like every key here, it has
     * to be read from the annotation rather than worked out from the field name.
     */
    @SerializedName("commission_f")
    private String commissionF;

    @SerializedName("create_by")
    private String createBy;

    @SerializedName("cust_action")
    private String custAction;

    @SerializedName("cust_group")
    private String custGroup;

    @SerializedName("customer_id")
    private String customerId;

    /**
     * Typed Object rather than String. With Gson's default settings a JSON string becomes a
     * String, a number a Double, true or false a Boolean, an array an ArrayList and an object a
     * map.
     */
    @SerializedName("dementia")
    private Object dementia;

    @SerializedName("destination")
    private String destination;

    @SerializedName("destination_address")
    private String destinationAddress;

    @SerializedName("destination_ward")
    private String destinationWard;

    /**
     * Object-typed like dementia, so callers have to check the runtime type before casting the
     * value.
     */
    @SerializedName("difficulties")
    private Object difficulties;

    @SerializedName("disabilities")
    private String disabilities;

    @SerializedName("discount")
    private String discount;

    @SerializedName("dispatch")
    private String dispatch;

    @SerializedName("dma_id")
    private String dmaId;

    @SerializedName("driver_id")
    private String driverId;

    @SerializedName("driver_job_cancel")
    private String driverJobCancel;

    @SerializedName("driver_job_complete")
    private String driverJobComplete;

    @SerializedName("driver_job_reject")
    private String driverJobReject;

    @SerializedName("driver_st")
    private String driverSt;

    /**
     * The key contains a digit followed by _id, and it maps to ecc1Id; ecc2_id below works the
     * same way.
     */
    @SerializedName("ecc1_id")
    private String ecc1Id;

    @SerializedName("ecc2_id")
    private String ecc2Id;

    @SerializedName("email")
    private String email;

    @SerializedName("ephone")
    private String ephone;

    @SerializedName("equipments")
    private String equipments;

    @SerializedName("extrareceipt")
    private String extrareceipt;

    @SerializedName("extras")
    private String extras;

    /**
     * Stored as text even when the server sends a number, because Gson's String adapter accepts a
     * JSON number and keeps its literal text. 12.5 arrives as "12.5".
     */
    @SerializedName("fare")
    private String fare;

    /**
     * The snake_case key flt_no maps to camel case fltNo.
     */
    @SerializedName("flt_no")
    private String fltNo;

    @SerializedName("gratuity")
    private String gratuity;

    /**
     * The key is gratuity2 with no underscore, in contrast to section_1 further down.
     */
    @SerializedName("gratuity2")
    private String gratuity2;

    @SerializedName("hasmain")
    private String hasmain;

    @SerializedName("hasreturn")
    private String hasreturn;

    /**
     * Held as a String, so an id sent as a number keeps its JSON text, for example 42 becomes
     * "42".
     */
    @SerializedName("id")
    private String id;

    /**
     * Object-typed, so equals and hashCode depend on the class Gson creates for this value.
     */
    @SerializedName("infections")
    private Object infections;

    /**
     * A flag held as text. A JSON true is stored as "true", and comparisons against it have to be
     * done on strings.
     */
    @SerializedName("is_blunder")
    private String isBlunder;

    /**
     * Same text-flag rule as isBlunder; a JSON 1 and a JSON "1" both end up as "1".
     */
    @SerializedName("is_closed")
    private String isClosed;

    @SerializedName("is_deleted")
    private String isDeleted;

    @SerializedName("job_date")
    private String jobDate;

    @SerializedName("job_dobdate")
    private String jobDobdate;

    @SerializedName("job_dobtime")
    private String jobDobtime;

    @SerializedName("job_end_time")
    private String jobEndTime;

    /**
     * Compared and hashed like every other field. Two copies of one booking taken before and after
     * a status change are unequal.
     */
    @SerializedName("job_status")
    private String jobStatus;

    @SerializedName("job_time")
    private String jobTime;

    @SerializedName("job_type")
    private String jobType;

    @SerializedName("luggage")
    private String luggage;

    @SerializedName("mahs")
    private String mahs;

    /**
     * The key mainresource_id has a single underscore before id, so the camel-case split of the
     * field does not mirror the key.
     */
    @SerializedName("mainresource_id")
    private String mainresourceId;

    @SerializedName("maintain_hospital_id")
    private String maintainHospitalId;

    /**
     * The key is maintainservice_id, while the neighbouring field maps maintain_hospital_id, so
     * the two keys are split at different places.
     */
    @SerializedName("maintainservice_id")
    private String maintainserviceId;

    @SerializedName("make")
    private String make;

    /**
     * The key mcar_park maps to mcarPark, next to the separate car_park key used for carPark.
     */
    @SerializedName("mcar_park")
    private String mcarPark;

    @SerializedName("meter")
    private String meter;

    @SerializedName("mextras")
    private String mextras;

    @SerializedName("mfare")
    private String mfare;

    @SerializedName("miles")
    private String miles;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("mobility")
    private String mobility;

    @SerializedName("model")
    private String model;

    @SerializedName("mwaiting")
    private String mwaiting;

    @SerializedName("name")
    private String name;

    /**
     * A count held as text; a JSON 2 becomes "2", and callers that need arithmetic must parse it
     * themselves.
     */
    @SerializedName("no_of_cars")
    private String noOfCars;

    @SerializedName("no_of_staff")
    private String noOfStaff;

    @SerializedName("note")
    private String note;

    @SerializedName("notes")
    private String notes;

    @SerializedName("notifyme")
    private String notifyme;

    /**
     * Also a count held as a String, parsed by callers where a number is needed.
     */
    @SerializedName("num_of_people")
    private String numOfPeople;

    @SerializedName("open_date")
    private String openDate;

    @SerializedName("payment")
    private String payment;

    /**
     * The key payment_r maps to paymentR, a separate field from payment and payment_status.
     */
    @SerializedName("payment_r")
    private String paymentR;

    @SerializedName("payment_status")
    private String paymentStatus;

    @SerializedName("paypal_desc")
    private String paypalDesc;

    @SerializedName("paypalstatus")
    private String paypalstatus;

    @SerializedName("pickup")
    private String pickup;

    @SerializedName("pickup_ward")
    private String pickupWard;

    @SerializedName("pin")
    private String pin;

    @SerializedName("plotname")
    private String plotname;

    @SerializedName("po_number")
    private String poNumber;

    @SerializedName("post_code")
    private String postCode;

    @SerializedName("private_journey_notes")
    private String privateJourneyNotes;

    @SerializedName("propose")
    private String propose;

    @SerializedName("refreshment")
    private String refreshment;

    @SerializedName("reminder")
    private String reminder;

    @SerializedName("return_from_job")
    private String returnFromJob;

    @SerializedName("return_main_id")
    private String returnMainId;

    @SerializedName("rio_nhs_number")
    private String rioNhsNumber;

    @SerializedName("risk_level")
    private String riskLevel;

    @SerializedName("section")
    private String section;

    /**
     * The key section_1 has an underscore before the digit, while the field name section1 has
     * none.
     */
    @SerializedName("section_1")
    private String section1;

    /**
     * The key is capitalised SendBy. Because Gson matching is case-sensitive, sendBy or send_by in
     * the JSON would leave this null.
     */
    @SerializedName("SendBy")
    private String sendBy;

    /**
     * SentBy differs from SendBy by one letter and fills a separate field, so each key lands only
     * in its own field.
     */
    @SerializedName("SentBy")
    private String sentBy;

    @SerializedName("sms_paid")
    private String smsPaid;

    @SerializedName("source")
    private String source;

    /**
     * Keys stop1 to stop3 match the field names exactly; each stop is an independent nullable
     * string.
     */
    @SerializedName("stop1")
    private String stop1;

    @SerializedName("stop2")
    private String stop2;

    @SerializedName("stop3")
    private String stop3;

    @SerializedName("stretcher")
    private String stretcher;

    @SerializedName("telephone")
    private String telephone;

    @SerializedName("total_miles")
    private String totalMiles;

    @SerializedName("travel_reqs")
    private String travelReqs;

    /**
     * The key is spelled unsubsribe, and the field keeps that exact spelling so it lines up with
     * the key.
     */
    @SerializedName("unsubsribe")
    private String unsubsribe;

    /**
     * The key vMiles is camel case, unlike the snake_case keys used for the other mileage fields.
     */
    @SerializedName("vMiles")
    private String vMiles;

    @SerializedName("vehicle_chair")
    private String vehicleChair;

    @SerializedName("vehicle_type")
    private String vehicleType;

    @SerializedName("via_address")
    private String viaAddress;

    @SerializedName("wait_and_return")
    private String waitAndReturn;

    /**
     * The key wav_id maps to wavId; when Gson writes an instance back out, it emits the annotated
     * key, not the field name.
     */
    @SerializedName("wav_id")
    private String wavId;

    @SerializedName("wheelchair")
    private String wheelchair;

    /**
     * Key and field name are the same, while the related wttimeVal uses the key wttime_val.
     */
    @SerializedName("wttime")
    private String wttime;

    /**
     * Last field in the order the three methods follow, so hashCode adds its hash without the
     * trailing multiply by 31.
     */
    @SerializedName("wttime_val")
    private String wttimeVal;
}
