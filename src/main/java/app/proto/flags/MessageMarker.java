package app.proto.flags;

public interface MessageMarker {}
