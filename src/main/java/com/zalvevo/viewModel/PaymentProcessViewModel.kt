/*
 * Runs a payment page in a WebView and turns the page it lands on into a success or failure
 * screen, for either an event order or a movie order. A caller sets the fragment, WebView and GIF
 * view, then calls loadEvent or loadMovie, which attaches a WebViewClient before loading the first
 * URL. Each client's onPageFinished matches result URLs and calls paymentSuccess or paymentFail.
 * Those methods update the LiveData fields the screen observes, refresh the fragment's top bar and
 * post unlock notifications. For event purchases, paymentSuccess also sends an ecommerce analytics
 * hit built from values kept in shared preferences.
 */
package com.zalvevo.viewModel

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import app.event.api.MovieUrls
import app.event.api.UserAgentInterceptor
import app.event.api.VenueUrls
import app.cart.MemberManager
import app.cart.NotificationCenter
import app.resources.Drawables
import app.ui.escapeBackslashes

import com.zalvevo.CLApplication
import com.zalvevo.activity.PaymentProcessFragment
import com.zalvevo.model.movie.MovieOrder
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.LogD
import com.zalvevo.utils.locale
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.net.URLDecoder

import pl.droidsonroids.gif.GifImageView

import ui.dialog.BaseDialogHelper

class PaymentProcessViewModel: BaseDialogHelper() {

  /**
   * The event client looks for these fragments with contains(), and only in URLs that start with
   * "utsv"; max_capacity is checked only on other pages.
   */
  private val success = "ticketappApps/transactionSuccess"
  private val fail = "ticketappApps/transactionFail"
  private val max_capacity = "maximum_capacity_reached"

  /**
   * A movie success URL carries the URL-encoded order JSON straight after this prefix, so the
   * prefix is cut off before decoding.
   */
  private val movieSuccess = "ticketapp://ticketapp-movie-api.example/transaction/success?"
  private val movieFail = "ticketapp://ticketapp-movie-api.example/transaction/fail"
  private val movieRetry = "ticketapp://ticketapp-movie-api.example/transaction/retry"

  /**
   * These must be assigned before loadEvent or loadMovie runs, since reading an unset lateinit
   * throws UninitializedPropertyAccessException.
   */
  lateinit var paymentProcessFragment: PaymentProcessFragment
  lateinit var webview: WebView
  lateinit var gifImageView: GifImageView

  val isLoading = MutableLiveData<Boolean>()
  val isShowWebView = MutableLiveData<Boolean>()
  val loadingTitle = MutableLiveData<String>()
  val loadingMessage = MutableLiveData<String>()
  val orderNumber = MutableLiveData<String>()
  val responseTitle = MutableLiveData<String>()
  var responseMessage = MutableLiveData<String>()

  /**
   * Starts in the loading state: the spinner text is filled in, the WebView is hidden and every
   * result field is empty.
   */
  init {
    isLoading.setValue(true)
    isShowWebView.setValue(false)
    orderNumber.setValue("")
    responseTitle.setValue("")
    responseMessage.setValue("")
    loadingTitle.setValue(locale("loading_title"))
    loadingMessage.setValue(locale("loading_msg"))
  }

  private fun acceptThirdPartyCookie() {
    CLApplication.coreCookieManager.webkitCookies.setAcceptCookie(true)
    LogD("Test 3rd party cookies accepted")
    CLApplication.coreCookieManager.webkitCookies.setAcceptThirdPartyCookies(webview, true)
  }

  /**
   * Ends the flow in the failure state; unlike paymentSuccess it also posts "unlockBackButton".
   * The context!! calls throw if no context is attached when a result page arrives.
   */
  private fun paymentFail(title: String, message: String = "", isMovie: Boolean) {
    isShowWebView.setValue(false)
    responseTitle.setValue(title)
    responseMessage.setValue(message)

    paymentProcessFragment.refreshTopBar(paymentFinished = true, itIsMovie = isMovie, isSuccess = false)

    NotificationCenter.postNotification(context!!, "unlockBackButton")

    isLoading.setValue(false)
    gifImageView.setImageResource(Drawables.fail)

    NotificationCenter.postNotification(context!!, "unlockBottomBar")
  }

  /**
   * The number is shown under a localised label, so transId "1234" becomes that label, a colon, a
   * line break and "1234".
   */
  private fun paymentSuccess(transId: String, title: String, message: String, isMovie: Boolean) {
    isShowWebView.setValue(false)
    orderNumber.setValue("${locale("mtd_transaction_num")}:\n$transId")
    responseTitle.setValue(title)
    responseMessage.setValue(message)

    // Success differs from failure only in passing isSuccess = true.
    paymentProcessFragment.refreshTopBar(paymentFinished = true, itIsMovie = isMovie, isSuccess = true)

    isLoading.setValue(false)
    gifImageView.setImageResource(Drawables.success)

    NotificationCenter.postNotification(context!!, "unlockBottomBar")

    // Only event payments are reported to analytics; movie successes skip sendEventGA.
    if(paymentProcessFragment.paymentType == PaymentProcessFragment.PaymentType.EVENT) {
      sendEventGA(transId)
    }
  }

  /**
   * Sets up the event client. It must run before loadUrl so the first page already reports to the
   * callbacks below.
   */
  private fun prepareEventWebView() {
    acceptThirdPartyCookie()
    webview.settings.javaScriptEnabled = true
    webview.settings.javaScriptCanOpenWindowsAutomatically = true
    webview.settings.domStorageEnabled = true
    webview.settings.useWideViewPort = true
    webview.settings.userAgentString = UserAgentInterceptor(CLApplication.context).userAgent
    webview.webViewClient = object: WebViewClient() {
      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The !! throws if WebView passes a null URL here.
        url!!.let {
          if(it.startsWith("utsv")) {

            LogD("Test Payment onPageFinished: $it")

            when {
              it.contains(success) -> {
                isShowWebView.setValue(false)
                webview.settings.javaScriptEnabled = false

                val decodeUrl = URLDecoder.decode(it, "UTF-8")
                val transId = decodeUrl.replace("\\D+".toRegex(), "")

                MemberManager.getInstance().expireSession()

                paymentSuccess(transId, locale("dlg_transaction_complete"), locale("dlg_payment_success_msg_1").replace("XX", "5"), false)
              }

              it.contains(fail) -> {
                webview.settings.javaScriptEnabled = false

                val decodeUrl = URLDecoder.decode(it, "UTF-8")

                if(decodeUrl.contains("error")) {
                  // The error details come as a {key:value,...} block inside the decoded URL
                  val startIdx = decodeUrl.indexOf("{")
                  // If there is no '{', indexOf returns -1 and substring(0) keeps the whole
                  // decoded URL.
                  var str = decodeUrl.substring(startIdx+1)
                  val endIdx = str.indexOf("}")
                  str = if(endIdx >= 0) str.substring(0, endIdx) else str
                  str = str.replace("\\n", "")
                  str = str.replace("\"", "")

                  // Example: {"error":"Card declined","code":"E1"} becomes error:Card
                  // declined,code:E1 once the braces and quotes are removed, so map["error"] is
                  // "Card declined".
                  val map = HashMap<String, String>()
                  val keyValuePairs = str.split(",").toTypedArray()
                  for(pair in keyValuePairs) {
                    // A limit of 2 keeps any ':' inside a value. A pair with no ':' is skipped.
                    val keyValuePair = pair.split(":", limit = 2)
                    if(keyValuePair.size == 2) map[keyValuePair[0]] = keyValuePair[1]
                  }

                  if(map.containsKey("error")) {
                    // The parsed error text becomes the failure message; without an "error" key
                    // the message defaults to empty.
                    paymentFail(locale("dlg_transaction_fail"), "${map["error"]}", false)
                  } else {
                    paymentFail(locale("dlg_transaction_fail"), isMovie = false)
                  }
                } else {
                  paymentFail(locale("dlg_transaction_fail"), isMovie = false)
                }
              }
            }

          } else {
            // On these two gateway pages the payment screen stays open, but the top bar is marked
            // finished, the bottom bar is unlocked and "lockUPOP" is posted.
            if(it == "https://202.101.25.184/UpopWeb/api/Pay.action" || it.contains("https://mcashier.test.95516.com/")){
              paymentProcessFragment.refreshTopBar(paymentFinished = true)
              NotificationCenter.postNotification(context!!, "unlockBottomBar")
              NotificationCenter.postNotification(context!!, "lockUPOP")
            }

            if(it.contains(max_capacity)) {
              webview.settings.javaScriptEnabled = false

              paymentFail(locale("dlg_transaction_fail"), isMovie = false)
            } else {
              // JavaScript is switched back on after every other non-result page.
              webview.settings.javaScriptEnabled = true
            }
          }
        }
      }

      // Any certificate error cancels the load rather than going on.
      override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        handler.cancel()
      }

      // URLs for the listed wallet schemes and the PayMe QR host are handed to an external app.
      // Returning true stops the WebView from loading them, while false lets every other URL load
      // in place.
      override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        LogD("Test Payment shouldOverrideUrlLoading: $url")

        url.let {
          if(it.startsWith("https://qr.payme.hsbc.com.hk") || it.startsWith("alipayhk://") ||
                  it.startsWith("alipay://") || it.startsWith("alipays://") || it.startsWith("octopus://") ||
                  it.startsWith("weixin://")) {

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)

            // If no installed activity can handle the URL, a toast is shown and the WebView still
            // does not load it.
            if(intent.resolveActivity(CLApplication.context.packageManager) != null) {
              paymentProcessFragment.startActivity(intent)
            } else {
              Toast.makeText(context, "No app installed", Toast.LENGTH_SHORT).show()
            }

            return true
          }
        }

        return false
      }
    }
  }

  /**
   * The movie client sets only JavaScript and cookies. Its result URLs start with "ticketapp"; any
   * other page is ignored.
   */
  private fun prepareMovieWebView() {
    acceptThirdPartyCookie()
    webview.settings.javaScriptEnabled = true
    webview.webViewClient = object: WebViewClient() {
      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        url!!.let {
          if(it.startsWith("ticketapp")) {
            when {
              it.contains(movieSuccess) -> {
                // For example, "<movieSuccess>%7B%22transactionId%22%3A77%7D" leaves "%7B...%7D",
                // which decodes to {"transactionId":77}.
                val bucket = it.replace(movieSuccess, "")
                val decode = URLDecoder.decode(bucket, "UTF-8")

                val escape = decode.escapeBackslashes()
                // Dates in the order JSON have to match "yyyy-MM-dd HH:mm" for Gson to parse them
                // into MovieOrder.
                val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create()
                val order = gson.fromJson(escape, MovieOrder::class.java)

                // Movie success ends the payment session and keeps the paid order, while event
                // success expires the session.
                MemberManager.getInstance().cancelOrder(deleteOrder = false)

                paymentSuccess(
                        order.transactionId.toString(),
                        locale("dlg_transaction_complete"),
                        locale("dlg_payment_success_msg_1").replace("XX", "5")+"\n"+locale("dlg_payment_success_msg_2"),
                        true
                )
              }

              it.contains(movieFail) -> {
                paymentFail(locale("dlg_transaction_fail"), isMovie = true)
              }

              // Retry uses the same failure screen with a different title.
              it.contains(movieRetry) -> {
                paymentFail(locale("dlg_transaction_retry"), isMovie = true)
              }
            }
          }
        }
      }

      override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        handler.cancel()
      }
    }
  }

  private fun sendEventGA(transId: String) {
    try {
      val totalAmount = CLApplication.gaSharedPreferences.getString("TotalAmount", null)!!.toDouble()
      val serviceCharge = CLApplication.gaSharedPreferences.getString("ServiceCharge", null)!!.toDouble()
      val deliveryCharge = CLApplication.gaSharedPreferences.getString("DeliveryCharge", null)!!.toDouble()

      val eventLabel = CLApplication.gaSharedPreferences.getString("EventLabel", "")
      val productListString = CLApplication.gaSharedPreferences.getString("ProductList", null)
      val listType = object : TypeToken<List<Product>>() {

      }.type
      // The stored JSON list is read back as analytics Product objects.
      val productList: List<Product> = Gson().fromJson(productListString, listType)

      LogD("test sendEventGA payment: $transId, $totalAmount, $serviceCharge, $deliveryCharge, $eventLabel, $productList")

      // With an empty product list no hit is sent.
      if(productList.isNotEmpty()) {
        val builder = HitBuilders.EventBuilder()
            .setAction("purchase")
            .setCategory("ecommerce")
            .setLabel(eventLabel?:"")

        for(cart in productList) {
          LogD("sendEventGA payment cart: $cart")

          builder.addProduct(cart)
          // Each pass adds one product and sets a ProductAction carrying the same transaction
          // totals, so the hit holds every product and one set of totals.
          val productAction = ProductAction("purchase")
              .setTransactionId(transId)
              .setTransactionAffiliation("Ticketapp")
              .setTransactionRevenue(totalAmount)
              .setTransactionTax(serviceCharge)
              .setTransactionShipping(deliveryCharge)
          builder.setProductAction(productAction)
        }

        // The hit is sent with "HKD" as the currency code.
        CLApplication.sendEvent("EventPaymentProcessView", builder, "HKD")
      }
    } catch (e: Exception) {
      LogD("test sendEventGA payment fail: $e")
    }

  }

  /**
   * The language is sent twice, as a "lang" request header and as a query parameter.
   */
  fun loadEvent() {
    prepareEventWebView()
    isShowWebView.setValue(true)
    loadingMessage.setValue("")

    val header = HashMap<String, String>()
    header["lang"] = CLLocale.getLanguageWithServerFormat()

    val url = VenueUrls.payUrl + "?actionType=5&lang=${CLLocale.getLanguageWithServerFormat()}"
    webview.loadUrl(url, header)
  }

  fun loadMovie() {
    prepareMovieWebView()
    isShowWebView.setValue(true)
    loadingMessage.setValue("")

    // The payment URL is the movie base URL plus a suffix that MemberManager supplies for the
    // current order.
    val paymentUrl = MovieUrls.paymentUrl + MemberManager.getInstance().getPaymentUrlSuffix()
    webview.loadUrl(paymentUrl)
  }

}
