/*
 * Declares the movie API endpoints for Retrofit, with relative paths resolved against
 * MovieUrls.baseUrl and each call returned as an RxJava Observable that, through ServiceProvider's
 * call adapter, runs on the io scheduler. Many methods send a reqLang header whose default, a
 * Kotlin default argument, is computed from CLLocale on each call, so a language change applies to
 * the next request. Member operations carry the token inside a MemberTokenRequest body, so even
 * reads such as profile, favourites and history go out as POST. Retrofit rejects a null @Body
 * value, so the nullable body parameters still need a non-null request.
 */
package app.event.api

import com.zalvevo.model.Address
import com.zalvevo.model.CLCommonResponse
import com.zalvevo.model.CLStringStatusResponse
import com.zalvevo.model.CMAConfig
import com.zalvevo.model.Captcha
import com.zalvevo.model.MemberToken
import com.zalvevo.model.Movies
import com.zalvevo.model.SFDeliveryList
import com.zalvevo.model.Show
import com.zalvevo.model.account.MyProfile
import com.zalvevo.model.account.RegisterAuthSecret
import com.zalvevo.model.account.TransactionHistory
import com.zalvevo.model.movie.MovieOrder
import com.zalvevo.model.movie.MovieSession
import com.zalvevo.model.other.Favourite
import com.zalvevo.model.request.ContactUsRequest
import com.zalvevo.model.request.DeleteMovieOrderRequest
import com.zalvevo.model.request.EditMovieOrderRequest
import com.zalvevo.model.request.ForgotPwdRequest
import com.zalvevo.model.request.MemberLoginRequest
import com.zalvevo.model.request.MemberTokenRequest
import com.zalvevo.model.request.MovieOrderRequest
import com.zalvevo.model.request.MoviePaymentRequest
import com.zalvevo.model.request.OTPLoginRequest
import com.zalvevo.model.request.RegisterRequest
import com.zalvevo.model.request.UpdateFavouriteRequest
import com.zalvevo.model.request.UpdateProfileRequest
import com.zalvevo.model.request.VerifyMovieCaptchaRequest
import com.zalvevo.utils.CLLocale
import okhttp3.ResponseBody
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface MovieService {
    /**
     * The caller supplies the whole URL, and a relative one resolves against the base URL. Because
     * the defaulted lang comes first, callers relying on the default must pass url by name.
     */
    @GET
    fun getMovies(
        @Header("reqLang") lang: String = CLLocale.getLanguageWithServerFormat(),
        @Url url: String
    ): Observable<Movies>

    /**
     * showID is placed into the path, so 42 requests "show/42".
     */
    @GET("show/{showID}")
    fun getShowPrice(
        @Header("reqLang") lang: String = CLLocale.getLanguageWithServerFormat(),
        @Path("showID") showID: Int
    ): Observable<Show>

    /**
     * Returns the raw body, and the caller must read and parse it.
     */
    @PUT("order/paymentAndDelivery")
    fun submitPayment(@Body request: MoviePaymentRequest?): Observable<ResponseBody>

    /**
     * isOverseaSupported is sent as the query value "true" unless the caller passes false.
     */
    @GET("address/options")
    fun getAddress(
        @Header("reqLang") lang: String = CLLocale.getLanguageWithServerFormat(),
        @Query("isOverseaSupported") isOverseaSupported: Boolean = true
    ): Observable<List<Address>>

    /**
     * Retrofit leaves a null query value out of the URL, so a null email sends no email parameter.
     */
    @GET("member/login/otp")
    fun requestOTP(
        @Header("reqLang") lang: String = CLLocale.getLanguageWithServerFormat(),
        @Query("email") email: String?
    ): Observable<CLStringStatusResponse>

    // ================================ login ================================
    @POST("member/login/otp")
    fun loginWithOtp(@Body otpLoginRequest: OTPLoginRequest?): Observable<MemberToken>

    /**
     * Same path as refreshToken and logoutMember, told apart by HTTP method and body type.
     */
    @POST("member/login/token")
    fun loginWithPassword(@Body loginRequest: MemberLoginRequest?): Observable<MemberToken>

    /**
     * Replaces the token by PUT on the path used for password login.
     */
    @PUT("member/login/token")
    fun refreshToken(@Body tokenRequest: MemberTokenRequest?): Observable<MemberToken>

    /**
     * Answers with the member's profile rather than a plain status.
     */
    @POST("member/login/status")
    fun getLoginStatus(@Body tokenRequest: MemberTokenRequest?): Observable<MyProfile>

    /**
     * Uses the same method and path as loginWithPassword, so only the body type distinguishes a
     * logout.
     */
    @POST("member/login/token")
    fun logoutMember(@Body tokenRequest: MemberTokenRequest?): Observable<ResponseBody>

    // ================================ register ================================
    @GET("registration/secret")
    fun getRegisterSecret(): Observable<RegisterAuthSecret>

    /**
     * Retrofit omits a header whose value is null, so a null Auth or Secret is simply not sent.
     */
    @POST("registration")
    fun registerMember(
        @Header("Auth") authCode: String?,
        @Header("Secret") secret: String?,
        @Body request: RegisterRequest?
    ): Observable<CLCommonResponse>

    // ================================ profile ================================
    @POST("member/profile")
    fun getProfile(@Body tokenRequest: MemberTokenRequest?): Observable<MyProfile>

    /**
     * Uses PUT on the same path that getProfile reads with POST.
     */
    @PUT("member/profile")
    fun updateProfile(@Body updateProfileRequest: UpdateProfileRequest?): Observable<CLCommonResponse>

    // ================================ favorites ================================
    @POST("member/favourites")
    fun getFavourites(
        @Header("reqLang") lang: String = CLLocale.getLanguageWithServerFormat(),
        @Body tokenRequest: MemberTokenRequest?
    ): Observable<Favourite>

    /**
     * Uses PUT on the path that getFavourites reads with POST, and it also returns a Favourite.
     */
    @PUT("member/favourites")
    fun updateFavourite(
        @Header("reqLang") lang: String = CLLocale.getLanguageWithServerFormat(),
        @Body updateFavouriteRequest: UpdateFavouriteRequest?
    ): Observable<Favourite>

    /**
     * Sends the language as a query parameter named lang rather than the reqLang header. A null
     * result from CLLocale drops the parameter.
     */
    @GET("address/sfAddressInfo")
    fun getSFDelivery(
        @Query("lang") lang: String? = CLLocale.getLanguageWithCustomServerFormat(
            "en_US",
            "zh_HK",
            "zh_HK"
        )
    ): Observable<SFDeliveryList>

    // ================================ orders ================================
    @POST("member/txns")
    fun getTransactionHistory(
        @Header("reqLang") lang: String = CLLocale.getLanguageWithServerFormat(),
        @Body tokenRequest: MemberTokenRequest?
    ): Observable<List<TransactionHistory>>

    // ================================ others ================================
    @GET("captcha/image")
    fun getCaptchaImage(): Observable<Captcha>

    /**
     * Like forgotPassword, returns the raw body for the caller to interpret.
     */
    @POST("cs/contactUs")
    fun submitContactUs(@Body contactUsRequest: ContactUsRequest?): Observable<ResponseBody>

    @POST("cs/forgotPwd")
    fun forgotPassword(@Body request: ForgotPwdRequest?): Observable<ResponseBody>

    /**
     * The request's max-age=60 lets OkHttp's disk cache answer with a stored response up to 60
     * seconds old. An absolute url such as MovieUrls.cmaConfigUrl bypasses the base URL.
     */
    @GET
    @Headers("Cache-Control: max-age=60")
    fun getCmaConfig(@Url url: String?): Observable<CMAConfig>

    // ================================ create movie order ================================
    @POST("captcha")
    fun verifyMovieCaptcha(@Body request: VerifyMovieCaptchaRequest?): Observable<MovieSession>

    @PUT("order/tickets")
    fun editMovieOrder(@Body editMovieOrderRequest: EditMovieOrderRequest?): Observable<MovieOrder>

    /**
     * Wrapping in Response hands non-2xx replies to onNext with their status code and headers
     * instead of failing the stream.
     */
    @POST("order")
    fun createMovieOrder(@Body movieOrderRequest: MovieOrderRequest?): Observable<Response<MovieOrder>>

    @HTTP(method = "DELETE", path = "order", hasBody = true)
    fun deleteMovieOrder(@Body deleteMovieOrderRequest: DeleteMovieOrderRequest?): Observable<Response<ResponseBody>>
}
