// Stand-in for me.dm7.barcodescanner.core.CameraPreview (barcodescanner 1.9.8) as the scan screen
// reaches it: the camera the preview shows and the callback its frames go to; stopping it stops
// the scanner view's preview.
package camera;

import android.hardware.Camera;

public final class CameraPreview {
    private final CameraController controller;
    public CameraWrapper cameraWrapper;
    public Camera.PreviewCallback previewCallback;

    public CameraPreview(CameraController controller, CameraWrapper cameraWrapper) {
        this.controller = controller;
        this.cameraWrapper = cameraWrapper;
        this.previewCallback = controller;
    }

    public void stopCameraPreview() {
        controller.stopCameraPreview();
    }
}
