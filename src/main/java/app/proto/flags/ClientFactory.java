package app.proto.flags;

import client.ClientHandle;

public interface ClientFactory {
  ClientHandle create(ClientOptions options);
}
