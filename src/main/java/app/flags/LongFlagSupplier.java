package app.flags;

import app.proto.flags.ProtoFlags;

public final class LongFlagSupplier implements FlagSupplier {

  public static final FlagSupplier INSTANCE = new LongFlagSupplier();

  /**
   * Returns the long value of the proto flag; flag is read but not used.
   */
  @Override
  public final Object get() {
    Flag<Long> flag = Flags.longFlag;
    return ProtoFlags.instance.get().getLong();
  }
}
