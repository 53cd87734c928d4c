package app.proto.flags;

public interface ValueChecker {
  boolean check();
}
