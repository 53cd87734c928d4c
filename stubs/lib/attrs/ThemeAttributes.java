// Stand-in for material's com.google.android.material.resources.MaterialAttributes under the name the app
// uses (attrs.ThemeAttributes); hands on to the real one.
package attrs;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
