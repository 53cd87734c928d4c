// Stand-in for another obfuscated name of kotlin.Unit (R8 output kept in the feedback-link bundle
// writer): INSTANCE is Kotlin's Unit.INSTANCE.
package core;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
