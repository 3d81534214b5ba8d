package app.entrypoint

import android.content.Context

object EntryPointHelper {

    /**
     * Resolves [entryPoint] from the component of the application context.
     */
    @JvmStatic
    fun <T> getEntryPoint(
            context: Context,
            entryPoint: Class<T>
    ): T {
        // Only the application context is passed on, so any Context given here resolves the same
        // entry point.
        val applicationContext = context.applicationContext

        val hiltEntryPoint = aa.a_2.a(
                ea.a_2.a(applicationContext),
                entryPoint
        )

        return hiltEntryPoint
    }
}
