/*
 * A PriceZoneTabLayout whose three constructors only forward to the superclass, so it behaves
 * exactly like its parent.
 */
package com.zalvevo.component.tablayout

import android.content.Context
import android.util.AttributeSet

class PriceZoneSeatPlanTabLayout : PriceZoneTabLayout {

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

}
