/*
 * Holds the signed-in member's favourites in one shared instance and keeps them in step with the
 * movie service. Each load or update builds a token request from MemberManager, runs the call on
 * the IO scheduler and delivers the result on the Android main thread. On success the response
 * replaces the stored Favourite before the caller's handler runs. On error the failure is logged,
 * the old favourites stay and the handler still runs. Only the latest call's Disposable is kept in
 * subscription.
 */
package app.cart

import com.zalvevo.CLApplication
import com.zalvevo.model.other.Favourite
import com.zalvevo.model.request.MemberTokenRequest
import com.zalvevo.model.request.UpdateFavouriteRequest
import com.zalvevo.utils.LogE
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ui.dialog.BaseManager

class FavouriteManager : BaseManager() {
    companion object {
        /**
         * Creates the instance on the first call and returns that same object on later calls.
         */
        fun getInstance(): FavouriteManager {
            if (instance == null) {
                instance = FavouriteManager()
            }
            return instance as FavouriteManager
        }

        private var instance: FavouriteManager ?= null
    }

    /**
     * Starts as two empty lists so readers never see null, and only this class can replace it.
     */
    var favourite: Favourite = Favourite(emptyList(), emptyList())
        private set

    /**
     * A null argument resets to empty lists rather than keeping the previous favourites.
     */
    fun assignFavourite (favourite: Favourite?) {
        if (favourite != null) {
            this.favourite = favourite
        } else {
            this.favourite = Favourite(emptyList(), emptyList())
        }
    }

    private var subscription: Disposable? = null

    fun loadFavourites(handler: () -> Unit) {
        // buildTokenRequest() must return non-null, meaning a member must be signed in, or the !!
        // throws before any request is sent.
        subscription = CLApplication.instance.movieService
            .getFavourites(tokenRequest = MemberManager.getInstance().buildTokenRequest()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    this.favourite = response
                    handler()
                },
                { error ->
                    LogE(error)
                    // The handler runs on failure too, so callers are called back whichever way
                    // the call ends.
                    handler()
                }
            )
    }

    fun updateFavourite(eventEntityID: Int? = null, merchandiseEntityID: Int? = null, handler: () -> Unit = {}) {
        // An event ID wins: passing (5, 9) sends [5] and a null merchandise ID. Passing neither ID
        // sends nothing, and the handler is never called.
        val request: UpdateFavouriteRequest ?= if (eventEntityID != null) {
            val request: MemberTokenRequest = MemberManager.getInstance().buildTokenRequest()!!
            UpdateFavouriteRequest(request.token, listOf(eventEntityID), null)
        } else if (merchandiseEntityID != null) {
            val request: MemberTokenRequest = MemberManager.getInstance().buildTokenRequest()!!
            UpdateFavouriteRequest(request.token, null, merchandiseEntityID)
        } else {
            null
        }
        if (request != null) {
            subscription = CLApplication.instance.movieService.updateFavourite(updateFavouriteRequest = request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        this.favourite = response
                        handler()
                    },
                    { error ->
                        LogE(error)
                        handler()
                    }
                )
        }
    }
}
