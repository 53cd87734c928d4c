/*
 * Shows a list of custom forms: onCreate sets the content view from the lazily inflated binding,
 * shows the progress dialog and launches a "get_custom_forms" call for the stored office name. The
 * resulting LiveData is observed by a FormListObserver built with this activity, which reads the
 * views through getMainBinding. The view model comes from the activity's ViewModelStore and
 * default factory, so it is kept across configuration changes.
 */
package com.velvito.ambulance.dispatch.ui.activity.forms;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import androidx.viewbinding.ViewBindings;

import com.velvito.ambulance.dispatch.R;

import network.ApiCallLauncher;

import app.forms.FetchCustomFormsCall;
import app.forms.FormListObserver;
import app.forms.FormsAdapter;

import app.layoutbinding.ActivityFormBinding;

import kotlin.jvm.functions.Function0;

import helpers.PreferenceUtils;
import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

public final class FormActivity extends BaseActivity {
    // Inflates the layout and binds its views; fails naming the first required view that is missing.
    public final Lazy binding = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            // Inflated without a parent and not attached; setContentView in onCreate attaches the
            // root.
            View view = FormActivity.this.getLayoutInflater().inflate(R.layout.activity_form, null, false);
            // missingId is updated before each lookup, so the throw below names the view that was not
            // found.
            int missingId = R.id.clAcceptedBooking;
            ConstraintLayout clAcceptedBooking = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clAcceptedBooking);
            if (clAcceptedBooking != null) {
                missingId = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                if (ivBack != null) {
                    missingId = R.id.ivMenu;
                    ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMenu);
                    if (ivMenu != null) {
                        missingId = R.id.rvForms;
                        RecyclerView rvForms = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvForms);
                        if (rvForms != null) {
                            missingId = R.id.tvAppName;
                            TextView tvAppName = (TextView) ViewBindings.findChildViewById(view, R.id.tvAppName);
                            if (tvAppName != null) {
                                missingId = R.id.viewRound;
                                View viewRound = ViewBindings.findChildViewById(view, R.id.viewRound);
                                if (viewRound != null) {
                                    // The root view is cast to ConstraintLayout, so the layout's
                                    // top element must be one; the six children found above follow
                                    // in binding order.
                                    return new ActivityFormBinding(
                                            (ConstraintLayout) view,
                                            clAcceptedBooking,
                                            ivBack,
                                            ivMenu,
                                            rvForms,
                                            tvAppName,
                                            viewRound);
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup fails; the message carries the resource name of missingId.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    });
    /**
     * Set to this in onCreate, so it is null before onCreate runs.
     */
    public Activity activity;
    public FormsAdapter adapter;
    /**
     * Scoped to this activity's ViewModelStore and built by the default factory, which must be
     * able to supply FormViewModel's repository and helper.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FormViewModel.class),
            new Function0() {
                @Override
                public Object invoke() {
                    ViewModelStore viewModelStore = FormActivity.this.getViewModelStore();
                    return viewModelStore;
                }
            }, new Function0() {
        @Override
        public Object invoke() {
            return FormActivity.this.getDefaultViewModelProviderFactory();
        }
    });

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Calling getBinding here inflates the layout the first time, before anything else touches
        // the views.
        setContentView(getBinding().root);
        this.activity = this;
        // Shown before the forms call starts, so it is visible while the request is pending.
        getProgressDialog().show();
        FormViewModel viewModel = (FormViewModel) this.viewModel.getValue();
        String officeName = String.valueOf(PreferenceUtils.getPreference(this, "OFFICE_NAME", null, 2));
        // The call gets the view model, the call name, the office name and null as its last
        // argument; the observer is bound to this activity's lifecycle.
        ApiCallLauncher.launch(new FetchCustomFormsCall(viewModel, "get_custom_forms", officeName, null), viewModel.networkHelper).observe(this, new FormListObserver<>(this));
    }

    /**
     * Each call returns the same binding; the first one inflates it.
     */
    public final ActivityFormBinding getBinding() {
        return (ActivityFormBinding) this.binding.getValue();
    }

    /** The same binding, as the form list observer asks for it. */
    public final ActivityFormBinding getMainBinding() {
        return getBinding();
    }
}
