/*
 * Runs a countdown on a Handler bound to the looper of the thread that constructs the timer,
 * calling onTick at fixed intervals and onFinish once the end time passes. start() records the
 * start and end times on the elapsedRealtime clock and posts the first message. Each handled
 * message measures the time left and then either finishes, waits out a final partial interval, or
 * ticks. After a tick it reschedules with a delay based on how far the tick drifted from its slot.
 * cancel() and the cancelled flag stop any further messages, including one posted from inside
 * onTick.
 */
package com.zalvevo.utils

import android.os.Handler
import android.os.Message
import android.os.SystemClock

abstract class AccurateCountDownTimer(millisInFuture: Long, countDownInterval: Long) {
    private var mMillisInFuture: Long = 0
    private var mCountDownInterval: Long = 0
    private var mStopTimeInFuture: Long = 0
    private var mStartTime: Long = 0

    /**
     * The number of times we ticked since the beginning of the timer
     */
    private var mTickCounter: Int = 0

    /**
     * Message to use for ticking the timer.
     */
    private val MSG: Int = 1

    /**
     * Set by cancel() so a tick already being handled posts no further message.
     */
    private var mCancelled: Boolean = false

    init {
        mMillisInFuture = millisInFuture
        mCountDownInterval = countDownInterval
    }

    fun cancel() {
        mCancelled = true
        mHandler.removeMessages(MSG)
    }

    @Synchronized
    fun start(): AccurateCountDownTimer {
        // Clear the flag so a timer cancelled earlier can be started again.
        mCancelled = false
        if (mMillisInFuture <= 0) {
            onFinish()
            return this
        }
        // elapsedRealtime is used so that changes to the wall clock cannot stretch or shrink the
        // countdown.
        mStartTime = SystemClock.elapsedRealtime()
        mStopTimeInFuture = mStartTime + mMillisInFuture
        mHandler.sendMessage(mHandler.obtainMessage(MSG))
        return this
    }

    abstract fun onTick(millisUntilFinished: Long)
    abstract fun onFinish()
    
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            synchronized(this@AccurateCountDownTimer) {
                if (mCancelled) {
                    return
                }
                // Recomputed on every message, so a late message still reports the real time left.
                val millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime()
                if (millisLeft <= 0) {
                    onFinish()
                } else if (millisLeft < mCountDownInterval) {
                    val delay = millisLeft
                    sendMessageDelayed(obtainMessage(MSG), delay)
                } else {
                    val lastTickStart = SystemClock.elapsedRealtime()
                    onTick(millisLeft)
                    // onTick may have called cancel(), so stop here instead of posting another
                    // message.
                    if (mCancelled) {
                        return
                    }
                    val lastTickEnd = SystemClock.elapsedRealtime()
                    val delay = calculateDelayFromElapsedTime(lastTickStart, lastTickEnd)
                    sendMessageDelayed(obtainMessage(MSG), delay)
                }
            }
        }
    }

    /**
     * Example with interval 1000 and start at 0: a first tick from 0 to 50 gives drift 50 and
     * delay 900. A second tick at 950 with counter 1 gives drift -50 and delay 1050, so the next
     * message comes at 2000.
     */
    private fun calculateDelayFromElapsedTime(lastTickStart: Long, lastTickEnd: Long): Long {
        var delay: Long
        // how far this tick ended from its scheduled position
        val drift = lastTickEnd - mStartTime - mTickCounter * mCountDownInterval
        mTickCounter++

        delay = lastTickStart + mCountDownInterval - lastTickEnd - drift


        // 是否落后于时间表？
        while (delay < 0) {
            // If processing fell behind by more than an interval, whole intervals are added until
            // the delay is non-negative, so missed slots are skipped rather than fired in a burst.
            delay += mCountDownInterval
        }
        return delay
    }
}
