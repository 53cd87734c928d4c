package app.flags;

import app.proto.flags.ProtoFlags;

public final class ValueFlagSupplier implements FlagSupplier {

  public static final FlagSupplier INSTANCE = new ValueFlagSupplier();

  /**
   * Despite the Long-typed local, this returns the proto flag's boolean value.
   */
  @Override
  public final Object get() {
    Flag<Long> flag = Flags.longFlag;
    return ProtoFlags.instance.get().getBoolean();
  }
}
