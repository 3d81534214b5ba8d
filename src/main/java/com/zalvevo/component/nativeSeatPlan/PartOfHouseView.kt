/*
 * Draws the outlines of house parts, built from each PartOfHouse's points, and reports taps on
 * them through HouseSelectionListener. The caller sets the list, scale factor, clip size and
 * selected id. The first onDraw then turns the scaled points into closed paths stored in a
 * SparseArray keyed by partOfHouseId, and later draws reuse those paths. Each path is stroked 10px
 * wide, in orange for the selected part and transparent otherwise. On touch, ACTION_DOWN records
 * the part under the finger and ACTION_UP fires the callback only if the finger is still over that
 * same part.
 */
package com.zalvevo.component.nativeSeatPlan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import com.zalvevo.model.nativeSeatPlan.PartOfHouse
import listeners.HouseSelectionListener
import app.resources.Colors

class PartOfHouseView : View {

    var paint = Paint().apply { strokeWidth = 1f }
    private var houses: MutableList<PartOfHouse> = ArrayList()
    private var housePaths: SparseArray<Path> = SparseArray()
    private var scaleFactor: Float = 1f
    private var clipHeight = 0
    private var clipWidth = 0
    private var selectedHouseId: Int = -1
    private var pressedHouseId: Int = -1

    private var callback: HouseSelectionListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Checks paths in key order and returns the first id whose filled area contains the point, or
     * -1. The point is truncated to whole pixels.
     */
    fun findHouseAt(x: Float, y: Float): Int {
        for (i in 0 until housePaths.size()) {
            val id = housePaths.keyAt(i)
            val path = housePaths.get(id)
            val region = Region()
            // The region is clipped to (0, 0, clipWidth, clipHeight), so until setClip is called
            // with non-zero values no part can ever match.
            region.setPath(path, Region(0, 0, clipWidth, clipHeight))
            if (region.contains(x.toInt(), y.toInt())) {
                return id
            }
        }
        return -1
    }

    /**
     * Each part with at least one point becomes a closed polygon: moveTo the first point, lineTo
     * each of the rest, and close back to the start. With a scale of 2, the point (10, 5) becomes
     * (20, 10). partOfHouseId must be non-null, and a repeated id replaces the earlier path.
     */
    fun buildPaths() {
        for (floor in houses) {
            if (floor.points.isNotEmpty()) {
                val path = Path()
                path.reset()

                var index = 0
                for (point in floor.points) {
                    if (index == 0) {
                        path.moveTo(point.x * scaleFactor, point.y * scaleFactor)
                    } else {
                        path.lineTo(point.x * scaleFactor, point.y * scaleFactor)
                    }
                    index++
                }
                path.close()
                housePaths.put(floor.partOfHouseId!!, path)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Paths are built only while the array is empty, so the list and scale factor must be set
        // before the first draw.
        if (housePaths.size() == 0) {
            buildPaths()
        }
        for (i in 0 until housePaths.size()) {
            val id = housePaths.keyAt(i)
            val path = housePaths.get(id)
            paint.color = getHouseColor(id)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 10f
            canvas.drawPath(path, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedHouseId = findHouseAt(event.x, event.y)
            }

            MotionEvent.ACTION_UP -> {
                // Only a press and release on the same part counts as a selection
                val houseId = findHouseAt(event.x, event.y)
                if (pressedHouseId >= 0 && pressedHouseId == houseId) {
                    callback?.onHouseSelected(pressedHouseId)
                }
                pressedHouseId = -1
            }
        }

        // Returning true for every event keeps this view receiving the rest of the gesture, which
        // is how ACTION_UP arrives.
        return true
    }

    /**
     * Returns orange only when the id is in the list and equals selectedHouseId. Every other case,
     * including a failed resource lookup, returns transparent.
     */
    fun getHouseColor(houseId: Int): Int {
        houses.forEach {
            if (it.partOfHouseId == houseId) {
                return try {
                    if (houseId == selectedHouseId) {
                        context.resources.getColor(Colors.orange_select_house)
                    } else {
                        context.resources.getColor(Colors.transparent)
                    }
                } catch (e: Exception) {
                    context.resources.getColor(Colors.transparent)
                }
            }
        }
        return context.resources.getColor(Colors.transparent)
    }

    fun setCallback(callback: HouseSelectionListener) {
        this.callback = callback
    }

    fun setClip(width: Int, height: Int) {
        this.clipWidth = width
        this.clipHeight = height
    }

    /**
     * Appends to the existing list rather than replacing it.
     */
    fun setPohList(pohList: MutableList<PartOfHouse>) {
        houses.addAll(pohList)
    }

    fun setScaleFactor(scale: Float) {
        scaleFactor = scale
    }

    /**
     * Only stores the id and does not invalidate, so the new colour appears on the next draw.
     */
    fun setSelectedHouseId(houseId: Int) {
        selectedHouseId = houseId
    }
}
