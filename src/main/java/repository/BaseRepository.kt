package repository

import app.retrofit.ext.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one backend call off the main thread; a failure (no connection, an HTTP error, a reply
 * that does not decode) comes back as ApiResult.Error instead of an exception.
 */
abstract class BaseRepository {
    suspend fun <T> execute(call: suspend () -> ApiResult<T>): ApiResult<T> = withContext(Dispatchers.IO) {
        try {
            call()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller is not turned into an Error.
            throw e
        } catch (e: Exception) {
            // A null message falls back to toString.
            ApiResult.Error(e.message ?: e.toString())
        }
    }

    /**
     * Both names run execute unchanged.
     */
    suspend fun <T> apiCall(call: suspend () -> ApiResult<T>): ApiResult<T> = execute(call)

    suspend fun <T> callApi(call: suspend () -> ApiResult<T>): ApiResult<T> = execute(call)
}
