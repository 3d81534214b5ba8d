/*
 * Lists events in a vertically scrolling RecyclerView and, in answer to named notifications, opens
 * bookmarks, movie details, event details or the shopping cart as child fragments in
 * event_container. Five BroadcastReceivers are attached through NotificationCenter while the
 * fragment is active and detached in onPause, with a flag guarding against attaching them twice.
 * EventListViewModel supplies the list data and its adapter. This fragment gives the view model a
 * click listener before binding and asks it for more items whenever the list is scrolled to its
 * bottom.
 */
package com.zalvevo.activity.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.NotificationCenter
import app.databinding.EventListBindingBase
import app.resources.LayoutIds
import app.resources.ViewIds
import com.zalvevo.CLApplication
import com.zalvevo.activity.bookmark.BookmarkFragment
import com.zalvevo.activity.movie.MovieDetailFragment
import com.zalvevo.base.BaseFragment
import com.zalvevo.viewModel.event.EventListViewModel
import com.zalvevo.viewModel.event.EventViewModel
import com.zalvevo.viewModel.movie.MovieViewModel
import screen.BaseScreen
import listener.EventClickListener

class EventMainFragment_bkup : BaseFragment(), BaseScreen {

    private lateinit var binding: EventListBindingBase

    private lateinit var eventListViewModel: EventListViewModel

    private var eventId: Int? = null

    private var isFirstLoad = true

    override fun getTitle(): String {
        return ""
    }

    /**
     * Each receiver turns one notification into one navigation step; registerReceivers pairs them
     * with the names toBookmark, toMovieDetail, toEventDetail, toShoppingCart and reloadEvents.
     */
    private val bookmarkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            showBookmarkPage()
        }
    }

    private val movieDetailReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The intent must carry a movie extra that is a MovieViewModel; if it is missing, the
            // non-null assertion throws, and if it is another type, the cast throws.
            val movie = intent.getParcelableExtra<Parcelable>("movie")
            showMovieDetail(movie!! as MovieViewModel)
        }
    }

    private val eventDetailReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The intent must carry an event extra that is an EventViewModel; if it is missing,
            // the non-null assertion throws, and if it is another type, the cast throws.
            val event = intent.getParcelableExtra<Parcelable>("event")
            openEventDetail(event!! as EventViewModel)
        }
    }

    private val shoppingCartReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            showShoppingCart()
        }
    }

    private val reloadEventsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Reloads the list with the three flags shown, then asks the search view to close by
            // posting another notification.
            eventListViewModel.loadInfo(false, true, true)

            NotificationCenter.postNotification(context!!, "closeSearchView")
        }
    }

    private fun registerReceivers() {
        // onCreate and the onResume that follows it both call this; setting the flag first lets
        // only the first call add the observers, and onPause clears it so the next onResume adds
        // them again.
        if (!isFlagSet()) {
            updateFlag(true)

            val broadcaster = NotificationCenter
            broadcaster.addObserver(context!!, "toBookmark", bookmarkReceiver)
            broadcaster.addObserver(context!!, "toMovieDetail", movieDetailReceiver)
            broadcaster.addObserver(context!!, "toEventDetail", eventDetailReceiver)
            broadcaster.addObserver(context!!, "toShoppingCart", shoppingCartReceiver)
            broadcaster.addObserver(context!!, "reloadEvents", reloadEventsReceiver)
        }
    }

    private fun showBookmarkPage() {
        // Passes 0 to BookmarkFragment.newInstance and stacks the result over the list.
        addChildFragment(ViewIds.event_container, BookmarkFragment.newInstance(0))
    }

    private fun openEventDetail(eventModel: EventViewModel) {
        // allowPurchaseAtMobile must hold a value. When it is true, the detail screen opens by
        // event id; when it is false, the event's internet URL opens instead, and an event whose
        // URL is null or "" does nothing.
        val allow = eventModel.allowPurchaseAtMobile.value!!
        if (allow) {
            addChildFragment(
                ViewIds.event_container,
                EventDetailFragment.newInstance(eventModel.id.value!!)
            )
        } else {
            if (eventModel.internetUrl.value != null && eventModel.internetUrl.value!!.length > 0) {
                openPage(eventModel.internetUrl.value!!)
            }
        }
    }

    private fun showMovieDetail(movieModel: MovieViewModel) {
        addChildFragment(
            ViewIds.event_container,
            MovieDetailFragment.newInstance(movieModel)
        )
    }

    private fun showShoppingCart() {
        addChildFragment(ViewIds.event_container, ShoppingCartFragment.newInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the view exists, so notifications can navigate as soon as the fragment
        // is created.
        registerReceivers()

        eventListViewModel =
            ViewModelProviders.of(this).get(EventListViewModel::class.java)
        // plugInfo receives the context and this fragment as its BaseScreen.
        eventListViewModel.plugInfo(context, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_event_main,
            container,
            false
        ) as EventListBindingBase
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Cleared before the observers are removed so the next onResume registers all five again.
        updateFlag(false)

        val broadcaster = NotificationCenter
        broadcaster.removeObserver(context!!, bookmarkReceiver)
        broadcaster.removeObserver(context!!, movieDetailReceiver)
        broadcaster.removeObserver(context!!, eventDetailReceiver)
        broadcaster.removeObserver(context!!, shoppingCartReceiver)
        broadcaster.removeObserver(context!!, reloadEventsReceiver)
    }

    override fun onResume() {
        super.onResume()
        registerReceivers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.eventList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The list's adapter is made here, before the binding reads it.
        eventListViewModel.setupOnClick(object : EventClickListener {
            // Tapping an event follows the same path as the toEventDetail notification; share and
            // favourite taps do nothing.
            override fun onEventClick(view: View, event: EventViewModel) = openEventDetail(event)
            override fun onShareClick(view: View, event: EventViewModel) {}
            override fun onFavouriteClick(view: View, event: EventViewModel) {}
        })
        binding.viewModel = eventListViewModel

        binding.eventList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // load the next page once the list is scrolled to the bottom
                if (!recyclerView.canScrollVertically(1)) {
                    // The adapter must exist by now, since setupOnClick creates it; an empty list
                    // is skipped, so reaching the bottom of zero items starts no paging load.
                    if (eventListViewModel.eventListAdapter!!.itemCount > 0) {
                        eventListViewModel.loadInfo(false, false, false)
                    }
                }
            }
        })

        if (null != eventId) {
            addChildFragment(
                ViewIds.event_container,
                EventDetailFragment.newInstance(eventId!!)
            )
        }
    }

    override fun initViews() {
        // Sends the screen name EventListView through CLApplication.
        CLApplication.sendScreenView("EventListView")
    }

    companion object
}
