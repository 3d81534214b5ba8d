/*
 * Switches a bookmark page between two lists, event (0) and movie (1), keeping a LiveData button
 * title in step and telling the attached fragment which list to show. A click moves to the other
 * type. If the member singleton reports a pending payment or a timed-out session, the fragment is
 * asked to confirm first, and that state is cleared only when the user agrees.
 */
package com.zalvevo.viewModel.bookmark

import androidx.lifecycle.MutableLiveData
import app.cart.MemberManager
import com.zalvevo.activity.bookmark.BookmarkFragment
import com.zalvevo.utils.locale
import ui.dialog.BaseDialogHelper

/**
 * Bookmark Page view model
 *
 */
class BookmarkViewModel : BaseDialogHelper() {

    /**
     * Titles indexed by event type: index 0 is for events and index 1 is for movies.
     */
    private val eventTypeList: List<String> = listOf(
        locale("btn_event"),
        locale("btn_movie")
    )

    val buttonTitle = MutableLiveData<String>()

    // State variable for Bookmark to indicate which event type bookmark will display
    // 0 = indicate for event bookmark, 1 = indicates for movie bookmark
    private var eventType = 0

    // Listener to BookmarkFragment
    var bookmarkFragment: BookmarkFragment? = null

    init {
        buttonTitle.value = eventTypeList[eventType]
    }

    /**
     * Leaving movie (above 0) for event checks paymentPending, and leaving event for movie checks
     * timedOut; when the check holds, nothing changes until the reminder callback reports
     * confirmation.
     */
    fun onClickButton() {
        if (eventType > 0) {
            if (MemberManager.getInstance().paymentPending) {
                bookmarkFragment?.setReminderHandler { confirmed ->
                    if (confirmed) {
                        MemberManager.getInstance().cancelOrder()
                        plugInfo(0)
                    }
                }
            } else plugInfo(0)
        } else {
            if (MemberManager.getInstance().timedOut) {
                bookmarkFragment?.setReminderHandler { confirmed ->
                    if (confirmed) {
                        MemberManager.getInstance().expireSession()
                        plugInfo(1)
                    }
                }
            } else plugInfo(1)
        }
    }

    /**
     * Process the state switch of Bookmark
     */
    fun plugInfo(eventType: Int) {
        this.eventType = eventType
        // Any value above 0 takes the movie title, so plugInfo(2) shows index 1 but stores and
        // forwards 2.
        if (this.eventType > 0) {
            buttonTitle.value = eventTypeList[1]
        } else {
            buttonTitle.value = eventTypeList[0]
        }

        bookmarkFragment?.showEventTypeFragment(eventType)
    }

}
