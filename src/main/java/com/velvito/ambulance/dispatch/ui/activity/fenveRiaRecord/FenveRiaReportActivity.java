/*
 * A menu screen with a back button and two entries. The resource fault list entry opens
 * EquipmentResourceListActivity, the report entry opens FenveRiaSubmitActivity, and back calls
 * onBackPressed. setupListeners makes this activity the listener of all three views, and onClick
 * tells them apart by view id. The binding is inflated once and cached, so the listeners go on the
 * same view tree that onCreate sets as content.
 */
package com.velvito.ambulance.dispatch.ui.activity.fenveRiaRecord;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;

import helpers.ScreenHelper;

import kotlin.LazyKt;

import app.layoutbinding.ActivityEquipmentFaultReportBinding;

import com.velvito.ambulance.dispatch.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FenveRiaReportActivity extends BaseActivity implements View.OnClickListener {
   /**
    * The first getValue inflates the layout; every later call returns that same binding.
    */
   public final Lazy bindingDelegate;

   public FenveRiaReportActivity() {
      // Inflates activity_equipment_fault_report and binds its required child views.
      final class BindingInflater extends Lambda implements Function0 {
         BindingInflater() {
            super(0);
         }

         @Override
         public Object invoke() {
            View view = FenveRiaReportActivity.this.getLayoutInflater()
                  .inflate(R.layout.activity_equipment_fault_report, null, false);
            // missingId follows each lookup, so the exception names the first required child that
            // is absent.
            int missingId = R.id.clReportaFault;
            ConstraintLayout clReportaFault = (ConstraintLayout) ViewBindings.findChildViewById(view,
                  R.id.clReportaFault);
            if (clReportaFault != null) {
               missingId = R.id.clResourceFaultList;
               ConstraintLayout clResourceFaultList = (ConstraintLayout) ViewBindings.findChildViewById(view,
                     R.id.clResourceFaultList);
               if (clResourceFaultList != null) {
                  missingId = R.id.imgReportaFault;
                  ImageView imgReportaFault = (ImageView) ViewBindings.findChildViewById(view, R.id.imgReportaFault);
                  if (imgReportaFault != null) {
                     missingId = R.id.imgResourceFaultList;
                     ImageView imgResourceFaultList = (ImageView) ViewBindings.findChildViewById(view,
                           R.id.imgResourceFaultList);
                     if (imgResourceFaultList != null) {
                        missingId = R.id.ivBack;
                        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                        if (ivBack != null) {
                           missingId = R.id.svData;
                           ScrollView svData = (ScrollView) ViewBindings.findChildViewById(view, R.id.svData);
                           if (svData != null) {
                              missingId = R.id.tvAppName;
                              TextView tvAppName = (TextView) ViewBindings.findChildViewById(view, R.id.tvAppName);
                              if (tvAppName != null) {
                                 missingId = R.id.tvReportaFault;
                                 TextView tvReportaFault = (TextView) ViewBindings.findChildViewById(view,
                                       R.id.tvReportaFault);
                                 if (tvReportaFault != null) {
                                    missingId = R.id.tvResourceFaultList;
                                    TextView tvResourceFaultList = (TextView) ViewBindings.findChildViewById(view,
                                          R.id.tvResourceFaultList);
                                    if (tvResourceFaultList != null) {
                                       missingId = R.id.viewRound;
                                       View viewRound = ViewBindings.findChildViewById(view, R.id.viewRound);
                                       if (viewRound != null) {
                                          // The cast requires the inflated layout's root to be a
                                          // ConstraintLayout.
                                          return new ActivityEquipmentFaultReportBinding((ConstraintLayout) view, clReportaFault,
                                                clResourceFaultList, imgReportaFault, imgResourceFaultList, ivBack,
                                                svData, tvAppName, tvReportaFault, tvResourceFaultList, viewRound);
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
            // getResourceName turns the id into its full resource name, so a missing svData, for
            // example, produces a message ending in id/svData.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }
      this.bindingDelegate = LazyKt.lazy(new BindingInflater());
      Reflection.getOrCreateKotlinClass(FenveRiaViewModel.class);
   }

   public final ActivityEquipmentFaultReportBinding getBinding() {
      return (ActivityEquipmentFaultReportBinding) this.bindingDelegate.getValue();
   }

   @Override
   public void onClick(View view) {
      // A null view gives a null id, and every check below is then skipped.
      Integer viewId;
      if (view != null) {
         viewId = view.getId();
      } else {
         viewId = null;
      }

      // The checks are tested in order and the returns stop at the first match. An id that matches
      // none of them does nothing.
      if (viewId != null) {
         int id = viewId.intValue();
         if (id == R.id.ivBack) {
            this.onBackPressed();
            return;
         }
      }

      if (viewId != null) {
         int id = viewId.intValue();
         if (id == R.id.clResourceFaultList) {
            // Uses the same ScreenHelper arguments as the report entry below; only the target
            // class differs.
            ScreenHelper.startActivity(this, EquipmentResourceListActivity.class, false, 0, 0, null, 28);
            return;
         }
      }

      if (viewId != null) {
         int id = viewId.intValue();
         if (id == R.id.clReportaFault) {
            ScreenHelper.startActivity(this, FenveRiaSubmitActivity.class, false, 0, 0, null, 28);
         }
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ConstraintLayout root = this.getBinding().root;
      this.setContentView(root);
   }

   @Override
   public void setupListeners() {
      // getBinding returns the cached binding, so these are the same views onCreate placed on
      // screen.
      this.getBinding().ivBack.setOnClickListener(this);
      this.getBinding().clReportaFault.setOnClickListener(this);
      this.getBinding().clResourceFaultList.setOnClickListener(this);
   }

   @Override
   public void setupViews() {
   }
}
