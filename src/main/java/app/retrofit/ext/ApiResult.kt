package app.retrofit.ext

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * What one call to the dispatch backend gave: its decoded reply, or why there is none.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Error(val message: String?) : ApiResult<Nothing>()

    /**
     * Decodes a reply declared as ApiResult<T> with the next converter that reads T, and wraps it
     * as a Success; a failed call throws before it gets here.
     */
    class ConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            // Returning null lets Retrofit try the next factory, so only ApiResult return types
            // are decoded here.
            if (getRawType(type) != ApiResult::class.java) return null
            val body = getParameterUpperBound(0, type as ParameterizedType)
            // Passing this as the skip point makes Retrofit look only at factories after this one.
            // That stops this factory from picking itself again.
            val delegate = retrofit.nextResponseBodyConverter<Any>(this, body, annotations)
            return Converter<ResponseBody, ApiResult<Any?>> { Success(delegate.convert(it)) }
        }
    }
}
