/*
 * Runs the aldenix start screen: onCreate shows the vehicle number from the "vehicleNumber" extra,
 * records a timestamp in the shared WalkAroundState, wires three controls and asks the view model
 * for vehicle details. On success the details fill the registration, driver, fault count and last
 * date-time labels; when the server status is not 1 the skip and view controls are disabled
 * instead. Start passes the number under "dataResponse" to AldeNixQuestionsActivity and closes
 * this screen, and skip just closes it. View launches a PDF call and, on success, opens
 * WebViewActivity with a bundle built from the result, while both observers drive the shared
 * progress dialog from the resource status.
 */
package com.velvito.ambulance.dispatch.ui.activity.aldenix;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.text.StringBuilders;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;

import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.webview.WebViewActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import network.ApiCallLauncher;
import common.WalkAroundState;
import helpers.ScreenHelper;

import app.layoutbinding.ActivityAldenixStartBinding;

import kotlin.jvm.functions.Function0;

import helpers.PreferenceUtils;
import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import logging.AppLogger;

import app.booking.update.DocumentListModel;
import app.booking.update.AldenixData;
import app.booking.update.AldenixResponse;

import app.aldenix.GeneratePdfCall;

import app.dispatch.ui.TextViewBuilderHelper;

import java.util.Date;
import java.util.Objects;

/**
 * Start screen for a vehicle aldenix. It shows vehicle and driver details, the fault count and
 * the last aldenix date. It can start a new aldenix, skip it, or open the previous one as a
 * PDF.
 */
public final class WalkaroundstartActivity extends BaseActivity {
    // Inflates the layout and binds its views; fails naming the first required view that is missing.
    public final Lazy binding = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            View view = WalkaroundstartActivity.this.getLayoutInflater().inflate(R.layout.activity_aldenix_start, null, false);
            // missingId is set before each lookup, so the exception below names the first absent
            // view; views are checked in the order they are bound.
            int missingId = R.id.btnStartAldeNix;
            Button btnStartAldeNix = (Button) ViewBindings.findChildViewById(view, R.id.btnStartAldeNix);
            if (btnStartAldeNix != null) {
                missingId = R.id.btnView;
                Button btnView = (Button) ViewBindings.findChildViewById(view, R.id.btnView);
                if (btnView != null) {
                    missingId = R.id.clFirstCall;
                    ConstraintLayout clFirstCall = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clFirstCall);
                    if (clFirstCall != null) {
                        missingId = R.id.clSecCall;
                        ConstraintLayout clSecCall = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clSecCall);
                        if (clSecCall != null) {
                            ConstraintLayout clMain = (ConstraintLayout) view;
                            missingId = R.id.textView9;
                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.textView9);
                            if (textView9 != null) {
                                missingId = R.id.tvDriverDate;
                                TextView tvDriverDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDriverDate);
                                if (tvDriverDate != null) {
                                    missingId = R.id.tvDriverName;
                                    TextView tvDriverName = (TextView) ViewBindings.findChildViewById(view, R.id.tvDriverName);
                                    if (tvDriverName != null) {
                                        missingId = R.id.tvFoult;
                                        TextView tvFoult = (TextView) ViewBindings.findChildViewById(view, R.id.tvFoult);
                                        if (tvFoult != null) {
                                            missingId = R.id.tvPreviuosWalk;
                                            TextView tvPreviuosWalk = (TextView) ViewBindings.findChildViewById(view, R.id.tvPreviuosWalk);
                                            if (tvPreviuosWalk != null) {
                                                missingId = R.id.tvSkipAldeNix;
                                                TextView tvSkipAldeNix = (TextView) ViewBindings.findChildViewById(view, R.id.tvSkipAldeNix);
                                                if (tvSkipAldeNix != null) {
                                                    missingId = R.id.tvVehicleRegNo;
                                                    TextView tvVehicleRegNo = (TextView) ViewBindings.findChildViewById(view, R.id.tvVehicleRegNo);
                                                    if (tvVehicleRegNo != null) {
                                                        missingId = R.id.viewLine;
                                                        View viewLine = ViewBindings.findChildViewById(view, R.id.viewLine);
                                                        if (viewLine != null) {
                                                            // The inflated root is itself the main
                                                            // ConstraintLayout, so the same object is passed
                                                            // both as the binding root and as clMain.
                                                            return new ActivityAldenixStartBinding(clMain, btnStartAldeNix, btnView, clFirstCall, clSecCall, clMain, textView9, tvDriverDate, tvDriverName, tvFoult, tvPreviuosWalk, tvSkipAldeNix, tvVehicleRegNo, viewLine);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the id into its
            // package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    });
    /**
     * Scoped to this activity's ViewModelStore, so it survives configuration changes. The default
     * factory must supply AldenixViewModel's dependencies.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AldenixViewModel.class), new Function0() {
        @Override
        public Object invoke() {
            ViewModelStore viewModelStore = WalkaroundstartActivity.this.getViewModelStore();
            return viewModelStore;
        }
    }, new Function0() {
        @Override
        public Object invoke() {
            return WalkaroundstartActivity.this.getDefaultViewModelProviderFactory();
        }
    });

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getBinding inflates the layout on first use, so every later getBinding call in this
        // method reuses the same views.
        setContentView(getBinding().root);
        // A missing extra becomes an empty string, which the start button later treats as an
        // error.
        String givenVehicleNumber = getIntent().getStringExtra("vehicleNumber");
        if (givenVehicleNumber == null) {
            givenVehicleNumber = "";
        }
        TextView tvVehicleRegNo = getBinding().tvVehicleRegNo;
        // Provisional text; a successful detail fetch replaces it with the server's registration.
        tvVehicleRegNo.setText("Resource : " + givenVehicleNumber);
        WalkAroundState walkAroundState = WalkAroundState.INSTANCE;
        String timestamp = String.valueOf(new Date().getTime());
        // The shared timestamp is the current time in epoch milliseconds as a decimal string,
        // reset each time this screen is created.
        WalkAroundState.timestamp = timestamp;
        getBinding().tvSkipAldeNix.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WalkaroundstartActivity.this.finish();
            }
        });
        // A final copy is needed because givenVehicleNumber was reassigned above, and anonymous
        // classes can only capture effectively final locals.
        final String vehicleNumber = givenVehicleNumber;
        getBinding().btnStartAldeNix.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // With no vehicle number a toast is shown and the questions screen is not opened.
                if (vehicleNumber == null || Objects.equals(vehicleNumber, "")) {
                    ScreenHelper.showToast(WalkaroundstartActivity.this, WalkaroundstartActivity.this, "Something went wrong", 0);
                    return;
                }
                // The number travels under the "dataResponse" key, the same key
                // DataResponseBundleWriter uses when it fills a bundle.
                WalkaroundstartActivity.this.startActivity(new Intent(WalkaroundstartActivity.this, AldeNixQuestionsActivity.class).putExtra("dataResponse", vehicleNumber));
                // Finishing here removes the start screen from the back stack, so going back from
                // the questions does not return to it.
                WalkaroundstartActivity.this.finish();
            }
        });
        getBinding().btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Shown before the call starts; the observer below dismisses it on either outcome
                // and shows it again while the status says loading.
                WalkaroundstartActivity.this.getProgressDialog().show();
                AldenixViewModel aldenixViewModel = (AldenixViewModel) WalkaroundstartActivity.this.viewModel.getValue();
                WalkAroundState walkAroundState = WalkAroundState.INSTANCE;
                // The office name is read from stored preferences on each click, so the value
                // current at that moment is sent.
                String officeName = String.valueOf(PreferenceUtils.getPreference(WalkaroundstartActivity.this, "OFFICE_NAME", null, 2));
                // The call is named "generate_aldenix_pdf" and carries the office name and vehicle
                // number; its LiveData is observed with this activity as lifecycle owner, so
                // updates stop when the activity is destroyed.
                ApiCallLauncher.launch(new GeneratePdfCall(aldenixViewModel, "generate_aldenix_pdf", officeName, vehicleNumber), aldenixViewModel.networkHelper).observe(WalkaroundstartActivity.this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object obj) {
                        Resource resource = (Resource) obj;
                        // Ordinal 0 is handled as a finished call with data, 1 as a failure that
                        // is only logged, and 2 as still running; any other ordinal is ignored.
                        int ordinal = resource.status.ordinal();
                        if (ordinal == 0) {
                            WalkaroundstartActivity.this.getProgressDialog().dismiss();
                            DocumentListModel documentListModel = (DocumentListModel) resource.data;
                            // Only a non-null model whose status is exactly 1 opens the document;
                            // anything else shows the model's message in a toast.
                            if (documentListModel == null || documentListModel.getStatus() != 1) {
                                ScreenHelper.showToast(WalkaroundstartActivity.this, WalkaroundstartActivity.this, String.valueOf(documentListModel != null ? documentListModel.getMsg() : null), 0);
                            } else {
                                // UrlBundleInitializer receives the whole resource and supplies
                                // the extras bundle for WebViewActivity.
                                ScreenHelper.startActivity(WalkaroundstartActivity.this, WebViewActivity.class, false, 0, 0, new UrlBundleInitializer(resource), 14);
                            }
                        } else if (ordinal == 1) {
                            // Failures are logged with the resource's message and the dialog is
                            // closed; no toast is shown.
                            AppLogger.log(StringBuilders.of("setupObserverER: "), resource.message, "TAG");
                            WalkaroundstartActivity.this.getProgressDialog().dismiss();
                        } else if (ordinal == 2) {
                            WalkaroundstartActivity.this.getProgressDialog().show();
                        }
                    }
                });
            }
        });
        ((AldenixViewModel) this.viewModel.getValue()).fetchVehicleDetail("fetch_vehicle_details", String.valueOf(PreferenceUtils.getPreference(this, "OFFICE_NAME", null, 2)), String.valueOf(PreferenceUtils.getPreference(this, "DRIVER_ID", null, 2)), givenVehicleNumber).observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                Resource resource = (Resource) obj;
                int ordinal = resource.status.ordinal();
                if (ordinal == 0) {
                    WalkaroundstartActivity.this.getProgressDialog().dismiss();
                    // On a missing body or a status other than 1, only skip and view are disabled;
                    // the start button stays active and the labels keep their provisional text.
                    if (resource.data == null || ((AldenixResponse) resource.data).getStatus() != 1) {
                        TextView tvSkipAldeNix = WalkaroundstartActivity.this.getBinding().tvSkipAldeNix;
                        tvSkipAldeNix.setEnabled(false);
                        Button btnView = WalkaroundstartActivity.this.getBinding().btnView;
                        btnView.setEnabled(false);
                        return;
                    }
                    // When status is 1 the item list must hold at least one entry; only the first
                    // one is shown.
                    AldenixData aldenixData = (AldenixData) ((AldenixResponse) resource.data).getAldenixItems().get(0);
                    TextView tvVehicleRegNo = WalkaroundstartActivity.this.getBinding().tvVehicleRegNo;
                    // Replaces the provisional "Resource : " label with the server's registration,
                    // joined without a space.
                    String registrationText = "Resource:" + ((AldenixData) ((AldenixResponse) resource.data).getAldenixItems().get(0)).getVehicleRegistration();
                    if (registrationText == null) {
                        registrationText = "";
                    }
                    tvVehicleRegNo.setText(registrationText);
                    TextView tvDriverName = WalkaroundstartActivity.this.getBinding().tvDriverName;
                    String driverText = "Driver:" + ((AldenixData) ((AldenixResponse) resource.data).getAldenixItems().get(0)).getDriverName();
                    if (driverText == null) {
                        driverText = "";
                    }
                    tvDriverName.setText(driverText);
                    TextView tvFoult = WalkaroundstartActivity.this.getBinding().tvFoult;
                    // The fault count is shown as the server sends it; a null value falls back to
                    // the text "0 Faults".
                    String faultCount = ((AldenixData) ((AldenixResponse) resource.data).getAldenixItems().get(0)).getFaultCount();
                    if (faultCount == null) {
                        faultCount = "0 Faults";
                    }
                    tvFoult.setText(faultCount);
                    TextView tvDriverDate = WalkaroundstartActivity.this.getBinding().tvDriverDate;
                    // The builder comes from TextViewBuilderHelper, which is given the view and
                    // the name "mB.tvDriverDate"; date and time are appended joined by a hyphen,
                    // so date D and time T end as "D-T".
                    StringBuilder dateBuilder = TextViewBuilderHelper.createTextBuilder(tvDriverDate, "mB.tvDriverDate");
                    dateBuilder.append(((AldenixData) ((AldenixResponse) resource.data).getAldenixItems().get(0)).getDate());
                    dateBuilder.append("-");
                    dateBuilder.append(((AldenixData) ((AldenixResponse) resource.data).getAldenixItems().get(0)).getTime());
                    tvDriverDate.setText(dateBuilder.toString());
                } else if (ordinal == 1) {
                    AppLogger.log(StringBuilders.of("setupObserverER: "), resource.message, "TAG");
                    WalkaroundstartActivity.this.getProgressDialog().dismiss();
                } else if (ordinal == 2) {
                    // Loading shows the dialog, which is what covers the initial detail fetch
                    // since nothing shows it before this call.
                    WalkaroundstartActivity.this.getProgressDialog().show();
                }
            }
        });
    }

    /**
     * Returns the lazily built binding; the first call inflates the layout and later calls return
     * the same object.
     */
    public final ActivityAldenixStartBinding getBinding() {
        return (ActivityAldenixStartBinding) this.binding.getValue();
    }
}
