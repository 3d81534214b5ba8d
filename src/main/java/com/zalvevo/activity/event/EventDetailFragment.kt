/*
 * Shows one event's details, identified by the eventId argument that newInstance stores, and
 * routes the buy-ticket click toward seat picking. onCreate reads that id, gets the
 * EventDetailViewModel, gives it the context and a reference back to this fragment, and restores
 * its state from the saved bundle. onSaveInstanceState writes the same model back, so saving and
 * restoring must stay in step. onViewCreated then fills in localized labels, requests a banner ad,
 * asks the view model to load the event and binds it with a click handler. Every successful path
 * of that handler ends in openPickSeat, which gives the seat-picking child this same view model.
 */
package com.zalvevo.activity.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.cart.MemberManager
import app.databinding.AbstractEventDetailBinding
import app.dialog.DialogHelper
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.screenWidthDp
import app.ui.withArguments
import com.zalvevo.CLApplication
import com.zalvevo.activity.main.MainActivity
import com.zalvevo.base.BaseFragment
import com.zalvevo.component.IconTitleView
import com.zalvevo.dialog.MemberLoginDialog
import com.zalvevo.utils.LogE
import com.zalvevo.utils.RestoreDataUtil
import com.zalvevo.utils.locale
import com.zalvevo.utils.saveEventDetailModel
import com.zalvevo.utils.setTitleText
import com.zalvevo.viewModel.event.EventDetailViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import listener.EventDetailHandler

class EventDetailFragment : BaseFragment() {

    private lateinit var binding: AbstractEventDetailBinding
    private lateinit var eventDetailViewModel: EventDetailViewModel

    /**
     * Zero until onCreate reads the argument; a missing argument also leaves 0, which is passed to
     * loadThrottler as is.
     */
    private var eventId: Int = 0

    override fun getTitle(): String {
        return locale("evt_detail_title")
    }

    /**
     * Adds the seat picker into event_container and hands it this fragment's own view model, so
     * both screens work on the same event data.
     */
    fun openPickSeat() {
        addChildFragment(
            ViewIds.event_container,
            EventPickSeatFragment.newInstance(eventDetailViewModel)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        withArguments { _, arg ->
            eventId = arg.getInt("eventId", 0)
        }

        // Scoped to this fragment, so the same instance survives configuration changes; context
        // and the fragment reference are assigned again on every onCreate so they point at the
        // current fragment instance.
        eventDetailViewModel = ViewModelProviders.of(this).get(EventDetailViewModel::class.java)
        eventDetailViewModel.context = context
        eventDetailViewModel.eventDetailFragment = this

        // Runs after the fields above are set, so restored values land on a model that is already
        // wired to this fragment.
        RestoreDataUtil.restoreEventDetailModel(eventDetailViewModel, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_event_detail,
            container,
            false
        ) as AbstractEventDetailBinding
        // Ties the LiveData in the layout to this fragment's lifecycle so bound views update while
        // it is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the model's data goes into the bundle that onCreate later passes
        // to restoreEventDetailModel.
        outState.saveEventDetailModel(eventDetailViewModel)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<IconTitleView>(ViewIds.price_title).setTitleText(locale("evt_ticket_type"))
        requireView().findViewById<IconTitleView>(ViewIds.desc_title).setTitleText(locale("evt_desc"))

        requireView().findViewById<Button>(ViewIds.btn_buy_ticket).text = locale("btn_buy_ticket")

        // smaller ad size on narrow screens
        if (view.screenWidthDp < 345f) {
            // For example, a screen 320 dp wide gets a 320 x 100 banner, while a screen 360 dp
            // wide keeps the size set in the layout.
            requireView().findViewById<AdManagerAdView>(ViewIds.publisherAdView)
                .setAdSizes(AdSize(320, 100))
        }

        val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
        requireView().findViewById<AdManagerAdView>(ViewIds.publisherAdView).loadAd(adRequest)
        requireView().findViewById<AdManagerAdView>(ViewIds.publisherAdView)
            .setAdListener(object : AdListener() {
                // A failed ad is only logged; nothing else on the screen depends on it.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    LogE("Ads failed to load.")
                }
            })

        // Uses the id read in onCreate, which runs before this.
        eventDetailViewModel.loadThrottler(eventId)

        binding.viewModel = eventDetailViewModel

        binding.handler = object : EventDetailHandler {
            override fun onClick(view: View) {
                // Three cases: when timedOut is true the seat picker opens at once; when
                // isAvailable() is true the in-app login dialog is shown; otherwise a web login
                // page is opened with the current theme. Either login success sets noticeShown
                // before opening the seat picker, and a failure leaves the screen unchanged.
                if (MemberManager.getInstance().timedOut) {
                    openPickSeat()
                } else if (MemberManager.getInstance().isAvailable()) {
                    DialogHelper.showLogin(
                        context!!,
                        MemberLoginDialog.LoginMode.Event,
                        fragmentManager!!, object : DialogHelper.LoginListener {
                            override fun didLoginSuccess() {
                                MemberManager.getInstance().noticeShown = true

                                openPickSeat()
                            }

                            override fun didLoginFail() {

                            }
                        }
                    )
                } else {
                    // The theme query value follows CLApplication.isDarkThemeEnabled(): "dark" when
                    // true, otherwise "light".
                    showMemberLogin(
                        "https://www.ticketing.example/Login.html?targetUrl=https://msg.ticketing.example/cma_login_target_url.html?theme=${if(CLApplication.isDarkThemeEnabled()) "dark" else "light"}",
                        MemberLoginDialog.LoginMode.Event,
                        object : DialogHelper.LoginListener {
                        override fun didLoginSuccess() {
                            MemberManager.getInstance().noticeShown = true

                            openPickSeat()
                        }

                        override fun didLoginFail() {
                        }
                    })
                }
            }
        }

        (context as MainActivity).closeSearchView()
    }

    /**
     * Sends the screen name EventDetailView through CLApplication.
     */
    override fun initViews() {
        CLApplication.sendScreenView("EventDetailView")
    }

    companion object {
        /**
         * Stores the id under the key eventId, the same key onCreate reads back with a default of
         * 0.
         */
        fun newInstance(eventId: Int) = EventDetailFragment().apply {
            val bundle = Bundle().apply {
                putInt("eventId", eventId)
            }
            arguments = bundle
        }
    }
}
