// Stand-in for an obfuscated name of kotlin.Unit (R8 output kept in the accept-reject and walk-around
// callbacks): INSTANCE is Kotlin's Unit.INSTANCE.
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
