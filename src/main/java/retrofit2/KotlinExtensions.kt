@file:JvmName("KotlinExtensions")

package retrofit2

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends and rethrows the exception after a dispatch, so it always surfaces from a real suspension.
suspend fun suspendAndThrow(exception: Exception): Nothing =
    suspendCoroutineUninterceptedOrReturn(
        block = { continuation ->
            Dispatchers.Default.dispatch(continuation.context, Runnable {
                // Interception happens inside the dispatched runnable, so resumption goes through
                // the context's own dispatcher after the Default dispatch.
                continuation.intercepted().resumeWithException(exception)
            })
            COROUTINE_SUSPENDED
        }
    )
