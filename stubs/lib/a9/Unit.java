// Stand-in for an obfuscated name of kotlin.Unit (R8 output kept in the job-row and walk-around
// callbacks): INSTANCE is Kotlin's Unit.INSTANCE.
package a9;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
