/*
 * Lists the user's bookmarked events in a vertical RecyclerView driven by EventListViewModel. A
 * click listener installed in onViewCreated routes the actions. Tapping an event calls
 * reloadAndGoBack and then posts "toEventDetail" with that event. Share builds a web link and
 * passes it to shareText. Favourite either updates the favourite at once for an available member
 * or first asks for login, and each successful update refreshes the list. The load runs with the
 * bookmark flag after the ViewModel is bound to the layout.
 */
package com.zalvevo.activity.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseFragment
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.locale
import com.zalvevo.viewModel.event.EventListViewModel
import com.zalvevo.viewModel.event.EventViewModel
import app.databinding.EventListBindingBase
import app.dialog.DialogHelper
import listener.EventClickListener
import app.cart.FavouriteManager
import app.cart.MemberManager
import app.cart.NotificationCenter
import app.resources.LayoutIds
import app.ui.shareText
import com.zalvevo.utils.Constants

class EventBookmarkFragment : BaseFragment() {

  // MARK: - Variables
  lateinit var binding: EventListBindingBase
  private lateinit var eventListViewModel: EventListViewModel

  // MARK: - Methods

  companion object {
    fun newInstance(): EventBookmarkFragment {
      return EventBookmarkFragment()
    }
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    eventListViewModel = ViewModelProviders.of(this)[EventListViewModel::class.java]
    // Gives the ViewModel the context and this fragment in onCreate, before any view exists.
    eventListViewModel.plugInfo(context, this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_event_main, container, false)
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearViewCache()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.eventList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    eventListViewModel.setupOnClick(object : EventClickListener {
      override fun onEventClick(view: View, event: EventViewModel) {
        // reloadAndGoBack runs before the detail notification is posted, so the navigation to the
        // event detail happens after the return from this screen.
        reloadAndGoBack()
        NotificationCenter.postParcelableNotification(context!!, "toEventDetail", hashMapOf("event" to event))
      }

      override fun onShareClick(view: View, event: EventViewModel) {
        val urlTemplate = Constants.EVENT_URL_PREFIX
        val languageSetting = CLLocale.getLanguageWithServerFormat()
        // The {lang} placeholder becomes the server-format language and {event} becomes the event
        // id. The !! throws if the event has no id.
        var urlString = urlTemplate.replace("{lang}", languageSetting).replace("{event}", event.id.value!!.toString())
        // A non-empty internet URL of the event replaces the built one
        if (event.internetUrl.value != null && event.internetUrl.value!!.isNotEmpty()) {
          urlString = event.internetUrl.value!!
        }
        // Throws if the event's name has not been set.
        val activityTitle = event.eventNameText.value!!
        this@EventBookmarkFragment.shareText(activityTitle, urlString)
      }

      override fun onFavouriteClick(view: View, event: EventViewModel) {
        if (MemberManager.getInstance().isAvailable()) {
          // Passes null as the first argument and only the event id, and the completion refreshes
          // the list so the changed favourite state is shown.
          FavouriteManager.getInstance().updateFavourite(null, event.id.value) {
            eventListViewModel.refreshOnClick()
          }
        } else {
          // After a successful login the same update and refresh run, and a failed login leaves
          // everything unchanged. fragmentManager!! throws if the fragment is detached.
          DialogHelper.showMemberLogin(fragmentManager!!, object : DialogHelper.LoginListener {
            override fun didLoginSuccess() {
              FavouriteManager.getInstance().updateFavourite(null, event.id.value) {
                eventListViewModel.refreshOnClick()
              }
            }

            override fun didLoginFail() {}
          }, true, false)
        }
      }
    })

    binding.apply {
      viewModel = eventListViewModel
      // Runs after viewModel is assigned, so the binding is attached before the list is loaded.
      eventListViewModel.loadInfo(isBookmark = true, refresh = true, refreshTopBar = true)
    }
  }

  override fun initViews() {
    CLApplication.sendScreenView("EventBookmarkView")
  }

  override fun getTitle(): String {
    return locale("side_menu_bookmarks")
  }

  // MARK: - View Cache
  private val viewCache = mutableMapOf<Int, View?>()

  override fun clearViewCache() {
    viewCache.clear()
  }

}
