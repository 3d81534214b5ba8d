/*
 * Provides a navigation-drawer search panel whose controls read from and write to the shared
 * FilterManager singleton and broadcast changes through NotificationCenter. Each constructor
 * inflates the search_view layout into binding and attaches gesture listeners that post
 * closeSearchView. It then fills labels from locale keys, builds three horizontal lists and routes
 * the date field and the reset and search buttons to onClick. Tapping a category, region or venue
 * stores that row's list position in FilterManager, and a region tap also calls loadVenues. Reset
 * wipes FilterManager and the inputs, search stores the keyword, and both post reloadEvents.
 */
package com.zalvevo.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.FilterManager
import app.cart.NotificationCenter
import app.dialog.DialogHelper
import app.resources.LayoutIds
import app.resources.ViewIds
import app.search.adapter.SearchAdapter
import app.search.adapter.SearchTwoAdapter
import app.ui.inflateLayout
import com.zalvevo.model.EventCategory
import com.zalvevo.model.EventRegion
import com.zalvevo.model.EventVenue
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.locale
import com.google.android.material.navigation.NavigationView
import listener.ItemClickListener
import java.text.SimpleDateFormat
import java.util.Calendar

class SearchView : NavigationView, View.OnClickListener {

    /**
     * Memoises the lookups made by findViewCached, keyed by view id.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Returns the view from viewCache, falling back to findViewById on a miss; only non-null
     * results are stored, so an id that is absent is looked up again on every call.
     */
    fun findViewCached(viewId: Int): View? {
        var cachedView = viewCache[viewId]
        if (cachedView == null) cachedView = findViewById(viewId)
        if (cachedView != null) {
            viewCache[viewId] = cachedView
        }
        return cachedView
    }

    /**
     * Delegates to clearFilters, so it shares its precondition that setupRecyclerViews has already
     * created venueListAdapter.
     */
    fun resetSearch() {
        clearFilters()
    }

    /**
     * Assigned in setupRecyclerViews; reading any of these before that call throws
     * UninitializedPropertyAccessException, which clearFilters would hit through venueListAdapter.
     */
    lateinit var regionListAdapter: SearchAdapter<EventRegion>
    lateinit var categoryListAdapter: SearchAdapter<EventCategory>
    lateinit var venueListAdapter: SearchTwoAdapter<EventVenue>

    /**
     * Holds what inflateLayout returned for search_view; every child lookup below goes through it,
     * so it has to be assigned before any setup method runs.
     */
    var binding: View

    /**
     * All three constructors run the same sequence, so a change to one must be repeated in the
     * others; the scroll area, the layout and the button bar each get a listener that posts
     * closeSearchView on a gesture.
     */
    constructor(context: Context) : super(context) {
        binding = inflateLayout(LayoutIds.search_view, true)
        binding.findViewById<ScrollView>(ViewIds.search_scroll_view).setOnTouchListener(
            SearchViewScrollListener(this, this.context))
        binding.findViewById<LinearLayout>(ViewIds.search_layout).setOnTouchListener(
            SearchViewLayoutListener(this, this.context))
        binding.findViewById<LinearLayout>(ViewIds.button_view).setOnTouchListener(
            SearchViewButtonListener(this, this.context))
        setupLocalisation()
        // Runs before bindClickListeners so that venueListAdapter exists by the time the reset
        // button can reach clearFilters.
        setupRecyclerViews()
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = inflateLayout(LayoutIds.search_view, true)
        binding.findViewById<ScrollView>(ViewIds.search_scroll_view).setOnTouchListener(
            SearchViewScrollListener(this, this.context))
        binding.findViewById<LinearLayout>(ViewIds.search_layout).setOnTouchListener(
            SearchViewLayoutListener(this, this.context))
        binding.findViewById<LinearLayout>(ViewIds.button_view).setOnTouchListener(
            SearchViewButtonListener(this, this.context))
        setupLocalisation()
        setupRecyclerViews()
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) {
        binding = inflateLayout(LayoutIds.search_view, true)
        binding.findViewById<ScrollView>(ViewIds.search_scroll_view).setOnTouchListener(
            SearchViewScrollListener(this, this.context))
        binding.findViewById<LinearLayout>(ViewIds.search_layout).setOnTouchListener(
            SearchViewLayoutListener(this, this.context))
        binding.findViewById<LinearLayout>(ViewIds.button_view).setOnTouchListener(
            SearchViewButtonListener(this, this.context))
        setupLocalisation()
        setupRecyclerViews()
        bindClickListeners()
    }

    /**
     * Opens a date dialog, stores the chosen day in FilterManager and echoes it in date_input;
     * Calendar.set replaces only the year, month and day, so the stored Date keeps the current
     * time of day.
     */
    fun showDatePicker() {
        DialogHelper.showDatePicker(context) { _, year, month, dayOfMonth ->
            val selectedCalendar = Calendar.getInstance()
            // Calendar.set takes a zero-based month, so the callback's month is passed through
            // unchanged; for example, month 2 stands for March.
            selectedCalendar.set(year, month, dayOfMonth)
            val date = selectedCalendar.time
            FilterManager.obtain().selectedFilterDate = date
            // Formats as abbreviated month, unpadded day and four-digit year, using
            // CLLocale.getLocale() rather than the device locale.
            val dateFormat = SimpleDateFormat("MMM d, yyyy", CLLocale.getLocale())
            val front_date = dateFormat.format(selectedCalendar.time)
            binding.findViewById<AppCompatEditText>(ViewIds.date_input).setText(front_date)
        }
    }

    /**
     * Resets FilterManager before reloading its filters, then empties the venue list, which a
     * region tap refills through loadVenues. It clears the date and search inputs and posts
     * reloadEvents so observers can react.
     */
    fun clearFilters() {
        FilterManager.obtain().reset()
        FilterManager.obtain().loadFilters()
        venueListAdapter.setItems(listOf())

        binding.findViewById<AppCompatEditText>(ViewIds.date_input).setText("")
        binding.findViewById<AppCompatEditText>(ViewIds.search_bar).setText("")
        NotificationCenter.postNotification(context, "reloadEvents")
    }

    /**
     * Dispatches the three controls wired in bindClickListeners; any other id is ignored, and a
     * null view throws at the !! assertion.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            ViewIds.date_input -> showDatePicker()
            ViewIds.btn_reset -> clearFilters()
            ViewIds.btn_search -> applySearch()
        }
    }

    /**
     * Copies the search bar text into FilterManager.keyword only when it is non-empty; an empty
     * bar leaves any earlier keyword in place, and reloadEvents is posted in both cases.
     */
    fun applySearch() {
        if (binding.findViewById<AppCompatEditText>(ViewIds.search_bar).text.toString().isNotEmpty()) {
            FilterManager.obtain().keyword =
                (findViewCached(ViewIds.search_bar) as AppCompatEditText).text.toString()
        }
        NotificationCenter.postNotification(context, "reloadEvents")
    }

    fun bindClickListeners() {
        binding.findViewById<AppCompatEditText>(ViewIds.date_input).setOnClickListener(this)
        binding.findViewById<Button>(ViewIds.btn_reset).setOnClickListener(this)
        binding.findViewById<Button>(ViewIds.btn_search).setOnClickListener(this)
    }

    /**
     * Gives the category, region and location lists horizontal layout managers and attaches
     * adapters whose click handlers store the clicked position as the filter id.
     */
    fun setupRecyclerViews() {
        binding.findViewById<RecyclerView>(ViewIds.rv_category).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.findViewById<RecyclerView>(ViewIds.rv_region).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.findViewById<RecyclerView>(ViewIds.rv_location).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        categoryListAdapter = SearchAdapter<EventCategory>(
            object : ItemClickListener {
                override fun onItemClick(view: View, index: Int) {
                    // Stores the adapter position, not a field of the EventCategory;
                    // notifyDataSetChanged then rebinds the whole list.
                    FilterManager.obtain().categoryId = index
                    categoryListAdapter.notifyDataSetChanged()
                }
            },
            context
        )
        regionListAdapter = SearchAdapter<EventRegion>(
            object : ItemClickListener {
                override fun onItemClick(view: View, index: Int) {
                    // regionId is written before loadVenues is called; swapping the two would run
                    // loadVenues while the previous regionId is still stored.
                    FilterManager.obtain().regionId = index
                    regionListAdapter.notifyDataSetChanged()
                    FilterManager.obtain().loadVenues()
                }
            },
            context
        )
        venueListAdapter = SearchTwoAdapter<EventVenue>(
            object : ItemClickListener {
                override fun onItemClick(view: View, index: Int) {
                    // Venues use SearchTwoAdapter but follow the same position-as-id rule.
                    FilterManager.obtain().venueId = index
                    venueListAdapter.notifyDataSetChanged()
                }
            },
            context
        )
        binding.findViewById<RecyclerView>(ViewIds.rv_category).adapter = categoryListAdapter
        binding.findViewById<RecyclerView>(ViewIds.rv_region).adapter = regionListAdapter
        binding.findViewById<RecyclerView>(ViewIds.rv_location).adapter = venueListAdapter
    }

    /**
     * Sets the search and date hints and the section and button labels from locale lookups by key.
     */
    fun setupLocalisation() {
        binding.findViewById<AppCompatEditText>(ViewIds.search_bar).setHint(
            locale("filter_search_placeholder"))
        binding.findViewById<TextView>(ViewIds.category_title).setText(locale("filter_event_cat"))
        binding.findViewById<TextView>(ViewIds.venue_title).setText(locale("filter_venue"))
        binding.findViewById<TextView>(ViewIds.date_title).setText(locale("filter_date"))
        binding.findViewById<Button>(ViewIds.btn_reset).setText(locale("btn_reset"))
        binding.findViewById<Button>(ViewIds.btn_search).setText(locale("btn_apply_filter"))
        binding.findViewById<AppCompatEditText>(ViewIds.date_input).setHint(
            locale("dlg_date_picker"))
    }
}
