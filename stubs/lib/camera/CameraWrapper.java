// Stand-in for me.dm7.barcodescanner.core.CameraWrapper (barcodescanner 1.9.8) as the scan
// screen reaches it: an opened camera and its id.
package camera;

import android.hardware.Camera;

public final class CameraWrapper {
    public final Camera camera;
    public final int cameraId;

    public CameraWrapper(Camera camera, int cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }
}
