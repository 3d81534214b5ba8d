/*
 * Data-binding adapters that map custom layout attributes onto image, visibility, text and custom
 * component properties. Several adapters share an attribute name such as "items", "onChange" or
 * "title", and data binding picks one by the view's type. Image adapters either load through
 * Picasso, blur a resource with Blurry, or set a bitmap directly. The direct and Blurry paths
 * first recycle the bitmap the view is showing. Nullable inputs are mostly replaced with defaults:
 * a placeholder image, an empty list or a single space.
 */
@file:JvmName("BindingAdapterKt")

package com.zalvevo.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.BindingAdapter
import listener.DateTab
import app.view.ButtonTintUtil
import com.zalvevo.R
import com.zalvevo.component.AreaOfInterestView
import com.zalvevo.component.ExpandableWebView
import com.zalvevo.component.IconTitleView
import com.zalvevo.component.MultipleSelectionBoxView
import com.zalvevo.component.OrderListView
import com.zalvevo.component.QRCodeImageView
import com.zalvevo.component.SpinnerTextView
import com.zalvevo.component.TicketPriceView
import com.zalvevo.component.tablayout.CreditCardSelectionView
import com.zalvevo.component.tablayout.MultiLineTextTabLayout
import com.zalvevo.component.tablayout.PriceZoneTabLayout
import com.zalvevo.model.Description
import com.zalvevo.model.Order
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import jp.wasabeef.blurry.Blurry
import jp.wasabeef.picasso.transformations.BlurTransformation

@BindingAdapter("android:src")
fun ImageView.setBitmapImage(bitmap: Bitmap?) {
    // Recycling frees the old bitmap's pixel memory, and it must happen before the replacement is
    // set, because a recycled bitmap can no longer be drawn.
    recycleImageViewBitmap(this)
    setImageBitmap(bitmap)
}

@BindingAdapter("src")
fun ImageView.setImageUrl(url: String?) {
    if (url != null) {
        // fit() sizes the decoded image to the view's measured bounds, and centerCrop() fills
        // them. A failed load falls back to the default movie image.
        Picasso.get().load(url).fit().centerCrop().into(this, object : Callback {
            override fun onSuccess() {
            }

            override fun onError(e: Exception) {
                setImageResource(R.drawable.movie_defaultimage)
            }
        })
    } else {
        // A null URL shows the same default image that a failed load shows.
        Picasso.get().load(R.drawable.movie_defaultimage).fit().centerCrop().into(this)
    }
}

@BindingAdapter("items")
fun MultipleSelectionBoxView.setItems(items: List<String>) {
    setItems(items.toTypedArray())
}

@BindingAdapter("screenString")
fun TextView.setLocaleString(key: String) {
    // The key is looked up in the current language's strings, and the key itself is shown when no
    // translation exists.
    text = key.locale()
}

@BindingAdapter("spannableString")
fun TextView.setSpannableString(spannableString: SpannableString) {
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

@BindingAdapter("items")
fun PriceZoneTabLayout.setItems(pricezones: List<String>) {
    items = pricezones
}
@BindingAdapter("items")
fun MultiLineTextTabLayout.setItems(items: List<String>) {
    this.items = items
}

@BindingAdapter("qrcode")
fun QRCodeImageView.setQRCode(qrCode: String?) {
    qrcodeString = qrCode
}

@BindingAdapter("layout_width")
fun setLayoutWidth(v: View, width: Float) {
    val layoutParams = v.layoutParams
    // The float is truncated, so 120.7 becomes a width of 120.
    layoutParams.width = width.toInt()
    v.layoutParams = layoutParams
}

@BindingAdapter("bg_color")
fun View.setBgColor(color: String) {
    try {
        ButtonTintUtil.setBackgroundTint(this, Color.parseColor(color))
    } catch (e: Exception) {
        ButtonTintUtil.setBackgroundTint(this, Color.WHITE)
    }
}

@BindingAdapter("onTab")
fun MultiLineTextTabLayout.setOnTab(handler: DateTab) {
    onTab = handler
}
@BindingAdapter("onTab")
fun PriceZoneTabLayout.setOnTab(handler: DateTab) {
    onTab = handler
}

@BindingAdapter("visible")
fun View.setVisible(visible: Boolean) {
    // INVISIBLE keeps the view's space in the layout, unlike the GONE variant below.
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("visible_or_gone")
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("imageRes")
fun ImageButton.setFavouriteImage(favourite: Boolean) {
    val res = if (favourite) R.drawable.heart else R.drawable.heart_g
    setImageResource(res)
}
@BindingAdapter("background_blur_url")
fun ImageView.setBlurImageUrl(url: String?) {
    // Blurs with radius 25 and sampling 1. Picasso receives the URL even when it is null.
    Picasso.get().load(url).transform(BlurTransformation(context, 25, 1)).fit().centerCrop().into(this)
}

@BindingAdapter("background_blur")
fun ImageView.setBlurImage(image: Int) {
    recycleImageViewBitmap(this)
    val img = ContextCompat.getDrawable(context, image)
    // Radius 10 with sampling 15 downsamples heavily before blurring, and a translucent white
    // colour is laid over the result.
    val composer = Blurry.with(context).apply {
        radius(10)
        sampling(15)
        color(Color.argb(66, 255, 255, 255))
    }
    // The blurred image is drawn only when the resource resolves to a drawable.
    if (img != null) {
        composer.from(img.toBitmap()).into(this)
    }
}

@BindingAdapter("items")
fun <T> SpinnerTextView<T>.setItems(items: List<T>) {
    this.items = items
}

@BindingAdapter("description")
fun ExpandableWebView.setDescriptions(value: List<Description>?) {
    // A null list clears the descriptions instead of leaving the previous ones.
    descriptions = value ?: listOf()
}

@BindingAdapter("preview")
fun ExpandableWebView.setPreviewDescriptions(value: List<Description>?) {
    previewDescriptions = value ?: listOf()
}

@BindingAdapter("title")
fun <T> SpinnerTextView<T>.setTitle(title: String) {
    this.title = title
}

@BindingAdapter("alertTitle")
fun <T> SpinnerTextView<T>.setAlertTitle(title: String) {
    alertTitle = title
}

@BindingAdapter("onChange")
fun <T> SpinnerTextView<T>.setHandler(handler: (Int) -> Unit) {
    valueChanged = handler
}

@BindingAdapter("maxFontSize")
fun <T> SpinnerTextView<T>.setSpinnerMaxFontSize(max: Int) {
    maxFontSize = max
}

@BindingAdapter("minFontSize")
fun <T> SpinnerTextView<T>.setSpinnerMinFontSize(min: Int) {
    minFontSize = min
}
@BindingAdapter("onChange")
fun CreditCardSelectionView.setHandler(handler: (String) -> Unit) {
    valueChanged = handler
}

@BindingAdapter("paymentOptions")
fun CreditCardSelectionView.plugCreditCards(cards: List<CreditCardSelectionView.PaymentOption>) {
    setPaymentOptions(cards.toTypedArray())
}

@BindingAdapter("items")
fun TicketPriceView.setItems(priceItems: List<Double>?) {
    // A null list leaves the current prices untouched.
    priceItems?.let {
        items = it
    }
}

@BindingAdapter("interests")
fun AreaOfInterestView.interests(interests: Array<String>) {
    addItems(interests)
}

@BindingAdapter("orders")
fun OrderListView.setOrders(orders: List<Order>) {
    this.orders = orders
}

@BindingAdapter("canRemove")
fun OrderListView.setCanRemove(canRemove: Boolean) {
    this.canRemove = canRemove
}

@BindingAdapter("title")
fun IconTitleView.setTitleText(text: String?) {
    // A null title becomes a single space.
    titleText = text ?: " "
}

@BindingAdapter("selectedInterests")
fun AreaOfInterestView.selectedInterests(interests: String) {
    setSelectedInterests(interests)
}

/**
 * Casts the current drawable to BitmapDrawable and recycles its bitmap. The adapters above call it
 * before swapping the image.
 */
private fun recycleImageViewBitmap(imageView: ImageView) {
    if (imageView.drawable != null) {
        val bd = imageView.drawable as BitmapDrawable
        bd.bitmap?.let {
            LogD("Test recycle bitmap")
            it.recycle()
        }
    }
}
