/*
 * Feeds an event list adapter from one of three sources, chosen on each call: bookmarked events, a
 * filtered search, or paged top-event JSON files. loadInfo picks the source, and each request runs
 * on the io scheduler and reports back on the main thread. An append callback adds to the list and
 * bumps page, while a refresh callback replaces the list and resets page to 2. showReloadButton,
 * reloadMessage and reloadButtonText drive an empty-state view. setupOnClick must run before
 * loading so the adapter exists, and plugInfo must run before a success with refreshTopBar set,
 * since baseFragment is lateinit.
 */
package com.zalvevo.viewModel.event

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.adapter.EventListAdapter
import app.cart.FavouriteManager
import app.cart.FilterManager
import app.cart.MemberManager
import app.event.api.VenueUrls
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseFragment
import com.zalvevo.model.Event
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.LogE
import com.zalvevo.utils.locale
import io.reactivex.schedulers.Schedulers
import listener.EventClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ui.dialog.BaseDialogHelper

class EventListViewModel: BaseDialogHelper() {

    private var subscription: Disposable? = null
    lateinit var onClick: EventClickListener
    var eventListAdapter: EventListAdapter? = null
    var isBookmark = false
    private lateinit var baseFragment: BaseFragment

    val showReloadButton = MutableLiveData<Boolean>()
    val reloadMessage = MutableLiveData<String>()
    val reloadButtonText = MutableLiveData<String>()

    var isLoading = false
    /**
     * Next page number for loadEvents; it starts at 1, is set to 2 after a refresh and goes up by
     * one after each appended page.
     */
    var page = 1

    init {
        showReloadButton.setValue(false)
        reloadMessage.setValue(locale("empty_result_events"))
        reloadButtonText.setValue(locale("btn_reset"))

        page = 1
    }

    //region API
    fun loadInfo(isBookmark: Boolean, refresh: Boolean, refreshTopBar: Boolean) {
        this.isBookmark = isBookmark

        // Bookmarks win over an active filter, and only the plain top-events path checks
        // isLoading, so searches and bookmark loads are not held back by a running request.
        if (isBookmark) {
            loadFavouriteEvents(refreshTopBar)
        } else if (FilterManager.obtain().hasActiveFilter()) {
            searchEvents(refreshTopBar)
        } else if (!isLoading) {
            loadEvents(refresh, refreshTopBar)
        }
    }

    private fun searchEvents(refreshTopBar: Boolean) {
        // Search results go through the refresh callback, so they replace the list and reset page.
        subscription = CLApplication.instance.eventService.searchEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onRefreshEventListSuccess(it, refreshTopBar) }, { onRetrieveEventListError() })
    }

    private fun listEvents(refreshTopBar: Boolean) {
        val favourites = FavouriteManager.getInstance().favourite!!

        // With no favourite ids no request is made; an empty list goes to the append callback,
        // which in bookmark mode shows the reload button.
        if (!favourites.utsvIds.isEmpty()) {
            subscription = CLApplication.instance.eventService.listEvents(idList = FavouriteManager.getInstance().favourite!!.utsvIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showReloadButton.setValue(false) }
                    .subscribe({ onRetrieveEventListSuccess(it, refreshTopBar) }, { onRetrieveEventListError() })
        } else {
            onRetrieveEventListSuccess(listOf(), refreshTopBar)
        }
    }

    private fun loadFavouriteEvents(refreshTopBar: Boolean) {

        FavouriteManager.getInstance().loadFavourites {
            // Until noticeShown is set, getThrottler runs first; listEvents follows on success or
            // error alike, so a throttler failure does not block the list.
            if (MemberManager.getInstance().noticeShown) {
                listEvents(refreshTopBar)
            } else {

                subscription = CLApplication.instance.eventService.getThrottler()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ listEvents(refreshTopBar) }, { listEvents(refreshTopBar) })
            }
        }
    }

    private fun loadEvents(refresh: Boolean, refreshTopBar: Boolean) {

        // A refresh always asks for page 1, whatever page holds; otherwise, with page at 3, this
        // fetches EventsTop_3.json under the server-format language path.
        val url = VenueUrls.eventTopUrl + CLLocale.getLanguageWithServerFormat() + "/EventsTop_" + (if(refresh) 1 else page) + ".json"

        subscription = CLApplication.instance.eventService.cachedEventMain(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showReloadButton.setValue(false); isLoading = true }
                .doFinally { isLoading = false }
                .subscribe({
                    if (refresh) {
                        onRefreshEventListSuccess(it, refreshTopBar)
                    } else {
                        onRetrieveEventListSuccess(it, refreshTopBar)
                    }
                }, {
                    LogE(it)
                    onRetrieveEventListError()
                })
    }
    //endregion

    //region Callback
    private fun onRetrieveEventListError() {

        // The reload button shows only when the adapter is empty, so a failed later page keeps
        // existing items visible; a null adapter never equals 0.
        if (eventListAdapter?.itemCount == 0) {
            showReloadButton.setValue(true)
        }
    }

    private fun onRetrieveEventListSuccess(eventList: List<Event>, refreshTopBar: Boolean) {
        if (refreshTopBar) {
            baseFragment.refreshTopBar()
        }
        showReloadButton.setValue(false)
        // Incremented in bookmark mode too, although that path never reads page.
        page ++

        if (isBookmark) {
            // Bookmark mode passes true to updateEvents and shows the reload button when the
            // returned list is empty.
            eventListAdapter?.updateEvents(eventList, true)
            handleShowReload(eventList)
        } else {
            eventListAdapter?.updateEvents(eventList)
        }
    }

    private fun onRefreshEventListSuccess(eventList: List<Event>, refreshTopBar: Boolean) {
        if (refreshTopBar) {
            baseFragment.refreshTopBar()
        }
        showReloadButton.setValue(false)
        // Page 1 or a search result was just loaded, so the next append fetches page 2.
        page = 2

        eventListAdapter?.setActiveEvents(eventList)

        if (eventListAdapter?.itemCount == 0) {
            showReloadButton.setValue(true)
        }
    }

    fun handleShowReload(eventList: List<Event>) {

        if (eventList.isEmpty()) {
            showReloadButton.setValue(true)
        }
    }
    //endregion

    //region Onclick
    fun setupOnClick(onClick: EventClickListener) {
        this.onClick = onClick
        this.eventListAdapter = EventListAdapter(this.onClick)
    }

    /**
     * Clears the search text and filters, then reloads as a refresh with the top bar; in bookmark
     * mode this reloads the favourites instead.
     */
    fun refreshOnClick() {
        FilterManager.obtain().searchView.resetSearch()
        FilterManager.obtain().reset()

        loadInfo(isBookmark, true, true)
    }
    //endregion

    fun plugInfo(context: Context?, baseFragment: BaseFragment) {
        this.context = context
        this.baseFragment = baseFragment
    }
}
