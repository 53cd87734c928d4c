/*
 * Repository subclass that holds the user API client it is given and adds no behaviour of its own.
 */
package api;

import app.network3.UserApi;
import repository.BaseRepository;

public final class ApiRepository extends BaseRepository {
    public final UserApi apiInterface;

    public ApiRepository(UserApi apiInterface) {
        this.apiInterface = apiInterface;
    }
}
