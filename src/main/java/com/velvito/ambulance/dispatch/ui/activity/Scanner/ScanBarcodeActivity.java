/*
 * Scans a barcode with the camera and sends its text to a deep-clean audit call. The ZXing scanner
 * view is placed in the content frame of a lazily inflated binding. onResume registers this
 * activity as the result handler and starts the camera on a handler thread, while onPause stops
 * the preview, releases the camera and quits that thread. Each decoded result goes through
 * handleResult to callDeepCleanAPI, which reads the driver and office names from preferences and
 * launches the request through the view model.
 */
package com.velvito.ambulance.dispatch.ui.activity.Scanner;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.Result;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;
import camera.CameraController;
import camera.CameraHandlerThread;
import camera.CameraPreview;
import camera.CameraStartTask;
import common.WalkAroundState;
import network.ApiCallLauncher;
import app.layoutbinding.ActivityScanBarcodeBinding;
import app.dispatch.mainjobs.DeepCleanCoroutine;
import observers.ResultObserver;
import scanner.ZXingScannerView;
import helpers.PreferenceUtils;

import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.roundkornerlayout.RoundKornerFrameLayout;
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScanBarcodeActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    public ZXingScannerView scannerView;

    /**
     * The binding is built on the first getBinding call, which onCreate makes, so the layout is
     * inflated once per activity instance.
     */
    public final Lazy binding = LazyKt.lazy(new BindingFactory());
    /**
     * The view model is resolved on first use in callDeepCleanAPI. The store and factory providers
     * tie it to this activity's ViewModelStore and default factory.
     */
    public final Lazy viewModel = new ViewModelLazy<MainViewModel>(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this)
    );


    public final ActivityScanBarcodeBinding getBinding() {
        return (ActivityScanBarcodeBinding) binding.getValue();
    }

    // Inflates the scanner layout and binds its views, failing on the first one missing
    final class BindingFactory extends Lambda implements Function0 {

        public BindingFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            View view = ScanBarcodeActivity.this.getLayoutInflater()
                    .inflate(R.layout.activity_scan_barcode, null, false);
            // missingId always names the view currently being looked up, so a failed lookup
            // reports that view. For example, a layout without ivBack throws with the resource
            // name of R.id.ivBack.
            int missingId = R.id.content_frame;
            RoundKornerFrameLayout contentFrame = (RoundKornerFrameLayout) ViewBindings.findChildViewById(view,
                    R.id.content_frame);
            if (contentFrame != null) {
                missingId = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                if (ivBack != null) {
                    missingId = R.id.tvAppName;
                    TextView tvAppName = (TextView) ViewBindings.findChildViewById(view, R.id.tvAppName);
                    if (tvAppName != null) {
                        missingId = R.id.viewRound;
                        View viewRound = ViewBindings.findChildViewById(view, R.id.viewRound);
                        if (viewRound != null) {
                            return new ActivityScanBarcodeBinding((ConstraintLayout) view, contentFrame, ivBack, tvAppName, viewRound);
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        Log.d("TAG", "handleResult: " + rawResult.getText());
        // The decoded text is taken as the registration number sent to the audit call.
        String regno = rawResult.getText().toString();

        callDeepCleanAPI(regno);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConstraintLayout root = getBinding().rootLayout;
        // The binding's root becomes the content before the scanner view is added to its content
        // frame.
        setContentView(root);

        scannerView = new ZXingScannerView(this);

        getBinding().contentFrame.addView(scannerView);

        getBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onBackPressed();
            }
        });

    }

    private void callDeepCleanAPI(String regno) {
        WalkAroundState walkAroundState = WalkAroundState.INSTANCE;
        // Logs the stored registration number, driver name and expiry preference for tracing; none
        // of these values feed the request.
        Log.e("TAG", "callDeepCleanAPI:  F No. " + PreferenceUtils.getPreference(this, "REG_NO", null, 2)
                + " Driver Name : " + PreferenceUtils.getPreference(this, "DRIVER_NAME", null, 2)
                + " Register Expiry Date : " + PreferenceUtils.getPreference(this, "RESOURCE_NEXT_EXPIRY", null, 2)
        );

        MainViewModel mainViewModel = ((MainViewModel) viewModel.getValue());
        // String.valueOf turns a null preference result into the text "null", so the call always
        // receives non-null strings.
        String driverName = String.valueOf(PreferenceUtils.getPreference(this, "DRIVER_NAME", null, 2));
        String officeName = String.valueOf(PreferenceUtils.getPreference(this, "OFFICE_NAME", null, 2));

        // The coroutine runs on the view model's dispatcher, and its result is observed with this
        // activity as the lifecycle owner.
        ApiCallLauncher.launch(new DeepCleanCoroutine(mainViewModel, "ambulance_deep_clean_audit_store", regno,
                driverName, officeName), mainViewModel.dispatcher)
                .observe(this, new ResultObserver<>(this));

    }

    @Override
    public void onPause() {
        super.onPause();
        // stop the camera preview and the camera thread
        CameraController controller = this.scannerView;
        // Only an open camera is torn down. The preview stops first, then the preview drops its
        // wrapper and callback, and only after that is the camera released and the wrapper
        // cleared.
        if (controller.cameraWrapper != null) {
            controller.preview.stopCameraPreview();
            CameraPreview preview = controller.preview;
            preview.cameraWrapper = null;
            preview.previewCallback = null;
            controller.cameraWrapper.camera.release();
            controller.cameraWrapper = null;
        }
        HandlerThread handlerThread = controller.cameraHandlerThread;
        // Quitting and clearing the thread makes onResume create a fresh one on the next resume.
        if (handlerThread != null) {
            handlerThread.quit();
            controller.cameraHandlerThread = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is registered before the camera starts, so results decoded after resume
        // reach handleResult.
        scannerView.setResultHandler(this);
        // start the camera on its own thread
        CameraController controller = this.scannerView;
        // A thread left over from an earlier resume is reused. After onPause the field is null, so
        // a new thread is made.
        if (controller.cameraHandlerThread == null) {
            controller.cameraHandlerThread = new CameraHandlerThread(controller);
        }
        Log.e("TAG", "startCamera: 0");
        CameraHandlerThread handlerThread = controller.cameraHandlerThread;
        // The start task is posted to the camera thread's looper, so opening the camera runs off
        // the main thread.
        new Handler(handlerThread.getLooper()).post(new CameraStartTask(handlerThread, 0));
    }


}
