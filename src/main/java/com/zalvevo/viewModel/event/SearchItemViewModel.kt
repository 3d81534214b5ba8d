/*
 * Adapts a category, region or venue into LiveData for a filter list row. A row is marked selected
 * when its id equals the matching id held by the shared FilterManager. Categories and regions get
 * an icon from an image pair, while venues get an image URL and a selectedVenue flag instead of
 * checked. bind also stores the context on the helper.
 */
package com.zalvevo.viewModel.event

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData

import app.cart.FilterManager
import com.zalvevo.model.EventCategory
import com.zalvevo.model.EventRegion
import com.zalvevo.model.EventVenue
import com.zalvevo.model.getImages

import ui.dialog.BaseDialogHelper

class SearchItemViewModel<T> : BaseDialogHelper() {
    val id = MutableLiveData<Int>()
    val name = MutableLiveData<String>()
    val checked = MutableLiveData<Boolean>()
    val image = MutableLiveData<Drawable>()
    val isVenue = MutableLiveData<Boolean>()
    val venueImageUrl = MutableLiveData<String>()
    val selectedVenue = MutableLiveData<Boolean>()

    fun bind(item: T, context: Context) {
        this.context = context

        if (item is EventCategory) {
            this.isVenue.setValue(false)
            this.id.setValue(item.categoryId)
            this.name.setValue(item.categoryName)
            this.checked.setValue(item.categoryId == FilterManager.obtain().categoryId)
            val resources = item.getImages(context)
            // getImages returns a pair whose second image is used when checked and whose first is
            // used otherwise; checked.value holds the value set just above, because setValue
            // updates synchronously.
            this.image.setValue(if (this.checked.value!!) resources.second else resources.first)
        } else if (item is EventRegion) {
            this.isVenue.setValue(false)
            this.id.setValue(item.regionId)
            this.name.setValue(item.regionName)
            this.checked.setValue(item.regionId == FilterManager.obtain().regionId)
            val resources = item.getImages(context)
            this.image.setValue(if (this.checked.value!!) resources.second else resources.first)
        } else if (item is EventVenue) {
            this.isVenue.setValue(true)
            this.id.setValue(item.venueId)
            this.name.setValue(item.venueName)
            // Venues keep checked false; their selection is carried by selectedVenue.
            this.checked.setValue(false)
            this.venueImageUrl.setValue(item.venueImage)
            this.selectedVenue.setValue(item.venueId == FilterManager.obtain().venueId)
        } else {
            // Any other item type gets id 0, an empty name and unchecked, while isVenue and image
            // keep whatever values they already had.
            this.id.setValue(0)
            this.name.setValue("")
            this.checked.setValue(false)
        }
    }
}
