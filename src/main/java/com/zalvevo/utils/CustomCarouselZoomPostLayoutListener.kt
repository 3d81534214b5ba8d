package com.zalvevo.utils

import android.view.View

import com.azoft.carousellayoutmanager.CarouselLayoutManager

import com.azoft.carousellayoutmanager.ItemTransformation

/**
 * <p>This {@link CarouselLayoutManager.PostLayoutListener} animates items with scaling them smaller to outter position.
 * Item scale changing depends on far from center it placed.</p>
 *
 * <p>This is prossible to implement custom behavior with extending this class and overriding {@link #transformChild(View, float, int)} method</p>
 */
open class CustomCarouselZoomPostLayoutListener : CarouselLayoutManager.PostLayoutListener {

    override fun transformChild(child: View, itemPositionToCenterDiff: Float, orientation: Int): ItemTransformation {
        // Scale falls as the item moves away from the centre. At diff 0, atan(1) = π/4, giving (1
        // - 0.5) * 1.9 = 0.95. At diff 1, the result is about 0.56. It tends to 0 as |diff| grows.
        val coefficient = ((2 * -StrictMath.atan(Math.abs(itemPositionToCenterDiff) + 1.0) / Math.PI + 1) * 1.9).toFloat()

        // Orientation 1 shifts along y by the shrunk height, any other along x by the shrunk width
        val distanceToChangeTop = if (1 == orientation) 0f else Math.signum(itemPositionToCenterDiff) * (child.measuredWidth * (1 - coefficient) / 1.1f)
        // signum makes the shift follow the side of the centre the item is on.
        val distanceToChangeBottom = if (1 == orientation) Math.signum(itemPositionToCenterDiff) * (child.measuredHeight * (1 - coefficient) / 1.1f) else 0f
        return ItemTransformation(coefficient, coefficient, distanceToChangeTop, distanceToChangeBottom)
    }

}
