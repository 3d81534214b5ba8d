/*
 * Runs the event checkout screen: it reads buyer, claim-password, card and address input from the
 * layout and passes validation and saving to ShoppingCartViewModel, which gets a back reference to
 * this fragment. In onCreate it registers the NotificationCenter receivers and creates the view
 * model, restored from saved state; onCreateView inflates the binding, and onViewCreated wires the
 * view model, card-number watcher, buttons and claim-method tabs. Broadcasts for viewing a seat,
 * removing a seat or order, and picking a card are routed to dialogs or views. onPause unregisters
 * the receivers and onResume registers them again. Card scanning goes out through CardIOActivity
 * and comes back in onActivityResult, which fills the card fields.
 */
package com.zalvevo.activity.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.event.api.VenueUrls
import com.zalvevo.CLApplication
import com.zalvevo.R
import com.zalvevo.base.BaseFragment
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.CreditCardNumberTextWatcher
import com.zalvevo.utils.LogD
import com.zalvevo.utils.RestoreDataUtil
import com.zalvevo.utils.locale
import com.zalvevo.utils.saveEventShoppingCartModel
import com.zalvevo.viewModel.event.ShoppingCartViewModel
import com.google.android.material.tabs.TabLayout
import app.databinding.ShoppingCartBindingBase
import app.dialog.DialogHelper
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import kotlinx.android.synthetic.main.fragment_shopping_cart.*
import app.cart.NotificationCenter

class ShoppingCartFragment: BaseFragment() {

    lateinit var binding: ShoppingCartBindingBase
    lateinit var shoppingCartViewModel : ShoppingCartViewModel
    lateinit var creditCardNumberTextWatcher: CreditCardNumberTextWatcher

    /**
     * Opens the seat preview when a viewSeat broadcast arrives; a missing orderId or seatId extra
     * is read as 0.
     */
    private val viewSeatReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            openSeatView(intent!!.getIntExtra("orderId", 0), intent.getIntExtra("seatId", 0))
        }
    }

    private val removeSeatReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only shows a confirmation; the seat is removed in the view model only when the user
            // accepts the dialog.
            showRemoveSeatDialog(
                intent!!.getIntExtra("orderId", 0),
                intent.getIntExtra("seatId", 0))
        }
    }

    private val removeOrderReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Same flow as seat removal, but the whole order identified by orderId is removed
            // after confirmation.
            showRemoveOrderDialog(intent!!.getIntExtra("orderId", 0))
        }
    }

    private val creditCardSelectionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The index extra, 0 when absent, is passed straight to the credit card selection view
            // in the binding.
            selectTab(intent!!.getIntExtra("index", 0))
        }
    }

    /**
     * Only selection matters here; reselecting or unselecting a tab does nothing.
     */
    private val claimMethodTabListener = object: TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            LogD("Test onTabSelected: ${tab.position}")
            // The tab position is only logged, so selecting either claim-method tab makes the
            // claim-method section visible in the same way.
            shoppingCartViewModel.updateClaimMethodVisibility(true)
        }
    }

    override fun initViews() {
        // Reports the screen name to the application's analytics each time the base class
        // initialises the views.
        CLApplication.sendScreenView("EventShoppingCartView")
    }

    override fun getTitle(): String {
        return locale("e_chk_sum_title")
    }

    // Registers the receivers once; the flag is cleared again in onPause
    private fun registerReceivers() {
        // onCreate and onResume both call this, so without the flag the first onResume after
        // onCreate would register every receiver a second time.
        if (!isFlagSet()) {
            updateFlag(true)

            NotificationCenter.addObserver(context!!, "viewSeat", viewSeatReceiver)
            NotificationCenter.addObserver(context!!, "removeSeat", removeSeatReceiver)
            NotificationCenter.addObserver(context!!, "removeOrder", removeOrderReceiver)
            NotificationCenter.addObserver(context!!, "creditCardSelection", creditCardSelectionReceiver)
        }
    }

    fun returnToEventList() {
        // Wired to the buy-more button and simply delegates to the base class navigation.
        returnToMainScreen()
    }

    fun submitCheckout() {
        val fullName : String = et_firstname.text.toString()
        val lastName : String = et_lastname.text.toString()
        val email : String = et_email.text.toString()
        val phoneNo : String = et_phone.text.toString()

        val claim_password : String = et_claim_pw.text.toString()
        val confirm_claim_password : String = et_confirm_claim_pw .text.toString()

        val creditCardHolder : String = et_credit_card_holder.text.toString()
        val creditCardNumber : String = et_credit_card_no.text.toString()
        val cvv2 : String = et_cvv.text.toString()
        val expiryDate : String = et_expiry_date.text.toString()
        // With showSpinnerExternalDelivery true, the view model's externalDeliveryAddress is
        // validated and saved, and whatever is typed in et_address1 is ignored; with false, the
        // typed first address line is used.
        val addressOrExtAddress : String = if (shoppingCartViewModel.showSpinnerExternalDelivery.value!!) shoppingCartViewModel.externalDeliveryAddress
                                            else et_address1.text.toString()
        // Nothing is saved unless the view model accepts all eleven values; address lines two and
        // three are not part of this check.
        if (shoppingCartViewModel.validation(
                fullName,lastName,email,phoneNo, claim_password,confirm_claim_password,addressOrExtAddress,
                creditCardHolder, creditCardNumber, cvv2, expiryDate))
        {
            // Hints are read only after validation passes and are sent to saveData alongside each
            // matching value.
            val fullNameHint : String = et_firstname.hint.toString()
            val lastNameHint : String = et_lastname.hint.toString()
            val emailHint : String = et_email.hint.toString()
            val phoneNoHint : String = et_phone.hint.toString()

            val address2 : String = et_address2.text.toString()
            val address3 : String = et_address3.text.toString()

            shoppingCartViewModel.saveData(fullName,fullNameHint,lastName, lastNameHint,email, emailHint,phoneNo,
                phoneNoHint, claim_password,
                creditCardHolder, creditCardNumber,cvv2,expiryDate,
                addressOrExtAddress,address2,address3)
        }
    }

    companion object Companion{
        /**
         * Takes no arguments; the fragment's state comes from the view model and the saved bundle.
         */
        fun newInstance() = ShoppingCartFragment()
    }

    fun selectTab(index: Int) {
        // Called by the creditCardSelection receiver to move the selection in the bound credit
        // card selection view.
        binding.creditCardSelection.updateSelection(index)
    }

    fun setupClaimMethodTabs(){
        // Clearing first means repeated calls always leave exactly the two claim-method tabs.
        claim_method_layout.removeAllTabs()
        claim_method_layout.addTab(claim_method_layout.newTab().setText(locale("redemption_by_card_number")))
        claim_method_layout.addTab(claim_method_layout.newTab().setText(locale("redemption_by_claim_password")))
        claim_method_layout.removeOnTabSelectedListener(claimMethodTabListener)

        // Reset the selected claim method while the listener is detached
        shoppingCartViewModel.resetSelectedClaimMethod()

        // The listener is attached only after the tabs are added, so the automatic selection of
        // the first added tab does not make the claim-method section visible.
        claim_method_layout.addOnTabSelectedListener(claimMethodTabListener)
    }

    fun showConfirmation() {

        // Hides the keyboard before the confirmation is pushed as a child fragment into
        // event_container.
        hideKeyboardForActivity(getActivity())

        addChildFragment(R.id.event_container, ConfirmationFragment.create())
    }

    fun showRemoveOrderDialog(orderId: Int) {
        // The message is localised here, and okHandler runs only when the user confirms.
        alertWithOkAndNo(locale("btn_clear_confirm_all"),
            okTitle = "btn_yes",
            okHandler = { shoppingCartViewModel.removeOrder(orderId) })
    }

    fun showRemoveSeatDialog(orderId: Int, seatId : Int) {
        alertWithOkAndNo(locale("btn_clear_confirm"),
            okTitle = "btn_yes",
            okHandler = { shoppingCartViewModel.removeSeat(orderId,seatId) })
    }



    fun startCardScanner() {
        // The scanner is told to require and scan the expiry date, to require the CVV, and to use
        // the app's CardIO locale.
        val scanIntent = Intent(context, CardIOActivity::class.java)

        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_LANGUAGE_OR_LOCALE, CLLocale.getCardIOLocale())

        scanIntent.putExtra(CardIOActivity.EXTRA_UNBLUR_DIGITS, -1)

        // 9999 identifies the scan result in onActivityResult
        startActivityForResult(scanIntent, 9999)
    }

    /**
     * Each of these setters recolours one spinner from the layout; the fragment keeps no colour
     * state of its own.
     */
    fun setAddress1SpinnerTextColor(color : Int) {
        spinner_address1.setTextColor(color)
    }

    fun setAreaSpinnerTextColor(color : Int) {
        spinner_area.setTextColor(color)
    }

    fun setCountryRegionSpinnerTextColor(color : Int) {
        spinner_country_region.setTextColor(color)
    }

    fun setCountrySpinnerTextColor(color : Int) {
        spinner_country.setTextColor(color)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that carry another request code or no data are ignored.
        if (requestCode == 9999 && data != null) {
            if (data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                val result = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)!!

                // Each field is filled only when the scan supplied that part, so a scan without a
                // CVV keeps the CVV already typed.
                if (result.formattedCardNumber != null) {
                    et_credit_card_no.setText(result.formattedCardNumber)
                }
                if (result.cvv != null) {
                    et_cvv.setText(result.cvv)
                }
                if (result.expiryYear > 0 && result.expiryMonth > 0) {
                    // Month 3 and year 2027 give "03/27": the month is zero-padded and the year is
                    // cut to its last two digits by % 100.
                    et_expiry_date.setText("%02d".format(result.expiryMonth) + "/" + "%02d".format(result.expiryYear % 100))
                }

            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Receivers are registered before the view exists; the flag stops onResume from adding
        // them again.
        registerReceivers()

        shoppingCartViewModel = ViewModelProviders.of(this).get(ShoppingCartViewModel::class.java)
        shoppingCartViewModel.context = context
        // The view model keeps a reference to the fragment and calls back into it.
        shoppingCartViewModel.shoppingCartFragment = this
        // Rebuilds the cart from savedInstanceState through RestoreDataUtil, which pairs with the
        // bundle written in onSaveInstanceState.
        shoppingCartViewModel.initOrRestore(RestoreDataUtil.getRestoreEventShoppingCartModel(savedInstanceState))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it to the container; the fragment returns the
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, container, false)
        // Setting the lifecycle owner lets LiveData-bound expressions in the layout update while
        // the fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregisters the seat and order receivers when the view is torn down.
        NotificationCenter.removeObserver(context!!, viewSeatReceiver)
        NotificationCenter.removeObserver(context!!, removeSeatReceiver)
        NotificationCenter.removeObserver(context!!, removeOrderReceiver)
    }

    override fun onPause() {
        super.onPause()

        // Clearing the flag lets registerReceivers in onResume register all four receivers again.
        updateFlag(false)

        NotificationCenter.removeObserver(context!!, viewSeatReceiver)
        NotificationCenter.removeObserver(context!!, removeSeatReceiver)
        NotificationCenter.removeObserver(context!!, removeOrderReceiver)
        NotificationCenter.removeObserver(context!!, creditCardSelectionReceiver)
    }

    override fun onResume() {
        super.onResume()

        registerReceivers()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current cart so initOrRestore in onCreate can rebuild it after recreation.
        outState.saveEventShoppingCartModel(shoppingCartViewModel.getEventShoppingCart())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindFocusListeners(shopping_cart_view)

        // The view model needs the fragment manager from this point on to show its own dialogs.
        shoppingCartViewModel.fragmentManager = fragmentManager!!

        binding.viewModel = shoppingCartViewModel

        creditCardNumberTextWatcher = CreditCardNumberTextWatcher()
        creditCardNumberTextWatcher.creditCardEditText = et_credit_card_no
        // The watcher's maximum length comes from the view model's current card-number length
        // rule.
        creditCardNumberTextWatcher.updateMaxLength(shoppingCartViewModel.creditCardNumberLength())

        et_credit_card_no.addTextChangedListener(creditCardNumberTextWatcher)

        btn_scan.setOnClickListener { startCardScanner() }
        btn_buy_more.setOnClickListener { returnToEventList() }
        btn_check_out.setOnClickListener { submitCheckout() }

        // Tabs are built last, after the view model has been bound to the layout.
        setupClaimMethodTabs()
    }

    fun setDeliverySpinnerTextColor(color : Int) {
        // Like the setters above, this recolours only the delivery spinner.
        spinner_delivery.setTextColor(color)
    }

    fun setDistrictSpinnerTextColor(color : Int) {
        spinner_district.setTextColor(color)
    }

    fun setRegionSpinnerTextColor(color : Int) {
        spinner_region.setTextColor(color)
    }

    fun openSeatView(orderId: Int, seatId: Int) {
        // seatId is sent as orderItemId; for orderId 12 and seatId 5 the query becomes
        // "?orderItemId=5&orderId=12" after the preview URL.
        val url = VenueUrls.seatPreviewUrl + "?orderItemId=" + seatId + "&orderId=" + orderId
        DialogHelper.showWebView(fragmentManager!!, url, true)
    }

}
