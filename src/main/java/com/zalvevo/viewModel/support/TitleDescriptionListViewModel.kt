/*
 * Base view model with the shared LiveData that title/description list pages fill: a page title,
 * an expandable flag and the item list. It also holds the context and fragment manager that
 * subclasses store while generating items.
 */
package com.zalvevo.viewModel.support

import android.content.Context
import android.text.SpannableString
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class TitleDescriptionListViewModel : ViewModel() {
    val isExpandable = MutableLiveData<Boolean>()
    val pageTitle = MutableLiveData<String>()
    val data = MutableLiveData<ArrayList<TitleDescription>>()

    var context: Context? = null
    var fm: FragmentManager? = null

    abstract fun generateSpannableString(context: Context, fm: FragmentManager)

    data class TitleDescription(
        val title: SpannableString,
        val desc: SpannableString,
        var isExpand: Boolean
    )


}
