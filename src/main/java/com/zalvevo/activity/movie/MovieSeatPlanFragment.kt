/*
 * Shows the seat plan for one show in a WebView and turns the seats picked there into a movie
 * order. The Next button runs confirmSeats() in the page. The page sends its selection back by
 * navigating to a "ticketing" URL. shouldOverrideUrlLoading parses that URL, asks the member to
 * log in, calls createMovieOrder, and on success opens MoviePaymentFragment as a child.
 * Separately, a "ticketCharge" notification opens a price display. Its receiver is added in
 * onCreate and onResume and removed in onPause and onDestroyView, and an inherited flag stops it
 * being added twice. Both the button and the receiver use timers to drop repeated triggers.
 */
package com.zalvevo.activity.movie

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import app.dialog.DialogHelper
import app.databinding.SeatPlanFragmentBinding
import app.ui.withArguments
import app.cart.MemberManager
import app.cart.NotificationCenter
import app.cart.ShoppingCartManager
import app.event.api.MovieUrls
import app.resources.LayoutIds
import app.resources.ViewIds

import com.zalvevo.CLApplication
import com.zalvevo.base.BaseFragment
import com.zalvevo.dialog.MemberLoginDialog
import com.zalvevo.model.Show
import com.zalvevo.model.movie.Seat
import com.zalvevo.utils.RestoreDataUtil
import com.zalvevo.utils.locale
import com.zalvevo.utils.saveMovie
import com.zalvevo.viewModel.movie.MovieViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Timer
import java.util.TimerTask

class MovieSeatPlanFragment : BaseFragment() {

    companion object {
        /**
         * The "movie" and "show" keys must match the ones onCreate reads back. When the fragment
         * is restored, onCreate needs the "movie" argument to be present because it unwraps it
         * with !!.
         */
        fun newInstance(movie: MovieViewModel, show: Show): MovieSeatPlanFragment {
            val fragment = MovieSeatPlanFragment()
            val bundle = Bundle()
            bundle.putParcelable("movie", movie)
            bundle.putParcelable("show", show)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: SeatPlanFragmentBinding

    private var viewModel: MovieViewModel? = null
    private var show: Show? = null

    /**
     * Throttle gate for ticketChargeReceiver: it is set to false while a query is in progress and
     * set back to true by a timer thread after 1000 ms.
     */
    var isChargeEnabled = true

    override fun getTitle(): String {
        return locale("e_chk_pick_seat")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // registerTicketChargeReceiver checks isFlagSet, so the later call from onResume does not
        // add a second observer while this one is still registered.
        registerTicketChargeReceiver()

        withArguments { _, arg ->
            viewModel = arg.getParcelable("movie")
            show = arg.getParcelable("show")

            // Restored state overrides the arguments: the saved show replaces the one read from
            // the bundle, and the view model is updated in place.
            savedInstanceState?.let {
                RestoreDataUtil.restoreMovieViewModel(viewModel!!, savedInstanceState)
                show = RestoreDataUtil.restoreMovieShow(savedInstanceState)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_movie_seat_plan, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initViews() {
        CLApplication.sendScreenView("MovieSeatPlanView")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        NotificationCenter.removeObserver(context!!, ticketChargeReceiver)
    }

    override fun onPause() {
        super.onPause()

        // Clear flag
        updateFlag(false)

        // updateFlag(false) runs before this removal, so the next onResume passes the isFlagSet
        // check and registers the receiver again.
        NotificationCenter.removeObserver(context!!, ticketChargeReceiver)
    }

    override fun onResume() {
        super.onResume()

        registerTicketChargeReceiver()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // saveMovie writes the state that RestoreDataUtil reads back in onCreate.
        outState.saveMovie(viewModel?.movieView, show, null)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Javascript enabled on webView
        binding.seatPlanWebView.settings.javaScriptEnabled = true
        // Set WebView to use wide viewPort, but scale content to fit screen width
        binding.seatPlanWebView.settings.loadWithOverviewMode = true
        binding.seatPlanWebView.settings.useWideViewPort = true
        // Allow zoom out
        binding.seatPlanWebView.settings.builtInZoomControls = true
        binding.seatPlanWebView.settings.displayZoomControls = false
        // Together with wide viewport and overview mode, a scale of 1 percent asks for the lowest
        // zoom, so the plan opens fully zoomed out.
        binding.seatPlanWebView.setInitialScale(1)
        binding.seatPlanWebView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Page alerts appear as native dialogs. Cancelling the JsResult releases the
                // page's alert call, and returning true tells the WebView that no default dialog
                // is needed.
                alertWithOk(message = message!!)
                result!!.cancel()
                return true
            }
        }
        binding.seatPlanWebView.webViewClient =  object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            // The method always returns true, so the WebView never navigates on its own. A
            // "ticketing" URL without the submitSeats part is dropped silently. Any other URL is
            // loaded again explicitly in the same view. A null url throws at the !!.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url!!.startsWith("ticketing")) {
                    if (url.contains("submitSeats?seats=")) {
                        try {
                            // The known prefix is stripped and only %22 is decoded. For example, a
                            // suffix of [{%22k%22:1}] becomes [{"k":1}]. Any other percent escape
                            // stays in the string, and if Gson then fails to parse it, control
                            // jumps to the catch below.
                            val json = url.replace("ticketing://movie-api.example/submitSeats?seats=", "").replace("%22", "\"")
                            val type = object : TypeToken<List<Seat>>() {}.type
                            val list: List<Seat> = Gson().fromJson<List<Seat>>(json, type)

                            // If isAvailable() is true, login goes through DialogHelper.showLogin;
                            // otherwise the web login page opens. Both listeners handle success
                            // the same way. For createMovieOrder, the first callback means the
                            // seats are held by others and the second means a server error; both
                            // reload the plan so the page shows current seats. The third callback
                            // receives the order, clears the shopping cart and opens payment.
                            if (MemberManager.getInstance().isAvailable()) {
                                DialogHelper.showLogin(context!!, MemberLoginDialog.LoginMode.Movie, fragmentManager!!, object : DialogHelper.LoginListener {
                                    override fun didLoginSuccess() {
                                        MemberManager.getInstance().createMovieOrder(list, show!!.showId, {
                                            loadSeatPlanUrl()
                                            alertWithOk("", locale("selected_seats_held_by_others"))
                                        }, {
                                            loadSeatPlanUrl()
                                            alertWithOk("", locale("server_internal_error"))
                                        }, { movieOrder ->
                                            ShoppingCartManager.obtain().clearCart()
                                            addChildFragment(ViewIds.movie_container, MoviePaymentFragment.newInstance(movieOrder, viewModel!!, show!!))
                                        })
                                    }

                                    // A failed login does nothing, and the page keeps its current
                                    // selection.
                                    override fun didLoginFail() {
                                        
                                    }
                                })
                            } else {
                                // The theme parameter at the end of the target URL follows the
                                // app's dark-theme setting.
                                showMemberLogin("https://www.ticketing.example/Login.html?targetUrl=https://msg.ticketing.example/login_target_url.html?theme=" + if (CLApplication.isDarkThemeEnabled()) "dark" else "light", 
                                    MemberLoginDialog.LoginMode.Movie, 
                                    object : DialogHelper.LoginListener {
                                        override fun didLoginSuccess() {
                                            MemberManager.getInstance().createMovieOrder(list, show!!.showId, {
                                                loadSeatPlanUrl()
                                                alertWithOk("", locale("selected_seats_held_by_others"))
                                            }, {
                                                loadSeatPlanUrl()
                                                alertWithOk("", locale("server_internal_error"))
                                            }, { movieOrder ->
                                                ShoppingCartManager.obtain().clearCart()
                                                addChildFragment(ViewIds.movie_container, MoviePaymentFragment.newInstance(movieOrder, viewModel!!, show!!))
                                            })
                                        }

                                        override fun didLoginFail() {
                                            
                                        }
                                    })
                            }
                        } catch (_: Exception) {
                            // This only catches exceptions thrown while parsing or starting the
                            // login flow. Exceptions thrown later inside the login or order
                            // callbacks are not caught here.
                            loadSeatPlanUrl()
                            alertWithOk("", locale("server_internal_error"))
                        }
                    }
                } else {
                    view!!.loadUrl(url)
                }

                return true
            }
        }

        loadSeatPlanUrl()

        binding.btnPickSeat.text = locale("btn_next")

        // Lock block for preventing multi tap
        var canClick: Boolean = true
        // canClick is a local variable captured by the listener. Every click, including one made
        // during the lockout, starts a new Timer that resets canClick after 500 ms. For example,
        // clicks at 0 ms and 300 ms run confirmSeats once, and the gate reopens at 500 ms.
        binding.btnPickSeat.setOnClickListener { _ ->
            if (canClick) {
                canClick = false

                confirmSeatsInWebView()
            }

            Timer().schedule(object : TimerTask() {
                override fun run() {
                    canClick = true
                }
            }, 500)
        }
    }

    /**
     * The flag makes the calls from onCreate and onResume add one observer until onPause clears
     * the flag.
     */
    private fun registerTicketChargeReceiver() {
        if (!isFlagSet()) {
            updateFlag(true)

            NotificationCenter.addObserver(context!!, "ticketCharge", ticketChargeReceiver)
        }
    }

    // ********************************************************************************
    // Seat selection
    // ********************************************************************************

    private fun loadSeatPlanUrl() {
        // The show id is appended directly to seatPlanUrl, and the load needs show to be non-null.
        binding.seatPlanWebView.loadUrl(MovieUrls.seatPlanUrl + show!!.showId)
    }

    private fun confirmSeatsInWebView() {
        // The app gets nothing back from this call directly; the page's answer reaches it only
        // through the ticketing URL handled in shouldOverrideUrlLoading.
        binding.seatPlanWebView.loadUrl("javascript:confirmSeats();")
    }

    // ********************************************************************************
    // Ticket charge
    // ********************************************************************************

    private val ticketChargeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Every broadcast schedules a reset 1000 ms after it arrives. For example, broadcasts at
        // 0, 300 and 1200 ms run queries at 0 and 1200: the one at 300 is dropped, and the reset
        // scheduled by the first broadcast reopens the gate at 1000.
        override fun onReceive(context: Context?, intent: Intent?) {
            // Avoid multiply requests quickly
            if (isChargeEnabled) {
                isChargeEnabled = false

                queryTicketCharge()
            }

            // Delay 1000ms
            Timer().schedule(
                object: TimerTask() {
                    override fun run() {
                        isChargeEnabled = true
                    }
                },
                1000
            )
        }
    }

    private fun queryTicketCharge() {
        // This needs both context and show at the moment the broadcast arrives.
        DialogHelper.showPriceDisplay(context!!, show!!.showId)
    }
}
