/*
 * Shows a full-width dialog that hosts a WebView for event pages and keeps the app's member
 * session in step with the page through cookies. Before loading, onViewCreated writes the token,
 * theme, font size, channel and language cookies, then loads url. While pages load, the
 * WebViewClient sends the listed payment and system schemes to outside apps. The WebChromeClient
 * opens pop-up windows as child WebViews, and each time loading reaches 100 it reads the token
 * cookie back into MemberManager. url must be set before the view is created, unless it can be
 * restored from saved state in onCreate.
 */
package com.zalvevo.dialog

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.cart.MemberManager
import app.databinding.WebViewBindingBase
import app.event.api.UserAgentInterceptor
import app.resources.Colors
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.dpToPx
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseEventWebViewDialog
import com.zalvevo.model.account.Member
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.LogD

class EventWebViewDialog : BaseEventWebViewDialog(), View.OnClickListener {

  /**
   * While true, the next finished page clears the page's localStorage. The flag only turns false
   * inside the evaluateJavascript callback, so pages that finish before that callback runs clear
   * storage again.
   */
  var shouldClearStorage = true

  /**
   * Must be assigned before onViewCreated loads it and before onSaveInstanceState saves it, or the
   * lateinit access throws.
   */
  lateinit var url: String

  val userAgent = MemberManager.getInstance().userAgent

  private lateinit var binding: WebViewBindingBase

  /**
   * Set once a non-empty token cookie has been saved, so later progress events do not save it
   * again. An empty token cookie resets it, so the next token that appears is saved.
   */
  var memberSynced: Boolean = false

  /**
   * Cache of views keyed by id; it is emptied in onDestroyView so no views outlive the destroyed
   * layout.
   */
  private val views = mutableMapOf<Int, View>()
  override fun clearViewCache() {
    views.clear()
  }

  override fun onClick(view: View) {
    when (view.id) {
      ViewIds.btn_close -> {
        dismiss()
      }
      ViewIds.btn_back -> {
        goBack()
      }
      ViewIds.btn_forward -> {
        goForward()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A restored url overrides any value set before recreation; with no saved state, url keeps
    // whatever the caller assigned.
    savedInstanceState?.getString("url")?.let { url = it }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString("url", url)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate<WebViewBindingBase>(inflater, LayoutIds.dlg_event_webview, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearViewCache()
  }

  override fun onResume() {
    super.onResume()

    // The window is only available once the dialog is showing, which is why the size and gravity
    // are set here rather than in onCreateView.
    dialog?.window!!.setBackgroundDrawableResource(Colors.header_color)
    val resources = context!!.resources
    val resId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    // Falls back to 0 when the platform has no such dimension resource.
    val navigationBarHeight = if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    // Example: a 2400 px screen with a 126 px navigation bar and dpToPx(10) returning 30 gives
    // 2400 - 126 - 30 = 2244 px, anchored to the top.
    val eventWebHeight = Resources.getSystem().displayMetrics.heightPixels - navigationBarHeight - dpToPx(10)
    dialog?.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, eventWebHeight)
    dialog?.window!!.setGravity(Gravity.TOP)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.backButton.setOnClickListener(this)
    binding.closeButton.setOnClickListener(this)
    binding.forwardButton.setOnClickListener(this)

    // Stays disabled until onProgressChanged reaches 100 and checks the history.
    binding.backButton.isEnabled = false

    // Remote debugging of web contents is on only when the app's debuggable flag is set.
    WebView.setWebContentsDebuggingEnabled((view.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

    binding.webView.settings.apply {
      this.userAgentString = this@EventWebViewDialog.userAgent
      javaScriptEnabled = true
      domStorageEnabled = true
      javaScriptCanOpenWindowsAutomatically = true
      setSupportMultipleWindows(true)
    }

    binding.webView.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        binding.progressBar.isVisible = false

        if (shouldClearStorage) {
          binding.webView.evaluateJavascript("localStorage.clear()") {
            shouldClearStorage = false
          }
        }

        binding.titleText.text = view?.title
      }

      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        binding.progressBar.isVisible = true
      }

      override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Any SSL error cancels that load; the page is never shown over a failed certificate.
        handler.cancel()
      }

      override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        LogD("Test Payment shouldOverrideUrlLoading: " + url)
        // Payment apps and system schemes are handed to an external app
        return if (url.startsWith("https://qr.payme.hsbc.com.hk") ||
          url.startsWith("alipayhk://") ||
          url.startsWith("alipay://") ||
          url.startsWith("alipays://") ||
          url.startsWith("octopus://") ||
          url.startsWith("weixin://") ||
          url.startsWith("tel:") ||
          url.startsWith("mailto:")
        ) {
          val intent = Intent(Intent.ACTION_VIEW)
          intent.data = Uri.parse(url)
          // If no installed activity resolves the intent, a toast is shown instead of starting
          // one. The URL is still reported as handled, so the WebView does not try to load it.
          if (intent.resolveActivity(CLApplication.context.packageManager) != null) {
            startActivity(intent)
          } else {
            Toast.makeText(context, "No app installed", Toast.LENGTH_SHORT).show()
          }
          true
        } else {
          // Every other URL is left to the WebView to load.
          false
        }
      }
    }

    binding.webView.webChromeClient = object : WebChromeClient() {
      var popupView: WebView? = null

      override fun onCloseWindow(view: WebView?) {
        // The main WebView is never removed or destroyed here; only pop-ups are removed, and
        // popupView is cleared only if it is the closing one.
        if (view != null && view !== binding.webView) {
          (view.parent as? ViewGroup)?.removeView(view)
          view.destroy()
          if (popupView === view) popupView = null
        }
        super.onCloseWindow(view)
      }

      override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val chromeClient = this
        // Each new window replaces popupView, so only the newest pop-up is tracked.
        popupView = WebView(view!!.context)
        popupView!!.apply {
          settings.userAgentString = userAgent
          settings.javaScriptEnabled = true
          settings.setDomStorageEnabled(true)
          settings.setSupportMultipleWindows(true)
          // The pop-up shares this chrome client, so its own pop-ups, close requests and progress
          // also come through here, and its progress drives the main progress bar.
          webChromeClient = chromeClient
          layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
          )
          // The pop-up is added as a child of the WebView that asked for it, filling it. The
          // transport hands it back to WebKit, and sending the message lets the new window begin
          // loading.
          view.addView(popupView)
          (resultMsg.obj as WebView.WebViewTransport).webView = popupView
          resultMsg.sendToTarget()

          webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
              if (url.contains("facebook")) {
                // For URLs containing that substring, the pop-up switches to the user agent built
                // by UserAgentInterceptor for this and later loads.
                view.settings.userAgentString = UserAgentInterceptor(CLApplication.context).userAgent
              }
              // The pop-up loads every URL itself and returns true, so none of them reach the
              // external-app handling of the main client.
              view.loadUrl(url)
              return true
            }
          }
        }
        return true
      }

      override fun onProgressChanged(view: WebView, progress: Int) {
        binding.progressBar.progress = progress
        if (progress == 100) {
          binding.progressBar.isVisible = false

          // Navigation buttons always reflect the main WebView's history, even when the progress
          // came from a pop-up.
          binding.backButton.isEnabled = binding.webView.canGoBack()
          binding.forwardButton.isEnabled = binding.webView.canGoForward()
          // Pick up the member token cookie set by the web page
          CookieManager.getInstance().getCookie("https://www.ticketing.example/")?.split(";")?.forEach {
            // Each cookie pair is split at the first "="; the key is the first segment and the value the
            // second, or empty when there is none.
            val parameters = it.trim().split("=", limit = 2)
            // Example: "tk=abc=1" gives key "tk" and value "abc=1"; a bare "tk" gives an empty
            // value.
            val key = parameters[0]
            val value = parameters.getOrElse(1) { "" }
            if (key == MemberManager.getInstance().tokenKey) {
              if (value.isEmpty()) {
                memberSynced = false
              } else if (!memberSynced) {
                // The cookie value becomes the saved member's token. fetchProfile is then called
                // with empty callbacks, so its result and errors are not handled here.
                MemberManager.getInstance().saveMember(Member(value))
                memberSynced = true

                MemberManager.getInstance().fetchProfile(
                  onSuccess = {},
                  onError = {}
                )
              }
            }
          }
        }
      }
    }

    val token = if (MemberManager.getInstance().buildTokenRequest() == null) {
      null
    } else {
      // The token cookie is written only when a token request can be built; otherwise the page
      // starts without one.
      MemberManager.getInstance().buildTokenRequest()!!.token
    }
    CookieManager.getInstance()
    if (token != null) {
      setCookie(MemberManager.getInstance().tokenKey, token, true)
    }

    val themeMode = if (CLApplication.isDarkThemeEnabled()) {
      "black"
    } else {
      "default"
    }
    // Theme and language cookies pass false as the third argument while the others pass true.
    setCookie(MemberManager.getInstance().themeColorKey, themeMode, false)
    setCookie(MemberManager.getInstance().fontSizeKey, "16px", true)
    setCookie(MemberManager.getInstance().channelKey, "mobile", true)
    setCookie(MemberManager.getInstance().langKey, CLLocale.getLanguageWithCustomServerFormat("en", "TW", "CN"), false)

    // All cookies are written before this load, so the first request already carries them.
    binding.webView.loadUrl(url)
  }

  fun goBack() {
    // Does nothing when the main WebView has no history to move back through; goForward below
    // works the same way.
    if (binding.webView.canGoBack()) {
      binding.webView.goBack()
    }
  }

  fun goForward() {
    if (binding.webView.canGoForward()) {
      binding.webView.goForward()
    }
  }

  companion object {
    private const val MAX_HEIGHT = 500
  }
}
