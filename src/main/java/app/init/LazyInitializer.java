package app.init;

import flags.FlagRegistry;

public class LazyInitializer {
    public static LazyInitializer instance;

    public LazyInitializer(int mode) {
        // Only mode 1 touches FlagRegistry. Any other mode leaves the object empty.
        if (mode != 1) {
            return;
        }
        // Reading the static field makes sure the registry class is initialized.
        Object lock = FlagRegistry.lock;
    }
}
