/*
 * Looks up a Hilt entry point from the application-level component for any Context the caller
 * holds.
 */
package app.entrypoint

import android.content.Context
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts

object EntryPointHelper {

    /**
     * Resolves [entryPoint] from the component of the application context.
     */
    @JvmStatic
    fun <T> getEntryPoint(
            context: Context,
            entryPoint: Class<T>
    ): T {
        // Going through the application context makes activity and service contexts resolve the
        // same component.
        val applicationContext = context.applicationContext

        val hiltEntryPoint = EntryPoints.get(
                Contexts.getApplication(applicationContext),
                entryPoint
        )

        return hiltEntryPoint
    }
}
