package app.util.compat

import qb.a_2

/**
 * Reporter that supports `Throwable.addSuppressed()` API on Android platforms
 * where it exists (SDK >= 19)
 */
open class SuppressedExceptionReporter : a_2() {
    override fun a(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        } else {
            // On older SDKs, the base reporter's handling is used.
            super.a(cause, exception)
        }
    }

    protected fun isAtLeastSdk(sdk: Int): Boolean {
        // An unknown SDK version (null) counts as new enough, so addSuppressed is used directly.
        return SdkVersion.SDK_INT?.let { it >= sdk } ?: true
    }

    protected object SdkVersion {
        /**
         * Android SDK version, or `null` when it cannot be read (e.g. not
         * running on Android), in which case `addSuppressed` is used directly.
         */
        val SDK_INT: Int? = try {
            // A failure to load the class or field gives null. So does a value that is not a
            // positive Int.
            val c = Class.forName("android.os.Build${'$'}VERSION")
            (c.getField("SDK_INT").get(null) as? Int)?.takeIf { it > 0 }
        } catch (e: Throwable) {
            null
        }
    }
}
