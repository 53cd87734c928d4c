/*
 * The flow runs like this. onCreate registers two address launchers. setupObservers requests the
 * job type, customer group and section lists and the check lists. Each click listener opens a
 * picker or a choice dialog that writes the chosen name into its field and the entry's id into a
 * var. The customer list is requested only after a group is chosen. saveBooking checks three
 * fields, posts bookingFields and closes on a reply with status 1. The lists and ids are public so
 * the observer classes and toggle handlers can fill and read them.
 */
package com.velvito.ambulance.dispatch.ui.activity.addNewBooking

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.CommonListAdapter
import addbooking.SectionListObserver
import addbooking.ChecklistObserver
import addbooking.CustomerListObserver
import addbooking.JobTypeObserver
import addbooking.CustomerGroupObserver
import app.base.BaseActivity
import app.booking.update.CommonItem
import app.booking.update.CommonModel
import app.booking.update.ForgotPassModel
import app.utils.showMessage
import com.velvito.ambulance.dispatch.R
import com.velvito.ambulance.dispatch.databinding.ActivityAddNewBookingBinding
import com.velvito.ambulance.dispatch.ui.activity.pickupaddress.PickupActivityActivity
import com.velvito.ambulance.dispatch.utils.Resource
import app.utils.getPreference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Adds a booking: patient, pickup and destination (picked on the pickup-address screen), date and
 * time, job type, customer group, customer and section (lists from the backend), and the four
 * check lists. A saved booking closes the screen with RESULT_OK, so the main screen reloads its
 * job counts.
 */
class AddNewBookingActivity : BaseActivity() {

    /**
     * Inflated on first use, which is the addressLauncher calls in onCreate, before setContentView
     * shows the same root.
     */
    private val mB by lazy { ActivityAddNewBookingBinding.inflate(layoutInflater) }
    val viewModel: AddBookingViewModel by viewModels()

    // Backend lists for the choice dialogs (filled by the addbooking observers)
    @JvmField
    val jobTypeItems = ArrayList<CommonItem>()
    @JvmField
    val customerGroupItems = ArrayList<CommonItem>()
    @JvmField
    val customerIdItems = ArrayList<CommonItem>()
    @JvmField
    val sectionItems = ArrayList<CommonItem>()

    // The four check lists, one per recycler (filled by ChecklistObserver)
    @JvmField
    val infectionItems = ArrayList<CommonModel>()
    @JvmField
    val mobilityItems = ArrayList<CommonModel>()
    @JvmField
    val impairmentItems = ArrayList<CommonModel>()
    @JvmField
    val equipmentItems = ArrayList<CommonModel>()

    // Ticked check ids, kept by the toggle handlers; impairmentText joins impairmentIds
    @JvmField
    val infectionIds = ArrayList<String>()
    @JvmField
    val mobilityIds = ArrayList<String>()
    @JvmField
    val impairmentIds = ArrayList<String>()
    @JvmField
    val equipmentIds = ArrayList<String>()
    @JvmField
    var impairmentText = ""

    // The chosen list entries
    @JvmField
    var jobTypeId = ""
    /**
     * Unlike jobTypeId, these three are plain properties, so Java reaches them through getters and
     * setters. customerGroup holds the group's name, not its id.
     */
    var customerGroup = ""
    var customerId = ""
    var sectionId = ""

    private var pickupLauncher: ActivityResultLauncher<Intent>? = null
    private var destinationLauncher: ActivityResultLauncher<Intent>? = null

    fun getBinding(): ActivityAddNewBookingBinding {
        return mB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must run before the activity starts, so both launchers are
        // made here. Each writes into its own field, so one address screen serves both pickup and
        // destination.
        pickupLauncher = addressLauncher(mB.tvPickup)
        destinationLauncher = addressLauncher(mB.tvDestination)
        setContentView(mB.root)
    }

    /** The pickup-address screen hands the chosen address back under "address". */
    private fun addressLauncher(field: TextView) =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // A missing extra clears the field instead of leaving null text. A cancelled pick,
                // which is not RESULT_OK, leaves the field as it was.
                field.text = result.data?.getStringExtra("address") ?: ""
            }
        }

    override fun setupViews() {
        // A RecyclerView lays out nothing without a layout manager, so each of the four check-list
        // recyclers gets its own vertical one.
        for (recycler in listOf(mB.recyclerCheckInfection, mB.recyclerCheckMobility,
                mB.recyclerimpairment, mB.recyclerequipment)) {
            recycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        }
        val now = Calendar.getInstance()
        // Both fields start on the current moment, in the same DATE and TIME formats that the
        // pickers parse back.
        mB.tvDate.text = DATE.format(now.time)
        mB.tvTime.text = TIME.format(now.time)
    }

    override fun setupObservers() {
        val office = getPreference("OFFICE_NAME").toString()
        // All four requests use the saved office name with the third argument empty. The
        // customer_list request fills that argument with the chosen group.
        viewModel.callJobListType("job_type_list", office, "").observe(this, JobTypeObserver<Any>(this))
        viewModel.callJobListType("customer_group_list", office, "").observe(this, CustomerGroupObserver<Any>(this))
        viewModel.callJobListType("section_list", office, "").observe(this, SectionListObserver<Any>(this))
        viewModel.jobCheckboxes("job_checkboxes", office).observe(this, ChecklistObserver<Any>(this))
    }

    override fun setupListeners() {
        mB.ivBack.setOnClickListener { finish() }
        mB.tvPickup.setOnClickListener {
            pickupLauncher?.launch(Intent(this, PickupActivityActivity::class.java))
        }
        mB.tvDestination.setOnClickListener {
            destinationLauncher?.launch(Intent(this, PickupActivityActivity::class.java))
        }
        mB.tvDate.setOnClickListener { pickDate() }
        mB.tvTime.setOnClickListener { pickTime() }
        mB.tvJobType.setOnClickListener {
            chooseFrom(getString(R.string.job_type), jobTypeItems) {
                mB.tvJobType.text = it.name
                jobTypeId = it.id ?: ""
            }
        }
        mB.tvCustomerGroup.setOnClickListener {
            chooseFrom(getString(R.string.customer_group), customerGroupItems) {
                mB.tvCustomerGroup.text = it.name
                // The group is kept by its name, which is both the customer_list filter below and
                // the cust_group value sent with the booking.
                customerGroup = it.name ?: ""
                // The customers are those of the chosen group, so an earlier customer is dropped.
                mB.tvCustomer.text = ""
                customerId = ""
                // The chosen group's customers arrive through CustomerListObserver.
                viewModel.callJobListType("customer_list", getPreference("OFFICE_NAME").toString(), customerGroup)
                    .observe(this, CustomerListObserver<Any>(this))
            }
        }
        mB.tvCustomer.setOnClickListener {
            chooseFrom(getString(R.string.customer), customerIdItems) {
                mB.tvCustomer.text = it.name
                customerId = it.id ?: ""
            }
        }
        mB.tvSection.setOnClickListener {
            chooseFrom(getString(R.string.section), sectionItems) {
                mB.tvSection.text = it.name
                sectionId = it.id ?: ""
            }
        }
        mB.btnSave.setOnClickListener { saveBooking() }
    }

    /** A dialog listing the items; tapping one closes it and hands the item on. */
    private fun chooseFrom(title: String, items: ArrayList<CommonItem>, onChosen: (CommonItem) -> Unit) {
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The dialog is built before the adapter so the item callback can dismiss it. Dismissal
        // comes first, then onChosen writes the field.
        val dialog = AlertDialog.Builder(this).setTitle(title).setView(list).create()
        list.adapter = CommonListAdapter(this, items, title) {
            dialog.dismiss()
            onChosen(it)
        }
        dialog.show()
    }

    private fun pickDate() {
        val calendar = Calendar.getInstance()
        // The picker opens on the date the field shows, so a second pick starts from the first.
        // DatePickerDialog months count from 0 like Calendar's, so set and get need no shift.
        DATE.parse(mB.tvDate.text.toString())?.let { calendar.time = it }
        DatePickerDialog(this, { _, year, month, day ->
            calendar.set(year, month, day)
            mB.tvDate.text = DATE.format(calendar.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun pickTime() {
        val calendar = Calendar.getInstance()
        // A field showing 09:30 opens the picker at 9 and 30, and choosing 14 and 5 writes 14:05.
        // Only hour and minute are read, so the date the parse leaves in the calendar does not
        // matter.
        TIME.parse(mB.tvTime.text.toString())?.let { calendar.time = it }
        TimePickerDialog(this, { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            mB.tvTime.text = TIME.format(calendar.time)
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
    }

    private fun saveBooking() {
        // The checks run in order and only the first gap is shown: with both patient name and
        // pickup empty, only enter_patient_name appears. Spaces alone count as empty.
        val message = when {
            mB.etPatientName.text.toString().trim().isEmpty() -> getString(R.string.enter_patient_name)
            mB.tvPickup.text.toString().trim().isEmpty() -> getString(R.string.select_pickup)
            mB.tvDestination.text.toString().trim().isEmpty() -> getString(R.string.select_destination)
            else -> null
        }
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            return
        }
        // The form is read once, at the tap. bookingFields keeps its keys in insertion order, and
        // an unmade choice goes as an empty string. For example, ticked infection ids 3 and 7 go
        // as 3,7, and none go as an empty value.
        viewModel.saveBooking(bookingFields()).observe(this, Observer<Resource<ForgotPassModel>> { resource ->
            when (resource.status) {
                // LOADING shows the progress dialog, and every other status dismisses it before
                // reporting.
                Resource.Status.LOADING -> getProgressDialog().show()
                Resource.Status.SUCCESS -> {
                    getProgressDialog().dismiss()
                    val reply = resource.data
                    // The call can succeed while the backend refuses the booking, so only status 1
                    // counts as saved. Only then does the screen close with RESULT_OK.
                    if (reply != null && reply.status == 1) {
                        Toast.makeText(this, reply.msg, Toast.LENGTH_SHORT).show()
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        showMessage(mB.clAddNewBooking, reply?.msg.toString())
                    }
                }
                else -> {
                    // Any status other than LOADING or SUCCESS is a failed call. Its message is
                    // shown and the form stays open for another try.
                    getProgressDialog().dismiss()
                    showMessage(mB.clAddNewBooking, resource.message.toString())
                }
            }
        })
    }

    /** The save_booking form: the booking's values, check lists as comma-joined ids. */
    fun bookingFields(): Map<String, String> = linkedMapOf(
        "type" to "save_booking",
        "office_name" to getPreference("OFFICE_NAME").toString(),
        "driver_id" to (getPreference("DRIVER_ID") ?: ""),
        "patient_name" to mB.etPatientName.text.toString().trim(),
        "mobile" to mB.etMobile.text.toString().trim(),
        "booking_date" to mB.tvDate.text.toString(),
        "booking_time" to mB.tvTime.text.toString(),
        "convey_from" to mB.tvPickup.text.toString().trim(),
        "convey_to" to mB.tvDestination.text.toString().trim(),
        "job_type" to jobTypeId,
        "cust_group" to customerGroup,
        "customer_id" to customerId,
        "section" to sectionId,
        "notes" to mB.etNotes.text.toString().trim(),
        "infections" to infectionIds.joinToString(","),
        "mobility" to mobilityIds.joinToString(","),
        "impairment" to impairmentText,
        "equipments" to equipmentIds.joinToString(",")
    )

    companion object {
        // Locale.UK keeps the digits fixed whatever the device language. These patterns fill the
        // fields, parse them back, and the field text is sent unchanged as booking_date and
        // booking_time.
        private val DATE = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        private val TIME = SimpleDateFormat("HH:mm", Locale.UK)
    }
}
