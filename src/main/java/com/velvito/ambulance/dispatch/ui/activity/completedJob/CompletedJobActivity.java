/*
 * Shows a list of the signed-in driver's jobs for one status, chosen from the "from" intent extra,
 * and reloads that list when a screen opened from a row returns RESULT_OK. onCreate sets the
 * lazily inflated binding as content, wires the back button and a vertical layout manager,
 * registers the result launcher, then calls loadJobs. loadJobs asks the ViewModel for jobs using
 * the office name and driver id from preferences and observes the result with a JobsObserver. The
 * observer drives the progress dialog and either fills the RecyclerView with a JobsAdapter or
 * shows the no-job text.
 */
package com.velvito.ambulance.dispatch.ui.activity.completedJob;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapter.JobsAdapter;

import app.base.BaseActivity;

import app.booking.update.CompletedJobModel;

import kotlin.LazyKt;
import helpers.PreferenceUtils;

import app.layoutbinding.ActivityCompletedJobBinding;

import logging.AppLogger;

import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.utils.Resource;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

public final class CompletedJobActivity extends BaseActivity {
   public static final int DEFAULT_REQUEST_CODE = 0;
   /**
    * Created once in the constructor; the layout is inflated on the first getBinding call, and
    * every later call returns that same binding.
    */
   public final Lazy bindingDelegate;
   /**
    * Set in onCreate and null before then, which is why ResponseNavigationAction checks it before
    * launching.
    */
   public ActivityResultLauncher<Intent> resultLauncher;
   /**
    * Resolves CompletedJobViewModel from this activity's ViewModelStore with the default factory,
    * so the same instance survives configuration changes.
    */
   public final Lazy viewModelDelegate;
   /**
    * Created on first use by JobsObserver; the only key ever stored is recyclerCompletedJob.
    */
   public HashMap<Integer, View> viewIdCache;

   public CompletedJobActivity() {
      // Inflates activity_completed_job and binds its required child views.
      final class BindingInflater extends Lambda implements Function0 {
         BindingInflater() {
            super(0);
         }

         @Override
         public Object invoke() {
            View view = CompletedJobActivity.this.getLayoutInflater()
                  .inflate(R.layout.activity_completed_job, null, false);
            // The inflated root is itself the ConstraintLayout, so it is passed twice to the
            // binding, as root and as clCompletedJobs.
            ConstraintLayout clCompletedJobs = (ConstraintLayout) view;
            // missingId is moved forward before each lookup, so the exception below names the
            // first required child that was not found.
            int missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
            if (ivBack != null) {
               missingId = R.id.recyclerCompletedJob;
               RecyclerView recyclerCompletedJob = (RecyclerView) ViewBindings.findChildViewById(view,
                     R.id.recyclerCompletedJob);
               if (recyclerCompletedJob != null) {
                  missingId = R.id.tvAppName;
                  TextView tvAppName = (TextView) ViewBindings.findChildViewById(view, R.id.tvAppName);
                  if (tvAppName != null) {
                     missingId = R.id.tvNoJobFound;
                     TextView tvNoJobFound = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoJobFound);
                     if (tvNoJobFound != null) {
                        missingId = R.id.viewRound;
                        View viewRound = ViewBindings.findChildViewById(view, R.id.viewRound);
                        if (viewRound != null) {
                           return new ActivityCompletedJobBinding(clCompletedJobs, clCompletedJobs, ivBack,
                                 recyclerCompletedJob, tvAppName, tvNoJobFound, viewRound);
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
      this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CompletedJobViewModel.class),
            new ViewModelStoreProvider(this), factoryProducer);
   }

   /**
    * type is sent as the last request argument and also stored in the observer, so the row
    * callbacks act on the same status that was loaded. Each call registers another JobsObserver,
    * tied to this activity's lifecycle.
    */
   public final void loadJobs(String type) {
      CompletedJobViewModel viewModel = (CompletedJobViewModel) this.viewModelDelegate.getValue();
      viewModel.callCompletedJob("driver_completed_jobs", String.valueOf(PreferenceUtils.getPreference(this, "OFFICE_NAME", null, 2)),
            String.valueOf(PreferenceUtils.getPreference(this, "DRIVER_ID", null, 2)), "android", type)
            .observe(this, new JobsObserver(this, type));
   }

   /**
    * Carries the activity and the loaded status so that the row callbacks created for the adapter
    * can reach both.
    */
   public static final class JobsObserver implements Observer {
      public final CompletedJobActivity activity;
      public final String status;

      public JobsObserver(CompletedJobActivity activity, String status) {
         this.activity = activity;
         this.status = status;
      }

      @Override
      public void onChanged(Object o) {
         Resource resource = (Resource) o;
         // Ordinal 0 is handled as data, 1 as an error that is logged and hides the dialog, and 2
         // as loading that shows the dialog; any other ordinal does nothing.
         int ordinal = resource.status.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal == 2) {
                  this.activity.getProgressDialog().show();
               }
            } else {
               AppLogger.log(app.text.StringBuilders.of("setupObserverER: "), resource.message, "TAG");
               this.activity.getProgressDialog().dismiss();
            }
         } else {
            this.activity.getProgressDialog().dismiss();
            CompletedJobModel data = (CompletedJobModel) resource.data;
            // A response status of 1 means there are jobs to show. A null body or any other status
            // shows the no-job text and leaves the current adapter as it is.
            if (data != null && Integer.valueOf(data.getStatus()).equals(1)) {
               TextView tvNoJobFound = this.activity.getBinding().tvNoJobFound;
               tvNoJobFound.setVisibility(View.GONE);
               // The RecyclerView is looked up by id once and then served from the cache.
               if (this.activity.viewIdCache == null) {
                  this.activity.viewIdCache = new HashMap<>();
               }
               View view = this.activity.viewIdCache.get(R.id.recyclerCompletedJob);
               if (view == null) {
                  view = this.activity.findViewById(R.id.recyclerCompletedJob);
                  this.activity.viewIdCache.put(R.id.recyclerCompletedJob, view);
               }
               RecyclerView recyclerView = (RecyclerView) view;
               // Each data update sets a new adapter. Both row callbacks receive this observer
               // rather than the activity directly.
               recyclerView.setAdapter(new JobsAdapter(this.activity, ((CompletedJobModel) resource.data).getJobs(),
                     new CallNumberAction(this), new ResponseNavigationAction(this)));
            } else {
               TextView tvNoJobFound = this.activity.getBinding().tvNoJobFound;
               tvNoJobFound.setVisibility(View.VISIBLE);
            }
         }
      }
   }

   public final ActivityCompletedJobBinding getBinding() {
      return (ActivityCompletedJobBinding) this.bindingDelegate.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ConstraintLayout root = this.getBinding().root;
      this.setContentView(root);
      this.getBinding().ivBack.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            CompletedJobActivity.this.finish();
         }
      });
      RecyclerView recyclerView = this.getBinding().recyclerCompletedJob;
      recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
      // from is compared case-sensitively, and a null or unmatched value falls through to
      // Accepted. For example, "new" loads New, but "Complete" loads Accepted.
      final String from = this.getIntent().getStringExtra("from");
      // Registered here in onCreate, before the activity starts, as the activity result API
      // requires. A RESULT_OK from the launched screen reloads the list with the status from this
      // screen's own extra.
      this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
         @Override
         public void onActivityResult(ActivityResult result) {
            // Cancelled or other results leave the list as it is.
            if (result.getResultCode() == RESULT_OK) {
               CompletedJobActivity activity;
               String status;
               if (StringsKt.equals(from, "complete", false)) {
                  activity = CompletedJobActivity.this;
                  status = "Complete";
               } else if (StringsKt.equals(from, "new", false)) {
                  activity = CompletedJobActivity.this;
                  status = "New";
               } else {
                  activity = CompletedJobActivity.this;
                  status = "Accepted";
               }

               activity.loadJobs(status);
            }

         }
      });
      // Same mapping as in the result callback, so the first load and every reload use the same
      // status.
      String status;
      if (StringsKt.equals(from, "complete", false)) {
         status = "Complete";
      } else if (StringsKt.equals(from, "new", false)) {
         status = "New";
      } else {
         status = "Accepted";
      }

      this.loadJobs(status);
   }
}
