package app.base;

/**
 * Implemented by the activity component to inject a BaseActivity.
 */
public interface ViewModelInjector {
    /**
     * Receives the BaseActivity to inject; the implementing component decides what gets set on it.
     */
    void injectActivity(BaseActivity baseActivity);
}
