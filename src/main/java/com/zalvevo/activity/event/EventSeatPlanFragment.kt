/*
 * Hosts a web seat-plan page in a WebView and links it to the app's native ticketing flow.
 * onCreate reads the page URL from the arguments, and onViewCreated configures the WebView and
 * loads that URL. The WebViewClient reroutes navigation: it rewrites http to https, appends a
 * language to terms pages, and opens the shopping cart when a "utsv" summary URL arrives. A
 * main-frame load error brings up a retry dialog that cannot be dismissed. The host calls
 * submitSeatSelection to run the page's submit script and goBackIfPossible to spend back presses
 * on the web history first.
 */
package com.zalvevo.activity.event

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.zalvevo.CLApplication
import com.zalvevo.R
import com.zalvevo.base.BaseFragment
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.LogD
import com.zalvevo.utils.locale
import com.zalvevo.viewModel.event.EventSeatPlanViewModel
import app.databinding.SeatPlanBaseBinding
import app.ui.withArguments
import kotlinx.android.synthetic.main.fragment_event_seat_plan.*
import app.cart.MemberManager

class EventSeatPlanFragment : BaseFragment() {
    lateinit var binding: SeatPlanBaseBinding
    private lateinit var eventSeatPlanViewModel: EventSeatPlanViewModel
    /**
     * Set to each URL whose load starts, in onPageStarted.
     */
    private var currentUrl = ""
    /**
     * Read from the arguments in onCreate, with an empty default, so it is set before
     * onViewCreated calls setupWebView.
     */
    private lateinit var seatPlanUrl: String

    companion object {
        /**
         * The "seatPlanUrl" key must match the one onCreate reads back.
         */
        fun newInstance(url: String): EventSeatPlanFragment {
            val fragment = EventSeatPlanFragment()
            val args = Bundle()
            args.putString("seatPlanUrl", url)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitle(): String {
        return locale("e_chk_pick_seat")
    }

    fun submitSeatSelection() {
        // JavaScript must still be enabled here, but shouldOverrideUrlLoading turns it off once
        // the summary URL is reached.
        webview.loadUrl("javascript:submitSelectedSeatList();")
    }

    /**
     * The user must choose: retry reloads the original seatPlanUrl, and No returns to the main
     * screen and expires the member session.
     */
    private fun showTimeoutDialog() {
        alertWithOkAndNo(
            locale("dlg_con_time_out"),
            okTitle = "btn_retry",
            okHandler = { loadSeatPlanUrl(seatPlanUrl) },
            noHandler = { returnToMainScreen(); MemberManager.getInstance().expireSession() },
            isCancelable = false,
        )
    }

    /**
     * Returns false when there is no web history, so the caller handles the back press itself.
     */
    fun goBackIfPossible(): Boolean {
        var isHandled = false
        if (webview.canGoBack()) {
            webview.goBack()
            isHandled = true
        }
        return isHandled
    }

    private fun loadSeatPlanUrl(url: String) {
        val extraHeader: MutableMap<String, String> = mutableMapOf()
        // Only this first load sends the language as a header; later loads in
        // shouldOverrideUrlLoading add it as a query parameter on terms pages instead.
        extraHeader["lang"] = CLLocale.getLanguageWithServerFormat()
        webview?.loadUrl(url, extraHeader)
        LogD("seatPlanUrl$url")
    }
    private fun openShoppingCart() {
        // Pops the top entry of the root fragment's child back stack, then adds the cart into
        // event_container.
        getRootFragment().childFragmentManager.popBackStack()
        addChildFragment(R.id.event_container, ShoppingCartFragment.newInstance())
    }

    private fun setupWebView() {
        // Stays hidden until onPageFinished decides whether to show it.
        btn_next.visibility = View.INVISIBLE
        webview.settings.javaScriptEnabled = true
        webview.settings.loadWithOverviewMode = true
        webview.settings.useWideViewPort = true
        webview.settings.builtInZoomControls = true
        webview.settings.displayZoomControls = false
        // Together with overview mode and a wide viewport, this opens the page fully zoomed out to
        // the screen width.
        webview.setInitialScale(1)
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                LogD("Test onPageFinished: ${url}")
                // Next is hidden on terms pages and shown on every other page that finishes
                // loading.
                if (url.contains("TermsOfUse.do")) {
                    btn_next?.visibility = View.INVISIBLE
                } else {
                    btn_next?.visibility = View.VISIBLE
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogD("Test onPageStarted: ${url}")
                currentUrl = url
            }


            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                LogD("Test onReceivedError ${request?.url} , ${error?.errorCode} , ${error?.description}")
                // A main-frame load error shows the blocking retry dialog. Retry reloads
                // seatPlanUrl, not currentUrl.
                if (request?.isForMainFrame == true) {
                    showTimeoutDialog()
                }
                super.onReceivedError(view, request, error)
            }
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Turns JavaScript back on for every navigation, which undoes the switch-off for
                // the summary URL.
                webview.settings.javaScriptEnabled = true
                LogD("Test shouldOverrideUrlLoading: ${url}")
                var newUrl = url

                // Force http to https
                if (url.contains("http://")) {
                    newUrl = url.replace("http://", "https://")
                }
                // The test uses the unmodified url, and "utsv" URLs are never loaded; any utsv URL
                // other than the summary is silently dropped.
                if (url.startsWith("utsv")) {
                    // Seat selection submitted: continue to the shopping cart
                    if (url.contains("citylineApps/seatPlanSummary?content=")) {
                        webview.settings.javaScriptEnabled = false
                        openShoppingCart()
                    }
                } else {
                    // Start loading
                    // Add language when Term and conditions url loaded
                    if (newUrl.contains("TermsOfUse.do") && !newUrl.contains("lang")) {
                        // For example, ".../TermsOfUse.do" becomes
                        // ".../TermsOfUse.do?lang=<lang>", and ".../TermsOfUse.do?a=1" gets
                        // "&lang=<lang>". Any URL that already contains "lang" anywhere is left
                        // unchanged.
                        newUrl += (if (newUrl.contains("?")) "&" else "?") + "lang=" + CLLocale.getLanguageWithServerFormat()
                    }
                    view.webViewClient = this
                    LogD("Test url: ${newUrl}")
                    // The WebView loads the rewritten URL here and the method returns true, so it
                    // does not also load the original one.
                    view.loadUrl(newUrl)
                }
                return true
            }
        }
        webview.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {

                // Shows the page's alert as a native OK dialog. The result is cancelled at once,
                // so the script resumes without waiting, and a null message throws.
                alertWithOk(message = message!!)
                result!!.cancel()
                return true
            }
        }


        // The load runs last, so that the clients above receive all of its events.
        loadSeatPlanUrl(seatPlanUrl)

    }
    override fun initViews() {
        CLApplication.sendScreenView("EventSeatPlanView")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this block runs, the ViewModel is given a back-reference to this fragment.
        withArguments { _, arg ->
            eventSeatPlanViewModel = ViewModelProviders.of(this).get(EventSeatPlanViewModel::class.java)
            eventSeatPlanViewModel.eventSeatPlanFragment = this
            seatPlanUrl = arg.getString("seatPlanUrl", "")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_seat_plan, container, false)

        // The lifecycle owner is needed for the binding's LiveData expressions to update.
        binding.lifecycleOwner = this
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()

        // The ViewModel is bound only after the WebView has been set up and has started loading.
        binding.setViewModel(eventSeatPlanViewModel)
    }

}
