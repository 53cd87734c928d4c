package prefs;

/** The single instance of the app's saved-settings holder, as the location services refer to it. */
public final class AppPreferences {
    public static final AppPreferences instance = new AppPreferences();

    /**
     * Private, so instance is the only object of this class.
     */
    private AppPreferences() {
    }
}
