package app.activityresult

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    /**
     * Optionally returns a result right away, without launching the intent.
     *
     * @param context a context
     * @param input the input of the contract
     *
     * @return the result, or null if the contract should be started normally
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        // By default there is no shortcut, so the intent is always launched.
        return null
    }

    /**
     * Creates the intent to launch for the given input.
     *
     * @param context a context
     * @param input the input of the contract
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Turns the result code and the returned intent into the result.
     *
     * @param resultCode the result code of the launched activity
     * @param intent the intent returned by the launched activity
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Holds a result that is available without launching the intent.
     */
    class SynchronousResult<T>(val value: T)
}
