package app.context

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Holds the current [Context] and passes it to the registered listeners, both when it
 * is set and when a listener is added after it was set.
 */
class ContextHolder {

    private val listeners: MutableSet<OnContextAvailableListener> = CopyOnWriteArraySet()

    @Volatile
    private var context: Context? = null

    fun addListener(listener: OnContextAvailableListener) {
        // A listener added after setContext gets the current context at once; one added earlier
        // waits for setContext.
        context?.let(listener::onContextAvailable)
        listeners.add(listener)
    }

    fun clearContext() {
        // Listeners are not told; they keep the last context they received.
        context = null
    }

    fun setContext(context: Context) {
        this.context = context
        listeners.forEach { listener ->
            listener.onContextAvailable(context)
        }
    }
}
