package listener

import com.google.android.material.tabs.TabLayout

/**
 * Called when a tab of a date, performance or price-zone tab layout is selected.
 */
interface DateTab {

    fun onTab(tab: TabLayout.Tab, index: Int)
}
