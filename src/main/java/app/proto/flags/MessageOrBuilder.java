package app.proto.flags;

public interface MessageOrBuilder
    extends MessageView {
  ByteData toByteData();

  int getSerializedSize();

  AbstractBuilder newBuilder();

  AbstractBuilder toBuilder();
}
