/*
 * Shows the fault list for the current resource. setupViews writes the stored registration number
 * into the header, then requests equipment faults using the office name, driver id and resource id
 * read from preferences, and observes the result with ResourceFaultsObserver. The binding is
 * inflated lazily and set as content in onCreate, and FenveRiaViewModel is resolved through
 * ViewModelLazy to supply the request's networkHelper. setupListeners makes this activity the
 * click listener of the back button, and a click there goes back.
 */
package com.velvito.ambulance.dispatch.ui.activity.fenveRiaRecord;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;

import network.ApiCallLauncher;

import app.fenveria.adapter.FaultListAdapter;

import app.fenveria.observer.ResourceFaultsObserver;
import app.fenveria.observer.ResourceFaultsRequest;

import kotlin.LazyKt;
import helpers.PreferenceUtils;

import app.layoutbinding.ActivityEquipmentResourceListBinding;

import com.velvito.ambulance.dispatch.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EquipmentResourceListActivity extends BaseActivity implements View.OnClickListener {
   public Activity activity;
   public final Lazy bindingDelegate;
   public FaultListAdapter adapter;
   public final Lazy viewModelDelegate;

   public EquipmentResourceListActivity() {
      // Inflates activity_equipment_resource_list and binds its required child views.
      final class BindingInflater extends Lambda implements Function0 {
         BindingInflater() {
            super(0);
         }

         @Override
         public Object invoke() {
            View view = EquipmentResourceListActivity.this.getLayoutInflater()
                  .inflate(R.layout.activity_equipment_resource_list, null, false);
            // Each lookup first records its id, so a missing child is reported by resource name in
            // the exception below.
            int missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
            if (ivBack != null) {
               missingId = R.id.rvFaultData;
               RecyclerView rvFaultData = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvFaultData);
               if (rvFaultData != null) {
                  missingId = R.id.tvAppName;
                  TextView tvAppName = (TextView) ViewBindings.findChildViewById(view, R.id.tvAppName);
                  if (tvAppName != null) {
                     missingId = R.id.tvResourceRegisterNo;
                     TextView tvResourceRegisterNo = (TextView) ViewBindings.findChildViewById(view,
                           R.id.tvResourceRegisterNo);
                     if (tvResourceRegisterNo != null) {
                        missingId = R.id.viewRound;
                        View viewRound = ViewBindings.findChildViewById(view, R.id.viewRound);
                        if (viewRound != null) {
                           // Unlike the completed-jobs binding, the root is passed only once here.
                           // The cast requires the layout's root to be a ConstraintLayout.
                           return new ActivityEquipmentResourceListBinding((ConstraintLayout) view, ivBack, rvFaultData, tvAppName,
                                 tvResourceRegisterNo, viewRound);
                        }
                     }
                  }
               }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }
      this.bindingDelegate = LazyKt.lazy(new BindingInflater());
      ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
      this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FenveRiaViewModel.class),
            new ViewModelStoreProvider(this), factoryProducer);
   }

   public final ActivityEquipmentResourceListBinding getBinding() {
      return (ActivityEquipmentResourceListBinding) this.bindingDelegate.getValue();
   }

   @Override
   public void onClick(View view) {
      // A null view gives a null id, so the click is ignored instead of throwing.
      Integer viewId;
      if (view != null) {
         viewId = view.getId();
      } else {
         viewId = null;
      }

      // Only the back button is handled; clicks on any other view do nothing.
      if (viewId != null && viewId.intValue() == R.id.ivBack) {
         this.onBackPressed();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ConstraintLayout root = this.getBinding().root;
      this.setContentView(root);
      // activity simply refers to this activity once created.
      this.activity = this;
   }

   @Override
   public void setupListeners() {
      // findViewById only finds ivBack after the binding root has been set as content. Before that
      // it returns null, and setOnClickListener would throw.
      this.findViewById(R.id.ivBack).setOnClickListener(this);
   }

   @Override
   public void setupObservers() {
   }

   @Override
   public void setupViews() {
      // Preference values pass through String.valueOf, so a null result becomes the text "null".
      TextView registerNo = this.getBinding().tvResourceRegisterNo;
      registerNo.setText(String.valueOf(PreferenceUtils.getPreference(this, "REG_NO", null, 2)));
      FenveRiaViewModel viewModel = (FenveRiaViewModel) this.viewModelDelegate.getValue();
      String officeName = String.valueOf(PreferenceUtils.getPreference(this, "OFFICE_NAME", null, 2));
      String driverId = String.valueOf(PreferenceUtils.getPreference(this, "DRIVER_ID", null, 2));
      String resourceId = String.valueOf(PreferenceUtils.getPreference(this, "RESOURCE_ID", null, 2));
      // The request combines the ViewModel, the action name and the three preference values. Its
      // result is observed with this activity as lifecycle owner.
      ApiCallLauncher.launch(new ResourceFaultsRequest(viewModel, "resource_equipment_faults_by_resource", officeName,
            driverId, resourceId, null), viewModel.networkHelper)
            .observe(this, new ResourceFaultsObserver<>(this));
   }
}
