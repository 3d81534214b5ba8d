/*
 * Posts closeSearchView through NotificationCenter, after the base GestureTouchListener handling,
 * when a gesture is reported on the search view's button bar.
 */
package com.zalvevo.component

import android.content.Context
import listener.GestureTouchListener
import app.cart.NotificationCenter

class SearchViewButtonListener(private val searchView: SearchView, context: Context): GestureTouchListener(context) {

    override fun onGesture() {
        super.onGesture()
        NotificationCenter.postNotification(searchView.context, "closeSearchView")
    }

}
