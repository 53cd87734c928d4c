package app.proto.flags;

public final class FlagSupplier implements ValueSupplier<FlagValues> {
  public static final FlagSupplier INSTANCE = new FlagSupplier();
  public final ValueSupplier<FlagValues> delegate;

  public FlagSupplier() {
    DefaultFlagValues values = new DefaultFlagValues();
    InstanceSupplier instanceSupplier = new InstanceSupplier<>(values);
    delegate = SupplierUtils.wrap(instanceSupplier);
  }

  @Override
  public final FlagValues get() {
    return delegate.get();
  }
}
