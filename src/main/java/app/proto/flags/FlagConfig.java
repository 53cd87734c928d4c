package app.proto.flags;

import java.util.List;
import java.util.Objects;

/**
 * Message holding a flag configuration with its items and details.
 */
public final class FlagConfig extends
    ProtoMessage<FlagConfig, FlagConfigEditor> implements
    MessageView {
  private static final FlagConfig DEFAULT_INSTANCE = new FlagConfig();
  private int bitField0;
  private int number_;
  private boolean flag_;
  private FlagDetails details_;
  private boolean flagA_;
  private boolean flagB_;
  private boolean flagC_;
  private String value_ = "";
  private ProtoList<FlagItem> items_ =
      (ProtoList<FlagItem>) (ProtoList) ProtoArrayList.EMPTY;

  static {
    ProtoMessage.registerDefaultInstance(
      FlagConfig.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3: {
        Object[] objects = {"", "", "", "", FlagItem.class, "", "", "", "", ""};
        return new MessageInfo(DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 4:
        return new FlagConfig();
      case 5:
        return new FlagConfigEditor(null);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static FlagConfigEditor newBuilder() {
    return (FlagConfigEditor)
        DEFAULT_INSTANCE.createBuilder();
  }

  public static FlagConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setValue(FlagConfig config, String value) {
    config.bitField0 |= 2;
    config.value_ = value;
  }

  public static void setItem(FlagConfig config, int index, FlagItem value) {
    Objects.requireNonNull(value);
    ProtoList<FlagItem> tmp = config.items_;
    if (!tmp.isModifiable()) {
      config.items_ = ProtoMessage.mutableCopy(tmp);
    }
    config.items_.set(index, value);
  }

  public final boolean getFlagA() {
    return flagA_;
  }

  public final boolean getFlagB() {
    return flagB_;
  }

  public final boolean hasFlagC() {
    return (bitField0 & 0x40) != 0;
  }

  public final boolean getFlagC() {
    return flagC_;
  }

  public final boolean hasNumber() {
    return (bitField0 & 1) != 0;
  }

  public final int getNumber() {
    return number_;
  }

  public final String getValue() {
    return value_;
  }

  public final List<FlagItem> getItems() {
    return items_;
  }

  public final int getItemsCount() {
    return items_.size();
  }

  public final FlagItem getItem(int index) {
    return items_.get(index);
  }

  public final boolean hasDetails() {
    return (bitField0 & 8) != 0;
  }

  public final FlagDetails getDetails() {
    FlagDetails details = this.details_;
    return details == null ? FlagDetails.getDefaultInstance() : details;
  }
}
