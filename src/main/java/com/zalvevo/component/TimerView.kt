/*
 * Draws a ring that fills clockwise from the top as progress moves from 0 to 1, and can animate
 * that fill linearly over a given number of seconds. Drawing goes through an offscreen ARGB bitmap
 * created in onSizeChanged. onDraw clears the bitmap, paints a wedge, erases the inner oval with a
 * CLEAR-mode paint, and then copies the bitmap to the screen. The animator passes each frame's
 * value to setProgress, which sets sweepAngle and invalidates. onSizeChanged must run before any
 * draw, because the bitmap, its canvas and both rects are lateinit.
 */
package com.zalvevo.component

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import resources.R
import java.util.concurrent.TimeUnit

class TimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    lateinit var bitmap: Bitmap
    lateinit var bitmapCanvas: Canvas
    private val circlePaint: Paint
    private val clearPaint: Paint
    var animator: ValueAnimator? = null
    lateinit var outerRect: RectF
    lateinit var innerRect: RectF
    var sweepAngle: Float = 0.toFloat()

    fun updateRects() {
        // The ring's thickness is 10% of the width. For example, a width of 200 gives a 20px
        // border and an inner rect of (20, 20, 180, 180).
        val borderWidth = 0.1f * width.toFloat()
        outerRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        innerRect = RectF(outerRect.left + borderWidth, outerRect.top + borderWidth, outerRect.right - borderWidth, outerRect.bottom - borderWidth)
        invalidate()
    }


    fun setProgress(progress: Float) {
        // Maps progress 0..1 onto 0..360 degrees, so 0.25 gives a quarter ring of 90 degrees.
        sweepAngle = progress * 360
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        // Wipes the previous frame, so a smaller sweep, or a sweep of zero, leaves nothing of the
        // old arc behind.
        bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        if (sweepAngle > 0) {
            // An angle of 270 is twelve o'clock in Android's angle system, and a positive sweep
            // runs clockwise. useCenter true makes this a filled wedge, which the oval below then
            // hollows out.
            bitmapCanvas.drawArc(outerRect, 270f, sweepAngle, true, circlePaint)
            // Clear the centre so only a ring remains
            bitmapCanvas.drawOval(innerRect, clearPaint)
        }
        // Drawing into the private bitmap means the CLEAR oval erases only the wedge, not whatever
        // the parent drew under this view.
        canvas.drawBitmap(bitmap, 0f, 0f, null as Paint?)
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator is built with ofFloat, so animatedValue is always a Float here.
        setProgress(animation.animatedValue as Float)
    }

    // Keeps the view square by using the width spec for both dimensions
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The bitmap is reallocated only when the size really changes.
        if (w != oldw || h != oldh) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            bitmapCanvas = Canvas(bitmap)
        }
        super.onSizeChanged(w, h, oldw, oldh)
        // The rects depend on the new width and height, so they are recomputed after every size
        // change.
        updateRects()
    }

    fun startAnimation(seconds: Int) {
        // Stops any running animation first, so each start begins from 0.
        this.cancelAnimation()
        animator = ValueAnimator.ofFloat(0f, 1f)
        animator!!.duration = TimeUnit.SECONDS.toMillis(seconds.toLong())
        animator!!.interpolator = LinearInterpolator()
        animator!!.addUpdateListener { animation ->
            this.onAnimationUpdate(
                animation as ValueAnimator
            )
        }
        animator!!.start()
    }

    fun cancelAnimation() {
        // Only a running animator is cancelled, cleared and reset to zero progress. A finished
        // animator stays assigned and keeps its last progress.
        if (animator != null && animator!!.isRunning) {
            animator!!.cancel()
            animator = null
            this.setProgress(0f)
        }
    }

    init {
        // Red is used when there are no attributes, or when circleColor is not set.
        var circleColor = Color.RED
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimerView)
            circleColor = typedArray.getColor(R.styleable.TimerView_circleColor, Color.RED)
            typedArray.recycle()
        }
        this.circlePaint = Paint()
        circlePaint.isAntiAlias = true
        circlePaint.color = circleColor
        this.clearPaint = Paint()
        clearPaint.isAntiAlias = true
        clearPaint.color = Color.TRANSPARENT
        // With the CLEAR xfermode, shapes drawn with this paint erase pixels to transparent
        // instead of adding colour.
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
}
