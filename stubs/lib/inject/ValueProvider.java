// Stand-in for javax.inject.Provider under the name the app's R8 build gave it (inject.ValueProvider).
package inject;

public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
