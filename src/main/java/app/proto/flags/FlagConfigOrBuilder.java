package app.proto.flags;

public final class FlagConfigOrBuilder extends
    ProtoBuilder<ConfigOptions, FlagConfigOrBuilder> {
  public FlagConfigOrBuilder() {
    super(ConfigOptions.getDefaultInstance());
  }
}
