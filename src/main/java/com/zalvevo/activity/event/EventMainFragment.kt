/*
 * Hosts the events website in a WebView and keeps it in step with the app's member state. Before
 * the first load, onViewCreated drops session cookies, seeds token, theme, font, channel, language
 * and app-link cookies through setCookie2, then loads the events page, for one event id if create
 * was given one. The WebViewClient sends payment and app-scheme links, some hosts and video files
 * outside the WebView. The WebChromeClient reads the token cookie back after each full load to
 * update login state, and runs uploads through checkAndRequestPermissions, launchCaptureChooser
 * and onActivityResult. A handler checks the page's cart once a second to set MemberManager's
 * timedOut flag until the view is destroyed.
 */
package com.zalvevo.activity.event

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import app.cart.MemberManager
import app.databinding.WebViewBindingBase
import app.event.api.UserAgentInterceptor
import app.resources.LayoutIds
import app.ui.openExternalBrowser
import resources.StringIds

import com.zalvevo.CLApplication
import com.zalvevo.base.BaseFragment
import com.zalvevo.model.account.Member
import com.zalvevo.utils.CLLocale

import java.io.File
import java.net.HttpCookie
import java.util.concurrent.TimeUnit

import screen.BaseScreen

class EventMainFragment : BaseFragment(), BaseScreen {
    private lateinit var binding: WebViewBindingBase
    override fun getTitle() = ""
    /**
     * Read once when the fragment is constructed, so a later change to MemberManager's user agent
     * reaches only new instances.
     */
    private val userAgent: String = MemberManager.getInstance().userAgent
    /**
     * Holds whether the token cookie was last seen non-empty; onProgressChanged uses it so
     * saveMember and fetchProfile run only on a change from logged out to logged in.
     */
    private var isLoggedIn = false
    /**
     * Starts true so the first finished page clears localStorage; the script callback turns it
     * off, so later pages in this fragment keep their storage.
     */
    private var clearStorageOnLoad = true
    /**
     * The WebView's pending upload callback; each one is answered once, with URIs or null, and
     * then cleared.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Content URIs handed to the capture apps as EXTRA_OUTPUT; only imageUri is read back, when
     * the result intent carries no data.
     */
    private var imageUri: Uri? = null
    private var videoUri: Uri? = null
    /**
     * Request codes that let onActivityResult and onRequestPermissionsResult pick out their own
     * results.
     */
    private val fileChooserRequestCode = 100
    private val permissionRequestCode = 200

    // Cart state polling
    private val handler = Handler()
    private val POLL_INTERVAL_MS: Long = 1000
    /**
     * Re-posts itself after each check, so once started it runs every POLL_INTERVAL_MS until
     * removeCallbacks in onDestroyView or onDestroy.
     */
    private val pollRunnable = object : Runnable {
        override fun run() {
            evaluateCartState()
            handler.postDelayed(this, POLL_INTERVAL_MS)
        }
    }

    companion object {
        /**
         * With an event id the tab opens that event's page; without one, the events site.
         */
        fun create(eventId: Int? = null) = EventMainFragment().apply {
            // The id goes into arguments so it survives fragment re-creation; onViewCreated reads
            // it back, and without it arguments stay null.
            if (eventId != null) arguments = Bundle().apply { putInt("eventId", eventId) }
        }
    }

    private fun isVideoFile(url: String): Boolean {
        // List of common video file extensions
        val videoExtensions = listOf("mp4", "mkv", "avi", "mov", "wmv", "flv", "webm", "3gp", "mpeg", "mpg")

        // Get file extension from URL
        val extension = url.substringAfterLast(".", "").lowercase()

        // Try to determine MIME type using MimeTypeMap
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

        return videoExtensions.contains(extension) || (mimeType?.startsWith("video/") == true)
    }

    private fun openVideoInPlayer(url: String) {
        val uri = Uri.parse(url)
        // Determine MIME type (fallback to wildcard if unknown)
        val extension = uri.path?.substringAfterLast(".")?.lowercase() ?: "mp4"
        var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        if (mimeType == null) {
            mimeType = "video/*"
        }

        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Try MIME type first
            setDataAndType(uri, mimeType)
            addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }

        // Tries the typed intent first, then the bare URI so any viewer or browser can take it; if
        // both fail the link is dropped with only a log line.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            println("No video player found for $mimeType: ${e.message}")
            // Fallback without MIME type as last resort
            val fallbackIntent = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(fallbackIntent)
            } catch (e2: ActivityNotFoundException) {
                println("No browser found either: ${e2.message}")
            }
        }
    }

    /**
     * Opens one chooser whose main entry is a multi-select image and video picker, with photo and
     * video capture added as extra entries. Each capture writes to a fresh cache file exposed
     * through the package's FileProvider authority, and every call overwrites imageUri and
     * videoUri.
     */
    fun launchCaptureChooser() {
        // Use existing capture intents
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val imageFile = createImageFile()
        imageUri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", imageFile)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

        val recordVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        val videoFile = createVideoFile()
        videoUri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", videoFile)
        recordVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
        recordVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)

        // File picker for images and videos
        val openDocumentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*" // You can filter image/* or video/* or allow more by using */*
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }

        val chooser = Intent.createChooser(openDocumentIntent, "")
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent, recordVideoIntent))
        chooser.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(chooser, fileChooserRequestCode)
    }

    /**
     * createTempFile adds a random part after the timestamped prefix, so two calls in the same
     * millisecond still get distinct files; nothing here deletes them from cacheDir.
     */
    fun createImageFile(): File {
        val imageFileName = "image_${System.currentTimeMillis()}_"
        val storageDir = requireContext().cacheDir
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    fun createVideoFile(): File {
        val videoFileName = "video_${System.currentTimeMillis()}_"
        val storageDir = requireContext().cacheDir
        return File.createTempFile(videoFileName, ".mp4", storageDir)
    }

    private fun isSiteOrigin(origin: Uri?): Boolean {
        val host = origin?.host?.lowercase() ?: return false
        return origin.scheme == "https" && (host == "tickets.example" || host.endsWith(".tickets.example"))
    }

    fun setLoggedIn(to: Boolean) {
        isLoggedIn = to
    }

    fun isLoggedIn() = isLoggedIn

    fun setClearStorageOnLoad(to: Boolean) {
        clearStorageOnLoad = to
    }

    fun shouldClearStorage() = clearStorageOnLoad

    /**
     * The header string is built by hand and passed with the HttpCookie's domain as
     * CookieManager's URL. Example: name t, value v, domain .tickets.example, path /, maxAge
     * 31536000, secure gives "t=v; domain=.tickets.example; path=/; max-age=31536000; secure".
     */
    fun setCookie2(name: String, value: String, domain: String, path: String, secure: Boolean, maxAge: Long) {
        val cookie = HttpCookie(name, value)
        cookie.domain = domain
        cookie.path = path
        cookie.secure = secure
        cookie.maxAge = maxAge

        val cookieHeaderValue = "$name=$value; domain=$domain; path=$path; max-age=$maxAge" + if (secure) "; secure" else ""
        CookieManager.getInstance().setCookie(cookie.domain, cookieHeaderValue)
    }

    /**
     * The script result arrives asynchronously as JSON text. "true" (no cart, or a receipt page)
     * sets timedOut false; "false" sets it true, as does any other non-"true" text since toBoolean
     * matches only "true". A null or "null" result leaves timedOut false.
     */
    fun evaluateCartState() {
        binding.webView.evaluateJavascript("cart==null || cart==0 || window.location.href.indexOf('receipt') > -1") { value ->
            if (value == null || value == "null") {
                MemberManager.getInstance().timedOut = false
            } else {
                val result = value.toBoolean()
                val cartIsNull = result
                MemberManager.getInstance().timedOut = !cartIsNull
            }
        }
    }

    /**
     * Asks only for permissions still missing, picking the media-read permission by API level;
     * with all held the chooser opens at once, otherwise onRequestPermissionsResult continues.
     */
    private fun checkAndRequestPermissions() {
        val permissionsNeeded = mutableListOf<String>()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.CAMERA)
        // For photo access
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (permissionsNeeded.isNotEmpty()) {
            requestPermissions(permissionsNeeded.toTypedArray(), permissionRequestCode)
        } else {
            launchCaptureChooser()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == fileChooserRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                var results: ArrayList<Uri> = ArrayList()
                // Capture apps given EXTRA_OUTPUT often return no data, so the pre-created
                // imageUri is reported; picker results give clipData for multi-select or a single
                // data URI.
                if (data == null || (data.clipData == null && data.data == null)) {
                    imageUri?.let { results.add(it) }
                } else {
                    if (data?.clipData != null) {
                        val clipData = data.clipData!!
                        for (i in 0 until clipData.itemCount) {
                            results.add(clipData.getItemAt(i).uri)
                        }
                    } else if (data?.data != null) {
                        results.add(data.data!!)
                    }
                }
                // A cancelled or failed result sends null, which the WebView treats as no
                // selection.
                fileChooserCallback?.onReceiveValue(results.toTypedArray())
            } else {
                fileChooserCallback?.onReceiveValue(null)
            }

            // Clearing here after any result of this request keeps a later onShowFileChooser from
            // answering this callback a second time.
            imageUri = null
            videoUri = null
            fileChooserCallback = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dlg_event_webview, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Also resets timedOut so a closed tab does not leave the flag set by the last poll.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(pollRunnable)
        MemberManager.getInstance().timedOut = false
    }

    /**
     * Stops polling once the binding's WebView is gone; onViewCreated starts it again if a new
     * view is made.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(pollRunnable)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // all() on an empty grantResults, as when the request is interrupted, is true, so the
            // chooser still opens in that case.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                launchCaptureChooser()
            } else {
                Toast.makeText(requireContext(), "Permissions are required to use this feature", Toast.LENGTH_SHORT).show()
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Remote WebView debugging follows the app's debuggable flag.
        WebView.setWebContentsDebuggingEnabled((view.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        binding.webView.settings.userAgentString = userAgent
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.allowFileAccess = true
        // Cache is cleared and then disabled so every load fetches fresh pages.
        binding.webView.clearCache(true)
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE;

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
                // Clearing is asynchronous; the flag flips only when the callback runs, so a page
                // finishing before then clears storage again.
                if (shouldClearStorage()) {
                    binding.webView.evaluateJavascript("localStorage.clear()") {
                        setClearStorageOnLoad(false)
                    }
                }
                // Checks the cart right after each load instead of waiting up to a second for the
                // next poll.
                evaluateCartState()
            }
            // First matching branch wins, and every branch returns true, so the WebView never
            // navigates on its own; the last branch reloads the URL through loadUrl.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("https://qr.payme.hsbc.com.hk") || url.startsWith("alipayhk://") || url.startsWith("alipay://") || url.startsWith("alipays://") || url.startsWith("intent://") || url.startsWith("octopus://") || url.startsWith("weixin://")  || url.startsWith("tel:") || url.startsWith("mailto:") ) {
                    val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url.replace("intent://platformapi/startApp", "alipays://platformapi/startApp")) }
                    if (intent.resolveActivity(CLApplication.context.packageManager) != null) {
                        startActivity(intent)
                    } else {

                        Toast.makeText(
                            context,
                            "No app installed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    return true // Prevent WebView from loading these URLs
                }
                // Any URL containing this text switches the WebView's user agent, and it stays
                // switched for later pages.
                if (url.contains("facebook")) {
                    view.settings.userAgentString = UserAgentInterceptor(CLApplication.context).userAgent
                    view.loadUrl(url)
                    return true
                }
                if (url.contains("https://wx.tenpay.com")) {
                    // Loads the page with an explicit Referer header for the site.
                    val headers = mapOf("Referer" to "https://www.tickets.example")
                    view?.loadUrl(url, headers)
                    return true
                }
                if (url.contains("venue.example")) {
                    // The lambda loads the URL in the WebView instead; when it runs is decided by
                    // openExternalBrowser.
                    requireContext().openExternalBrowser(url) {
                        view.loadUrl(url)
                    }
                    return true
                }
                if (isVideoFile(url)) {
                    openVideoInPlayer(url)
                    return true
                }
                view?.loadUrl(url)
                return true
            }

            // Every certificate error cancels the load; no error is ever proceeded through.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                handler.cancel()
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            // Popups from window.open are routed into this same WebView, replacing the current
            // page rather than opening a new window.
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message
            ): Boolean {
                // Reuse the existing WebView for the popup window
                val newWebView = binding.webView
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = newWebView
                resultMsg.sendToTarget()
                return true
            }
            // Grants every requested resource to matching site origins and denies all others,
            // posting to the UI thread where request calls are made.
            override fun onPermissionRequest(request: PermissionRequest) {
                requireActivity().runOnUiThread {
                    if (isSiteOrigin(request.origin)) {
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }
            }

            // Example: "a=1; tok=ab=c" splits on ";" then on the first "=", giving key "tok" and
            // value "ab=c"; a bare "tok" gives an empty value and logs out.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    val cookieManager = CookieManager.getInstance()
                    val cookieString = cookieManager.getCookie("https://www.tickets.example/")
                    cookieString?.split(";")?.forEach { cookie ->
                        val parts = cookie.trim().split("=", limit = 2)
                        val key = parts[0]
                        val value = parts.getOrElse(1) { "" }
                        if (key == MemberManager.getInstance().tokenKey) {
                            if (value.isEmpty()) {
                                setLoggedIn(false)
                            } else if (!isLoggedIn) {
                                MemberManager.getInstance().saveMember(Member(value))
                                setLoggedIn(true)
                                MemberManager.getInstance().fetchProfile({}, {})
                            }
                        }
                    }
                    // Wipes all cookies once when MemberManager asks, then clears the request so
                    // later loads keep theirs.
                    if (MemberManager.getInstance().loginRequired) {
                        // clear cookies
                        cookieManager.removeAllCookies(null)
                        cookieManager.flush()
                        MemberManager.getInstance().loginRequired = false
                    }
                }
            }
            // Any earlier callback is answered with null before being replaced; returning true
            // tells the WebView the app will deliver the result.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams?): Boolean {
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = filePathCallback
                checkAndRequestPermissions()
                return true
            }
        }

        // 365 days is 31,536,000 seconds, used as max-age for every seeded cookie.
        val duration = TimeUnit.DAYS.toSeconds(365L)
        val token = if (MemberManager.getInstance().buildTokenRequest() == null) null else MemberManager.getInstance().buildTokenRequest()!!.token
        // Session cookies are dropped before seeding; persistent ones remain until a cookie of the
        // same name overwrites them.
        CookieManager.getInstance().removeSessionCookies(null)
        if (token != null) {
            setCookie2(MemberManager.getInstance().tokenKey, token, ".tickets.example", "/", true, duration)
        }
        setCookie2(MemberManager.getInstance().themeColorKey, if (CLApplication.isDarkThemeEnabled()) "black" else "default", ".tickets.example", "/", false, duration)
        setCookie2(MemberManager.getInstance().fontSizeKey, "16px", ".tickets.example", "/", true, duration)
        setCookie2(MemberManager.getInstance().channelKey, "mobile", ".tickets.example", "/", true, duration)
        setCookie2(MemberManager.getInstance().langKey, CLLocale.getLanguageWithCustomServerFormat("en", "TW", "CN"), ".tickets.example", "/", false, duration)
        val applink_time = System.currentTimeMillis() / 1000;
        // The app-link cookie is the configured path string followed by the current time in whole
        // seconds.
        setCookie2(MemberManager.getInstance().applinkKey, CLApplication.context.getString(StringIds.applink_path) + applink_time, ".tickets.example", "/", true, duration)

        val eventId = arguments?.getInt("eventId")
        // eventId 42 appends "?eventId=42"; with no arguments the plain events page loads.
        binding.webView.loadUrl("https://www.tickets.example/Events.html" + if (eventId != null) "?eventId=$eventId" else "")

        // Start polling the cart state
        handler.postDelayed(pollRunnable, POLL_INTERVAL_MS)
    }

    override fun initViews() {
        // Reports the screen view under its fixed name.
        CLApplication.sendScreenView("EventListView")
    }
}
