package com.velvito.ambulance.dispatch.ui.activity.aldenix

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.velvito.ambulance.dispatch.databinding.SearchLayoutBinding
import app.aldenix.VehicleListObserver
import adapter.VehicleRegNoAdapter
import prefs.getPreference
import helpers.hasPermission
import helpers.requestPermission
import app.utils.showToast
import utils.startActivity

class AldeNixVehicleNumberActivity : BaseActivity() {

    private val viewModel: AldenixViewModel by viewModels()
    val binding: SearchLayoutBinding by lazy {
        SearchLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.recyclerVehicle.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Vehicle numbers are loaded for the office saved in preferences. The observer is bound to
        // this activity's lifecycle, so results stop arriving once it is destroyed.
        viewModel.fetchVehicleRegisterNo("resource_listing", getPreference("OFFICE_NAME").toString()).observe(this,VehicleListObserver(this))

        // The last saved registration number is prefilled, so the user can go on without searching
        // again.
        binding.etVehnumber.setText(getPreference("REG_NO").toString())
        binding.btnMoveNext.setOnClickListener {
            // Camera and storage permissions are all needed before the questions screen opens.
            val permissions = listOf(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if(hasPermission(this,permissions)) {
                // Text that is only spaces counts as empty. The trimmed value is what is passed
                // on.
                if (binding.etVehnumber.text.toString().trim().isNotEmpty()) {
                    startActivity(WalkaroundstartActivity::class.java, true,
                        bundle = {
                            putString("vehicleNumber", binding.etVehnumber.text.toString().trim())
                        })
                } else {
                    showToast(
                        this,
                        this,
                        "Please select resource",
                        0
                    )
                }
            }else{
                // ask for the missing permissions, then continue the same way
                requestPermission(this,permissions){
                    // This repeats the check above and runs after the permission request, so the
                    // same rules apply once access is granted.
                    if (binding.etVehnumber.text.toString().trim().isNotEmpty()) {
                        startActivity(WalkaroundstartActivity::class.java, true,
                            bundle = {
                                putString("vehicleNumber", binding.etVehnumber.text.toString().trim())
                            })
                    } else {
                        showToast(
                            this,
                            this,
                            "Please select resource",
                            0
                        )
                    }
                }
            }
        }

        // The watcher is added after the saved number is put into the field, so that prefill does
        // not show or filter the list. Only typing after creation does.
        binding.etVehnumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The list is shown only while the field holds text, and hidden again when it is
                // cleared.
                binding.recyclerVehicle.visibility = if (s?.length!! > 0) View.VISIBLE else View.GONE
                (binding.recyclerVehicle?.adapter as VehicleRegNoAdapter).filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }
}
