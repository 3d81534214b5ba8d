/*
 * Independent helpers for finding items by id, converting dp to pixels, reading screen size,
 * inflating layouts, adding a background image, checking Calendar days, listing performance dates
 * from EventDetailViewModel and updating LiveData only when the value changes.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import app.resources.Drawables
import com.zalvevo.component.RightCenterCropImageView
import com.zalvevo.model.Address
import com.zalvevo.model.Performance
import com.zalvevo.model.Province
import com.zalvevo.viewModel.event.EventDetailViewModel
import java.util.Calendar

fun <T> firstNonNull(primary: T?, secondary: T?) : T? {
    return primary ?: secondary
}

/**
 * Returns the first address whose id matches, or null when nothing matches or the list is empty.
 */
fun List<Address>.findAddressById(addressId: Int) : Address? {
    forEach { address ->
        if (addressId == address.id) {
            return address
        }
    }

    return null
}

/**
 * Same first-match lookup, over provinces.
 */
fun List<Province>.findProvinceById(provinceId: Int) : Province? {
    forEach { province ->
        if (provinceId == province.id) {
            return province
        }
    }

    return null
}

fun dpToPx(dp: Int): Int {
    // Uses the system display density; adding 0.5 before truncating rounds the result, so 3 dp at
    // density 1.5 gives 4.5 + 0.5 = 5 px.
    val px = dp * Resources.getSystem().displayMetrics.density + 0.5f
    return px.toInt()
}

/**
 * Returns the screen height of the current display in `dp` units.
 */
val View.screenHeightDp: Float
    get() {
        val displayMetrics = context.resources.displayMetrics
        val density = displayMetrics.density
        // Example: 1920 pixels at density 3.0 gives 640 dp.
        val dpHeight = displayMetrics.heightPixels / density
        return dpHeight
    }

/**
 * Returns the screen width of the current display in `dp` units.
 */
val View.screenWidthDp: Float
    get() {
        val displayMetrics = context.resources.displayMetrics
        val density = displayMetrics.density
        val dpWidth = displayMetrics.widthPixels / density
        return dpWidth
    }

fun ViewGroup.inflateLayout(layout: Int, attachToRoot: Boolean): View {
    val inflater = LayoutInflater.from(context)
    // Passing this group as parent lets the inflater build layout params for it; with attachToRoot
    // true, the returned view is this group.
    val view = inflater.inflate(layout, this, attachToRoot)

    return view
}

fun ViewGroup.addBackgroundImage(context: Context) {

    val imageView = RightCenterCropImageView(context)
    imageView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
    )
    imageView.setImageResource(Drawables.app_background)

    // Index 0 places the image behind all existing children.
    addView(imageView, 0)
}

fun Calendar.isToday() : Boolean {
    val today = Calendar.getInstance()

    val matchDayOfYear = get(Calendar.DAY_OF_YEAR) == today[Calendar.DAY_OF_YEAR]
    val matchYear = get(Calendar.YEAR) == today[Calendar.YEAR]

    return matchDayOfYear && matchYear
}

fun Calendar.isTomorrow() : Boolean {
    val tomorrow = Calendar.getInstance()
    // Adding to DAY_OF_YEAR rolls into the next year, so the year check still matches at the end
    // of a year.
    tomorrow.add(Calendar.DAY_OF_YEAR, 1)

    val matchDayOfYear = get(Calendar.DAY_OF_YEAR) == tomorrow[Calendar.DAY_OF_YEAR]
    val matchYear = get(Calendar.YEAR) == tomorrow[Calendar.YEAR]

    return matchDayOfYear && matchYear
}

fun EventDetailViewModel.getPerformanceDateTimes() : List<String> {
    val dateAndTime = arrayListOf<String>()

    // The !! throws NullPointerException when the value is null.
    performances.value!!.forEach { performance ->
        dateAndTime += performance.performanceDateString + " " + performance.performanceName
    }

    // distinct keeps the first occurrence of each entry in its original order.
    return dateAndTime.distinct()
}

fun EventDetailViewModel.getPerformanceDates() : List<String> {
    val dates = arrayListOf<String>()

    // Like the function above, this throws NullPointerException when performances holds no value.
    performances.value!!.forEach { performance ->
        dates += performance.performanceDateString
    }

    return dates.distinct()
}

fun <T> MutableLiveData<T>.setIfChanged(value: T) {
    // The comparison uses equals, so observers are not notified when an equal value is set again.
    if (this.value != value) {
        this.value = value
    }
}
