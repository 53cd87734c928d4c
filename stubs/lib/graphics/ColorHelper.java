// Stand-in for androidx.core.graphics.ColorUtils under the name the app uses (graphics.ColorHelper):
// withAlpha = setAlphaComponent; hands on to the real one.
package graphics;

import androidx.core.graphics.ColorUtils;

public final class ColorHelper {
    private ColorHelper() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
