/*
 * Declares a value consumer with both a suspending and a plain entry point.
 */
package app.pipeline

interface ValueSink<in T> {

    suspend fun process(value: T)

    fun consume(value: T)

}
