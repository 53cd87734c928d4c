package app.flags;

/**
 * Wrapper that keeps one FlagDelegate; the reference is final and never replaced.
 */
public final class FlagHolder {

  public final FlagDelegate delegate;

  public FlagHolder(FlagDelegate delegate) {
    this.delegate = delegate;
  }
}
