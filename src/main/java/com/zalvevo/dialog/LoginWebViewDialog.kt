/*
 * Shows a full-screen WebView dialog that loads a login page and detects sign-in by watching for
 * the token cookie. onViewCreated configures the WebView, seeds cookies from the stored member
 * token, the theme and the channel, and then loads url, which must be set first. Popups opened by
 * the page become child WebViews that share the same chrome client, so their progress also
 * triggers the cookie check. When the token cookie appears at full progress, the member is saved
 * and the profile is fetched, and LoginSuccessTask is scheduled once per dialog to report success
 * to listener and dismiss.
 */
package com.zalvevo.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.cart.MemberManager
import app.databinding.WebViewBindingBase
import app.dialog.DialogHelper
import app.resources.Colors
import app.resources.LayoutIds
import app.resources.ViewIds
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseEventWebViewDialog
import com.zalvevo.model.account.Member
import com.zalvevo.utils.LogD
import java.util.Timer

class LoginWebViewDialog : BaseEventWebViewDialog(), View.OnClickListener {
    lateinit var url: String
    lateinit var binding: WebViewBindingBase
    /**
     * Stays true until the first localStorage.clear callback runs, so page storage is wiped after
     * the first page finishes and later pages keep theirs.
     */
    var clearStorage = true
    /**
     * Holds only the most recently opened popup; opening another one replaces the reference.
     */
    var popupWebView: WebView? = null
    /**
     * Read once when the dialog is constructed, and applied to the main WebView and to every
     * popup.
     */
    val userAgent = MemberManager.getInstance().userAgent
    lateinit var listener: DialogHelper.LoginListener
    /**
     * Ensures the success task is scheduled at most once, even though progress can reach 100 many
     * times.
     */
    var loginHandled = false
    /**
     * When false, onViewCreated sets the default background and hides the back and forward
     * buttons.
     */
    var compactLayout = true

    override fun onClick(view: View?) {
        when (view!!.id) {
            ViewIds.btn_close -> dismiss()
            ViewIds.btn_back -> goBackIfPossible()
            ViewIds.btn_forward -> goForwardIfPossible()
        }
    }

    private fun goBackIfPossible() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        }
    }

    private fun goForwardIfPossible() {
        if (binding.webView.canGoForward()) {
            binding.webView.goForward()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dlg_event_webview, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Makes the window full screen with the header colour, applied on every resume.
        dialog?.window?.setBackgroundDrawableResource(Colors.header_color)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!compactLayout) {
            binding.rootLayout.background =
                ContextCompat.getDrawable(requireContext(), Colors.default_background_color)

            binding.backButton.visibility = View.INVISIBLE
            binding.forwardButton.visibility = View.INVISIBLE
        }

        // The title is hidden in both layouts, although onPageFinished still fills in its text.
        binding.titleText.visibility = View.INVISIBLE

        binding.backButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.forwardButton.setOnClickListener(this)

        // Back starts disabled; onProgressChanged enables it once the history allows going back.
        binding.backButton.isEnabled = false

        // The cache is cleared and caching is turned off, so the login page is fetched fresh on
        // every load.
        binding.webView.clearCache(true)
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        binding.webView.settings.userAgentString = userAgent
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // These two settings let the page's JavaScript open windows, and such requests are routed
        // to onCreateWindow.
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.setSupportMultipleWindows(true)

        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE

                if (clearStorage) {
                    // The callback arrives asynchronously, so a page that finishes before it runs
                    // clears storage again.
                    binding.webView.evaluateJavascript("localStorage.clear()") {
                        clearStorage = false
                    }
                }

                binding.titleText.text = view?.title
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Show loader on url load
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                LogD("Test Payment shouldOverrideUrlLoading: $url")
                // For example, "tel:123" is handed to an ACTION_VIEW intent and true is returned,
                // so the WebView does not load it; any other URL returns false and the WebView
                // loads it itself.
                return if (url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("https://api.whatsapp.com")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    // A null result means no installed app can handle the link, so a toast is
                    // shown instead.
                    if (intent.resolveActivity(CLApplication.context.packageManager) !== null) {
                        startActivity(intent)
                    } else {
                        Toast.makeText(context, "No app installed", Toast.LENGTH_SHORT).show()
                    }
                    true
                } else {
                    false
                }
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onCloseWindow(window: WebView?) {
                // Remove and destroy the closed popup WebView from whichever view holds it
                if (window != null && window !== binding.webView) {
                    (window.parent as? ViewGroup)?.removeView(window)
                    window.destroy()
                    // The reference is cleared only when the closed window is the latest popup.
                    if (popupWebView === window) popupWebView = null
                }
                super.onCloseWindow(window)
            }

            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message
            ): Boolean {
                // This method is called when a new window is created (e.g., a popup).
                // A new WebView must be created and passed back to the main
                // WebView via the WebViewTransport object.

                val context = view!!.context
                // The popup is added inside the calling WebView and fills it; because it reuses
                // this chrome client, nested popups and close requests reach these same handlers.
                popupWebView = WebView(context)
                // Cập nhật các thuộc tính cho WebView mới
                popupWebView?.settings?.userAgentString = userAgent
                popupWebView?.settings?.javaScriptEnabled = true
                popupWebView?.settings?.setSupportMultipleWindows(true)
                popupWebView?.webChromeClient = this

                popupWebView?.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )

                // Thêm WebView mới vào view goc
                view.addView(popupWebView)

                // The transport must hold the popup before sendToTarget; the opening page then
                // loads its new window into the popup.
                val webViewTransport = resultMsg.obj as WebView.WebViewTransport
                // This is the important part. It tells the main WebView to
                // use this new WebView as its "target" for the URL.
                webViewTransport.webView = popupWebView
                resultMsg.sendToTarget()

                // FacebookUserAgentClient keeps popup navigation inside the popup and switches the
                // user agent for URLs containing "facebook".
                popupWebView?.webViewClient = FacebookUserAgentClient()

                return true

            }

            override fun onProgressChanged(view: WebView, progress: Int) {
                // Fires for the main WebView and for popups alike; the back and forward states are
                // always read from the main WebView.
                binding.progressBar.progress = progress

                if (progress == 100) {
                    binding.progressBar.visibility = View.GONE

                    binding.backButton.isEnabled = binding.webView.canGoBack()
                    binding.forwardButton.isEnabled = binding.webView.canGoForward()

                    // The cookie string has the form "k1=v1; k2=v2". For example, "tok=abc;
                    // theme=black" yields key "tok" with value "abc". For "a=b=c", the value is
                    // "b=c".
                    val cookieManager = CookieManager.getInstance()
                    // Read for the login page itself, whose site sets the token cookie.
                    val cookies = cookieManager.getCookie(url)
                    // A null cookie string becomes an empty list, and nothing happens.
                    val cookieArray = cookies?.split(";") ?: listOf()
                    for (cookie in cookieArray) {
                        val parts = cookie.trim().split("=", limit = 2)
                        // A piece such as "flag", with no "=", splits into one part and is
                        // skipped.
                        if (parts.size < 2) continue
                        val key = parts[0]
                        val value = parts[1]
                        // On every match at full progress the token is saved and the profile
                        // fetched again; only the scheduling of the success task is guarded.
                        if (key == MemberManager.getInstance().tokenKey) {
                            MemberManager.getInstance().saveMember(Member(token = value))
                            MemberManager.getInstance()
                                .fetchProfile(NoOpActionOne, NoOpActionTwo)
                            if (!loginHandled) {
                                loginHandled = true
                                // Success is reported 500 ms later; the task hands it to the main
                                // thread.
                                Timer().schedule(LoginSuccessTask(this@LoginWebViewDialog), 500)
                            }
                        }
                    }

                }

            }
        }

        var cookieManager = CookieManager.getInstance()

        val token = if (MemberManager.getInstance().buildTokenRequest() == null) {
            null
        } else {
            MemberManager.getInstance().buildTokenRequest()!!.token
        }
        if (token != null) {
            setCookie(MemberManager.getInstance().tokenKey, token, true)
        } else {
            // With no stored token, all cookies are removed and flushed, so an old token cookie
            // cannot look like a new login when the first page loads.
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
        }

        // The theme cookie is "black" when the dark theme is on, and "default" otherwise.
        val theme = if (CLApplication.isDarkThemeEnabled()) "black" else "default"
        setCookie(MemberManager.getInstance().themeColorKey, theme, false)
        setCookie(MemberManager.getInstance().channelKey, "mobile", true)
        // Loads only after the token, theme and channel cookies above have been set.
        binding.webView.loadUrl(url)
    }
}
