/*
 * Holds the event search filter state in one shared instance that is created on first use.
 * loadFilters fetches categories and regions in one merged stream and fills the search view's list
 * adapters on the main thread. If a region is already chosen and its venues are not yet loaded, it
 * then fetches that region's venues. The selected ids, date and keyword persist between screens
 * until reset clears them. toQueryParams and hasActiveFilter read them, and searchView must be
 * assigned before any category, region or venue result arrives, since those results are written
 * into its adapters.
 */
package app.cart

import android.text.TextUtils
import app.event.api.ServerConfig
import ui.dialog.BaseManager
import com.zalvevo.CLApplication
import com.zalvevo.component.SearchView
import com.zalvevo.model.EventCategory
import com.zalvevo.model.EventRegion
import com.zalvevo.model.EventVenue
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.LogE
import com.zalvevo.utils.locale
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date

class FilterManager : BaseManager() {

    lateinit var subscription: Disposable
    lateinit var searchView: SearchView
    private var categories: MutableList<EventCategory> = ArrayList()
    private var regions: MutableList<EventRegion> = ArrayList()
    private var venues: MutableList<EventVenue> = ArrayList()
    // Set once the venue list of the selected region has been loaded
    private var venuesLoaded = false
    /**
     * -1 marks an unset id for categoryId, regionId and venueId, and toQueryParams and
     * hasActiveFilter both test against it.
     */
    var categoryId = -1
    var regionId = -1
    var venueId = -1
    var selectedFilterDate: Date? = null
    var keyword: String? = null

    fun loadFilters(onErrorHandler: () -> Unit = {}) {
        fetchSearchData(onErrorHandler)
    }

    /**
     * Both handlers are empty, so the throttler result and any error are discarded, and the new
     * Disposable replaces whatever subscription held.
     */
    fun fetchSearchConfig() {
        subscription = CLApplication.instance.eventService.getThrottler()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { }
            )
    }

    /**
     * Replaces the venue list with the venues of the current regionId. venuesLoaded is set only on
     * success, so after a failed load the next category or region result in fetchSearchData
     * requests the venues again.
     */
    fun loadVenues() {
        subscription = CLApplication.instance.eventService.getVenues(regionId = regionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    venues.clear()
                    venues.addAll(result)
                    searchView.venueListAdapter.setItems(venues)
                    venuesLoaded = true
                },
                { e -> LogE(e) }
            )
    }

    private fun fetchSearchData(onErrorHandler: () -> Unit) {
        // Without a network connection nothing is requested and only onErrorHandler runs. Errors
        // from the requests themselves are only logged and are not passed to it.
        if (CLApplication.isNetworkAvailable()) {
            fetchSearchConfig()
            // merge emits each list as its response arrives, so the success handler runs twice,
            // once for categories and once for regions, in whichever order the server answers.
            subscription = Observable
                .merge(
                    CLApplication.instance.eventService.getCategories(
                        ServerConfig.WEBSITE + "category/" + CLLocale.getLanguageWithServerFormat() + "/category.json"),
                    CLApplication.instance.eventService.getRegions(
                        ServerConfig.WEBSITE + "region/" + CLLocale.getLanguageWithServerFormat() + "/region.json")
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .subscribe(
                    { result ->
                        // Both lists arrive through the same stream; the first item tells them apart
                        when (result.first()) {
                            is EventCategory -> {
                                categories.clear()
                                categories.addAll(result as List<EventCategory>)
                                searchView.categoryListAdapter.setItems(categories)
                            }
                            is EventRegion -> {
                                regions.clear()
                                regions.addAll(result as List<EventRegion>)
                                // dummy 'other' region added here
                                regions.add(EventRegion(0, locale("filter_other"), "other"))
                                // The added entry is appended after the server items, so it is
                                // always last in the adapter.
                                searchView.regionListAdapter.setItems(regions)
                            }
                        }
                        // This is checked after each of the two results, so venues can load as
                        // soon as the first list arrives. Once a venue load has finished,
                        // venuesLoaded stops the later result from fetching them again.
                        if (regionId != -1 && !venuesLoaded) {
                            loadVenues()
                        }
                    },
                    { e -> LogE(e) }
                )
        } else {
            onErrorHandler()
        }
    }

    /**
     * Clears the selections and the venue list but keeps categories and regions, so
     * isFilterDataLoaded stays true and those lists need not be fetched again.
     */
    fun reset() {
        venues.clear()
        venuesLoaded = false
        categoryId = -1
        regionId = -1
        venueId = -1
        selectedFilterDate = null
        keyword = null
    }

    /**
     * regionId is never sent, and the date is formatted as yyyyMMdd. A non-null keyword is added
     * even when it is empty.
     */
    fun toQueryParams(): Map<String, Any> {
        val query = mutableMapOf<String, Any>()
        if (categoryId != -1) query["categoryId"] = categoryId
        if (venueId != -1) query["venueId"] = venueId
        selectedFilterDate?.let { query["date"] = SimpleDateFormat("yyyyMMdd").format(it) }
        keyword?.let { query["keyword"] = it }
        return query
    }

    /**
     * An empty keyword counts as no filter here, even though toQueryParams still sends it.
     */
    fun hasActiveFilter(): Boolean =
        categoryId != -1 || venueId != -1 || selectedFilterDate != null ||
            !TextUtils.isEmpty(keyword)

    fun isFilterDataLoaded(): Boolean = categories.isNotEmpty() && regions.isNotEmpty()

    companion object {
        private var instance: FilterManager? = null
        // The first call creates the instance, and every later call returns that same object.
        fun obtain(): FilterManager {
            if (instance == null) instance = FilterManager()
            return instance!!
        }
    }
}
