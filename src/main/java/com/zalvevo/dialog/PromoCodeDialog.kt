/*
 * Lets the user enter a promotion code and applies it to the shared shopping cart. The dialog
 * inflates a data-bound layout tied to a PromoCodeViewModel, and its cancel and submit buttons
 * both route through onClick. On submit, a code already in the cart's promoCodeList is rejected
 * locally. Any other code goes to the event service's applyDiscount call, and the reply is handled
 * on the main thread. A successful reply records the code in the cart, notifies listener and
 * closes the dialog, while any failure leaves the dialog open with an alert.
 */
package com.zalvevo.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.zalvevo.CLApplication
import com.zalvevo.R
import com.zalvevo.base.BaseActivity
import com.zalvevo.base.BaseDialog
import com.zalvevo.model.CouponResponse
import com.zalvevo.viewModel.event.PromoCodeViewModel
import app.databinding.PromoCodeBinding
import app.dialog.DialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.cart.ShoppingCartManager

class PromoCodeDialog : BaseDialog(), View.OnClickListener {

    private lateinit var promoCodeViewModel: PromoCodeViewModel
    lateinit var baseActivity: BaseActivity
    lateinit var binding: PromoCodeBinding
    var disposable: Disposable? = null

    /**
     * Must be assigned by the caller before a submit can succeed, because handleCouponResult calls
     * it without a check on success.
     */
    lateinit var listener: DialogHelper.PromoCodeListener

    override fun onClick(v: View) {

        when (v.id) {
            R.id.btn_cancel -> dismissDialog()
            R.id.btn_submit -> onClickedSubmit()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.baseActivity = context as BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        promoCodeViewModel = ViewModelProviders.of(this).get(PromoCodeViewModel::class.java)
        // With cancelling off, back presses and outside taps do not close the dialog; only the
        // cancel button or a successful submit does.
        this.isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_promo_code, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog!!.window!!.setBackgroundDrawableResource(R.drawable.dialog_rounded_bg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having assigned binding and onCreate the view model, which the
        // fragment lifecycle runs first.
        binding!!.setViewModel(promoCodeViewModel)

        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener(this)
        view.findViewById<Button>(R.id.btn_submit).setOnClickListener(this)
    }

    fun dismissDialog() {

        dismiss()
    }

    fun onClickedSubmit() {

        val promoCode = requireView().findViewById<EditText>(R.id.et_promo_code).text.toString()
        // The duplicate check is an exact match on the untrimmed text, so a code differing only by
        // case or spaces is still sent to the server.
        if(ShoppingCartManager.obtain().cartInfo.promoCodeList.contains(promoCode)) {

            popAlert("", "promo_code_status_fail_for_duplicated")

        } else {

            disposable = CLApplication.instance.eventService
                    .applyDiscount(promotionCode = promoCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        handleCouponResult(promoCode, response)

                    }, { _ -> popAlert("", "promo_code_status_fail_for_invalid") })
        }
    }

    fun handleCouponResult(promoCode: String, response: CouponResponse) {

        if (response.success!!) {

            // Recording the code only after a successful reply means a later submit of the same
            // code is rejected locally without a network call.
            ShoppingCartManager.obtain().cartInfo.promoCodeList.add(promoCode)
            listener.didSubmitSuccess()
            dismiss()

        } else {

            popAlert("", "promo_code_status_fail_for_invalid")
        }
    }
}
