package com.zalvevo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.WebViewBinding
import app.resources.LayoutIds

/**
 * Full-screen dialog that shows one page, e.g. a link in a support text, with a close button.
 * JavaScript stays off unless javaScriptEnabled is set before the dialog is shown.
 */
class WebViewDialog : DialogFragment() {

  lateinit var url: String

  var javaScriptEnabled = false

  private lateinit var binding: WebViewBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    savedInstanceState?.getString("url")?.let { url = it }
    savedInstanceState?.let { javaScriptEnabled = it.getBoolean("javaScriptEnabled") }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString("url", url)
    outState.putBoolean("javaScriptEnabled", javaScriptEnabled)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate<WebViewBinding>(inflater, LayoutIds.dlg_webview, container, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.closeButton.setOnClickListener { dismiss() }
    binding.webView.settings.javaScriptEnabled = javaScriptEnabled
    // Links open inside the dialog rather than in a browser.
    binding.webView.webViewClient = WebViewClient()
    binding.webView.loadUrl(url)
  }
}
