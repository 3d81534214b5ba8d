/*
 * Sends every touch on the view through a GestureDetector, and calls onGesture each time the
 * detector recognizes a fling; subclasses override onGesture to react.
 */
package listener

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener that reports a gesture (a fling in any direction) through [onGesture].
 */
open class GestureTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true for the down lets onTouch consume it, so the view keeps getting the moves
        // and the up that a fling needs.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            onGesture()
            return true
        }
    })

    open fun onGesture() {}

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
