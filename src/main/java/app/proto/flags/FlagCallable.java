package app.proto.flags;

import java.util.concurrent.Callable;

public final class FlagCallable implements Callable {

  public final CallSource source;

  public FlagCallable(CallSource source) {
    this.source = source;
  }

  @Override
  public final Object call() {
    return new DataWrapper(this.source.data);
  }
}
