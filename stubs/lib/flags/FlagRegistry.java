// Stand-in for the static lock of play-services-measurement's PhenotypeFlag under the name the app's R8 build
// gave the class (flags.FlagRegistry); reading it loads the class, as in that library.
package flags;

public final class FlagRegistry {
    public static final Object lock = new Object();

    private FlagRegistry() {
    }
}
