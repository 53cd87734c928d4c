// Stand-in for me.dm7.barcodescanner.core.CameraHandlerThread (barcodescanner 1.9.8, package
// private there): the started thread a scanner view opens its camera on.
package camera;

import android.os.HandlerThread;

public final class CameraHandlerThread extends HandlerThread {
    public final CameraController controller;

    public CameraHandlerThread(CameraController controller) {
        super("CameraHandlerThread");
        this.controller = controller;
        start();
    }
}
