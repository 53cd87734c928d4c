// Stand-in for the static lock of play-services-measurement's PhenotypeFlag under a minified name
// (flags.FlagRegistry); reading it loads the class, as in that library.
package flags;

public final class FlagRegistry {
    public static final Object lock = new Object();

    private FlagRegistry() {
    }
}
