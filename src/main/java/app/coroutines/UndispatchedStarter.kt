/*
 * Runs a suspend lambda with a receiver directly on the calling thread, without going through a
 * dispatcher first. startCoroutineUndispatched resumes the wrapper from h_2.a itself unless the
 * start returns c_2.c(). runUndispatched instead hands the outcome back to its caller, after
 * passing it through i0.
 */
@file:JvmName("UndispatchedStarter")

package app.coroutines

import dc.q1_2
import dc.v_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.internal.c0_2
import kotlinx.coroutines.internal.x_2
import ob.c_2
import pb.h_2

fun <R, T> startCoroutineUndispatched(
    p: suspend R.() -> T,
    r: R,
    receiver: Continuation<T>
) {
    val receiver1 = h_2.a(receiver)
    val result = try {
        val context = receiver.context
        // The value from c0_2.c is restored in finally, whether the start returns or throws.
        val oldValue = c0_2.c(context, null)
        try {
            p.startCoroutineUninterceptedOrReturn(r, receiver1)
        } finally {
            c0_2.a(context, oldValue)
        }
    } catch (e: Throwable) {
        // The exception was unhandled inside the coroutine itself
        receiver1.resumeWithException(e)
        return
    }
    // When the start returns c_2.c(), the wrapper is left alone. Any other value completes it at
    // once.
    if (result !== c_2.c()) {
        @Suppress("UNCHECKED_CAST")
        receiver1.resume(result as T)
    }
}

internal fun <T, R> x_2<T>.runUndispatched(r_: R, p: suspend R.() -> T): Any? {
    val result = try {
        p.startCoroutineUninterceptedOrReturn(r_, this)
    } catch (e: Throwable) {
        // A thrown exception is wrapped in v_2 and then goes through i0 like any other result.
        v_2(e)
    }
    if (result === c_2.c()) return c_2.c()
    val state = i0(result)
    if (state === q1_2.b) return c_2.c()
    // Rethrows the throwable held in the v_2 state.
    if (state is v_2) throw state.a
    return q1_2.h(state)
}
