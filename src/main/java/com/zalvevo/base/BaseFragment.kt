/*
 * Gives the app's fragments shared helpers for hiding the keyboard, alerts, login dialogs, window
 * flags, child fragment navigation and top bar updates. Child fragment transactions go through the
 * outermost BaseFragment found by walking up parent fragments, so nested fragments share one child
 * fragment manager. When a view is created under MainActivity, the fragment posts a "topBarStatus"
 * notification built from its concrete type and getTitle, then calls the subclass's initViews. The
 * saved-state bundle is handed to RestoreDataUtil on create, and saveEventShoppingCartManager
 * writes into it before state is saved.
 */
package com.zalvevo.base

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import app.cart.NotificationCenter
import app.dialog.DialogHelper
import app.resources.ViewIds
import app.ui.addBackgroundImage

import com.zalvevo.CLApplication
import com.zalvevo.activity.PaymentProcessFragment
import com.zalvevo.activity.bookmark.BookmarkFragment
import com.zalvevo.activity.bookmark.EventBookmarkFragment
import com.zalvevo.activity.bookmark.MovieBookmarkFragment
import com.zalvevo.activity.event.ConfirmationFragment
import com.zalvevo.activity.event.EventDetailFragment
import com.zalvevo.activity.event.EventMainFragment
import com.zalvevo.activity.event.EventNativeSeatFragment
import com.zalvevo.activity.event.EventPickSeatFragment
import com.zalvevo.activity.event.EventSeatPlanFragment
import com.zalvevo.activity.event.ShoppingCartFragment
import com.zalvevo.activity.main.MainActivity
import com.zalvevo.activity.movie.MovieDetailFragment
import com.zalvevo.activity.movie.MovieMainFragment
import com.zalvevo.activity.movie.MoviePaymentFragment
import com.zalvevo.activity.movie.MoviePickPeriodFragment
import com.zalvevo.activity.movie.MovieSeatPlanFragment
import com.zalvevo.activity.support.ContactUsFragment
import com.zalvevo.activity.support.FAQFragment
import com.zalvevo.activity.support.SupportMainFragment
import com.zalvevo.activity.support.TitleDescriptionListFragment
import com.zalvevo.activity.support.TutorialMainFragment
import com.zalvevo.dialog.MemberLoginDialog
import com.zalvevo.utils.LogD
import com.zalvevo.utils.RestoreDataUtil
import com.zalvevo.utils.locale
import com.zalvevo.utils.saveEventShoppingCartManager

/**
 * Subclasses supply getTitle, which is used in every top bar notification, and initViews, which
 * runs at the end of onViewCreated after any top bar refresh.
 */
abstract class BaseFragment : Fragment() {
    fun isFlagSet(): Boolean {
        return flag
    }

    fun updateFlag(value: Boolean) {
        flag = value
    }

    private var flag : Boolean = false

    /**
     * Each call to refreshTopBar sets this to the current fragment, even when there is no context
     * and nothing is posted.
     */
    var topBarFragment : Fragment? = null

    /**
     * Uses the window token of the given view, and does nothing once the fragment has no activity.
     */
    fun hideKeyboard(view: View) {
        if (activity != null){
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun hideKeyboardForActivity(activity: FragmentActivity?) {
        if(activity != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            var view: View? = activity.getCurrentFocus()
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = View(activity)
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
            view.clearFocus()
        }
    }

    fun reloadAndGoBack() {
        // Posts "reloadEvents" and then "reloadMovies" before popping back. The context is cast to
        // MainActivity, so under any other activity this throws ClassCastException.
        context?.let { context ->
            val mainActivity = context as MainActivity
            NotificationCenter.postNotification(context!!, "reloadEvents")

            NotificationCenter.postNotification(context!!, "reloadMovies")

            mainActivity.onBackPressed()
        }
    }

    /**
     * The caller's listener fires only after both the web view login and the second login succeed.
     * With LoginMode.None it is called right after the web view login; failures are ignored.
     */
    fun showMemberLogin(url: String, eventType: MemberLoginDialog.LoginMode, listener: DialogHelper.LoginListener){
        // The activity is captured when the dialog is shown. The second login reads its support
        // fragment manager through !!, so a null activity only throws once the web login succeeds.
        val act = activity
        DialogHelper.showLoginWebView(fragmentManager!!, url, object :
            DialogHelper.LoginListener {
            override fun didLoginSuccess() {
                // Exactly one path runs per successful web login. LoginMode.None calls the
                // listener directly. Every other mode calls it only from inside the success
                // callback of DialogHelper.showLogin.
                if (eventType != MemberLoginDialog.LoginMode.None) {
                    DialogHelper.showLogin(CLApplication.context!!, eventType, act!!.supportFragmentManager, object : DialogHelper.LoginListener{
                        override fun didLoginSuccess() {
                            listener.didLoginSuccess()
                        }

                        override fun didLoginFail() {
                        }
                    })
                }
                if (eventType == MemberLoginDialog.LoginMode.None) listener.didLoginSuccess()
            }

            override fun didLoginFail() {
            }
        })
    }

    /**
     * fragmentManager!! throws if the fragment is not attached.
     */
    fun openPage(url: String) {
        DialogHelper.showEventWebView(fragmentManager!!, url)
    }

    abstract fun getTitle() : String

    /**
     * The branches are checked in order and the first match wins. A PaymentProcessFragment with
     * paymentFinished=true, itIsMovie=false and isSuccess=false gives PAYMENT_PROCESS_FAIL. With
     * paymentFinished=false the other two flags are ignored and PAYMENT_PROCESS is returned. Any
     * subclass not listed falls through to PROFILE_VIEW.
     */
    fun getTopBarType(paymentFinished: Boolean, itIsMovie: Boolean, isSuccess: Boolean) : MainActivity.PageStatus {
        return when (this) {
            is EventMainFragment -> MainActivity.PageStatus.EVENT_MAIN
            is EventDetailFragment -> MainActivity.PageStatus.EVENT_DETAIL
            is EventPickSeatFragment -> MainActivity.PageStatus.EVENT_PICKSEAT
            is EventNativeSeatFragment -> MainActivity.PageStatus.EVENT_NATIVESEAT
            is EventSeatPlanFragment -> MainActivity.PageStatus.EVENT_SEATPLAN
            is ShoppingCartFragment,
            is MoviePaymentFragment -> MainActivity.PageStatus.SHOPPING_CART
            is ConfirmationFragment -> MainActivity.PageStatus.EVENT_ORDER_CONFIRMATION
            is PaymentProcessFragment -> when (paymentFinished) {
                true -> when (itIsMovie) {
                    true -> if (isSuccess) {
                        MainActivity.PageStatus.PAYMENT_PROCESS_MOVIE_FINISH
                    } else {
                        MainActivity.PageStatus.PAYMENT_PROCESS_MOVIE_FAIL
                    }
                    else -> if (isSuccess) {
                        MainActivity.PageStatus.PAYMENT_PROCESS_FINISH
                    } else {
                        MainActivity.PageStatus.PAYMENT_PROCESS_FAIL
                    }
                }
                false -> MainActivity.PageStatus.PAYMENT_PROCESS
            }
            is MovieMainFragment -> MainActivity.PageStatus.MOVIE_MAIN
            is MovieDetailFragment -> MainActivity.PageStatus.MOVIE_DETAIL
            is MoviePickPeriodFragment -> MainActivity.PageStatus.MOVIE_PICKPERIOD
            is MovieSeatPlanFragment -> MainActivity.PageStatus.MOVIE_PICKSEAT
            is ContactUsFragment,
            is FAQFragment,
            is TutorialMainFragment,
            is TitleDescriptionListFragment -> MainActivity.PageStatus.SUPPORT_SUB_VIEW
            is SupportMainFragment -> MainActivity.PageStatus.SUPPORT_VIEW
            is BookmarkFragment,
            is EventBookmarkFragment,
            is MovieBookmarkFragment -> MainActivity.PageStatus.BOOKMARK
            else -> MainActivity.PageStatus.PROFILE_VIEW
        }
    }

    /**
     * The payload carries the PageStatus value under "topBarStatus" and getTitle() under "title".
     * With the defaults, a PaymentProcessFragment reports PAYMENT_PROCESS.
     */
    fun refreshTopBar(paymentFinished: Boolean = false, itIsMovie: Boolean = false, isSuccess: Boolean = true) {
        context?.let { context ->
            NotificationCenter.postNotification(
                context!!,
                "topBarStatus",
                hashMapOf(
                    "topBarStatus" to getTopBarType(paymentFinished, itIsMovie, isSuccess).value,
                    "title" to getTitle()
                )
            )
        }
        topBarFragment = this
    }

    abstract fun initViews()

    open fun clearViewCache() {}

    /**
     * Uses the application window token of this fragment's view, so it throws before the view
     * exists or after the fragment leaves its activity.
     */
    fun hideRootKeyboard() {
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view!!.applicationWindowToken, 0)
    }

    /**
     * Replaces the content inside the root fragment's child manager with no back stack entry, so
     * back does not bring the old fragment back. The tag is the canonical class name. The call is
     * skipped silently when the root fragment is not added or has no activity.
     */
    fun <T : Fragment> replaceChildFragment(@IdRes rootId: Int, fragment: T) {
        if (getRootFragment().isAdded && getRootFragment().activity != null) {
            val ft = getRootFragment().childFragmentManager
                .beginTransaction()
                .replace(rootId, fragment, fragment.javaClass.canonicalName)
            ft.commit()
        }
    }

    /**
     * BRIGHTNESS_OVERRIDE_FULL forces maximum brightness and BRIGHTNESS_OVERRIDE_NONE returns to
     * the user's setting. The attributes must be assigned back to the window before it applies
     * them.
     */
    fun setScreenBrightness(bright: Boolean) {
        val window = activity?.window
        val lp = window?.attributes
        if (lp != null) {
            lp.screenBrightness = if (bright) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
        if (window != null && lp != null) {
            window.attributes = lp
        }
    }

    /**
     * FLAG_SECURE lives on the whole activity window, so it stays in force after this fragment
     * goes until something clears it.
     */
    fun setSecureFlag(secure: Boolean) {
        if(secure) {
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * Walks the view tree recursively. Each EditText gets a listener that hides the keyboard on
     * any focus change, whether gaining or losing focus. A ViewGroup is made clickable and
     * focusable in touch mode only inside the child loop, so empty groups stay unchanged.
     */
    fun bindFocusListeners(view: View) {
        if (view is EditText) {
            view.setOnFocusChangeListener { _, hasFocus -> this.hideKeyboard(view) }
        }

        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                val innerView = view.getChildAt(index)
                view.isClickable = true
                view.isFocusableInTouchMode = true
                bindFocusListeners(innerView)
            }
        }
    }

    /**
     * Only calls addBackgroundImage on the fragment's root view. It throws if that view is not a
     * ViewGroup or the context is null.
     */
    fun hideKeyboardInGroup() {
        (this.view as ViewGroup).addBackgroundImage(context!!)
    }

    /**
     * Adds the fragment to the root fragment's child manager with a back stack entry. Both the
     * entry and the tag are the canonical class name.
     */
    fun <T : Fragment> addChildFragment(@IdRes rootId: Int, fragment: T) {
        var rootId = rootId
        // Fall back to the movie or event container when the given id is not in the root view
        if (findRootViewById(rootId) == null) {
            // The movie container is checked before the event container. If neither is found, the
            // id passed in is kept.
            if (findRootViewById(ViewIds.movie_container) != null) {
                rootId = ViewIds.movie_container
            } else if (findRootViewById(ViewIds.event_container) != null) {
                rootId = ViewIds.event_container
            }
        }

        if (!isAdded)
            return

        // Any fragment of the same Kotlin class already in the root's child manager blocks the
        // add. So a second MovieDetailFragment is not stacked while one is present.
        for(i in getRootFragment().childFragmentManager.fragments) {
            if (i::class == fragment::class) {
                return
            }
        }

        val fragmentManager = getRootFragment().childFragmentManager
        val ft = fragmentManager
            .beginTransaction()
            .addToBackStack(fragment.javaClass.canonicalName)
            .add(rootId, fragment, fragment.javaClass.canonicalName)
        ft.commit()
    }


    /**
     * okTitle is a key looked up through locale. With no context, no dialog is shown and okHandler
     * never runs.
     */
    fun alertWithOk(title: String = "", message: String = "", okTitle: String = "btn_ok", okHandler: () -> Unit = {}) {
        if (context != null) {
            val builder = buildAlert(title, message)
            builder.setPositiveButton(locale(okTitle)) { dialog, which ->
                okHandler()
            }

            builder.show()
        }
    }

    /**
     * The negative button is always labelled locale("btn_cancel"). Cancelling with back or an
     * outside touch calls neither handler.
     */
    fun alertWithOkAndNo(title: String = "", message: String = "",
                         okTitle: String = "btn_ok",
                         okHandler: () -> Unit = {},
                         noHandler: () -> Unit = {},
                         isCancelable : Boolean = true) {
        if (context != null) {
            buildAlert(title, message).apply {
                setPositiveButton(locale(okTitle)) { dialog, which ->
                    okHandler()
                }
                setNegativeButton(locale("btn_cancel")) { dialog, which ->
                    noHandler()
                }
                setCancelable(isCancelable)
                // setCanceledOnTouchOutside needs the dialog itself, so it is applied to the
                // result of show().
                show().setCanceledOnTouchOutside(isCancelable)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null on a first creation and is passed through as is.
        RestoreDataUtil.restoreEventShoppingCartManager(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The cart is written before super so it goes into the same outState bundle.
        outState.saveEventShoppingCartManager()
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top bar is refreshed only under MainActivity, but initViews runs under any host.
        if(activity!=null && activity is com.zalvevo.activity.main.MainActivity){
            // here is the main activity
            LogD("Test refreshTopBar " + tag)
            refreshTopBar()
        }
        initViews()
    }

    /**
     * Pops the whole back stack of the root fragment's child manager. popBackStackImmediate
     * returns true only if something was popped, so "goToEvent" is posted only when entries
     * existed and this is a ShoppingCartFragment. Afterwards the first child fragment of
     * MainActivity always refreshes the top bar.
     */
    fun returnToMainScreen() {
        context?.let { context ->
            val mainActivity = context as MainActivity
            if (getRootFragment().childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE) && (this is ShoppingCartFragment)) {
                NotificationCenter
                    .postNotification(
                        mainActivity.baseContext, "goToEvent"
                    )
            }
            mainActivity.getFirstChildFragment().refreshTopBar()
        }
    }

    /**
     * Uses the current context. The alert helpers check it for null before calling here.
     */
    fun buildAlert(title: String, message: String): AlertDialog.Builder {
        return AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(message)
        }
    }

    /**
     * Searches the root fragment's view rather than this one's, so ids in an outer container are
     * found. Returns null when the root has no view yet.
     */
    fun findRootViewById(@IdRes id : Int) : View? {
        return getRootFragment()?.view?.findViewById(id)
    }

    fun getBaseActivity() : BaseActivity? {
        // Throws ClassCastException if the activity is not a BaseActivity, and returns null only
        // when the fragment is detached.
        return if (activity != null) activity as BaseActivity else null
    }

    /**
     * Climbs while the parent is a BaseFragment. For C inside B inside A, all BaseFragments, C
     * returns A. A plain Fragment parent or no parent stops the climb at the current fragment.
     */
    fun getRootFragment() : BaseFragment {
        when (parentFragment) {
            is BaseFragment -> return (parentFragment as BaseFragment).getRootFragment()
            else -> return this
        }
    }
}
