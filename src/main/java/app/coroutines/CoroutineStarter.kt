/*
 * Starts coroutines through their context's interceptor in a mode where cancellation can stop the
 * first resume. Any throwable raised while starting is sent to a completion continuation as a
 * failure and then rethrown to the caller.
 */
@file:JvmName("CoroutineStarter")
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * The failure reaches both the completion and the calling code.
 */
fun resumeWithException(d: Continuation<*>, e: Throwable) {
    d.resumeWith(Result.failure(e))
    throw e
}

fun <R, T> (suspend R.() -> T).startCancellableWithReceiver(
    r: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // Builds the coroutine without interception, then wraps it with the context's interceptor
        // before resuming it with Unit.
        createCoroutineUnintercepted(r, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}

fun startCancellable(
    d: Continuation<Unit>,
    d1: Continuation<*>
) {
    try {
        d.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // Failures starting d are reported to d1, not to d.
        resumeWithException(d1, e)
    }
}
