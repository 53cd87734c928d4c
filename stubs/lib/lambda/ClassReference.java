// Stand-in for a made-up name of kotlin.jvm.internal.Reflection (decompiled screens):
// getOrCreateKotlinClass hands on to the real one.
package lambda;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassReference {
    private ClassReference() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
