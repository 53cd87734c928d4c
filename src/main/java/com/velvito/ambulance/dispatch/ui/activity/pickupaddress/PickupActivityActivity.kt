/*
 * Screen for choosing a pickup address, either from Google Places autocomplete or from a history
 * list requested through the view model. The chkGoogle switch sets historyChecked, and that flag
 * decides which list the text watcher filters and which list is visible. Done, and also Back,
 * return the trimmed text as the "address" extra with RESULT_OK, and they refuse to finish while
 * the field is blank.
 */
package com.velvito.ambulance.dispatch.ui.activity.pickupaddress

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.booking.update.AddressResponse
import com.velvito.ambulance.dispatch.databinding.ActivityPickupBinding
import app.ui.pickup.AddressAdapter
import app.ui.pickup.PickupHistoryObserver
import adapter.PlacesAutocompleteAdapter
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainViewModel
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import app.utils.getPreference

class PickupActivityActivity : BaseActivity(),
    PlacesAutocompleteAdapter.OnPlaceSelectedListener,
    View.OnFocusChangeListener {

    val binding by lazy { ActivityPickupBinding.inflate(layoutInflater) }

    /** The binding under the name the history observer reads it by. */
    val mB: ActivityPickupBinding get() = binding

    /**
     * Searched by the watcher when historyChecked is false; the matching items are given to
     * historyAdapter, and this list itself is not changed.
     */
    @JvmField
    var addresses = arrayListOf<AddressResponse.AddressItem>()
    val viewModel: MainViewModel by viewModels()

    var addressAdapter: PlacesAutocompleteAdapter? = null
    @JvmField
    var historyAdapter: AddressAdapter? = null

    /**
     * True while chkGoogle is checked, meaning Places search. It starts false, so typing filters
     * the history until the box is checked.
     */
    var historyChecked = false

    val addressWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // An empty field does nothing, so clearing the text leaves the last results on screen.
            if (s.toString() != "") {
                if (historyChecked) {
                    addressAdapter!!.filter.filter(s.toString())
                } else {
                    // Case-insensitive substring match: typing "MAIN" keeps an item whose address
                    // is "12 main st".
                    val matches = addresses.filter {
                        it.address.toLowerCase().contains(s.toString().toLowerCase())
                    }
                    // With no match the toast shows and historyAdapter keeps its previous items.
                    if (matches.isEmpty()) {
                        Toast.makeText(this@PickupActivityActivity, "No Data Found..", Toast.LENGTH_SHORT).show()
                    } else {
                        historyAdapter!!.apply {
                            items = matches as ArrayList<AddressResponse.AddressItem>
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun setupViews() {
        // The Places key comes from the "google_key" preference.
        Places.initialize(this, getPreference("google_key").toString())
        binding.recyclerAddress.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.etPickupAddress.onFocusChangeListener = this

        binding.etPickupAddress.addTextChangedListener(addressWatcher)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        addressAdapter = PlacesAutocompleteAdapter(this)
        binding.recyclerAddress.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        addressAdapter!!.setClickListener(this)
        binding.recyclerAddress.adapter = addressAdapter
        addressAdapter!!.notifyDataSetChanged()

        val officeName = getPreference("OFFICE_NAME").toString()
        // The history request uses the stored office name, and this activity is handed to the
        // observer.
        viewModel.getAddressLookup(
            "get_address_lookup",
            officeName,
            "Brightvale",
            "history"
        ).observe(this, PickupHistoryObserver<Any>(this))

        // Checked: search Google Places; unchecked: show the address history
        binding.chkGoogle.setOnCheckedChangeListener { _, isChecked ->
            historyChecked = isChecked
            // Only one of the two lists is visible at a time, matching the flag that the watcher
            // reads.
            if (isChecked) {
                binding.clHistory.visibility = View.GONE
                binding.recyclerAddress.visibility = View.VISIBLE
            } else {
                binding.recyclerAddress.visibility = View.GONE
                binding.clHistory.visibility = View.VISIBLE
            }
        }

        // Trimming means whitespace-only text counts as empty and shows the toast.
        binding.tvDone.setOnClickListener {
            if (binding.etPickupAddress.text.toString().trim().isNotEmpty()) {
                val intent = Intent()
                intent.putExtra("address", binding.etPickupAddress.text.toString().trim())
                setResult(RESULT_OK, intent)
                finish()
            } else {
                Toast.makeText(this, "Please select address", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onPlaceSelected(place: Place?) {
        // setText fires addressWatcher again, so picking a place also re-filters the Places
        // adapter with the full address.
        binding.etPickupAddress.setText(place!!.address)
    }

    /**
     * Back acts as Done: the screen only closes when the field has text, and that text is returned
     * as the result.
     */
    override fun onBackPressed() {
        binding.tvDone.performClick()
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
    }
}
