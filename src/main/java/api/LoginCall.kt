package api

import app.retrofit.ext.ApiResult
import app.booking.update.DriverResponse

/**
 * Login takes no auth token; the device and app details given at construction go with every
 * invoke.
 */
class LoginCall(
    private val repository: ApiRepository,
    private val email: String,
    private val password: String,
    private val deviceId: String,
    private val deviceToken: String,
    private val appVersion: String,
    private val platform: String,
    ) : suspend () -> ApiResult<DriverResponse> {
    override suspend operator fun invoke() = repository.getLoginRepository(
        email = email,
        password = password,
        deviceId = deviceId,
        deviceToken = deviceToken,
        appVersion = appVersion,
        platform = platform,

        )
}
