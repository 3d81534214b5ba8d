/*
 * Runs the payment step of a booking: it hands the layout's web view, result image, the fragment
 * itself and its context to a PaymentProcessViewModel, then starts a movie or event load chosen by
 * paymentType. paymentType is set by newInstance and kept across recreation by writing its name in
 * onSaveInstanceState and reading it back in onCreate. While the fragment is resumed the back
 * button is locked through NotificationCenter, and it is unlocked in onDestroy. The bottom bar is
 * locked once the view exists. View lookups go through a per-id cache that is emptied whenever the
 * view hierarchy is destroyed.
 */
package com.zalvevo.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseFragment
import com.zalvevo.viewModel.PaymentProcessViewModel
import app.databinding.AbstractPaymentProcessBinding
import app.cart.NotificationCenter
import pl.droidsonroids.gif.GifImageView
import app.resources.LayoutIds
import app.resources.ViewIds

class PaymentProcessFragment : BaseFragment() {

  // MARK: - Variables
  lateinit var binding: AbstractPaymentProcessBinding
  lateinit var paymentProcessViewModel: PaymentProcessViewModel
  /**
   * Must be set by newInstance or by restored state before onViewCreated and initViews read it, or
   * a lateinit access error is thrown.
   */
  lateinit var paymentType: PaymentType

  // MARK: - Methods

  companion object {
    fun newInstance(type: PaymentType): PaymentProcessFragment {
      // Set as a plain property rather than in the arguments bundle, so after the system recreates
      // the fragment only the saved-state copy restores it.
      return PaymentProcessFragment().apply { paymentType = type }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    if (savedInstanceState != null && savedInstanceState.containsKey("paymentType"))
      // Reverses onSaveInstanceState: the enum's toString is its name, so "EVENT" maps back to
      // EVENT.
      paymentType = PaymentType.valueOf(savedInstanceState.getString("paymentType")!!)

    paymentProcessViewModel = ViewModelProviders.of(this)[PaymentProcessViewModel::class.java]
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_payment_process, container, false)
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun onDestroy() {
    NotificationCenter.postNotification(context!!, "unlockBackButton")
    super.onDestroy()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearViewCache()
  }

  override fun onResume() {
    NotificationCenter.postNotification(context!!, "lockBackButton")
    super.onResume()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putString("paymentType", paymentType.toString())
    super.onSaveInstanceState(outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    paymentProcessViewModel.apply {
      // Both casts throw if the id is missing from the inflated layout, because a null result
      // cannot be cast to a non-null view type.
      webview = findCachedView(ViewIds.webview) as WebView
      gifImageView = findCachedView(ViewIds.response_image) as GifImageView
      paymentProcessFragment = this@PaymentProcessFragment
      context = this@PaymentProcessFragment.context!!
    }

    binding.viewModel = paymentProcessViewModel

    NotificationCenter.postNotification(context!!, "lockBottomBar")

    // The when covers every PaymentType, so each instance starts exactly one load.
    when (paymentType) {
      PaymentType.MOVIE -> {
        paymentProcessViewModel.loadMovie()
      }
      PaymentType.EVENT -> {
        paymentProcessViewModel.loadEvent()
      }
    }
  }

  override fun initViews() {
    if (paymentType == PaymentType.EVENT) {
      CLApplication.sendScreenView("EventPaymentProcessView")
    } else {
      CLApplication.sendScreenView("MoviePaymentProcessView")
    }
  }

  override fun getTitle(): String {
    return ""
  }

  enum class PaymentType {
    MOVIE,
    EVENT
  }

  // MARK: - View Cache
  private val viewCache = mutableMapOf<Int, View?>()
  /**
   * On a miss it searches the current root view and caches only non-null results, so a lookup made
   * before the view exists returns null and tries again on the next call.
   */
  fun findCachedView(resInt: Int): View? {
    var view = viewCache[resInt]
    if (view == null) {
      view = this.view?.findViewById(resInt)
      if (view != null)
        viewCache[resInt] = view
    }
    return view
  }

  /**
   * Called from onDestroyView so that cached views from a destroyed hierarchy are not handed out
   * after the view is recreated.
   */
  override fun clearViewCache() {
    viewCache.clear()
  }

}
