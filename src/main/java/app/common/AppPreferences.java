package app.common;

/**
 * The app's settings holder as the completed-jobs screen names it; the settings themselves are
 * read through the preference helpers.
 */
public final class AppPreferences {
    public static final AppPreferences INSTANCE = new AppPreferences();

    private AppPreferences() {
    }
}
