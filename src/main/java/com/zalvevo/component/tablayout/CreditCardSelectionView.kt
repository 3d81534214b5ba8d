/*
 * Shows a horizontally scrolling row of payment-method icons, at most one of which is marked as
 * picked. Callers build PaymentOption values, usually through create, and pass them to
 * setPaymentOptions. That method fills the content_view LinearLayout from the inflated layout with
 * one ImageView per option. A tap calls updateSelection, which swaps the selected or unselected
 * drawable on every icon, and then reports the tapped payment code through valueChanged. The
 * paymentOptions and iconViews lists are parallel, and selectedIndex indexes both of them.
 */
package com.zalvevo.component.tablayout

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.resources.Drawables
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.dpToPx
import app.ui.inflateLayout
import app.view.ViewBackgroundUtil

class CreditCardSelectionView : HorizontalScrollView {

    /**
     * Filled by findCachedView, so repeated lookups of content_view skip findViewById.
     */
    val viewsById = mutableMapOf<Int, View>()

    /**
     * Holds the drawable shown when the option is picked, the drawable shown otherwise, and the
     * code that is reported when the option is chosen.
     */
    class PaymentOption(
        val selected: Drawable,
        val unselected: Drawable,
        val paymentCode: String
    ) {
        companion object PaymentOptionFactory {
            /**
             * Maps a payment code to its pair of icons. Any code not listed returns null, so
             * callers must drop or handle it. The !! throws if a drawable cannot be loaded. EPAY
             * reuses the union pay icons but keeps its own code, so it looks the same as UPOP yet
             * reports "EPAY".
             */
            fun create(context: Context, paymentCode: String): PaymentOption? {
                return when (paymentCode) {
                    "VISA" -> {
                        val vIcon = ContextCompat.getDrawable(context, Drawables.ico_visa)
                        val disVIcon = ContextCompat.getDrawable(context, Drawables.dim_visa)
                        PaymentOption(vIcon!!, disVIcon!!, paymentCode)
                    }
                    "MAST" -> {
                        val mIcon = ContextCompat.getDrawable(context, Drawables.ico_master_card)
                        val disMIcon = ContextCompat.getDrawable(context, Drawables.dim_master_card)
                        PaymentOption(mIcon!!, disMIcon!!, paymentCode)
                    }
                    "ALIPAY" -> {
                        val aIcon = ContextCompat.getDrawable(context, Drawables.ico_alipay)
                        val disAIcon = ContextCompat.getDrawable(context, Drawables.dim_alipay)
                        PaymentOption(aIcon!!, disAIcon!!, paymentCode)
                    }
                    "ALIPAYHK" -> {
                        val apIcon = ContextCompat.getDrawable(context, Drawables.ico_alipayhk)
                        val disAPIcon = ContextCompat.getDrawable(context, Drawables.dim_alipayhk)
                        PaymentOption(apIcon!!, disAPIcon!!, paymentCode)
                    }
                    "BOCPAY" -> {
                        val bIcon = ContextCompat.getDrawable(context, Drawables.ico_bocpay)
                        val disBIcon = ContextCompat.getDrawable(context, Drawables.dim_bocpay)
                        PaymentOption(bIcon!!, disBIcon!!, paymentCode)
                    }
                    "UPOP" -> {
                        val uIcon = ContextCompat.getDrawable(context, Drawables.ico_union_pay)
                        val disUIcon = ContextCompat.getDrawable(context, Drawables.dim_union_pay)
                        PaymentOption(uIcon!!, disUIcon!!, paymentCode)
                    }
                    "EPAY" -> {
                        val uIcon = ContextCompat.getDrawable(context, Drawables.ico_union_pay)
                        val disUIcon = ContextCompat.getDrawable(context, Drawables.dim_union_pay)
                        PaymentOption(uIcon!!, disUIcon!!, paymentCode)
                    }
                    "OCTOPUS" -> {
                        val oIcon = ContextCompat.getDrawable(context, Drawables.ico_octopus)
                        val disOIcon = ContextCompat.getDrawable(context, Drawables.dim_octopus)
                        PaymentOption(oIcon!!, disOIcon!!, paymentCode)
                    }
                    "AE" -> {
                        val eIcon = ContextCompat.getDrawable(context, Drawables.ico_ae)
                        val disEIcon = ContextCompat.getDrawable(context, Drawables.dim_ae)
                        PaymentOption(eIcon!!, disEIcon!!, paymentCode)
                    }
                    "DIN" -> {
                        val dIcon = ContextCompat.getDrawable(context, Drawables.ico_diners_club)
                        val disDIcon = ContextCompat.getDrawable(context, Drawables.dim_diners_club)
                        PaymentOption(dIcon!!, disDIcon!!, paymentCode)
                    }
                    "WECHAT" -> {
                        val wIcon = ContextCompat.getDrawable(context, Drawables.ico_wechat)
                        val disWIcon = ContextCompat.getDrawable(context, Drawables.dim_wechat)
                        PaymentOption(wIcon!!, disWIcon!!, paymentCode)
                    }
                    "PAYME" -> {
                        val pIcon = ContextCompat.getDrawable(context, Drawables.ico_payme)
                        val disPIcon = ContextCompat.getDrawable(context, Drawables.dim_payme)
                        PaymentOption(pIcon!!, disPIcon!!, paymentCode)
                    }
                    else -> null
                }
            }

        }

    }

    /**
     * Parallel to paymentOptions, so the icon at index i belongs to the option at index i.
     * updateSelection relies on this to pick each drawable.
     */
    private val iconViews = ArrayList<ImageView>()
    private val paymentOptions = ArrayList<PaymentOption>()

    /**
     * -1 means nothing is picked. Writing this directly does not redraw the icons; only
     * updateSelection does that.
     */
    var selectedIndex = -1

    /**
     * Computed on each read from selectedIndex. For example, with options VISA, MAST and AE and
     * selectedIndex 2, it returns "AE". With nothing picked, it returns "".
     */
    var selectedPaymentCode : String = ""
    get() = if(selectedIndex >= 0) {
        paymentOptions.get(selectedIndex).paymentCode
    }
    else {
        ""
    }

    /**
     * Called after a tap with the tapped option's code. The default does nothing.
     */
    var valueChanged: (String) -> Unit = { _ -> }

    /**
     * Each constructor inflates multiple_selection_box_view into this view. That layout provides
     * the content_view that setPaymentOptions fills.
     */
    constructor(context: Context) : super(context) {
        inflateLayout(LayoutIds.multiple_selection_box_view, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(LayoutIds.multiple_selection_box_view, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(LayoutIds.multiple_selection_box_view, true)
    }

    // Looks up a child view by id and caches it for later lookups.
    fun findCachedView(id: Int): View? {
        val cached = viewsById[id]
        if (cached != null) {
            return cached
        }
        // A missing id returns null and is not cached, so the next call searches again.
        val view = findViewById<View>(id) ?: return null
        viewsById[id] = view
        return view
    }

    /**
     * Replaces all options and icons and resets the selection to none. The cast throws if
     * content_view is missing or is not a LinearLayout.
     */
    fun setPaymentOptions(items: Array<PaymentOption>) {
        paymentOptions.clear()
        paymentOptions.addAll(items)

        selectedIndex = -1
        iconViews.clear()


        (findCachedView(ViewIds.content_view) as LinearLayout).removeAllViews()

        items.forEachIndexed{ index, paymentOption ->
            val imageView = ImageView(getContext()).apply {
                // Each icon is 40dp square with a 10dp margin on every side, so it takes a 60dp
                // slot before any weight is shared out.
                val param = LinearLayout.LayoutParams(dpToPx(40), dpToPx(40)).apply {
                    setMargins(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10))
                    weight = 1f
                    gravity = Gravity.CENTER
                }
                layoutParams = param

                // selectedIndex was reset to -1 just above, so every icon starts with its
                // unselected drawable here.
                val drawable = if(index == selectedIndex) {
                    paymentOption.selected
                } else {
                    paymentOption.unselected
                }

                setImageDrawable(drawable)

                ViewBackgroundUtil.setBackground(this, ContextCompat.getDrawable(getContext(), Drawables.payment_icon_rounded_bg))
                // Clips the icon to the outline of the rounded background, giving it rounded
                // corners.
                clipToOutline = true
                // updateSelection runs first so that selectedIndex equals the tapped index before
                // the code is read for the callback.
                setOnClickListener{ _ ->
                    updateSelection(index)
                    valueChanged(paymentOptions.get(selectedIndex).paymentCode)
                }
            }
            iconViews.add(imageView)
            (findCachedView(ViewIds.content_view) as LinearLayout).addView(imageView)
        }
    }

    /**
     * Stores the index and redraws every icon. The index must be within paymentOptions for
     * selectedPaymentCode to read it later.
     */
    fun updateSelection(index: Int) {
        selectedIndex = index

        // This lambda's index shadows the parameter, so each icon's own position is compared with
        // the stored selectedIndex.
        iconViews.forEachIndexed{ index, imageView ->
            val drawable = if(index == selectedIndex) {
                paymentOptions[index].selected
            } else {
                paymentOptions[index].unselected
            }

            imageView.setImageDrawable(drawable)
        }
    }

}
