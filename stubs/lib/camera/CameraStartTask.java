// Stand-in for the camera start of me.dm7.barcodescanner.core.CameraHandlerThread (barcodescanner
// 1.9.8): run on that thread, it opens the camera with the given id, then on the main thread
// hands it to the scanner view, which sets up its preview (a camera that cannot be opened leaves
// the view without one).
package camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import me.dm7.barcodescanner.core.CameraUtils;

public final class CameraStartTask implements Runnable {
    private final CameraHandlerThread thread;
    private final int cameraId;

    public CameraStartTask(CameraHandlerThread thread, int cameraId) {
        this.thread = thread;
        this.cameraId = cameraId;
    }

    @Override
    public void run() {
        final Camera camera = CameraUtils.getCameraInstance(cameraId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CameraController controller = thread.controller;
                if (camera != null) {
                    controller.cameraWrapper = new CameraWrapper(camera, cameraId);
                    controller.preview = new CameraPreview(controller, controller.cameraWrapper);
                }
                controller.setupCameraPreview(me.dm7.barcodescanner.core.CameraWrapper.getWrapper(camera, cameraId));
            }
        });
    }
}
