/*
 * Scales its drawable to cover the whole view, like a center crop but keeping the right edge and
 * cutting only from the left, while centering vertically. It sets a MATRIX scale type in every
 * constructor. On each setFrame it rebuilds imageMatrix from the measured size minus padding. A
 * drawable must be set before layout, because setFrame reads its intrinsic size.
 */
package com.zalvevo.component

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

class RightCenterCropImageView : ImageView {

    private val viewCache = mutableMapOf<Int, View>()

    fun initScaleType() {
        scaleType = ScaleType.MATRIX
    }

    constructor(context: Context) : super(context) {
        initScaleType()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initScaleType()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initScaleType()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val matrix = imageMatrix

        val viewW = measuredWidth - paddingLeft - paddingRight //控件宽度 （去除padding）
        val viewH = measuredHeight - paddingTop - paddingBottom //控件高度 （去除padding）

        val drawW = drawable.intrinsicWidth //图片原宽度
        val drawH = drawable.intrinsicHeight //图片原高度

        val scale: Float
        // For a 200x100 image in a 100x100 view, 200*100 > 100*100, so scale is 1.0 (height fits).
        // The source box then runs from x=100 to 200 and y=0 to 100, which is the right half.
        if (drawW * viewH > drawH * viewW) {
            scale = viewH/drawH.toFloat()
        } else {
            scale = viewW/drawW.toFloat()
        }

        //注意下方,是依据原尺寸按比例进行缩放，而非依据已经经过ImageView变换后的尺寸
        matrix.setRectToRect(
            RectF(drawW - viewW/scale, (drawH - viewH/scale)/2, drawW.toFloat(), (drawH + viewH/scale)/2), //原图上的截取框
            RectF(
                0f,
                0f,
                viewW.toFloat(),
                viewH.toFloat()
            ),
            Matrix.ScaleToFit.FILL
        )

        imageMatrix = matrix

        return super.setFrame(l, t, r, b)
    }
}
