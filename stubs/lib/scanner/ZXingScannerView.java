// Stand-in for me.dm7.barcodescanner.zxing.ZXingScannerView (barcodescanner 1.9.8) under the name
// the scan screen uses: the library's scanner view, with its camera state reachable as the scan
// screen's onPause/onResume steps expect (camera.CameraController).
package scanner;

import android.content.Context;

import camera.CameraController;

public class ZXingScannerView extends CameraController {
    public ZXingScannerView(Context context) {
        super(context);
    }
}
