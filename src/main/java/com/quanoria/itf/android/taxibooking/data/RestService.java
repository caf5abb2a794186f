/*
 * Declares the app's backend HTTP API as a Retrofit interface covering accounts and login, orders
 * and ratings, providers, zones, addresses, favourites, cards, airport flights and push
 * registration. Methods that return Call send nothing until the caller executes or enqueues them,
 * and Observable methods send the request on subscription. Observable<Response<T>> exposes status
 * and headers, so callers see non-2xx results as values. A plain Observable<T> emits only the body
 * and reports a non-2xx status as an error. Methods taking @Url use a link the caller supplies,
 * such as an order link, in place of a fixed path.
 */
package com.quanoria.itf.android.taxibooking.data;

import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyText;
import com.quanoria.itf.android.taxibooking.lib.data.model.User;
import com.quanoria.itf.android.taxibooking.model.ATProviderInfo;
import com.quanoria.itf.android.taxibooking.model.AddressSearchResult;
import com.quanoria.itf.android.taxibooking.model.Airport;
import com.quanoria.itf.android.taxibooking.model.AuthenticationToken;
import com.quanoria.itf.android.taxibooking.model.Card;
import com.quanoria.itf.android.taxibooking.model.DialCode;
import com.quanoria.itf.android.taxibooking.model.ExternalLogin;
import com.quanoria.itf.android.taxibooking.model.Favorite;
import com.quanoria.itf.android.taxibooking.model.Flights;
import com.quanoria.itf.android.taxibooking.model.GeofenceZone;
import com.quanoria.itf.android.taxibooking.model.LoginAuthenticationToken;
import com.quanoria.itf.android.taxibooking.model.LoginProvider;
import com.quanoria.itf.android.taxibooking.model.Me;
import com.quanoria.itf.android.taxibooking.model.Order;
import com.quanoria.itf.android.taxibooking.model.PriceCalculation;
import com.quanoria.itf.android.taxibooking.model.PriceCalculationInput;
import com.quanoria.itf.android.taxibooking.model.ProviderInfo;
import com.quanoria.itf.android.taxibooking.model.Rating;
import com.quanoria.itf.android.taxibooking.model.Registration;
import com.quanoria.itf.android.taxibooking.model.RequestResetPasswordCode;
import com.quanoria.itf.android.taxibooking.model.ResetPassword;
import com.quanoria.itf.android.taxibooking.model.TaxiPosition;
import com.quanoria.itf.android.taxibooking.model.UpdateProfile;
import com.quanoria.itf.android.taxibooking.model.VerifyPhone;
import com.quanoria.itf.android.taxibooking.model.VerifyPhoneCode;
import com.quanoria.itf.android.taxibooking.model.Wallet;
import com.quanoria.itf.android.taxibooking.model.gcm.DeviceRegistration;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface RestService {

    /**
     * Only the status matters here; Void means no body is parsed.
     */
    @GET("/server/ping")
    Observable<Response<Void>> ping();

    /**
     * Same endpoint as whoAmI, but parsed as Me and wrapped in Response so the caller can check
     * the status code.
     */
    @GET("/account/me")
    Observable<Response<Me>> whoAmIResponse();

    @GET("/account/me")
    Observable<User> whoAmI();

    @POST("/account/RequestResetPasswordCode")
    Observable<Void> requestResetPasswordCode(@Body RequestResetPasswordCode requestResetPasswordCode);

    @POST("/account/ResetPassword")
    Observable<Response<Void>> resetPassword(@Body ResetPassword resetPassword);

    @POST("/account/external-login")
    Observable<AuthenticationToken> externalLogin(@Body ExternalLogin externalLogin);

    /**
     * Fields go out as an application/x-www-form-urlencoded body rather than JSON; the caller
     * supplies grant_type and client_id along with the credentials.
     */
    @FormUrlEncoded
    @POST("/token")
    Observable<Response<LoginAuthenticationToken>> logInUser(@Field("username") String user,
                                                             @Field("password") String password,
                                                             @Field("grant_type") String grantType,
                                                             @Field("client_id") String clientId);

    /**
     * Returns a Call, so registration only happens when the caller executes or enqueues it.
     */
    @POST("/account/register")
    Call<AuthenticationToken> createUser(@Body Registration registration);

    /**
     * Same POST as createOrder, wrapped in Response so a failed create arrives as a value rather
     * than an error.
     */
    @POST("/orders")
    Observable<Response<Order>> createOrderResponseObservable(@Body Order newOrder);

    @POST("/orders")
    Call<Order> createOrder(@Body Order newOrder);

    /**
     * The query names differ from the parameter names: providerId is sent as filter and sinceUri
     * as uri, and a null value leaves that parameter out.
     */
    @GET("/orders")
    Call<List<Order>> getOrders(@Query("filter") String providerId, @Query("uri") String sinceUri);

    @GET("/orders")
    Observable<List<Order>> getOrdersObservable(@Query("filter") String providerId, @Query("uri") String sinceUri);

    /**
     * A relative value resolves against the base URL and an absolute one is used unchanged, so
     * callers can pass links they got from earlier responses.
     */
    @GET
    Call<TaxiPosition> getTaxiPosition(@Url String url);

    /**
     * Sends a PUT with no body to the URL the caller gives.
     */
    @PUT
    Observable<Response<Void>> cancelOrder(@Url String url);

    @GET
    Observable<Order> getOrderObservable(@Url String orderUrl);

    @GET
    Call<Order> getOrder(@Url String orderUrl);

    /**
     * Sends a POST with no body to the URL the caller gives.
     */
    @POST
    Observable<Void> requestReceipt(@Url String orderUrl);

    @PUT
    Observable<Response<Void>> sendRating(@Url String orderRatingUrl, @Body Rating rating);

    /**
     * cultureCode becomes the Accept-Language header; Retrofit drops the header when the value is
     * null.
     */
    @GET("/bonus/texts/congratulations")
    Observable<Response<List<LoyaltyText>>> getLoyaltyTextsForCurrentLevel(@Header("Accept-Language") String cultureCode);

    @GET("/texts")
    Observable<Response<List<LoyaltyText>>> getLoyaltyTexts(@Header("Accept-Language") String cultureCode, @Query("key") String key);

    @GET("/zones/{providerId}/zones")
    Observable<Response<List<GeofenceZone>>> getGeofenceZones(@Path("providerId") String providerId,
                                                              @Query("datetime") String datetime);

    /**
     * Coordinates are passed as strings into path segments, so latitude "59.91" and longitude
     * "10.75" for provider P1 request /zones/P1/zones/59.91/10.75.
     */
    @GET("/zones/{providerId}/zones/{latitude}/{longitude}")
    Observable<Response<List<GeofenceZone>>> addressIsValidForPickup(@Path("providerId") String providerId,
                                                                     @Path("latitude") String latitude,
                                                                     @Path("longitude") String longitude,
                                                                     @Query("datetime") String datetime);

    /**
     * Provider id is a path segment here, whereas getAddresses sends it as a query parameter
     * alongside an optional airportCode.
     */
    @GET("/addresses/{providerId}")
    Observable<AddressSearchResult> getProviderAddresses(@Path("providerId") String providerId,
                                                         @Query("query") String query,
                                                         @Query("includeRecentAndFavoritesWhenEmpty") boolean includeRecentAndFavoritesWhenEmpty);

    @GET("/addresses")
    Observable<AddressSearchResult> getAddresses(@Query("providerId") String providerId,
                                                 @Query("query") String query,
                                                 @Query("airportCode") String airportCode,
                                                 @Query("includeRecentAndFavoritesWhenEmpty") boolean includeRecentAndFavoritesWhenEmpty);

    @GET("/providers/app")
    Observable<List<ProviderInfo.Provider>> getAppProviders(@Query("onlyTaxiCentrals") boolean onlyTaxiCentrals);

    @GET("/providers/all")
    Observable<List<ProviderInfo.Provider>> getAllProviders(@Query("onlyTaxiCentrals") boolean onlyTaxiCentrals);

    /**
     * Hits the same path as getAllProviders and adds the coordinates; the doubles are written out
     * with their string form, for example 59.91.
     */
    @GET("/providers/all")
    Observable<List<ProviderInfo.Provider>> getProvidersByCoordinates(@Query("latitude") double latitude,
                                                                      @Query("longitude") double longitude,
                                                                      @Query("onlyTaxiCentrals") boolean onlyTaxiCentrals);

    @GET("/providers/{postalCode}")
    Observable<Response<ProviderInfo>> getResponseProvidersForPostalCode(@Path("postalCode") String postalCode);

    /**
     * Deletes whatever resource the caller's URL names; the response carries only a status.
     */
    @DELETE
    Observable<Response<Void>> deleteFavorite(@Url String favoritesUrl);

    @POST("/favorites")
    Observable<Favorite> addFavorite(@Body Favorite favorite);

    @GET("/favorites")
    Observable<List<Favorite>> getFavorites();

    @PUT("/favorites")
    Observable<List<Favorite>> updateFavorites(@Body List<Favorite> favorites);

    /**
     * Returns a Call, so the caller controls when the registration is sent.
     */
    @PUT("/push/register")
    Call<Void> registerOrUpdateGcmId(@Body DeviceRegistration device);

    @GET("/dialcodes")
    Observable<List<DialCode>> getDialCodes(@Query("culture") String language);

    @GET("/accounts/{email}/providers")
    Observable<List<LoginProvider>> getLoginProviders(@Path("email") String email);

    @GET("/airporttaxi/airports")
    Observable<List<Airport>> getAirports();

    /**
     * Same path as getFlightsObservable, plus a filter query taken from debugTimeSlot; passing
     * null gives the identical request.
     */
    @GET("/airporttaxi/{airportCode}/flights")
    Observable<Flights> getFlights(@Path("airportCode") String airportCode,
                                   @Query("from") String from,
                                   @Query("to") String to,
                                   @Query("filter") String debugTimeSlot);

    @GET("/airporttaxi/{airportCode}/flights")
    Observable<Flights> getFlightsObservable(@Path("airportCode") String airportCode,
                                             @Query("from") String from,
                                             @Query("to") String to);

    @POST("/api/commands/price")
    Observable<PriceCalculation> getPriceCalculation(@Body PriceCalculationInput input);

    @GET("/cards")
    Observable<Wallet> getPaymentWallet();

    @PUT("/account")
    Call<AuthenticationToken> updateUser(@Body UpdateProfile user);

    /**
     * cardId fills the path segment and the updated card is sent as the JSON body; the response
     * wraps the card returned.
     */
    @PUT("/cards/{cardId}")
    Observable<Response<Card>> updatePaymentCard(@Path("cardId") String cardId,
                                                 @Body Card updatedCard);

    @DELETE("/cards/{cardId}")
    Observable<Void> removePaymentCard(@Path("cardId") String cardId);

    @GET("/airporttaxi/{airportCode}/{postalCode}/providers")
    Observable<List<ATProviderInfo>> getAirportTaxiProviders(@Path("airportCode") String airportCode,
                                                             @Path("postalCode") String postalCode,
                                                             @Query("direction") String direction);

    /**
     * POST and PUT share this path: the POST sends VerifyPhone, the PUT in verifyCode sends
     * VerifyPhoneCode, and both emit a User.
     */
    @POST("/account/mobile/verify")
    Observable<User> sendVerificationCode(@Body VerifyPhone code);

    @PUT("/account/mobile/verify")
    Observable<User> verifyCode(@Body VerifyPhoneCode code);
}
