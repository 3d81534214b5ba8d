/*
 * Fills a tab layout with plain text tabs, one per string and in list order. It removes any
 * existing tabs whenever items is assigned.
 */
package com.zalvevo.component.tablayout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import listener.DateTab

class SingleLineTextTabLayout : CitylineTabLayout {

    constructor(
        context: Context
    ) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    var items: List<String> = emptyList()
        set(value) {
            setupTabLayout(value)
        }

    private fun setupTabLayout(items: List<String>) {
        // Removing first makes tab positions match list indexes after each assignment.
        removeAllTabs()

        // Add the tabs.
        items.forEach {
            // An empty list leaves the layout with no tabs.
            val tab = newTab()
            tab.setText(it)
            addTab(tab)
        }
    }

    var onTab: DateTab = NoOpTabListener()

    private class NoOpTabListener : DateTab {
        override fun onTab(
            tab: TabLayout.Tab,
            position: Int
        ) {
        }
    }
}
