package network;

import app.network3.UserApi;

/**
 * The dispatch backend's interface under the name that ApiFactory builds it by.
 */
public interface APIInterface extends UserApi {
}
