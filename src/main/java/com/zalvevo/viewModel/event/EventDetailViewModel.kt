/*
 * Loads one event's details through eventService, publishes each field as LiveData for the screen,
 * and recovers from failed loads with a countdown retry dialog. loadThrottler is the retry entry
 * point: it may call the throttler endpoint first, and every branch ends in loadEventDetail. A
 * successful load fills the LiveData, derives the status text and purchasable flag, loads the
 * banner and sends an analytics impression. A failed load opens a member or non-member dialog
 * whose timer or Retry button loops back into loadThrottler. eventCartDetail and
 * restoreEventDetail copy this state out and back in.
 */
package com.zalvevo.viewModel.event

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import app.cart.MemberManager

import com.zalvevo.CLApplication
import com.zalvevo.activity.event.EventDetailFragment
import com.zalvevo.model.Description
import com.zalvevo.model.EventCartDetail
import com.zalvevo.model.EventDetail
import com.zalvevo.model.Performance
import com.zalvevo.utils.Constants
import com.zalvevo.utils.LogD
import com.zalvevo.utils.LogE
import com.zalvevo.utils.locale
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.makeramen.roundedimageview.RoundedImageView

import ui.dialog.BaseDialogHelper

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import app.resources.ImageRes
import resources.Styles
import app.resources.ViewIds

class EventDetailViewModel : BaseDialogHelper(), Parcelable {
  /**
   * Holds only the newest request chain; each load disposes the previous one before replacing it,
   * so an older response cannot overwrite newer data.
   */
  private var subscription: Disposable? = null
  /**
   * Supplies the banner view and the reloadAndGoBack action; while it is null, both are skipped.
   */
  var eventDetailFragment: EventDetailFragment? = null
  val eventId = MutableLiveData<Int>()
  val eventName = MutableLiveData<String>()
  val eventDate = MutableLiveData<String>()
  val eventUrls = MutableLiveData<List<String>>()
  val internetUrl = MutableLiveData<String>()
  val venueName = MutableLiveData<String>()
  val venueFacilityName = MutableLiveData<String>()
  val priceList = MutableLiveData<List<Double>>()
  val availableStatus = MutableLiveData<Int>()
  val isShowSeatPlan = MutableLiveData<Boolean>()
  val isPurchasable = MutableLiveData<Boolean>()
  val allowPurchaseAtMobile = MutableLiveData<Boolean>()
  val performances = MutableLiveData<List<Performance>>()
  val descriptions = MutableLiveData<List<Description>>()
  val availableStatusText = MutableLiveData<String>()

  /**
   * Sends one analytics event with an impression per gaEvent item, each carrying the venue as a
   * custom dimension and an empty list name; nothing is sent when gaEvent is null.
   */
  private fun sendGA(eventDetail: EventDetail) {
    val gaEvent = eventDetail.gaEvent
    if (gaEvent != null) {
      val eventBuilder = HitBuilders.EventBuilder()
      eventBuilder.setAction("view_item_list")
      eventBuilder.setCategory("engagement")
      eventBuilder.setLabel(gaEvent.event_label)
      for (item in gaEvent.items) {
        val product = Product()
        product.setId(item.id)
        product.setName(item.name)
        product.setCategory(item.category)
        product.setCustomDimension(Constants.GA_CUSTOM_DIM_VENUE, item.venue)
        eventBuilder.addImpression(product, "")
      }
      CLApplication.sendEvent("EventDetailView", eventBuilder)
    }
  }

  /**
   * The request runs on the io scheduler and results arrive on the main thread, which the setValue
   * calls in the handlers require; doFinally dismisses the loading indicator whether the request
   * succeeds or fails.
   */
  internal fun loadEventDetail(eventId: Int) {
    LogD("alex loadEventDetail")
    subscription?.dispose()
    subscription = CLApplication.instance
       .eventService.getEventDetail(eventId = eventId)
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .doOnSubscribe {}
       .doFinally {
         dismissLoading()
       }
       .subscribe({ eventDetail ->
         onRetrieveEventDetailSuccess(eventDetail)
       }, { error ->
         LogE(error)
         onRetrieveEventDetailFailed(error, eventId)
       })
  }

  /**
   * Resetting noticeShown lets the next loadThrottler call go through the throttler again, unless
   * timedOut is set; the dialog variant depends on whether the member session is available.
   */
  private fun onRetrieveEventDetailFailed(error: Throwable, id: Int) {
    MemberManager.getInstance().noticeShown = false
    CLApplication.coreCookieManager.clearCookies()
    if (MemberManager.getInstance().isAvailable()) {
      showMemberReloadAlert(id)
    } else {
      showNonMemberReloadAlert(id)
    }
  }

  private fun onRetrieveEventDetailSuccess(eventDetail: EventDetail) {
    dismissLoading()
    eventId.setValue(eventDetail.eventId)
    eventName.setValue(eventDetail.eventName)
    eventDate.setValue(eventDetail.eventDate)
    venueName.setValue(eventDetail.venueName)
    venueFacilityName.setValue(eventDetail.venueFacilityName)
    isShowSeatPlan.setValue(eventDetail.isShowSeatPlan)
    availableStatus.setValue(eventDetail.availableStatus)
    allowPurchaseAtMobile.setValue(eventDetail.allowPurchaseAtMobile)
    performances.setValue(eventDetail.performances)
    priceList.setValue(eventDetail.priceList)
    descriptions.setValue(eventDetail.descriptions)
    internetUrl.setValue(eventDetail.internetUrl)
    // Only the large cover is published, so eventUrls holds exactly one entry, the one the banner
    // below loads.
    eventUrls.setValue(listOf(eventDetail.eventLargeCoverUrl))
    // Reads back the status set above; for example, status 3 gives the to-be-sold text and
    // isPurchasable false even when eventDetail.isPurchasable is true.
    changeAvailableStatus(availableStatus.value!!)
    handleIsPurchasable(eventDetail.isPurchasable, availableStatus.value!!)
    // The banner is loaded only when eventDetailFragment is set and its banner view is present.
    (eventDetailFragment?.view?.findViewById(ViewIds.banner) as RoundedImageView?)?.let { banner ->
      Glide.with(CLApplication.context).load(eventUrls.value?.get(0)).placeholder(ImageRes.image_place_holder).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(banner)
    }
    sendGA(eventDetail)
  }

  /**
   * Retry cancels the timer before retrying, so the timer's onFinish cannot start a second load or
   * dismiss the dialog again.
   */
  private fun showMemberReloadAlert(id: Int) {
    var builder = AlertDialog.Builder(context, Styles.AlertDialogStyle);
    val d: AlertDialog = builder.create();
    d.setTitle(locale("dlg_reminder"))
    d.setMessage(locale("dlg_error_sessions_full"));
    d.setCancelable(false);
    val timer = MemberReloadCountDownTimer(d, this, id)
    d.setButton(AlertDialog.BUTTON_POSITIVE, locale("btn_retry")) { _: DialogInterface, _: Int ->
      timer.cancel()
      loadThrottler(id)
      d.dismiss()
    }
    // Cancelling here keeps the timer's onFinish from starting a reload after the user has gone
    // back.
    d.setButton(AlertDialog.BUTTON_NEGATIVE, locale("btn_back_to_main_page")) { _: DialogInterface, _: Int ->
      eventDetailFragment?.reloadAndGoBack()
      timer.cancel()
    }
    d.show()
    timer.start()
  }


  private fun showMemberReloadAlert_old(id: Int) {
    var builder = AlertDialog.Builder(context);
    val d: AlertDialog = builder.create();
    d.setTitle(locale("loading"));
    d.setCancelable(false);
    val timer = OldMemberReloadCountDownTimer(d, this, id);
    d.setButton(AlertDialog.BUTTON_NEGATIVE, locale("btn_back_to_main_page")) { _: DialogInterface, _: Int ->
      eventDetailFragment?.reloadAndGoBack()
      timer.cancel()
    }
    d.show()
    timer.start()
  }

  private fun showNonMemberReloadAlert(id: Int) {
    var builder = AlertDialog.Builder(context, Styles.AlertDialogStyle);
    val d: AlertDialog = builder.create();
    d.setTitle(locale("dlg_reminder"))
    d.setMessage(locale("dlg_error_sessions_full"));
    d.setCancelable(false);
    val timer = NonMemberReloadCountDownTimer(d, this, id)
    d.setButton(AlertDialog.BUTTON_POSITIVE, locale("btn_retry")) { _: DialogInterface, _: Int ->
      timer.cancel()
      loadThrottler(id)
      d.dismiss()
    }
    d.setButton(AlertDialog.BUTTON_NEGATIVE, locale("btn_back_to_main_page")) { _: DialogInterface, _: Int ->
      eventDetailFragment?.reloadAndGoBack()
      timer.cancel()
    }
    d.show()
    timer.start()
  }

  /**
   * Whether the throttler call succeeds or fails, the detail load follows; the throttler's result
   * itself is not used.
   */
  fun loadThrottler(eventId: Int) {
    // Go through the throttler first unless the notice was already shown or the session timed out
    if (!MemberManager.getInstance().noticeShown && !MemberManager.getInstance().timedOut) {
      CLApplication.coreCookieManager.clearCookies()
      LogD("alex throttler")
      // Disposing here drops any detail request still in flight; loadEventDetail later replaces
      // this throttler subscription in turn.
      subscription?.dispose()
      subscription = CLApplication.instance
         .eventService.getThrottler()
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .doOnSubscribe { }
         .doFinally { }
         .subscribe({
           LogD("alex 4")
           loadEventDetail(eventId)
         }, {
           LogD("alex 5")
           loadEventDetail(eventId)
         })
    } else {
      LogD("alex 1")
      loadEventDetail(eventId)
    }
  }

  /**
   * Refills every LiveData from a saved EventCartDetail, taking isPurchasable and
   * availableStatusText as stored rather than recomputing them, and without loading the banner or
   * sending analytics.
   */
  fun restoreEventDetail(eventCartDetail: EventCartDetail) {
    eventId.setValue(eventCartDetail.eventId)
    eventName.setValue(eventCartDetail.eventName)
    eventDate.setValue(eventCartDetail.eventDate)
    eventUrls.setValue(eventCartDetail.eventUrls)
    internetUrl.setValue(eventCartDetail.internetUrl)
    venueName.setValue(eventCartDetail.venueName)
    venueFacilityName.setValue(eventCartDetail.venueFacilityName)
    priceList.setValue(eventCartDetail.priceList)
    availableStatus.setValue(eventCartDetail.availableStatus)
    isShowSeatPlan.setValue(eventCartDetail.isShowSeatPlan)
    isPurchasable.setValue(eventCartDetail.isPurchasable)
    allowPurchaseAtMobile.setValue(eventCartDetail.allowPurchaseAtMobile)
    performances.setValue(eventCartDetail.performances)
    descriptions.setValue(eventCartDetail.descriptions)
    availableStatusText.setValue(eventCartDetail.availableStatusText)
  }

  /**
   * Reads the single int that writeToParcel wrote and returns a new model whose LiveData are all
   * empty, so the details must be reloaded or restored after unparceling.
   */
  class Creator : Parcelable.Creator<EventDetailViewModel> {
    override fun createFromParcel(parcel: Parcel): EventDetailViewModel {
      parcel.readInt()
      return EventDetailViewModel()
    }

    override fun newArray(size: Int): Array<EventDetailViewModel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EventDetailViewModel> = Creator()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  /**
   * Disposing keeps a pending callback from setting LiveData or opening a dialog after the model
   * is cleared.
   */
  override fun onCleared() {
    subscription?.dispose()
    super.onCleared()
  }

  /**
   * Maps the status code to localized text: 1 is on sale, 2 is sales period expired and 3 is to be
   * sold; any other value, such as 0 or 4, shows sold out.
   */
  private fun changeAvailableStatus(status: Int) {
    when (status) {
      1 -> availableStatusText.setValue(locale("status_on_sale"))
      2 -> availableStatusText.setValue(locale("status_sales_period_expired"))
      3 -> availableStatusText.setValue(locale("status_to_be_sold"))
      else -> availableStatusText.setValue(locale("status_sold_out"))
    }
  }

  /**
   * Purchasable only when the server flag is true and the status is 1; for example, a true flag
   * with status 2 gives false.
   */
  private fun handleIsPurchasable(purchasable: Boolean, status: Int) {
    isPurchasable.setValue(purchasable && status == 1)
  }

  /**
   * Snapshots the current LiveData for restoreEventDetail, copying eventUrls and priceList into
   * new lists. The fields read with !! throw NullPointerException if no load or restore has set
   * them yet; eventDate, eventName, eventUrls, internetUrl and both venue names may be null.
   */
  val eventCartDetail get() = EventCartDetail(
     eventId.value!!,
     eventDate.value,
     eventName.value,
     if (eventUrls.value != null) ArrayList(eventUrls.value!!) else null,
     internetUrl.value,
     venueName.value,
     venueFacilityName.value,
     ArrayList(priceList.value!!),
     availableStatus.value!!,
     isShowSeatPlan.value!!,
     isPurchasable.value!!,
     allowPurchaseAtMobile.value!!,
     descriptions.value!!,
     performances.value!!,
     availableStatusText.value!!
  )
}
