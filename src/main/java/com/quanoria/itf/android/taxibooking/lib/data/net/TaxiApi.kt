/*
 * Declares the taxi booking backend's HTTP endpoints as a Retrofit interface whose methods return
 * RxJava Single or Completable values. Account, login and phone-verification calls hand back
 * access tokens or users. Provider, airport, address and favorite lookups supply the data used to
 * price and create orders, and later order actions target the order's own URI. Methods that wrap
 * the body in Response let callers inspect status codes of failed calls themselves, while those
 * returning a bare body or Completable surface a non-2xx status as an error instead.
 */
package com.quanoria.itf.android.taxibooking.lib.data.net

import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import com.quanoria.itf.android.taxibooking.lib.data.model.Airport
import com.quanoria.itf.android.taxibooking.lib.data.model.AirportFlights
import com.quanoria.itf.android.taxibooking.lib.data.model.AirportTaxiProvider
import com.quanoria.itf.android.taxibooking.lib.data.model.CarPosition
import com.quanoria.itf.android.taxibooking.lib.data.model.CardTransaction
import com.quanoria.itf.android.taxibooking.lib.data.model.ChangePassword
import com.quanoria.itf.android.taxibooking.lib.data.model.DeviceRegistration
import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.lib.data.model.Favorite
import com.quanoria.itf.android.taxibooking.lib.data.model.LocationSearchHolder
import com.quanoria.itf.android.taxibooking.lib.data.model.LogonProvider
import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyLevel
import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyText
import com.quanoria.itf.android.taxibooking.lib.data.model.OAuthLoginGoogleIdTokenRequest
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderRating
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumberCooldownResponse
import com.quanoria.itf.android.taxibooking.lib.data.model.PriceCalculationRequest
import com.quanoria.itf.android.taxibooking.lib.data.model.PriceCalculationResponse
import com.quanoria.itf.android.taxibooking.lib.data.model.ProviderCollection
import com.quanoria.itf.android.taxibooking.lib.data.model.ProviderInfo
import com.quanoria.itf.android.taxibooking.lib.data.model.ResetPassword
import com.quanoria.itf.android.taxibooking.lib.data.model.ResetPasswordCodeRequest
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.lib.data.model.UserLoginManual
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.lib.data.model.UserUpdate
import com.quanoria.itf.android.taxibooking.lib.data.model.UsherAccountProvider
import com.quanoria.itf.android.taxibooking.lib.data.model.VerifyPhoneCodeRequest
import com.quanoria.itf.android.taxibooking.lib.data.model.VerifyPhoneRequest
import com.quanoria.itf.android.taxibooking.lib.data.model.Wallet

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every fixed path starts with a slash, so Retrofit resolves it against the host root and drops
 * any path segment in the base URL.
 */
interface TaxiApi {

    @POST("/account/register")
    fun registerAccount(@Body account: UserRegistration): Single<Response<AccessTokenEnvelope>>

    @PUT("/account")
    fun updateAccount(@Body account: UserUpdate): Single<Response<AccessTokenEnvelope>>

    @PUT("/account/changepassword")
    fun changePassword(@Body changePasswordModel: ChangePassword): Single<Response<AccessTokenEnvelope>>

    @GET("/server/ping")
    fun ping(): Completable

    @GET("/airporttaxi/airports")
    fun airports(): Single<Response<List<Airport>>>

    @POST("/account/external-login")
    fun loginOAuthFacebook(@Body token: AccessTokenEnvelope): Single<Response<AccessTokenEnvelope>>

    @POST("/account/external-login-google")
    fun loginOAuthGoogle(@Body token: OAuthLoginGoogleIdTokenRequest): Single<Response<AccessTokenEnvelope>>

    /**
     * Returns the bare User, so a non-2xx status reaches subscribers as an error rather than as a
     * Response to inspect; the locale string is sent unchanged as the Accept-Language header.
     */
    @GET("/account/me")
    fun whoAmI(@Header("Accept-Language") currentLocale: String): Single<User>

    @GET("/dialcodes")
    fun dialCodes(@Query("culture") locale: String): Single<List<DialCode>>

    /**
     * Retrofit leaves null query values out of the URL, so passing null for lat and lng sends only
     * onlyTaxiCentrals.
     */
    @GET("/providers/all")
    fun providers(@Query("onlyTaxiCentrals") onlyCentrals: Boolean,
                  @Query("latitude") lat: Double?,
                  @Query("longitude") lng: Double?): Single<List<ProviderInfo>>

    @GET("/providers/app")
    fun providersForApp(@Query("onlyTaxiCentrals") onlyCentrals: Boolean): Single<List<ProviderInfo>>

    /**
     * The postal code is URL-encoded into the path segment before the request is built.
     */
    @GET("/providers/{postalCode}")
    fun providersForPostalCode(@Path("postalCode") postalCode: String): Single<Response<ProviderCollection>>

    /**
     * Each null among from, to and filter is omitted, so flightsAtAirport("X", null, null, null)
     * requests only /airporttaxi/X/flights.
     */
    @GET("/airporttaxi/{airportCode}/flights")
    fun flightsAtAirport(
            @Path("airportCode") airport: String,
            @Query("from") fromDate: String?,
            @Query("to") toDate: String?,
            @Query("filter") filter: String?
    ): Single<Response<AirportFlights>>

    @GET("/airporttaxi/{airportCode}/{postalCode}/providers")
    fun providersForAirportAndPostalCode(@Path("airportCode") airportCode: String,
                                         @Path("postalCode") postalCode: String,
                                         @Query("direction") direction: String?
    ): Single<Response<List<AirportTaxiProvider>>>

    @POST("/account/RequestResetPasswordCode")
    fun requestResetPasswordCodeForUser(@Body resetPasswordRequestModel: ResetPasswordCodeRequest): Completable

    @POST("/account/ResetPassword")
    fun resetPassword(
            @Header("Accept-Language") currentLocale: String,
            @Body resetPasswordModel: ResetPassword
    ): Single<Response<Any>>

    @DELETE("/account")
    fun deleteAccount(): Completable

    /**
     * The Kotlin default is filled in on the caller's side, so Retrofit always receives a non-null
     * Boolean and always sends includeRecentAndFavoritesWhenEmpty; query is non-null and is sent
     * even when blank, while null providerId or airportCode are dropped.
     */
    @GET("/addresses")
    fun searchForAddresses(
            @Query("providerId") providerId: String?,
            @Query("query") query: String,
            @Query("airportCode") airportCode: String?,
            @Query("includeRecentAndFavoritesWhenEmpty") includeRecentAndFavoritesWhenEmpty: Boolean = true
    ): Single<Response<LocationSearchHolder>>

    /**
     * The trailing slash in the template is kept, so the request path ends with a slash after the
     * provider id.
     */
    @GET("/addresses/{providerId}/")
    fun searchForProviderAddresses(
            @Path("providerId") providerId: String,
            @Query("query") query: String,
            @Query("includeRecentAndFavoritesWhenEmpty") includeRecentAndFavoritesWhenEmpty: Boolean = true
    ): Single<Response<LocationSearchHolder>>

    @GET("/favorites")
    fun favorites(): Single<Response<List<Favorite>>>

    @POST("/favorites")
    fun createFavorite(@Body favorite: Favorite): Single<Response<Favorite>>

    /**
     * Sends the complete favorites list as one PUT body and expects a list of Favorite back.
     */
    @HTTP(method = "PUT", path = "/favorites", hasBody = true)
    fun updateFavorites(@Body favorites: List<Favorite>): Single<Response<List<Favorite>>>

    /**
     * The target comes entirely from uri; a relative value resolves against the base URL, and an
     * absolute one replaces it.
     */
    @DELETE
    fun removeFavorite(@Url uri: String): Completable

    /**
     * All parameters are nullable with null defaults and null ones are omitted, so getOrder("a",
     * null, 10) builds /orders?uri=a&numCompleted=10.
     */
    @GET("/orders")
    fun getOrder(@Query("uri") orderUris: String?,
                 @Query("filter") filter: String?,
                 @Query("numCompleted") numCompleted: Int? = null,
                 @Query("completedOffset") completedOffset: Int? = null,
                 @Query("lastYearOnly") lastYearOnly: Boolean? = null): Single<Response<List<Order>>>

    @GET
    fun getOrderByUri(@Url uri: String): Single<Response<Order>>

    @GET
    fun getCarPosition(@Url uri: String): Single<Response<CarPosition>>

    @POST
    fun initiateCallWithDriver(@Url uri: String): Completable

    @GET("/netaxept")
    fun getWallet(): Single<Response<Wallet>>

    @GET("/netaxept/register")
    fun initiateCardRegistration(): Single<Response<CardTransaction>>

    /**
     * Takes the same CardTransaction type that initiateCardRegistration returns and answers with
     * the resulting PaymentCard.
     */
    @POST("/netaxept/register")
    fun verifyCard(@Body transactionId: CardTransaction): Single<Response<PaymentCard>>

    @HTTP(method = "PUT", path = "/netaxept/{cardId}", hasBody = true)
    fun updateCard(@Path("cardId") cardId: String, @Body card: PaymentCard): Single<Response<PaymentCard>>

    @HTTP(method = "DELETE", path = "/netaxept/{cardId}", hasBody = true)
    fun removeCard(@Path("cardId") cardId: String, @Body card: PaymentCard): Completable

    @POST("/account/mobile/verify")
    fun sendVerificationCode(@Body verifyPhone: VerifyPhoneRequest): Single<Response<User>>

    @PUT("/account/mobile/verify")
    fun verifyCode(@Body verifyPhoneCode: VerifyPhoneCodeRequest): Single<Response<User>>

    @PUT("/push/register")
    fun registerPushToken(@Body deviceRegistration: DeviceRegistration): Completable

    @HTTP(method = "DELETE", path = "/push/register", hasBody = true)
    fun unregisterPushToken(@Body deviceRegistration: DeviceRegistration): Completable

    /**
     * The email becomes a URL-encoded path segment rather than a query value.
     */
    @GET("/accounts/{email}/providers")
    fun validLoginProviders(@Path("email") email: String): Single<Response<List<LogonProvider>>>

    /**
     * The dial code and number form the path, and the verification code travels as a query
     * parameter.
     */
    @GET("/accounts/{dialCode}/{phoneNumber}/providers")
    fun userLogonProviders(@Path("dialCode") dialCode: String,
                           @Path("phoneNumber") phoneNumber: String,
                           @Query("verificationCode") verificationCode: String): Single<Response<List<LogonProvider>>>

    /**
     * POSTs to the verifications resource of this number and returns a cooldown response;
     * verifyPhoneNumberWithSmsCode PUTs to the same path with the code.
     */
    @POST("/accounts/{dialCode}/{mobileNumber}/verifications")
    fun verifyPhoneNumber(@Path("dialCode") dialCode: String,
                          @Path("mobileNumber") phoneNumber: String): Single<Response<PhoneNumberCooldownResponse>>

    /**
     * Declared with a Response<Any> result, so callers read the status rather than a typed body.
     */
    @PUT("/accounts/{dialCode}/{mobileNumber}/verifications")
    fun verifyPhoneNumberWithSmsCode(@Path("dialCode") dialCode: String,
                                     @Path("mobileNumber") phoneNumber: String,
                                     @Query("verificationCode") verificationCode: String): Single<Response<Any>>

    @GET("/accounts/{dialCode}/{mobileNumber}")
    fun getProfiles(@Path("dialCode") dialCode: String,
                    @Path("mobileNumber") phoneNumber: String): Single<Response<List<UsherAccountProvider>>>

    @POST("/accounts/{dialCode}/{mobileNumber}/sessions")
    fun loginWithEmailAccount(@Path("dialCode") dialCode: String,
                              @Path("mobileNumber") phoneNumber: String,
                              @Body data: UserLoginManual): Single<Response<AccessTokenEnvelope>>

    /**
     * Pricing goes through a separate command path and takes the whole request as the JSON body.
     */
    @POST("/api/commands/price")
    fun getPrice(@Body request: PriceCalculationRequest): Single<Response<PriceCalculationResponse>>

    @POST("/orders")
    fun createOrder(@Body order: Order): Single<Response<Order>>

    /**
     * The PUT carries no body; the order URI alone identifies what is cancelled.
     */
    @PUT
    fun cancelOrder(@Url uri: String): Completable

    @HTTP(method = "PUT", hasBody = true)
    fun rateOrder(@Url uri: String, @Body rating: OrderRating): Completable

    @POST
    fun requestOrderReceipt(@Url uri: String): Completable

    /**
     * The loyalty calls pass the locale in Accept-Language.
     */
    @GET("/bonus/levels")
    fun getLoyaltyLevels(
            @Header("Accept-Language") currentLocale: String
    ): Single<Response<List<LoyaltyLevel>>>

    /**
     * key selects which text entries are requested and is always sent, since it is non-null.
     */
    @GET("/texts")
    fun getLoyaltyText(
            @Header("Accept-Language") currentLocale: String,
            @Query("key") key: String
    ): Single<Response<List<LoyaltyText>>>

    @GET("/bonus/texts/congratulations")
    fun getLoyaltyTextsForCurrentLevel(
            @Header("Accept-Language") currentLocale: String
    ): Single<Response<List<LoyaltyText>>>
}
