/*
 * Runs the app's main screen: a bottom navigation bar that swaps a root page into one fragment
 * container, a top bar whose buttons change per page, and a search drawer. Pages talk to it mostly
 * through NotificationCenter broadcasts, and the receivers here turn those into top-bar updates,
 * tab switches and lock flags; they are registered in onCreate and onResume and removed in
 * onPause. Each root page keeps its sub-pages in its own child fragment manager, which the back
 * handling and the child-page lookups read. Switching tabs asks for confirmation while a session
 * is timed out or a payment is pending, and the movie tab's visibility follows a config fetched on
 * each resume.
 */
package com.zalvevo.activity.main

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.zalvevo.CLApplication
import com.zalvevo.R
import com.zalvevo.activity.event.EventMainFragment
import com.zalvevo.activity.event.EventNativeSeatFragment
import com.zalvevo.activity.event.EventSeatPlanFragment
import com.zalvevo.activity.movie.MovieMainFragment
import com.zalvevo.activity.profile.LoginFragment
import com.zalvevo.activity.profile.ProfileFragment
import com.zalvevo.activity.support.SupportMainFragment
import com.zalvevo.base.BaseFragment
import com.zalvevo.model.CMAConfig
import com.zalvevo.model.account.TransactionHistory
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.Constants
import com.zalvevo.utils.LogD
import com.zalvevo.utils.LogE
import com.zalvevo.utils.LogI
import com.zalvevo.utils.RestoreDataUtil
import com.zalvevo.utils.locale
import com.zalvevo.utils.saveSession

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging

import app.event.api.MovieUrls
import listener.GestureTouchListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.cart.FavouriteManager
import app.cart.FilterManager
import app.cart.MemberManager
import app.cart.NotificationCenter
import app.cart.ShoppingCartManager

import dagger.hilt.android.AndroidEntryPoint
import screen.BaseScreen

import kotlinx.android.synthetic.main.activity_main.*

import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * The root page now in the container, set by replaceFragment or taken back from a restored
     * state; several methods cast it to BaseFragment, and reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentFragment : BaseScreen
    /**
     * True only while code here sets navigation.selectedItemId itself, so the selection listener
     * skips its timeout and pending-payment confirmations for that change.
     */
    private var navigatingProgrammatically: Boolean = false
    /**
     * Set when the search drawer is opened from the search button and cleared by the
     * closeSearchView receiver; while set, back closes the search instead of popping a page.
     */
    private var searchViewOpen = false
    /**
     * Set and cleared by the lockBackButton and unlockBackButton broadcasts; while set,
     * onBackPressed does nothing.
     */
    private var backButtonLocked = false
    /**
     * Set when the top bar shows a movie payment result, so back and the home button stop treating
     * the payment as in progress; cleared after a back pop or a home return.
     */
    private var moviePaymentFinished = false
    /**
     * Set and cleared by the lockUPOP and unlockUPOP broadcasts; the home button checks it to run
     * an account check before returning to the main screen.
     */
    private var upopLocked = false

    // For switching between List and Grid View
    private var gridView = false

    // 1 : Immediate Update; 0 : Flexible Update
    private val updateType = AppUpdateType.IMMEDIATE

    // The attempt count of requesting app update in OnResume
    // 0 for not yet requested
    private var updateAttemptCount = 0

    /**
     * Guards registerReceivers so the onCreate call and the onResume that follows it do not
     * register the same receivers twice; onPause clears it when it removes them.
     */
    private var receiversRegistered = false
    /**
     * Hands back the list as stored, so callers share and can change the same list.
     */
    fun getTransactionHistory(): MutableList<TransactionHistory>? {
        return transactionHistory
    }

    fun setTransactionHistory(transactionHistory: MutableList<TransactionHistory>?) {
        this.transactionHistory = transactionHistory
    }
    /**
     * Held only in memory here, so it is not written to the saved instance state.
     */
    private var transactionHistory: MutableList<TransactionHistory>? = null

    /**
     * The running config request from subscribeCmaConfig, disposed in onPause so its result cannot
     * touch the menu while paused.
     */
    private var cmaConfigSubscription: Disposable? = null

    /**
     * Picks the start page from the activity's intent. With no action it opens the event tab's
     * main page. With an action and a URI, a numeric eventid query value opens that event, e.g.
     * ?eventid=42 gives EventMainFragment.create(42); a missing or non-numeric value, or an action
     * with no URI, changes nothing.
     */
    fun handleIntent(){
        val action: String? = intent?.action
        val data: Uri? = intent?.data
        if(action == null){
            // Setting selectedItemId can run the selection listener, which may put in the tab's
            // default page; the flag keeps it from asking for confirmation, and the
            // replaceFragment after it makes the page built here the one that is shown.
            navigatingProgrammatically = true
            navigation.selectedItemId = R.id.navigation_event
            replaceFragment(EventMainFragment.create())
            navigatingProgrammatically = false
        }else if(data != null){
            val idString: String? = data.getQueryParameter("eventid")
            idString?.toIntOrNull()?.let { id ->
                navigatingProgrammatically = true
                navigation.selectedItemId = R.id.navigation_event
                replaceFragment(EventMainFragment.create(id))
                navigatingProgrammatically = false
            }
        }
    }

    /**
     * Selects the movie tab the same way handleIntent selects the event tab, without the session
     * confirmations; the goToMovie broadcast calls it.
     */
    fun showMovieTab(){
        navigatingProgrammatically = true
        navigation.selectedItemId = R.id.navigation_movie
        replaceFragment(MovieMainFragment.newInstance())
        navigatingProgrammatically = false
    }

    /**
     * Runs once FilterManager reports its filters loaded. Retry calls this method again, which
     * loads the filters again and shows a new dialog, so the user can keep retrying until they
     * choose no.
     */
    fun showSessionFullDialog(){

        FilterManager.obtain().loadFilters {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("")
            builder.setMessage(locale("dlg_error_session_full"))
            builder.setPositiveButton(locale("btn_retry")) { _, _ ->
                showSessionFullDialog()
            }
            builder.setNegativeButton(locale("btn_no")) { _, _ -> }
            builder.setCancelable(false)
            builder.show()
        }

    }

    /**
     * Looks up the oldest page in the current root page's child manager by its tag and returns it
     * when it is a BaseFragment; with no child pages, or when the lookup finds something else, the
     * root page itself is returned.
     */
    fun getFirstChildFragment() : BaseFragment{
        val rootFragment = currentFragment as BaseFragment
        val childFragmentManager = rootFragment.getRootFragment().childFragmentManager
        if(childFragmentManager.fragments.size > 0){
            val tag = childFragmentManager.fragments.get(0).tag
            LogD("Test first fragment: $tag")
            val childFragment = childFragmentManager.findFragmentByTag(tag)
            if(childFragment is BaseFragment){
                return childFragment
            }

        }
        return rootFragment
    }

    /**
     * Menu items are set by position: 0 event, 1 movie, 2 profile, 3 support, so this order must
     * follow the menu's item order.
     */
    fun refreshNavigationLabels(){
        navigation.menu.getItem(0).title = CLLocale.localeString("btn_event")
        navigation.menu.getItem(1).title = CLLocale.localeString("btn_movie")
        navigation.menu.getItem(2).title = CLLocale.localeString("side_menu_my_profile")
        navigation.menu.getItem(3).title = CLLocale.localeString("side_menu_support")
        search_view.setupLocalisation()
    }

    /**
     * Called by the selection listener. It returns true for the four known tabs, so the bar marks
     * the item as selected, and false for any other id. The profile tab shows the profile page
     * only when MemberManager has a member and the login page otherwise.
     */
    fun navigateToTab(itemId: Int): Boolean{
        dismissLoading()
        when (itemId) {
            R.id.navigation_event -> {
                replaceFragment(EventMainFragment.create())
                return true
            }

            R.id.navigation_movie -> {
                replaceFragment(MovieMainFragment.newInstance())
                return true
            }

            R.id.navigation_profile -> {
                if (MemberManager.getInstance().isAvailable()){
                    replaceFragment(ProfileFragment.newInstance())
                }else{
                    replaceFragment(LoginFragment.newInstance(false))
                }

                return true
            }

            R.id.navigation_support -> {
                replaceFragment(SupportMainFragment.newInstance())
                return true
            }
        }
        return false
    }

    /**
     * Replaces the activity container's page, tagged with its class's canonical name, and records
     * it as currentFragment before committing. executePendingTransactions at the end makes the
     * swap finish before this method returns, so callers can use the new page's fragment state
     * right away.
     */
    fun<F> replaceFragment(fragment: F) where F : Fragment, F: BaseScreen{
        val transaction : FragmentTransaction = supportFragmentManager.beginTransaction()
        currentFragment = fragment

        transaction.replace(
            FRAGMENT_ID,
            fragment,
            fragment.javaClass.canonicalName)

        transaction.commit()
        this.setupAllViews(this.findViewById<View>(FRAGMENT_ID))
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Also called from the timer in showReminderThen, which runs on a Timer thread rather than the
     * main thread.
     */
    fun setCanShowReminder(canShowReminder: Boolean) {
        this.canShowReminder = canShowReminder
    }

    fun setBottomBarLocked(locked: Boolean) {
        bottomBarLocked = locked
    }

    /**
     * Builds a rounded, raised background for the bottom bar: both top corners get a 40 pixel
     * radius and the fill takes the theme's cardBackgroundColor.
     */
    private fun applyNavigationBackground() {
        // top left, top right ...order
        val shapeAppearanceModel: ShapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(40f)
            .setTopRightCornerSize(40f)
            .build()
        val standardShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        // paint the drawable with the theme's card background color
        val value = TypedValue()
        theme.resolveAttribute(R.attr.cardBackgroundColor, value, true)
        standardShapeDrawable.setTint(value.data)
        // The elevation shadow is drawn by the drawable itself, which keeps it consistent across
        // API levels.
        standardShapeDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
        standardShapeDrawable.initializeElevationOverlay(this)
        standardShapeDrawable.elevation = 30f
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(standardShapeDrawable))
        layerDrawable.setLayerInset(
            0,
            0,
            0,
            0,
            0
        )
        navigation.background = layerDrawable
        // Shadow colour setters exist only from API 28 on; older devices keep the default shadow
        // colour.
        if (Build.VERSION.SDK_INT >= 28) {
            navigation.outlineAmbientShadowColor =
                ContextCompat.getColor(this, R.color.default_text_color)
            navigation.outlineSpotShadowColor =
                ContextCompat.getColor(this, R.color.default_text_color)
        }
    }

    /**
     * Returns the result of the branch it runs. While a session is timed out or a payment is
     * pending, and the user made the change, showReminderThen returns false, so the bar keeps the
     * old item; if the user confirms twice, the session is ended and selectedItemId is set again,
     * which runs this listener again for the same item.
     */
    fun setNavigationListener(){
        navigation.setOnNavigationItemSelectedListener { menuItem ->
            if (MemberManager.getInstance().timedOut && !navigatingProgrammatically) {
                showReminderThen { confirm ->
                    if (confirm) {
                        MemberManager.getInstance().expireSession()
                        navigation.selectedItemId = menuItem.itemId
                    }
                }
            } else if (MemberManager.getInstance().paymentPending && !navigatingProgrammatically) {
                showReminderThen { confirm ->
                    if (confirm) {
                        MemberManager.getInstance().logout()
                        navigation.selectedItemId = menuItem.itemId
                    }
                }
            } else {
                navigateToTab(menuItem.itemId)
            }
        }
    }

    /**
     * Starts by hiding every top-bar control and then shows only what the given page needs. For
     * example, EVENT_DETAIL shows the title, the back button and the cart button when the cart has
     * seats, while EVENT_MAIN and any page without a case here hide the whole bar.
     */
    fun updateTopBar(topBarStatus: PageStatus, title: String) {
        LogD("Test updateTopBar: " + topBarStatus + " , " + title)
        topBar.visibility = View.VISIBLE
        shoppingCartButton.visibility = View.GONE
        homeButton.visibility = View.GONE
        favouriteButton.visibility = View.GONE
        searchButton.visibility = View.GONE
        ticketButton.visibility = View.GONE
        btn_back.visibility = View.GONE
        tv_title.visibility = View.GONE
        counter.visibility = View.GONE
        logoImage.visibility = View.GONE
        changeViewButton.visibility = View.GONE
        tv_title.text = title

        val hasMember = MemberManager.getInstance()

        // Setup Counter Visibility
        if (hasMember.paymentPending) {
            counter.visibility = View.VISIBLE
        } else {
            if(hasMember.timedOut){
                counter.visibility = View.VISIBLE
            }
            else {
                counter.visibility = View.GONE
            }
        }

        // Setup Page Specific Top Bar Config
        when (topBarStatus) {
            PageStatus.EVENT_MAIN -> {
                topBar.visibility = View.GONE
            }

            PageStatus.EVENT_DETAIL, PageStatus.EVENT_PICKSEAT, PageStatus.EVENT_SEATPLAN, PageStatus.EVENT_NATIVESEAT -> {
                tv_title.visibility = View.VISIBLE
                updateCartButton()
                btn_back.visibility = View.VISIBLE
            }

            PageStatus.SHOPPING_CART, PageStatus.BOOKMARK, PageStatus.EVENT_ORDER_CONFIRMATION, PageStatus.MOVIE_DETAIL -> {
                tv_title.visibility = View.VISIBLE
                btn_back.visibility = View.VISIBLE
            }

            PageStatus.MOVIE_MAIN -> {
                logoImage.visibility = View.VISIBLE
                changeViewButton.visibility = View.VISIBLE
                if (hasMember.isAvailable()) {
                    favouriteButton.visibility = View.VISIBLE
                }
            }

            PageStatus.MOVIE_PICKPERIOD -> {
                tv_title.visibility = View.VISIBLE
                btn_back.visibility = View.VISIBLE
            }

            PageStatus.SUPPORT_SUB_VIEW -> {
                tv_title.visibility = View.VISIBLE
                btn_back.visibility = View.VISIBLE
            }

            PageStatus.PAYMENT_PROCESS -> {
                counter.visibility = View.GONE
            }

            PageStatus.PAYMENT_PROCESS_FINISH -> {
                homeButton.visibility = View.VISIBLE
                counter.visibility = View.GONE
            }

            PageStatus.PAYMENT_PROCESS_FAIL -> {
                homeButton.visibility = View.VISIBLE
                counter.visibility = View.GONE
                btn_back.visibility = View.VISIBLE

            }

            // The movie result pages set moviePaymentFinished, which changes what back and the
            // home button do next.
            PageStatus.PAYMENT_PROCESS_MOVIE_FINISH -> {
                moviePaymentFinished = true
                homeButton.visibility = View.VISIBLE
                counter.visibility = View.GONE
            }

            PageStatus.PAYMENT_PROCESS_MOVIE_FAIL -> {
                moviePaymentFinished = true
                homeButton.visibility = View.VISIBLE
                counter.visibility = View.GONE
                btn_back.visibility = View.VISIBLE
            }

            PageStatus.MOVIE_PICKSEAT -> {
                btn_back.visibility = View.VISIBLE
                tv_title.visibility = View.VISIBLE
                ticketButton.visibility = View.VISIBLE
            }

            else -> {
                topBar.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the cart button with its badge count only when the cart has at least one seat.
     */
    fun updateCartButton() {
        val cartMgr = ShoppingCartManager
        if (cartMgr.obtain().countSeats() > 0) {
            shoppingCartButton.visibility = View.VISIBLE
            shoppingCartButton.itemCount = cartMgr.obtain().countSeats()
        } else {
            shoppingCartButton.visibility = View.GONE
        }
    }

    /**
     * Returns the page one below the top of the current root page's child back stack, looked up by
     * the entry's name used as a tag. With entries A, B and C the count is 3, so index 1 gives B.
     * With fewer than two entries, or when the lookup fails, the root page is returned.
     */
    fun getPreviousFragment() : BaseFragment{
        val rootFragment: BaseFragment = currentFragment as BaseFragment
        val fragmentManager: FragmentManager = rootFragment.getRootFragment().childFragmentManager
        if(fragmentManager.backStackEntryCount > 1){
            val name = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount-2).name
            LogD("Test back fragment: $name")
            val tFragment = fragmentManager.findFragmentByTag(name)
            if(tFragment is BaseFragment){
                return tFragment
            }
        }
        return rootFragment
    }

    /**
     * Same lookup as getFirstChildFragment, but it uses the newest entry in the child manager's
     * fragment list.
     */
    fun getCurrentChildFragment() : BaseFragment{
        val rootFragment: BaseFragment = currentFragment as BaseFragment
        val fragmentManager: FragmentManager = rootFragment.getRootFragment().childFragmentManager
        if(fragmentManager.fragments.size > 0){
            val tag = fragmentManager.fragments.get(fragmentManager.fragments.size - 1).tag
            LogD("Test current fragment: $tag")
            val childFragment = fragmentManager.findFragmentByTag(tag)
            if(childFragment is BaseFragment){
                return childFragment
            }
        }
        return rootFragment
    }

    fun closeSearchView(){
        NotificationCenter.postNotification(baseContext, "closeSearchView")
    }

    //override the behaviour of the onBackPressed()
    override fun onBackPressed() {

        // ignored while the bottom bar or the back button is locked
        if(!bottomBarLocked && !backButtonLocked){
            // Back is checked in this order: a visible seat plan that can go back in its own web
            // content, then a pending payment, then an open search, and only then a page pop.
            val rootFragment: BaseFragment = currentFragment as BaseFragment
            val fragmentManager: FragmentManager = rootFragment.getRootFragment().childFragmentManager



            if(fragmentManager.fragments.isNotEmpty()) {
                val seatPlanFragment =
                    fragmentManager.findFragmentByTag(EventSeatPlanFragment::class.java.canonicalName)
                if (seatPlanFragment != null && seatPlanFragment is EventSeatPlanFragment) {
                    if (seatPlanFragment.isVisible) {
                        if (seatPlanFragment.goBackIfPossible()) {
                            LogD("Test EventSeatPlanFragment WebViewGoBack")
                            return
                        }
                    }
                }
            }


            // While a non-movie payment is pending, back does not pop. The page that handles the
            // backPressed broadcast decides what happens instead.
            if(MemberManager.getInstance().paymentPending && moviePaymentFinished == false){
                NotificationCenter.postNotification(baseContext, "backPressed")
            } else if (searchViewOpen == true) {
                NotificationCenter.postNotification(baseContext, "closeSearchView")
                getPreviousFragment().refreshTopBar()
            } else {
                // When the page beneath is the native seat page, back is sent twice, so that page
                // is popped as well as the current one.
                if(getPreviousFragment() is EventNativeSeatFragment){
                    super.onBackPressed()
                }

                super.onBackPressed()

                // The page beneath is read again after the pop so its top bar is the one that
                // shows.
                moviePaymentFinished = false
                getPreviousFragment().refreshTopBar()
            }
        }
    }

    /** Indicator for Top Bar type **/
    enum class PageStatus(val value: String) {
        /**
         * Each value string is what pages put in the topBarStatus extra; fromValue maps it back
         * and returns null when no value matches exactly.
         */
        EVENT_MAIN("Event_Main"),
        EVENT_DETAIL("Event_Detail"),
        EVENT_PICKSEAT("Event_Pickseat"),
        EVENT_NATIVESEAT("Event_Nativeseat"),
        EVENT_SEATPLAN("Event_Seatplan"),
        SHOPPING_CART("Shopping_Cart"),
        EVENT_ORDER_CONFIRMATION("Event_Order_Confirmation"),
        PAYMENT_PROCESS("Payment_Process"),
        PAYMENT_PROCESS_FINISH("Payment_Process_Finish"),
        PAYMENT_PROCESS_FAIL("Payment_Process_Fail"),
        PAYMENT_PROCESS_MOVIE_FINISH("Payment_Process_Movie_Finish"),
        PAYMENT_PROCESS_MOVIE_FAIL("Payment_Process_Movie_Fail"),
        MOVIE_MAIN("Movie_Main"),
        MOVIE_DETAIL("Movie_Detail"),
        MOVIE_PICKPERIOD("Movie_Pickperiod"),
        MOVIE_PICKSEAT("Movie_Pickseat"),
        SUPPORT_VIEW("Support_View"),
        SUPPORT_SUB_VIEW("Support_Sub_View"),
        BOOKMARK("Bookmark"),
        PROFILE_VIEW("Profile_View");
        companion object {
            private val map = values().associateBy(PageStatus::value)
            fun fromValue(type: String): PageStatus? = map[type]
        }
    }

    /**
     * Cleared while a reminder is up and set again 500 ms after each call, so taps that come in
     * during that window do not open more dialogs.
     */
    private var canShowReminder = true

    /**
     * Asks two times before calling handler(true): a reminder first and then a clear-cart
     * confirmation, and the cart is cleared just after the handler runs. Either no button calls
     * handler(false). The timer below is started on every call, even when no dialog opened, and
     * the method always returns false.
     */
    fun showReminderThen(handler: (Boolean) -> Unit): Boolean {
        if (canShowReminder == true) {
            canShowReminder = false

            AlertDialog.Builder(this).apply {

                setTitle(locale("dlg_reminder"))
                setMessage(locale("dlg_reminder_msg"))
                setPositiveButton(locale("btn_yes")) { _, _ ->
                    val subDialog = AlertDialog.Builder(this@MainActivity).apply {
                        setTitle(locale("dlg_reminder"))
                        setMessage(locale("btn_clear_confirm"))
                        setPositiveButton(locale("btn_yes")) { _, _ ->
                            handler(true)
                            ShoppingCartManager.obtain().clearCart()
                        }

                        setNegativeButton(locale("btn_no")) { _, _ ->
                            handler(false)
                        }
                    }
                    subDialog.show()
                }

                setNegativeButton(locale("btn_no")) { _, _ ->
                    handler(false)
                }
                show()
            }
        }

        Timer().schedule(object : TimerTask() {
            override fun run() {
                setCanShowReminder(true)
            }
        }, 500)

        return false
    }

    private var bottomBarLocked = false

    /**
     * Relabels the bottom bar and search view when a reloadNavigationBar broadcast arrives.
     */
    private val navigationBarReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshNavigationLabels()
        }
    }

    /**
     * Expects both a topBarStatus string that matches a PageStatus value and a title; a missing
     * extra or an unknown status throws NullPointerException at the !! operators.
     */
    private val topBarReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val statusString = intent.getStringExtra("topBarStatus")
            val status = PageStatus.fromValue(statusString!!)
            val title = intent.getStringExtra("title")
            updateTopBar(status!!, title!!)
        }
    }

    /**
     * Handles every closeSearchView broadcast, including the ones this activity posts from touches
     * on the drawer layout.
     */
    private val closeSearchReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            searchViewOpen = false
            drawer_layout.closeDrawer(Gravity.END)
        }
    }

    private val goToEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleIntent()
        }
    }

    private val goToMovieReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showMovieTab()
        }
    }

    private val lockBackReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            backButtonLocked = true
        }
    }

    private val unlockBackReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            backButtonLocked = false
        }
    }

    private val lockUpopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            upopLocked = true
        }
    }

    private val unlockUpopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            upopLocked = false
        }
    }


    /**
     * Sets the bottom-bar lock flag, which also blocks back, and disables every bottom-bar item;
     * unlockBottomBar undoes both.
     */
    private val lockBottomBarReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setBottomBarLocked(true)
            disableBottomBarItems()
        }
    }

    private val unlockBottomBarReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setBottomBarLocked(false)
            enableBottomBarItems()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The language is loaded and applied before super.onCreate and setContentView, so views
        // inflated below already use it.
        locale("") // FORCE load language
        CLLocale.setLanguage(applicationContext, CLLocale.getLanguage())

        super.onCreate(savedInstanceState)
        // Stored for getInstance before any view or fragment work, so fragments created below can
        // reach this activity.
        instance = this
        // Back pops the tab's child pages, where addChildFragment puts them, after onBackPressed
        // has read the page beneath (a pop asked for earlier runs first); on a tab's root page it
        // leaves the app.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // executePendingTransactions first finishes any pop asked for by an earlier dispatch,
            // so a second back in a row sees the updated count.
            override fun handleOnBackPressed() {
                val pages = (currentFragment as BaseFragment).getRootFragment().childFragmentManager
                pages.executePendingTransactions()
                if (pages.backStackEntryCount > 0) pages.popBackStack() else finish()
            }
        })

        setContentView(R.layout.activity_main)

        LogD("Test MainActivity onCreate")

        //FCM
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener{task ->
                if(!task.isSuccessful){
                    LogD("Fetching FCM registration token failed ${task.exception}")
                } else {
                    LogD("FCM token recieved:${task.result}")
                }
            }

        // Any touch on the drawer layout other than ACTION_OUTSIDE, and any gesture, posts
        // closeSearchView, which sets searchViewOpen to false and closes the end drawer.
        drawer_layout
            .setOnTouchListener(object : GestureTouchListener(baseContext) {

                override fun onGesture() {
                    super.onGesture()
                    NotificationCenter.postNotification(baseContext, "closeSearchView")
                }

                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    if (event.action != MotionEvent.ACTION_OUTSIDE) {
                        NotificationCenter.postNotification(baseContext, "closeSearchView")
                    }
                    return super.onTouch(v, event)
                }

            })

        drawer_layout.addDrawerListener(object :
            DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {

                // The drawer is closed again at once when the search button is not showing, so it
                // stays open only on pages that offer search.
                if(searchButton.visibility != View.VISIBLE){
                    closeSearchView()
                }

            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {

            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }
        })

        this.setupAllViews(drawer_layout)
        this.setNavigationListener()

        LogD("Test in session: " + RestoreDataUtil.restoreSession(savedInstanceState))
        // After a restore, the last fragment is reused when it is a BaseScreen,
        // instead of navigating again. Otherwise a known member is refreshed and favourites are
        // loaded before the start page is chosen.
        if (savedInstanceState != null && supportFragmentManager.fragments.size >= 1
            && supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1] is BaseScreen) {
            currentFragment =
                supportFragmentManager.fragments.last() as BaseScreen
        } else {
            if (MemberManager.getInstance().isAvailable()) {
                MemberManager.getInstance().validateToken {
                    FavouriteManager.getInstance().loadFavourites(
                        {
                            handleIntent()
                        }
                    )
                }
            } else {
                handleIntent()
            }
        }


        refreshNavigationLabels()

        // An empty reselect listener makes tapping the tab that is already selected do nothing, so
        // its page is not rebuilt.
        navigation.setOnNavigationItemReselectedListener {}

        setupViews()

        registerReceivers()

        applyNavigationBackground()
    }

    /**
     * Gives the counter, search view and cart button to the managers that update them, and wires
     * the top-bar buttons, most of which only post a broadcast for the current page to handle.
     */
    fun setupViews() {

        MemberManager.getInstance().counterView = counter
        MemberManager.getInstance().activity = this
        FilterManager.obtain().searchView = search_view
        val cartMgr = ShoppingCartManager
        cartMgr.obtain().cartButton = shoppingCartButton
        // Locked closed, so swipes cannot open the drawer; it opens only through openDrawer from
        // the search button.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        changeViewButton.setOnClickListener {
            NotificationCenter.postNotification(baseContext, "changeMovieView")
            // Flips the layout flag and shows the icon for the other layout: after the first tap
            // gridView is true and the carousel icon shows.
            gridView = !gridView
            changeViewButton.setImageDrawable(resources.getDrawable(if (gridView == true) R.drawable.carousel else R.drawable.grid))
        }

        favouriteButton.setOnClickListener {
            NotificationCenter.postNotification(baseContext, "toBookmark")
        }

        shoppingCartButton.setOnClickListener {
            NotificationCenter.postNotification(baseContext, "toShoppingCart")
        }

        btn_back.setOnClickListener {
            onBackPressed()
        }

        //find home button in the topBar
        homeButton.setOnClickListener {
            // After a movie payment result, a pending payment must be confirmed through the
            // reminder dialogs before the member is logged out and the main screen returns;
            // without a pending payment it returns at once.
            if(moviePaymentFinished == true){
                if(MemberManager.getInstance().paymentPending == true){
                    showReminderThen { confirm ->
                        if (confirm) {
                            moviePaymentFinished = false
                            MemberManager.getInstance().logout()

                            // back to main screen
                            getCurrentChildFragment().returnToMainScreen()
                        }
                    }
                    setNavigationListener()
                }else{
                    moviePaymentFinished = false
                    getCurrentChildFragment().returnToMainScreen()

                }


            }else {
                if (upopLocked) {
                    // The main screen returns right away, while the lock flag is cleared only when
                    // checkAccount calls back.
                    MemberManager.getInstance().checkAccount {
                        upopLocked = false
                    }

                }

                getCurrentChildFragment().returnToMainScreen()
            }
        }

        //find searchButton
        searchButton.setOnClickListener {

            if(searchButton.visibility == View.VISIBLE){
                drawer_layout.openDrawer(Gravity.END)
                searchViewOpen = true
                // When the filters are not loaded yet, the drawer still opens and the session-full
                // dialog waits for the filter load.
                if (!FilterManager.obtain().isFilterDataLoaded()) {
                    showSessionFullDialog()
                }
            }
        }

        //find ticketButton
        ticketButton.setOnClickListener {
            NotificationCenter.postNotification(baseContext, "ticketCharge")
        }
    }

    /**
     * With updateType set to IMMEDIATE the first test is always true, so every resume asks for
     * update info; for a flexible type only the first attempt would ask. The count goes up only
     * when an update is available and allowed, and a flow is started.
     */
    private fun checkForAppUpdate() {
        if (updateType == AppUpdateType.IMMEDIATE
            || updateAttemptCount == 0) {
            val appUpdateManager = AppUpdateManagerFactory.create(this)

            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                // Checking the update availability
                LogD("App Update | Update Info Task Success: updateAvailability: ${appUpdateInfo.updateAvailability()}")

                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(updateType)) {
                    updateAttemptCount++

                    LogD("App Update | Request")
                    // Launch the Update
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, this, Constants.REQUEST_APP_UPDATE)
                }

            }.addOnFailureListener { e ->
                LogD("App Update | Update Info Task Fail: " + e)
            }
        }
    }

    /**
     * The session is written before super so it is saved together with the framework's state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.saveSession()
        super.onSaveInstanceState(outState)
    }

    /**
     * NotificationCenter.run makes addObserver and removeObserver calls go to NotificationCenter,
     * with this activity's base context.
     */
    private fun registerReceivers() {
        if (receiversRegistered == false) {

            NotificationCenter.run {
                receiversRegistered = true
                addObserver(baseContext, "reloadNavigationBar", navigationBarReceiver)
                addObserver(baseContext, "topBarStatus", topBarReceiver)
                addObserver(baseContext, "closeSearchView", closeSearchReceiver)
                addObserver(baseContext, "goToEvent", goToEventReceiver)
                addObserver(baseContext, "goToMovie", goToMovieReceiver)
                addObserver(baseContext, "lockBottomBar", lockBottomBarReceiver)
                addObserver(baseContext, "unlockBottomBar", unlockBottomBarReceiver)
                addObserver(baseContext, "lockBackButton", lockBackReceiver)
                addObserver(baseContext, "unlockBackButton", unlockBackReceiver)
                addObserver(baseContext, "lockUPOP", lockUpopReceiver)
                addObserver(baseContext, "unlockUPOP", unlockUpopReceiver)
            }
        }

    }

    /**
     * Receivers are removed when the activity pauses, so broadcasts sent while it is in the
     * background are not handled here, and onResume adds them again.
     */
    override fun onPause() {
        super.onPause()
        cmaConfigSubscription?.dispose()
        receiversRegistered = false
        NotificationCenter.run {
            removeObserver(baseContext, navigationBarReceiver)
            removeObserver(baseContext, topBarReceiver)
            removeObserver(baseContext, closeSearchReceiver)
            removeObserver(baseContext, goToEventReceiver)
            removeObserver(baseContext, goToMovieReceiver)
            removeObserver(baseContext, lockBottomBarReceiver)
            removeObserver(baseContext, unlockBottomBarReceiver)
            removeObserver(baseContext, lockBackReceiver)
            removeObserver(baseContext, unlockBackReceiver)
            removeObserver(baseContext, lockUpopReceiver)
            removeObserver(baseContext, unlockUpopReceiver)
        }
    }

    /**
     * Runs on every resume, so the update check and the config request repeat each time the
     * activity returns to the front.
     */
    override fun onResume() {
        super.onResume()
        //check appUpdate
        checkForAppUpdate()
        registerReceivers()
        //init cmaConfig and load data
        subscribeCmaConfig()

    }

    /**
     * Loops over every bottom-bar item by index, so it also covers items added later to the menu.
     */
    fun disableBottomBarItems() {
        for (i in 0 until navigation.menu.size()) {
            navigation.menu.getItem(i).isEnabled = false
        }
    }

    fun enableBottomBarItems() {
        for (i in 0 until navigation.menu.size()) {
            navigation.menu.getItem(i).isEnabled = true
        }
    }

    /**
     * The title argument is used as a locale key, and its text becomes the dialog's message rather
     * than its title. The dialog can be left only through OK, which calls the handler.
     */
    fun showMessageDialog(title: String, handler: () -> Unit) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(locale(title))
        builder.setPositiveButton(locale("btn_ok")) { _, _ ->
            handler()
        }
        builder.setCancelable(false)
        var dialog = builder.show()
        dialog.setCanceledOnTouchOutside(false)
    }

    companion object {
        /**
         * The container that replaceFragment fills and setupAllViews is given.
         */
        private val FRAGMENT_ID = R.id.fragment_container

        private var instance: MainActivity? = null

        /** The live activity; set in onCreate. */
        fun getInstance(): MainActivity {
            return instance!!
        }
    }

    /**
     * The request runs on the io scheduler and its result is applied on the main thread. On
     * success the movie tab's visibility follows the config and is cached in shared preferences;
     * on failure the cached value is used, and the tab stays visible when nothing was ever cached.
     */
    private fun subscribeCmaConfig() {
        cmaConfigSubscription = CLApplication.instance.movieService
            .getCmaConfig(MovieUrls.cmaConfigUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cmaConfig: CMAConfig ->
                LogI(cmaConfig.tab.movie)
                navigation.menu.findItem(R.id.navigation_movie).isVisible = cmaConfig.tab.movie
                CLApplication.sharedPreferences.edit().putBoolean("cma_config_tab_movie", cmaConfig.tab.movie).apply()
            }) { e: Throwable ->
                LogE(e)
                //load data fail | set data according to default or localstorage
                navigation.menu.findItem(R.id.navigation_movie).isVisible = CLApplication.sharedPreferences.getBoolean("cma_config_tab_movie", true)
            }
    }
}
