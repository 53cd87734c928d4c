// Stand-in for androidx.annotation.RecentlyNonNull, which only the Android SDK's android.jar carries (not the
// androidx.annotation artifact): marks a value that is never null.
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
