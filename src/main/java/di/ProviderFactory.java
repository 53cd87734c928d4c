package di;

/**
 * Marks a class whose static method supplies one of AppComponent's singletons.
 */
public interface ProviderFactory {
}
