package api

import app.retrofit.ext.ApiResult
import app.booking.update.DefaultMessageList

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Binds the type and office name once; invoking again sends the identical request.
 */
class DefaultMessageLambda(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String
) : suspend () -> ApiResult<DefaultMessageList> {
    override suspend operator fun invoke() = repository.api.getDefaultMessage(
        type = type,
        officeName = officeName
    )
}
