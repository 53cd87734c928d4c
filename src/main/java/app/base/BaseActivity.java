/*
 * Base activity that hooks into setContentView: after the layout is set it stores the activity in
 * mActivity, creates a non-cancelable loading ProgressDialog, and then calls setupViews,
 * setupObservers and setupListeners in that order. Subclasses override the three empty hooks, and
 * because these run after the content view exists, views can be looked up inside them. The getters
 * throw if read before either setContentView overload has run.
 */
package app.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velvito.ambulance.dispatch.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends ComponentActivityBase {

    public FragmentActivity mActivity;

    public ProgressDialog mProgressDialog;


    // Both fields are set in setContentView; reading them earlier fails like an uninitialized lateinit property.
    public final FragmentActivity getActivity() {
        FragmentActivity activity = this.mActivity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }
        return activity;
    }

    public final ProgressDialog getProgressDialog() {
        ProgressDialog progressDialog = this.mProgressDialog;
        if (progressDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
            throw null;
        }
        return progressDialog;
    }

    /**
     * Runs first of the three hooks, before observers and listeners are set up.
     */
    public void setupViews() {
    }

    public void setupObservers() {
    }

    public void setupListeners() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mActivity = this;
        // The dialog is only created and configured here, not shown; setCancelable(false) keeps
        // the back key from dismissing it.
        ProgressDialog progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.loading));
        mProgressDialog = progressDialog;
        setupViews();
        setupObservers();
        setupListeners();

    }

    @Override
    public void setContentView(View view) {
        // The View overload repeats the same steps; a null view fails here before any field is
        // set.
        Intrinsics.checkNotNullParameter(view, "view");
        super.setContentView(view);
        mActivity = this;
        ProgressDialog progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.loading));
        mProgressDialog = progressDialog;
        setupViews();
        setupObservers();
        setupListeners();
    }


}
