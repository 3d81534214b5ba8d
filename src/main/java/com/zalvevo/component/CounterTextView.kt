/*
 * Displays a countdown given in seconds as "MM : SS" and switches to a warning background and tint
 * during the last three minutes. The first time the countdown enters that range, it shows an alert
 * through MemberManager and sets orderPending to true. Every constructor applies the same default
 * background, tint, 18sp text size and centred gravity.
 */
package com.zalvevo.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cart.MemberManager
import java.util.Locale
import app.resources.Colors
import app.resources.Drawables as DrawableIds
import app.view.ButtonTintUtil

class CounterTextView : TextView {
    constructor(context: Context) : super(context) {
        background = ContextCompat.getDrawable(context, DrawableIds.counter_bg)
        ButtonTintUtil.tintTextView(this, ContextCompat.getColor(context, Colors.default_main_dark_color))
        textSize = 18f
        gravity = Gravity.CENTER
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        background = ContextCompat.getDrawable(context, DrawableIds.counter_bg)
        ButtonTintUtil.tintTextView(this,
            ContextCompat.getColor(context, Colors.default_main_dark_color))
        textSize = 18f
        gravity = Gravity.CENTER
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        background = ContextCompat.getDrawable(context, DrawableIds.counter_bg)
        ButtonTintUtil.tintTextView(this, ContextCompat.getColor(context, Colors.default_main_dark_color))
        textSize = 18f
        gravity = Gravity.CENTER
    }

    fun setSessionTime(time: Int, sessionTime: Int){
        // Integer division and remainder split the seconds, so 125 gives 2 and 5, shown as "02 :
        // 05".
        val min: Int = (time / 60)
        val sec: Int = (time % 60)

        text = String.format(Locale.getDefault(), "%02d : %02d", min,sec)

        // last three minutes
        if(time in 1..180){
            background =  ContextCompat.getDrawable(context, DrawableIds.counter_bg_three_min)
            ButtonTintUtil.tintTextView(this, ContextCompat.getColor(context, Colors.three_mins))

            // The alert is shown only while orderPending is false, and the flag is set right
            // afterwards, so later ticks in the range do not repeat it.
            if(!MemberManager.getInstance().orderPending)
            {
                MemberManager.getInstance().showAlert("dlg_time_remain_warning")
                MemberManager.getInstance().orderPending = true
            }

        }else{
            // Any time outside the range, such as 0 or above 180, restores the default background
            // and tint.
            background =  ContextCompat.getDrawable(context, DrawableIds.counter_bg)
            ButtonTintUtil.tintTextView(this,
                ContextCompat.getColor(context, Colors.default_main_dark_color))
        }
    }
}
