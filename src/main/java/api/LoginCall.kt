/*
 * Stores the login credentials and device details at construction. Each invoke passes all six
 * strings by name to getLoginRepository, so invoking it again repeats the same login request.
 */
package api

import app.retrofit.ext.ApiResult
import app.booking.update.DriverResponse

class LoginCall(
    private val repository: ApiRepository,
    private val type: String,
    private val officeName: String,
    private val username: String,
    private val password: String,
    private val deviceType: String,
    private val deviceToken: String,
    ) : suspend () -> ApiResult<DriverResponse> {
    override suspend operator fun invoke() = repository.getLoginRepository(
        type = type,
        officeName = officeName,
        username = username,
        password = password,
        deviceType = deviceType,
        deviceToken = deviceToken,

        )
}
