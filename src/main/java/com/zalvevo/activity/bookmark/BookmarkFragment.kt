/*
 * Shows the bookmarks screen: the "EventType" argument from newInstance is passed to a
 * BookmarkViewModel, and a child list is swapped into event_type_container. onCreate must build
 * the ViewModel before withArguments runs ArgSafeHandler, because that handler writes into it.
 * Reminder requests are forwarded to the hosting MainActivity. When the view is created, the
 * ViewModel is bound and the keyboard is hidden.
 */
package com.zalvevo.activity.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.zalvevo.CLApplication
import com.zalvevo.activity.main.MainActivity
import com.zalvevo.base.BaseFragment
import com.zalvevo.utils.locale
import com.zalvevo.viewModel.bookmark.BookmarkViewModel
import app.databinding.BookmarkBindingBase
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.withArguments

class BookmarkFragment : BaseFragment() {

  // MARK: - Variables
  lateinit var binding: BookmarkBindingBase
  private lateinit var bookmarkViewModel: BookmarkViewModel

  // MARK: - Methods
  private object ArgSafeHandler : (BookmarkFragment, Bundle) -> Unit {
    /**
     * withArguments runs this with the fragment's arguments. It reads bookmarkViewModel, so the
     * ViewModel must be created first.
     */
    override fun invoke(fragment: BookmarkFragment, arg: Bundle) {
      fragment.bookmarkViewModel.apply {
        bookmarkFragment = fragment
        // A missing "EventType" key reads as 0, which later selects the event list.
        plugInfo(arg.getInt("EventType", 0))
      }
    }
  }

  /**
   * Any positive value selects the movie list, so 1 shows MovieBookmarkFragment, while 0 or a
   * negative value shows EventBookmarkFragment.
   */
  fun showEventTypeFragment(EventType: Int) {
    replaceChildFragment(ViewIds.event_type_container,
      if (EventType > 0)
        MovieBookmarkFragment.create()
      else
        EventBookmarkFragment.newInstance()
    )
  }

  /**
   * The cast throws unless the fragment is attached to a MainActivity, and completion receives the
   * Boolean that showReminderThen reports.
   */
  fun setReminderHandler(completion: (Boolean) -> Unit) {
    (context as MainActivity).showReminderThen { completion(it) }
  }

  companion object {
    /**
     * The type is put in the arguments bundle, so it is present again when the fragment is
     * recreated.
     */
    fun newInstance(eventType: Int): BookmarkFragment {
      val fragment = BookmarkFragment()
      val bundle = Bundle()
      bundle.putInt("EventType", eventType)
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Scoped to this fragment, so the same ViewModel instance is kept across configuration
    // changes.
    bookmarkViewModel = ViewModelProviders.of(this)[BookmarkViewModel::class.java]

    withArguments(ArgSafeHandler)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_bookmark, container, false)
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearViewCache()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.viewModel = bookmarkViewModel

    // Hides the soft keyboard each time the view is built.
    hideKeyboardInGroup()
  }

  override fun initViews() {
    CLApplication.sendScreenView("BookmarkView")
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
