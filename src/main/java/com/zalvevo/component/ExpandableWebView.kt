/*
 * Renders lists of Description records as HTML in a WebView hosted in this layout. Each list
 * setter builds a page from a fixed head with styles and viewport, a body built from the filtered
 * records, and a footer, then loads it as a UTF-8 string. descriptions shows untitled-category
 * records followed by event records. previewDescriptions shows only receipt-terms records. When
 * the app theme is dark and the WebView supports it, dark rendering is forced on before the page
 * loads.
 */
package com.zalvevo.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.zalvevo.CLApplication
import com.zalvevo.model.Description
import app.view.ButtonTintUtil

class ExpandableWebView : LinearLayout {
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * This initializer runs before the init block below, which relies on webView already existing.
     */
    private val webView : WebView = WebView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        ButtonTintUtil.tintView(this, 0)
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    init {
        webView.settings.setBuiltInZoomControls(true)
        webView.settings.displayZoomControls = false
        // If setting the layout algorithm throws, the error is printed and the WebView is still
        // added below.
        try {
            webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        }
        catch(e : Exception)
        {
            e.printStackTrace()
        }
        this.addView(webView)
    }

    private val eventCategory = "EVENT_DES"
    private val receiptTermCategory = "RECEIPT_TERM&COND"
    /**
     * cssString must be declared before htmlHead, because htmlHead interpolates it when it is
     * initialised. The media query whitens body and span text in dark mode.
     */
    val cssString =
        "@media (prefers-color-scheme: dark) {body {color: white !important;} span {color: white !important;}}"
    private val htmlHead = """<html><head><style> img { width:70%; } body {word-break: break-all; word-break: break-word;} a:link {color: #5577ff;}a:visited {color: #5577ff;} table { width:100%; } ${cssString} </style>""" +
            """<meta name="viewport" content="width=device-width; initial-scale=1.0; maximum-scale=1.0; minimum-scale=1.0; user-scalable=0;"/></head><body>"""
    private val htmlFooter: String = """</body></html>"""

    /**
     * Keeps only receipt-terms records: title "A" with content "x\r\ny" becomes
     * "<b>A</b><br/><br/>x<br />y".
     */
    private fun buildPreviewHtml(descriptions: List<Description>): String {
        val descriptionBuilder = StringBuilder()
        descriptions.forEach {

            if (it.shareInfoCategoryCode == receiptTermCategory) {

                if (!TextUtils.isEmpty(it.title)) {
                    descriptionBuilder.append("<b>" + it.title + "</b>")
                    descriptionBuilder.append("<br/>")
                }

                if (!TextUtils.isEmpty(it.content)) {
                    descriptionBuilder.append("<br/>")
                    descriptionBuilder.append(it.content.replace("\r\n", "<br />").trim())
                }
            }
        }

        return descriptionBuilder.toString().trim()
    }

    /**
     * Keeps records whose category equals the filter. An empty title or a "-" title in any case is
     * skipped. Two breaks separate a title from earlier titled output, and two trailing breaks are
     * always appended; trim removes whitespace but not those breaks.
     */
    private fun buildDescriptionHtml(description: List<Description>, categoryFilter: String?): String {
        val descriptionBuilder = StringBuilder()
        var isFirstAdded = true
        description.forEach {
            var subHtml = ""
            val hasTitle = !TextUtils.isEmpty(it.title) && !("-".equals(it.title, ignoreCase = true))
            val hasContent = !TextUtils.isEmpty(it.content)

            // a null filter matches descriptions without a category code
            val shouldAdd = it.shareInfoCategoryCode == categoryFilter
            if (shouldAdd) {
                if (hasTitle) {
                    if (!isFirstAdded) {
                        subHtml += "<br/>"
                        subHtml += "<br/>"
                    }
                    isFirstAdded = false
                    subHtml += "<b>" + it.title + "</b>"
                }
                if (hasContent) {
                    subHtml += "<br/>"
                    subHtml += it.content.replace("\r\n", "<br />").trim()
                }
            }
            descriptionBuilder.append(subHtml)
        }

        descriptionBuilder.append("<br/>")
        descriptionBuilder.append("<br/>")

        return descriptionBuilder.toString().trim()
    }


    var descriptions: List<Description> = listOf()
        set(value) {

            val sbHtml = StringBuilder()
            sbHtml.append(htmlHead)

            // A null filter selects records without a category code, and the event pass appends
            // its records after them.
            val descriptionText = buildDescriptionHtml(value, null).trim()
            val eventText = buildDescriptionHtml(value, eventCategory)
            sbHtml.append(descriptionText).append(eventText)

            sbHtml.append(htmlFooter)

            if (CLApplication.isDarkThemeEnabled() && WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(webView.settings, WebSettings.FORCE_DARK_ON)
            }
            // The page is loaded from the built string with no base or history URL.
            webView.loadDataWithBaseURL(
                null,
                sbHtml.toString(),
                "text/html; charset=utf-8",
                "UTF-8",
                null
            )

        }

    var previewDescriptions: List<Description> = listOf()
        set(value) {

            val sbHtml = StringBuilder()
            sbHtml.append(htmlHead)
            // Unlike the descriptions setter, this body gets no trailing breaks.
            val descriptionText = buildPreviewHtml(value)

            sbHtml.append(descriptionText).append(htmlFooter)
            if (CLApplication.isDarkThemeEnabled() && WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(webView.settings, WebSettings.FORCE_DARK_ON)
            }
            webView.loadDataWithBaseURL(null,
                    sbHtml.toString(),
                    "text/html; charset=utf-8",
                    "UTF-8",
                    null)

        }
}
