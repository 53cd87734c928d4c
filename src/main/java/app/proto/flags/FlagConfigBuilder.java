package app.proto.flags;

import access.ConstructorMarker;

public final class FlagConfigBuilder extends
    ProtoBuilder<ConfigRecord, FlagConfigBuilder> {
  public FlagConfigBuilder() {
    super(ConfigRecord.getDefaultInstance());
  }

  public FlagConfigBuilder(ConstructorMarker builder) {
    super(ConfigRecord.getDefaultInstance());
  }
}
