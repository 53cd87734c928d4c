/*
 * Tints a color by elevation. This happens only when the theme enables elevation overlays and the
 * color, made opaque, equals the theme's surface color. The constructor reads the flag, the
 * overlay and surface colors, and the display density once. composite uses them on each call and
 * returns any other color unchanged.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.velvito.ambulance.dispatch.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlay {
    private static final float FORMULA_MULTIPLIER = 4.5f;
    private static final float FORMULA_OFFSET = 2.0f;
    public final boolean enabled;
    public final float displayDensity;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlay(Context context) {
        this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public int composite(int backgroundColor, float elevation) {
        int compositeOverlayColor = backgroundColor;
        // Forcing alpha to 255 before comparing lets a translucent surface color still match.
        if (this.enabled && ColorUtils.setAlphaComponent(compositeOverlayColor, 255) == this.surfaceColor) {
            // Strength is (4.5 * ln(1 + elevation / density) + 2) / 100. For example, elevation 8
            // at density 2 gives ln 5, about 1.609, so 4.5 * 1.609 + 2 = 9.24, an alpha of about
            // 0.092. A zero or negative elevation or density gives 0.
            float overlayAlphaPercent = (elevation <= 0.0f || this.displayDensity <= 0.0f) ? 0.0f : (((FORMULA_MULTIPLIER * ((float) Math.log1p((double) (elevation / this.displayDensity)))) + FORMULA_OFFSET) / 100.0f);
            // The overlay is blended onto the opaque color, then the original alpha is put back.
            int alpha = Color.alpha(backgroundColor);
            // The strength is capped at 1.0, which only a very large elevation reaches.
            compositeOverlayColor = ColorUtils.setAlphaComponent(MaterialColors.layer(ColorUtils.setAlphaComponent(backgroundColor, 255), this.overlayColor, Math.min(overlayAlphaPercent, 1.0f)), alpha);
        }
        return compositeOverlayColor;
    }
}
