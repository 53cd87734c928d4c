// Stand-in for androidx.core.content.ContextCompat under the name the app's R8 build gave it (a0.a_2):
// a = checkSelfPermission, c = getColorStateList; each hands on to the real one.
package a0;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static ColorStateList c(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
