/*
 * Shows an order preview whose confirm button stays disabled until the user has scrolled to the
 * bottom, then opens the event payment flow as a child fragment. The view model gets the context
 * and an order list restored from the saved state in onCreate, and it writes that list back in
 * onSaveInstanceState. Views are looked up through a cache that onDestroyView clears, at the same
 * point where it removes the scroll listener. Each scroll event runs updateConfirmButton, which
 * checks whether the scroll view can move further down.
 */
package com.zalvevo.activity.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.ConfirmationBinding
import app.resources.Drawables
import app.resources.LayoutIds
import app.resources.ViewIds
import com.zalvevo.CLApplication
import com.zalvevo.activity.PaymentProcessFragment
import com.zalvevo.base.BaseFragment
import com.zalvevo.utils.RestoreDataUtil
import com.zalvevo.utils.locale
import com.zalvevo.utils.saveEventConfirmationOrderList
import com.zalvevo.viewModel.event.ConfirmationViewModel

class ConfirmationFragment : BaseFragment() {

    private lateinit var confirmationViewModel: ConfirmationViewModel
    private lateinit var binding: ConfirmationBinding

    companion object {
        fun create() = ConfirmationFragment()
    }

    override fun getTitle(): String { return locale("e_chk_preview_title") }

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Created once per fragment instance, so onDestroyView can remove exactly the object that was
     * added.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener { updateConfirmButton(this) }

    // Looks a view of the layout up once and keeps it until the cache is cleared
    private fun findViewCached(id: Int): View? {
        // Only found views are stored, so a null lookup (for example before the view exists) is
        // retried on the next call instead of being cached.
        if (!viewCache.containsKey(id)) {
            view?.findViewById<View>(id)?.let { viewCache[id] = it }
        }
        return viewCache[id]
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        confirmationViewModel = ViewModelProviders.of(this).get(ConfirmationViewModel::class.java)
        // The context must be set before initOrRestore, which may depend on it.
        confirmationViewModel.context = context
        confirmationViewModel.initOrRestore(RestoreDataUtil.getRestoreConfirmationOrderList(savedInstanceState))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_confirmation, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view has already left its window here, so the listener is removed from the window's observer.
        activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        clearViewCache()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the list is in the bundle; value!! throws if the order list was
        // never set.
        outState.saveEventConfirmationOrderList(confirmationViewModel.orderList.value!!)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button starts disabled with the disabled drawable, and the listener is added to the
        // scroll view's observer, which is shared with the window.
        binding.viewModel = confirmationViewModel
        (findViewCached(ViewIds.scrollview) as NestedScrollView).viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
        (findViewCached(ViewIds.btn_confirm) as Button).isEnabled = false
        (findViewCached(ViewIds.btn_confirm) as Button).background = ContextCompat.getDrawable(context!!, Drawables.left_round_button_disable)
        (findViewCached(ViewIds.btn_confirm) as Button).setOnClickListener { view -> onConfirmClick(this, view) }
    }

    override fun initViews() {
        CLApplication.sendScreenView("EventConfirmOrderView")
    }

    // Enables the confirm button once the content has been scrolled to the bottom
    private fun updateConfirmButton(fragment: ConfirmationFragment) {
        (fragment.findViewCached(ViewIds.scrollview) as NestedScrollView?)?.let{
            // Direction 1 means downward, so this is true at the bottom or when the content fits
            // without scrolling; once enabled, the button is never disabled again for this view.
            if (!it.canScrollVertically(1)) {
                (fragment.findViewCached(ViewIds.btn_confirm) as Button).isEnabled = true
                (fragment.findViewCached(ViewIds.btn_confirm) as Button).background = ContextCompat.getDrawable(context!!, Drawables.left_round_button)
            }
        }
    }

    /**
     * The clicked view is ignored, and confirming always goes straight to the payment process.
     */
    private fun onConfirmClick(fragment: ConfirmationFragment, view: View) {
        fragment.openPaymentProcess()
    }

    private fun openPaymentProcess() {
        // The payment fragment is placed in the event container with the EVENT payment type.
        addChildFragment(ViewIds.event_container, PaymentProcessFragment.newInstance(PaymentProcessFragment.PaymentType.EVENT))
    }

}
