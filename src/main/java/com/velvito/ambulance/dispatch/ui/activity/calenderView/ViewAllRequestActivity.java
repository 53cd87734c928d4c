package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvito.ambulance.dispatch.databinding.ActivityViewAllRequestBinding;

import app.base.BaseActivity;
import app.calendar.CallAllRequestActionKt;
import app.calendar.RequestListObserver;
import network.ApiCallLauncher;
import utils.CoroutineUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Lists the driver's holiday and time-off requests, as the backend reports them, with their
 * status; opened from the monthly calendar.
 */
public final class ViewAllRequestActivity extends BaseActivity implements View.OnClickListener {
    public ActivityViewAllRequestBinding binding;
    public final Lazy viewModelDelegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(CalenderViewModel.class),
            new CalenderStoreProvider(this),
            new CalenderFactoryProvider(this));

    public final ActivityViewAllRequestBinding getBinding() {
        return binding;
    }

    public final CalenderViewModel getViewModel() {
        return (CalenderViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewAllRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void setupViews() {
        binding.rvRequest.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        loadRequests();
    }

    @Override
    public void setupListeners() {
        binding.ivBack.setOnClickListener(this);
    }

    /** Asks for all of the driver's requests (no date bounds); RequestListObserver fills the list. */
    public final void loadRequests() {
        CalenderViewModel model = getViewModel();
        String officeName = String.valueOf(CoroutineUtils.getPref(this, "OFFICE_NAME", null, 2));
        String driverId = String.valueOf(CoroutineUtils.getPref(this, "DRIVER_ID", null, 2));
        ApiCallLauncher.launch(
                continuation -> CallAllRequestActionKt.callAllRequestAction(model, "view_all_requests", officeName, driverId, "", "", continuation),
                model.networkHelper
        ).observe(this, new RequestListObserver(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.ivBack.getId()) {
            finish();
        }
    }
}
