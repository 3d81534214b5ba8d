package app.util.io

import java.io.Closeable

/**
 * Closes [closeable] if present; when [e] is already pending, a failure while closing is added to it as suppressed.
 */
fun closeFinally(closeable: Closeable?, e: Throwable?) {
    if (closeable == null) {
        return
    }
    // With nothing pending, a close failure reaches the caller unchanged.
    if (e == null) {
        closeable.close()
    } else {
        try
        {
            closeable.close()
        }
        catch (closeException: Throwable)
        {
            // The pending exception stays primary, so the close error cannot hide it.
            e.addSuppressed(closeException)
        }
    }
}
