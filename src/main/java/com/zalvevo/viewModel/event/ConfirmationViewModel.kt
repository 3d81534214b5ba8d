package com.zalvevo.viewModel.event

import android.graphics.drawable.Drawable
import androidx.lifecycle.w_2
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
import eb.Schedulers
import qa.AndroidSchedulers
import ra.Disposable
import ui.dialog.BaseDialogHelper

class ConfirmationViewModel : BaseDialogHelper() {

    val warningText = w_2<String>()
    val orderList = w_2<List<Order>>()
    val canRemoveOrder = w_2<Boolean>()

    val personalInfoTitle = w_2<String>()
    val nameTitle = w_2<String>()
    val nameInfo = w_2<String>()
    val deliveryTitle = w_2<String>()
    val deliveryInfo = w_2<String>()
    val mobileTitle = w_2<String>()
    val mobileInfo = w_2<String>()
    val emailTitle = w_2<String>()
    val emailInfo = w_2<String>()
    val addressTitle = w_2<String>()
    val addressInfo = w_2<String>()

    val paymentTitle = w_2<String>()
    val paymentInfo = w_2<Drawable>()
    val creditCardHolderTitle = w_2<String>()
    val creditCardHolderInfo = w_2<String>()
    val creditCardNoTitle = w_2<String>()
    val creditCardNoInfo = w_2<String>()
    val displayCardHolder = w_2<Boolean>()

    val ticketTotalTitle = w_2<String>()
    val ticketTotalInfo = w_2<String>()
    val ticketQtyTitle = w_2<String>()
    val ticketQtyInfo = w_2<String>()
    val serviceChargeTitle = w_2<String>()
    val serviceChargeInfo = w_2<String>()
    val mailingChargeTitle = w_2<String>()
    val mailingChargeInfo = w_2<String>()
    val totalTitle = w_2<String>()
    val totalInfo = w_2<String>()

    val confirmButtonText = w_2<String>()

    /**
     * Both are read once when the view model is built. Only loadOrder replaces the session in the
     * manager later.
     */
    val cart: EventShoppingCartInfo = ShoppingCartManager.factory.obtain().getCartInfo()
    val orders: EventOrderSession? = ShoppingCartManager.factory.obtain().getOrderSession()
    private lateinit var subscription: Disposable

    val displayAddress = w_2<Boolean>()
    val displayClaimPassword = w_2<Boolean>()
    val claimPasswordTitle = w_2<String>()
    val claimPasswordInfo = w_2<String>()

    init {
        nameTitle.n(locale("e_chk_ticket_recipient_title"))
        deliveryTitle.n(locale("e_chk_ticket_delivery_method_title"))
        mobileTitle.n(locale("e_chk_ticket_recipient_phone_title"))
        emailTitle.n(locale("e_chk_ticket_recipient_email_title"))
        addressTitle.n(locale("e_chk_ticket_mailing_address_title"))
        paymentTitle.n(locale("e_chk_payment_delivery_title"))
        creditCardHolderTitle.n(locale("credit_card_holder_title"))
        creditCardNoTitle.n(locale("credit_card_no_title"))
        claimPasswordTitle.n(locale("redemption_by_claim_password"))

        nameInfo.n("${cart.getFirstName()} ${cart.getLastName()}")
        deliveryInfo.n(ShoppingCartManager.factory.obtain().getDelivery()!!.getDeliveryName())
        mobileInfo.n(cart.getPhone())
        emailInfo.n(cart.getEmail())
        displayAddress.n(ShoppingCartManager.factory.obtain().getDelivery()!!.getWithAddress())

        val line1: String = if (cart.getAddress1().isNullOrEmpty()) "---\n" else "${cart.getAddress1()}\n"
        val line2: String = if (cart.getAddress2().isNullOrEmpty()) "" else "${cart.getAddress2()}\n"
        val line3: String = if (cart.getAddress3().isNullOrEmpty()) "" else "${cart.getAddress3()}\n"
        addressInfo.n(
            "${line1}${line2}${line3}${firstNonNull(
                cart.getCountry(),
                ""
            )}"
        )

        displayClaimPassword.n(cart.getClaimPassword() != null)
        // The middle characters become asterisks, keeping the length: "secret" shows as "s****t".
        if (cart.getClaimPassword() != null) {
            // Show only the first and last character of the claim password
            claimPasswordInfo.n(
                "${cart.getClaimPassword()?.first()}" +
                        "*".repeat((cart.getClaimPassword()?.length ?: 0) - 2) +
                        "${cart.getClaimPassword()?.last()}"
            )
        }

        creditCardHolderInfo.n(cart.getCardHolder().let {
            if (it.isNullOrEmpty()) "---" else it
        })

        displayCardHolder.n(cart.getHasCarNumber())

        // Mask the middle digits of the card number
        creditCardNoInfo.n(cart.getCardNumber().let {
            // Whitespace is stripped first, so indexes count digits only. Indexes 6 to 10 (five
            // characters) become eight asterisks, making the result three characters longer. "1234
            // 5678 9012 3456" becomes "123456********23456".
            if (!it.isNullOrEmpty()) removeWhitespace(it).replaceRange(6, 11, "********").toString() else "---"
        })

        ticketTotalTitle.n(locale("e_chk_ticket_total_price_title"))
        ticketQtyTitle.n(locale("e_chk_number_of_ticket_title"))
        serviceChargeTitle.n(locale("e_chk_ticket_handling_fee_title"))
        mailingChargeTitle.n(locale("e_chk_ticket_mailing_charge_title"))
        totalTitle.n(locale("e_sum_total"))

        // These are the figures from the stored session. updateOrder overwrites them once the
        // fetched session arrives.
        ticketTotalInfo.n("$${orders!!.getTicketAmount()}")
        ticketQtyInfo.n("${ShoppingCartManager.factory.obtain().countOrderedSeats()}")
        serviceChargeInfo.n("$${orders.getServiceCharge()}")
        mailingChargeInfo.n("$${ShoppingCartManager.factory.obtain().getDelivery()!!.getDeliveryCharge()}")
        totalInfo.n("$${ShoppingCartManager.factory.obtain().getTotalAmount()}")

        personalInfoTitle.n(locale("e_per_title"))
        warningText.n(locale("e_chk_remark_content"))
        orderList.n(listOf())
        canRemoveOrder.n(false)
        confirmButtonText.n(locale("btn_confirm"))
    }

    private fun loadImage() {
        paymentInfo.n(
            CreditCardSelectionView.PaymentOption.factory.create(
                context!!,
                cart.getPaymentCode()
            )!!.getSelectedIcon()
        )
    }

    private fun loadOrder(restoreOrderList: List<Order>?) {
        // The loading indicator is shown on subscribe and dismissed through g. On failure with a
        // restore list, that list is shown without an error. Otherwise the retry repeats the call
        // with the same argument.
        subscription = CLApplication.getInstance().eventService.listOrder()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .g { dismissLoading() }
            .subscribe({
                this.orderList.n(it.getOrders())
                // The session is stored before the totals are refreshed, so the cart manager and
                // the screen agree.
                ShoppingCartManager.factory.obtain().setOrderSession(it)
                updateOrder(it)
            }, {
                LogD(it)
                if (restoreOrderList != null) {
                    this.orderList.n(restoreOrderList)
                } else {
                    showAPIError(false) { loadOrder(restoreOrderList) }
                }
            })
    }

    private fun updateOrder(order: EventOrderSession) {
        ticketTotalInfo.l("$${order.getTicketAmount()}")
        serviceChargeInfo.l("$${order.getServiceCharge()}")
        mailingChargeInfo.l("$${order.getDeliveryCharge()}")
        // The total is recomputed as the sum of the three parts: 300 + 20 + 10 shows "$330".
        totalInfo.l("$${order.getTicketAmount() + order.getServiceCharge() + order.getDeliveryCharge()}")
    }

    /**
     * context must already be set, because loadImage dereferences it with !!.
     */
    fun initOrRestore(orderList: List<Order>?) {
        loadOrder(orderList)
        loadImage()
    }

}
