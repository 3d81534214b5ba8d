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

/**
 * T is unconstrained, so bind picks its branch by the item's runtime type.
 */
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
            this.isVenue.n(false)
            this.id.n(item.categoryId)
            this.name.n(item.categoryName)
            this.checked.n(item.categoryId == FilterManager.getInstance().categoryId)
            val resources = item.getImages(context)
            // getImages gives a pair: first for the unchecked state, second for the checked one.
            this.image.n(if (this.checked.e()!!) resources.second else resources.first)
        } else if (item is EventRegion) {
            this.isVenue.n(false)
            this.id.n(item.regionId)
            this.name.n(item.regionName)
            this.checked.n(item.regionId == FilterManager.getInstance().regionId)
            val resources = item.getImages(context)
            this.image.n(if (this.checked.e()!!) resources.second else resources.first)
        } else if (item is EventVenue) {
            this.isVenue.n(true)
            this.id.n(item.venueId)
            this.name.n(item.venueName)
            // Venues are never marked checked; a selected venue is shown through selectedVenue
            // instead.
            this.checked.n(false)
            this.venueImageUrl.n(item.venueImage)
            this.selectedVenue.n(item.venueId == FilterManager.getInstance().venueId)
        } else {
            // Other types get a neutral id, name and checked state. isVenue, image and the venue
            // fields keep their previous values.
            this.id.n(0)
            this.name.n("")
            this.checked.n(false)
        }
    }
}
