package com.zalvevo.viewModel.event

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import app.cart.ShoppingCartManager
import app.ui.firstNonNull
import app.ui.removeWhitespace
import com.zalvevo.CLApplication
import com.zalvevo.component.tablayout.CreditCardSelectionView
import com.zalvevo.model.EventOrderSession
import com.zalvevo.model.Order
import com.zalvevo.model.movie.EventShoppingCartInfo
import com.zalvevo.utils.LogD
import com.zalvevo.utils.locale
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ui.dialog.BaseDialogHelper

class ConfirmationViewModel : BaseDialogHelper() {

    val warningText = MutableLiveData<String>()
    val orderList = MutableLiveData<List<Order>>()
    val canRemoveOrder = MutableLiveData<Boolean>()

    val personalInfoTitle = MutableLiveData<String>()
    val nameTitle = MutableLiveData<String>()
    val nameInfo = MutableLiveData<String>()
    val deliveryTitle = MutableLiveData<String>()
    val deliveryInfo = MutableLiveData<String>()
    val mobileTitle = MutableLiveData<String>()
    val mobileInfo = MutableLiveData<String>()
    val emailTitle = MutableLiveData<String>()
    val emailInfo = MutableLiveData<String>()
    val addressTitle = MutableLiveData<String>()
    val addressInfo = MutableLiveData<String>()

    val paymentTitle = MutableLiveData<String>()
    val paymentInfo = MutableLiveData<Drawable>()
    val creditCardHolderTitle = MutableLiveData<String>()
    val creditCardHolderInfo = MutableLiveData<String>()
    val creditCardNoTitle = MutableLiveData<String>()
    val creditCardNoInfo = MutableLiveData<String>()
    val displayCardHolder = MutableLiveData<Boolean>()

    val ticketTotalTitle = MutableLiveData<String>()
    val ticketTotalInfo = MutableLiveData<String>()
    val ticketQtyTitle = MutableLiveData<String>()
    val ticketQtyInfo = MutableLiveData<String>()
    val serviceChargeTitle = MutableLiveData<String>()
    val serviceChargeInfo = MutableLiveData<String>()
    val mailingChargeTitle = MutableLiveData<String>()
    val mailingChargeInfo = MutableLiveData<String>()
    val totalTitle = MutableLiveData<String>()
    val totalInfo = MutableLiveData<String>()

    val confirmButtonText = MutableLiveData<String>()

    /**
     * Both are read once when the view model is built. Only loadOrder replaces the session in the
     * manager later.
     */
    val cart: EventShoppingCartInfo = ShoppingCartManager.obtain().cartInfo
    val orders: EventOrderSession? = ShoppingCartManager.obtain().orderSession
    private lateinit var subscription: Disposable

    val displayAddress = MutableLiveData<Boolean>()
    val displayClaimPassword = MutableLiveData<Boolean>()
    val claimPasswordTitle = MutableLiveData<String>()
    val claimPasswordInfo = MutableLiveData<String>()

    init {
        nameTitle.setValue(locale("e_chk_ticket_recipient_title"))
        deliveryTitle.setValue(locale("e_chk_ticket_delivery_method_title"))
        mobileTitle.setValue(locale("e_chk_ticket_recipient_phone_title"))
        emailTitle.setValue(locale("e_chk_ticket_recipient_email_title"))
        addressTitle.setValue(locale("e_chk_ticket_mailing_address_title"))
        paymentTitle.setValue(locale("e_chk_payment_delivery_title"))
        creditCardHolderTitle.setValue(locale("credit_card_holder_title"))
        creditCardNoTitle.setValue(locale("credit_card_no_title"))
        claimPasswordTitle.setValue(locale("redemption_by_claim_password"))

        nameInfo.setValue("${cart.firstName} ${cart.lastName}")
        deliveryInfo.setValue(ShoppingCartManager.obtain().delivery!!.deliveryName)
        mobileInfo.setValue(cart.phone)
        emailInfo.setValue(cart.email)
        displayAddress.setValue(ShoppingCartManager.obtain().delivery!!.withAddress)

        val line1: String = if (cart.address1.isNullOrEmpty()) "---\n" else "${cart.address1}\n"
        val line2: String = if (cart.address2.isNullOrEmpty()) "" else "${cart.address2}\n"
        val line3: String = if (cart.address3.isNullOrEmpty()) "" else "${cart.address3}\n"
        addressInfo.setValue(
            "${line1}${line2}${line3}${firstNonNull(
                cart.country,
                ""
            )}"
        )

        displayClaimPassword.setValue(cart.claimPassword != null)
        // The middle characters become asterisks, keeping the length: "secret" shows as "s****t".
        if (cart.claimPassword != null) {
            // Show only the first and last character of the claim password
            claimPasswordInfo.setValue(
                "${cart.claimPassword?.take(1)}" +
                        "*".repeat(((cart.claimPassword?.length ?: 0) - 2).coerceAtLeast(0)) +
                        "${cart.claimPassword?.drop(1)?.takeLast(1)}"
            )
        }

        creditCardHolderInfo.setValue(cart.cardHolder.let {
            if (it.isNullOrEmpty()) "---" else it
        })

        displayCardHolder.setValue(cart.hasCarNumber)

        // Mask the middle digits of the card number
        creditCardNoInfo.setValue(cart.cardNumber.let {
            // Whitespace is stripped first, so indexes count digits only. Indexes 6 to 10 (five
            // characters) become eight asterisks, making the result three characters longer. "1234
            // 5678 9012 3456" becomes "123456********23456".
            if (!it.isNullOrEmpty()) it.removeWhitespace().replaceRange(6, 11, "********").toString() else "---"
        })

        ticketTotalTitle.setValue(locale("e_chk_ticket_total_price_title"))
        ticketQtyTitle.setValue(locale("e_chk_number_of_ticket_title"))
        serviceChargeTitle.setValue(locale("e_chk_ticket_handling_fee_title"))
        mailingChargeTitle.setValue(locale("e_chk_ticket_mailing_charge_title"))
        totalTitle.setValue(locale("e_sum_total"))

        // These are the figures from the stored session. updateOrder overwrites them once the
        // fetched session arrives.
        ticketTotalInfo.setValue("$${orders!!.ticketAmount}")
        ticketQtyInfo.setValue("${ShoppingCartManager.obtain().countOrderedSeats()}")
        serviceChargeInfo.setValue("$${orders.serviceCharge}")
        mailingChargeInfo.setValue("$${ShoppingCartManager.obtain().delivery!!.deliveryCharge}")
        totalInfo.setValue("$${ShoppingCartManager.obtain().totalAmount}")

        personalInfoTitle.setValue(locale("e_per_title"))
        warningText.setValue(locale("e_chk_remark_content"))
        orderList.setValue(listOf())
        canRemoveOrder.setValue(false)
        confirmButtonText.setValue(locale("btn_confirm"))
    }

    private fun loadImage() {
        paymentInfo.setValue(
            CreditCardSelectionView.PaymentOption.create(
                context!!,
                cart.paymentCode
            )!!.selected
        )
    }

    private fun loadOrder(restoreOrderList: List<Order>?) {
        // The loading indicator is shown on subscribe and dismissed through doFinally. On failure
        // with a restore list, that list is shown without an error. Otherwise the retry repeats the
        // call with the same argument.
        subscription = CLApplication.instance.eventService.listOrder()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
            .subscribe({
                this.orderList.setValue(it.orders)
                // The session is stored before the totals are refreshed, so the cart manager and
                // the screen agree.
                ShoppingCartManager.obtain().orderSession = it
                updateOrder(it)
            }, {
                LogD(it)
                if (restoreOrderList != null) {
                    this.orderList.setValue(restoreOrderList)
                } else {
                    showAPIError(false) { loadOrder(restoreOrderList) }
                }
            })
    }

    private fun updateOrder(order: EventOrderSession) {
        ticketTotalInfo.postValue("$${order.ticketAmount}")
        serviceChargeInfo.postValue("$${order.serviceCharge}")
        mailingChargeInfo.postValue("$${order.deliveryCharge}")
        // The total is recomputed as the sum of the three parts: 300 + 20 + 10 shows "$330".
        totalInfo.postValue("$${order.ticketAmount + order.serviceCharge + order.deliveryCharge}")
    }

    /**
     * context must already be set, because loadImage dereferences it with !!.
     */
    fun initOrRestore(orderList: List<Order>?) {
        loadOrder(orderList)
        loadImage()
    }

}
