/*
 * Movie ticket checkout screen: it collects card, contact and address details, checks them through
 * MoviePaymentViewModel and hands them to it for saving. The order, movie view model and show
 * arrive as Parcelable arguments from newInstance. After recreation, saved state replaces them,
 * and onCreate plugs them into the payment view model. onViewCreated then links that view model
 * back to this fragment and into the data binding, so onCreate must run first. While the fragment
 * is resumed, two NotificationCenter observers pass "editOrder" broadcasts to the view model and
 * turn "backPressed" into a logout prompt. A card.io scan can also fill the card fields, with its
 * result coming back through onActivityResult.
 */
package com.zalvevo.activity.movie

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cart.MemberManager
import app.cart.NotificationCenter
import app.databinding.MoviePaymentBindingBase
import app.ui.withArguments
import app.resources.LayoutIds
import app.resources.ViewIds

import com.zalvevo.CLApplication
import com.zalvevo.activity.PaymentProcessFragment
import com.zalvevo.activity.main.MainActivity
import com.zalvevo.base.BaseFragment
import com.zalvevo.component.SpinnerTextView
import com.zalvevo.model.Show
import com.zalvevo.model.movie.MovieOrder
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.Constants
import com.zalvevo.utils.CreditCardNumberTextWatcher
import com.zalvevo.utils.LogD
import com.zalvevo.utils.RestoreDataUtil
import com.zalvevo.utils.locale
import com.zalvevo.utils.saveMovie
import com.zalvevo.viewModel.movie.MoviePaymentViewModel
import com.zalvevo.viewModel.movie.MovieViewModel

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

class MoviePaymentFragment : BaseFragment() {
	private lateinit var binding: MoviePaymentBindingBase
	lateinit var moviePaymentViewModel: MoviePaymentViewModel
	private var movieViewModel: MovieViewModel? = null
	private var show: Show? = null
	private var order: MovieOrder? = null

	companion object {
		/**
		 * The bundle keys "order", "movie" and "show" must match the keys read in onCreate, or the
		 * fields there stay null.
		 */
		fun newInstance(
			order: MovieOrder,
			movieViewModel: MovieViewModel,
			show: Show,
		): MoviePaymentFragment =
			MoviePaymentFragment().apply {
				arguments =
					Bundle().apply {
						putParcelable("order", order)
						putParcelable("movie", movieViewModel)
						putParcelable("show", show)
					}
			}
	}

	/**
	 * Reads the ticketId and priceKey extras, which default to 0 when missing, and passes them to
	 * editOrder.
	 */
	private val editOrderReceiver =
		object : BroadcastReceiver() {
			override fun onReceive(
				context: Context?,
				intent: Intent?,
			) {
				editOrder(
					intent!!.getIntExtra("ticketId", 0),
					intent.getIntExtra("priceKey", 0),
				)
			}
		}

	/**
	 * Ignores the intent's contents, so any "backPressed" broadcast opens the logout prompt.
	 */
	private val backPressedReceiver =
		object : BroadcastReceiver() {
			override fun onReceive(
				context: Context?,
				intent: Intent?,
			) {
				showLogoutDialog()
			}
		}

	override fun getTitle(): String = locale("m_chk_sum_title")

	override fun initViews() {
		CLApplication.sendScreenView("MovieShoppingCartView")
	}

	// The flag keeps the observers from being registered twice until onPause clears it
	private fun registerReceivers() {
		if (!isFlagSet()) {
			updateFlag(true)
			NotificationCenter.let {
				it.addObserver(context!!, "editOrder", editOrderReceiver)
				it.addObserver(context!!, "backPressed", backPressedReceiver)
			}
		}
	}

	/**
	 * Only the OK choice acts: it logs the member out and then sends a back press to the host
	 * activity.
	 */
	private fun showLogoutDialog() {
		alertWithOkAndNo(
			message = locale("dlg_logout_remind"),
			okHandler = {
				MemberManager.getInstance().logout()
				// The fragment may have left its activity meanwhile, hence the null check; the
				// cast assumes the host is MainActivity.
				if (activity != null) {
					(activity as MainActivity).onBackPressed()
				}
			},
		)
	}

	/**
	 * Reads all eight text fields as strings and calls saveData only when validation accepts the
	 * whole set; otherwise nothing is saved here.
	 */
	private fun submitPayment() {
		val cardNumber = requireView().findViewById<EditText>(ViewIds.et_credit_card_no).text.toString()
		val cvv = requireView().findViewById<EditText>(ViewIds.et_cvv).text.toString()
		val expiry = requireView().findViewById<EditText>(ViewIds.et_expiry_date).text.toString()
		val email = requireView().findViewById<EditText>(ViewIds.et_email).text.toString()
		val address1 = requireView().findViewById<EditText>(ViewIds.et_address1).text.toString()
		val address2 = requireView().findViewById<EditText>(ViewIds.et_address2).text.toString()
		val name = requireView().findViewById<EditText>(ViewIds.et_name).text.toString()
		val phone = requireView().findViewById<EditText>(ViewIds.et_phone).text.toString()

		if (moviePaymentViewModel.validation(
				cardNumber,
				cvv,
				expiry,
				email,
				address1,
				address2,
				name,
				phone,
			)
		) {
			// The email field's hint text goes to saveData along with the typed email.
			val hintText = requireView().findViewById<EditText>(ViewIds.et_email).hint.toString()
			moviePaymentViewModel.saveData(
				cardNumber,
				cvv,
				expiry,
				email,
				hintText,
				address1,
				address2,
				name,
				phone,
			)
		}
	}

	private fun editOrder(
		ticketId: Int,
		priceKey: Int,
	) {
		// Uses the view model held by the binding, which onViewCreated sets; after that it is the
		// same instance as moviePaymentViewModel.
		val moviePaymentViewModel = binding.viewModel
		moviePaymentViewModel!!.editOrder(ticketId, priceKey)
	}

	fun showPaymentProcess() {
		// Hides the keyboard before the payment process child fragment is added into
		// movie_container.
		hideRootKeyboard()
		val paymentProcessFragment =
			PaymentProcessFragment.newInstance(PaymentProcessFragment.PaymentType.MOVIE)
		addChildFragment(ViewIds.movie_container, paymentProcessFragment)
	}

	private fun startCardScan() {
		// The scan requires expiry and CVV, and its request code 9999 must match the check in
		// onActivityResult.
		val scanIntent = Intent(context, CardIOActivity::class.java)
		scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
		scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true)
		scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true)
		scanIntent.putExtra(CardIOActivity.EXTRA_LANGUAGE_OR_LOCALE, CLLocale.getCardIOLocale())
		scanIntent.putExtra(CardIOActivity.EXTRA_UNBLUR_DIGITS, -1)
		// start the activity expecting a result
		startActivityForResult(scanIntent, 9999)
	}

	private fun onScanClick(v: View) {
		startCardScan()
	}

	private fun onNextClick(v: View) {
		submitPayment()
	}

	/**
	 * Each of these four setters finds its spinner through requireView, so they work only while
	 * the fragment's view exists.
	 */
	fun setAddress1TextColor(color: Int) {
		(
			requireView().findViewById<SpinnerTextView<*>>(
				ViewIds.spinner_address1,
			)
		).setTextColor(color)
	}

	fun setAreaTextColor(color: Int) {
		val spinnerTextView = requireView().findViewById<SpinnerTextView<*>>(ViewIds.spinner_area)
		spinnerTextView.setTextColor(color)
	}

	fun setDistrictTextColor(color: Int) {
		val spinnerTextView = requireView().findViewById<SpinnerTextView<*>>(ViewIds.spinner_district)
		spinnerTextView.setTextColor(color)
	}

	fun setRegionTextColor(color: Int) {
		val spinnerTextView = requireView().findViewById<SpinnerTextView<*>>(ViewIds.spinner_region)
		spinnerTextView.setTextColor(color)
	}

	override fun onActivityResult(
		requestCode: Int,
		resultCode: Int,
		data: Intent?,
	) {
		super.onActivityResult(requestCode, resultCode, data)
		// Handles only the card scan request; a result with no scan extra, such as a cancelled
		// scan, changes nothing.
		if (requestCode == 9999) {
			if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
				val scanResult: CreditCard =
					data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)!!

				// Each field is overwritten only when the scan supplied that value, so anything
				// already typed into the others stays.
				if (scanResult.getFormattedCardNumber() != null) {
					requireView().findViewById<EditText>(ViewIds.et_credit_card_no).setText(
						scanResult.getFormattedCardNumber(),
					)
				}
				if (scanResult.cvv != null) {
					requireView().findViewById<EditText>(ViewIds.et_cvv).setText(scanResult.cvv)
				}
				// The month gets a leading zero and the year keeps its last two digits through %
				// 100, so month 7 of a four-digit year ending in 31 becomes "07/31".
				if (scanResult.expiryYear > 0 && scanResult.expiryMonth > 0) {
					requireView().findViewById<EditText>(ViewIds.et_expiry_date).setText(
						String.format(
							"%02d",
							scanResult.expiryMonth,
						) + "/" + String.format("%02d", scanResult.expiryYear % 100),
					)
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		registerReceivers()

		// Arguments are read first; when saved state exists, its order and show replace them, and
		// the movie view model is passed with the bundle to restoreMovieViewModel.
		withArguments { _, arg ->
			order = arg.getParcelable("order")
			movieViewModel = arg.getParcelable("movie")
			show = arg.getParcelable("show")

			savedInstanceState?.let {
				order = RestoreDataUtil.restoreMovieOrder(it)
				RestoreDataUtil.restoreMovieViewModel(movieViewModel!!, it)
				show = RestoreDataUtil.restoreMovieShow(it)
			}

			// The provider ties the view model to this fragment, but plugInfo runs again on every
			// onCreate with the values just loaded.
			moviePaymentViewModel = ViewModelProviders.of(this).get(MoviePaymentViewModel::class.java)
			moviePaymentViewModel.plugInfo(order!!, movieViewModel!!, show!!, context!!)
			// The held seats' 20-minute countdown; while it runs, leaving the page offers the logout.
			if (savedInstanceState == null) MemberManager.getInstance().startPaymentTimer()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		// Setting lifecycleOwner lets LiveData bound in the layout update the views while this
		// fragment is active.
		binding =
			DataBindingUtil.inflate<MoviePaymentBindingBase>(
				inflater,
				LayoutIds.fragment_movie_payment,
				container,
				false,
			).apply {
				lifecycleOwner = this@MoviePaymentFragment
			}

		return binding.root
	}

	/**
	 * Removes the same two observers that onPause already took off.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		NotificationCenter.apply {
			removeObserver(context!!, editOrderReceiver)
			removeObserver(context!!, backPressedReceiver)
		}
	}

	override fun onPause() {
		super.onPause()
		// Clearing the flag lets registerReceivers in onResume add the observers again.
		updateFlag(false)
		NotificationCenter.apply {
			removeObserver(context!!, editOrderReceiver)
			removeObserver(context!!, backPressedReceiver)
		}
	}

	override fun onResume() {
		super.onResume()
		registerReceivers()
	}

	/**
	 * saveMovie writes the movie view, show and order that RestoreDataUtil reads back in onCreate.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		LogD("Test movie payment order: $order")
		outState.saveMovie(movieViewModel?.movieView, show, order)
		super.onSaveInstanceState(outState)
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)

		val layout: ConstraintLayout =
			requireView().findViewById<ConstraintLayout>(ViewIds.movie_payment_view)

		bindFocusListeners(layout)

		// The view model gets the fragment manager, context and a reference back to this fragment
		// before the binding receives it.
		moviePaymentViewModel.fragmentManager = this.fragmentManager!!
		moviePaymentViewModel.context = context
		moviePaymentViewModel.moviePaymentFragment = this
		binding.setViewModel(moviePaymentViewModel)

		// The watcher is given the card number field and its maximum length before it starts
		// listening to that same field.
		val creditCardNumberTextWatcher = CreditCardNumberTextWatcher()
		creditCardNumberTextWatcher.creditCardEditText =
			requireView().findViewById<EditText>(
				ViewIds.et_credit_card_no,
			)
		creditCardNumberTextWatcher.updateMaxLength(Constants.MAX_LENGTH_CREDIT_CARD_NUMBER)
		requireView().findViewById<EditText>(ViewIds.et_credit_card_no).addTextChangedListener(
			creditCardNumberTextWatcher,
		)

		requireView().findViewById<ImageButton>(ViewIds.btn_scan).setOnClickListener { onScanClick(it) }
		requireView().findViewById<Button>(ViewIds.btn_next).setOnClickListener { onNextClick(it) }
		// Ticket rows in the bound list are laid out vertically.
		binding.ticketList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
	}
}
