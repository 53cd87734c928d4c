package app.proto.flags;

public interface HasValue {
  boolean hasValue();
}
