package apiclient;

/**
 * Work that must run only while its manager is still the active state; StateHandler checks this.
 */
public abstract class ConnectionTask {
    public final ConnectionManager manager;

    public ConnectionTask(ConnectionManager manager) {
        this.manager = manager;
    }

    public abstract void run();
}
