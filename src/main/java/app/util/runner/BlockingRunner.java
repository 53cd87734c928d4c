package app.util.runner;

/**
 * Runs a unit of work and returns its result.
 */
public interface BlockingRunner {

  <T> T run(Work<T> work);

  /** A unit of work that produces a result. */
  public static interface Work<T> {
    T get();
  }
}
