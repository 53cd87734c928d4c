package network

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.retrofit.ext.ApiResult
import com.velvito.ambulance.dispatch.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a backend call for a screen: LOADING first, then SUCCESS with the reply, or ERROR with its
 * message (also when the call throws); without a network the call is not made and the error is
 * "Internet issue".
 */
object ApiCallLauncher {
    @JvmStatic
    fun <T> launch(block: suspend () -> ApiResult<T>?, networkHelper: NetworkHelper): LiveData<Resource<T>> =
        liveData(Dispatchers.IO) {
            // LOADING comes before the network check, so the observer shows progress even when
            // offline.
            emit(Resource(Resource.Status.LOADING, null, null))
            if (!networkHelper.isNetworkConnected()) {
                // isOnline compares against this exact text; the two must match.
                emit(Resource(Resource.Status.ERROR, null, "Internet issue"))
                return@liveData
            }
            val result = try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A null exception message falls back to toString.
                ApiResult.Error(e.message ?: e.toString())
            }
            when (result) {
                is ApiResult.Success -> emit(Resource(Resource.Status.SUCCESS, result.data, null))
                is ApiResult.Error -> emit(Resource(Resource.Status.ERROR, null, result.message))
                // A null reply is an ERROR without a message.
                null -> emit(Resource(Resource.Status.ERROR, null, null))
            }
        }
}
