/*
 * Supplies one shared one-argument Kotlin function that takes a string, throws on null, and
 * otherwise does nothing but return Unit.
 */
package app.fenveria.observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    public NoOpStringHandler() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public final Unit invoke(String clickResponse) {
        Intrinsics.checkNotNullParameter(clickResponse, "clickResponse");
        return Unit.INSTANCE;
    }
}
