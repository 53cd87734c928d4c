// Stand-in for a made-up name of androidx.viewbinding.ViewBindings (decompiled screens):
// findChildViewById hands on to the real one.
package app.threading;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
