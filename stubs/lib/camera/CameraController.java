// Stand-in for the camera state of me.dm7.barcodescanner.core.BarcodeScannerView (barcodescanner
// 1.9.8), which the library keeps private and the scan screen calls from its
// onPause/onResume: the opened camera, the preview fed from it and the thread the camera is opened
// on. The scanner view the scan screen adds (scanner.ZXingScannerView) is one of these.
package camera;

import android.content.Context;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class CameraController extends ZXingScannerView {
    /** The camera this view has opened; null while it has none. */
    public CameraWrapper cameraWrapper;
    /** The preview showing that camera. */
    public CameraPreview preview;
    /** The thread the camera is opened on; null after it was quit. */
    public CameraHandlerThread cameraHandlerThread;

    public CameraController(Context context) {
        super(context);
    }
}
