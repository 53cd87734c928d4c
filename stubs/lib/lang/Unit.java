// Stand-in for a made-up name of kotlin.Unit (decompiled screens): INSTANCE is kotlin's
// Unit.INSTANCE.
package lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
