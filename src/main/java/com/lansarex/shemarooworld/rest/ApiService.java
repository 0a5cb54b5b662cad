/*
 * Retrofit builds the implementation of this interface, and each method returns an RxJava
 * Observable, so a request is made only when a caller subscribes. @Path values go into the URL,
 * @Query values are appended as query parameters, and @Body objects are serialised by the client's
 * converter. Retrofit leaves a null @Query value out of the URL, but a null @Path value makes it
 * throw before sending. Calls typed JsonObject leave the reply for the caller to read, while the
 * rest map straight onto model types.
 */
package com.lansarex.shemarooworld.rest;

import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.model.ActivePlan;
import com.lansarex.shemarooworld.model.AddPlayListItems;
import com.lansarex.shemarooworld.model.AppConfigDetails;
import com.lansarex.shemarooworld.model.AuthenticationData;
import com.lansarex.shemarooworld.model.BranchBody;
import com.lansarex.shemarooworld.model.CustomEventData;
import com.lansarex.shemarooworld.model.GetAllDetailsBody;
import com.lansarex.shemarooworld.model.HomeScreenResponse;
import com.lansarex.shemarooworld.model.ListResonse;
import com.lansarex.shemarooworld.model.LoggedInData;
import com.lansarex.shemarooworld.model.MobileSignInRequest;
import com.lansarex.shemarooworld.model.PlayListResponse;
import com.lansarex.shemarooworld.model.PopUpData;
import com.lansarex.shemarooworld.model.ProfileData;
import com.lansarex.shemarooworld.model.SearchListItems;
import com.lansarex.shemarooworld.model.ShowDetailsResponse;
import com.lansarex.shemarooworld.model.SignInRequest;
import com.lansarex.shemarooworld.model.SignUpData;
import com.lansarex.shemarooworld.model.StringData;
import com.lansarex.shemarooworld.model.TrailerListData;
import com.lansarex.shemarooworld.model.UpdateLanguageBody;
import com.lansarex.shemarooworld.model.UpdateProfileRequest;
import com.lansarex.shemarooworld.model.VerifyOtpData;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The backend's REST calls, relative to RestClient's base URL. A session id in the path is the one
 * that sign-in, sign-up, OTP verification or external sign-in returned in data.session.
 */
public interface ApiService {

    // configuration and localised strings

    @GET("config/params")
    Observable<AppConfigDetails> getConfigParms(@Query("version") String version, @Query("platform") String platform);

    /**
     * Shares the GET strings endpoint with getPopUpStrings; the declared return type picks the
     * model, so the type query has to match the model the caller expects.
     */
    @GET("strings")
    Observable<StringData> getAppStrings(@Query("language") String language, @Query("type") String type);

    /**
     * Parses the same endpoint into PopUpData, so a type value meant for getAppStrings would be
     * read into the wrong shape.
     */
    @GET("strings")
    Observable<PopUpData> getPopUpStrings(@Query("language") String language, @Query("type") String type);

    /**
     * Returns raw JSON, so the caller does the region parsing.
     */
    @GET("regions")
    Observable<JsonObject> getRegions();

    // sign-up, sign-in, OTP, passwords

    @POST("users/sign_up")
    Observable<SignUpData> signUp(@Body SignInRequest request);

    @POST("users/sign_in")
    Observable<LoggedInData> login(@Body SignInRequest request);

    /**
     * Has the same body and result types as login, and only the path differs.
     */
    @POST("users/external_sign_in")
    Observable<LoggedInData> doExternalSignIn(@Body SignInRequest request);

    /**
     * The only sign-in call that takes MobileSignInRequest, and it returns AuthenticationData
     * rather than LoggedInData.
     */
    @POST("users/authenticate")
    Observable<AuthenticationData> authenticateUser(@Body MobileSignInRequest request);

    /**
     * A POST with no body: otp, type and mobile_number all travel as query parameters, and any
     * null argument is left out of the URL.
     */
    @POST("users/verify_otp")
    Observable<LoggedInData> verifyOTP(@Query("otp") String otp, @Query("type") String type, @Query("mobile_number") String mobileNumber);

    /**
     * This call and the four below reuse SignInRequest as the body and return raw JSON.
     */
    @POST("users/resend_verification")
    Observable<JsonObject> resendVerificationCode(@Body SignInRequest request);

    @POST("users/forgot_password")
    Observable<JsonObject> forgotPassword(@Body SignInRequest request);

    @POST("users/reset_password")
    Observable<JsonObject> resetPassword(@Body SignInRequest request);

    @POST("users/tv_session")
    Observable<JsonObject> generateTVSession(@Body SignInRequest request);

    @POST("users/forgot_parental_pin")
    Observable<JsonObject> forgotParentalPin(@Body SignInRequest request);

    /**
     * Both mobile-number calls take VerifyOtpData, so the number and OTP travel nested under data.
     */
    @POST("users/mobile_number/resend_otp")
    Observable<JsonObject> getResendOtpForNewNumber(@Body VerifyOtpData data);

    @POST("users/mobile_number/update")
    Observable<JsonObject> updateNewUserNumber(@Body VerifyOtpData data);

    /**
     * Sends the user id and language code wrapped under data.
     */
    @POST("users/language")
    Observable<JsonObject> updateUserLanguageInfo(@Body UpdateLanguageBody body);

    // the signed-in user (by session)

    @GET("users/{session_id}/account")
    Observable<ListResonse> getAccountDetails(@Path("session_id") String sessionId);

    /**
     * Declares the same ListResonse result as the account GET above, with AccountUpdateRequest as
     * the body.
     */
    @PUT("users/{session_id}/account")
    Observable<ListResonse> updateAccountDetails(@Path("session_id") String sessionId, @Body AccountUpdateRequest request);

    @GET("users/{session_id}/plans")
    Observable<ActivePlan> getUserPlans(@Path("session_id") String sessionId, @Query("language") String language);

    /**
     * Sends SignOutDetails as the body in addition to the session id in the path; like
     * MobileValidation below, that type is not imported, so it comes from this rest package.
     */
    @POST("users/{session_id}/sign_out")
    Observable<JsonObject> signOut(@Path("session_id") String sessionId, @Body SignOutDetails signOutDetails);

    /**
     * The body comes before the session id here, unlike the other session calls; Retrofit binds by
     * annotation, so the order only matters to callers.
     */
    @POST("users/{session_id}/parental_control")
    Observable<JsonObject> setParentalControl(@Body SignInRequest request, @Path("session_id") String sessionId);

    @GET("users/{session_id}/profiles")
    Observable<ProfileData> getAllUsers(@Path("session_id") String sessionId);

    @POST("users/{session_id}/profiles")
    Observable<JsonObject> createProfile(@Path("session_id") String sessionId, @Body UpdateProfileRequest request);

    /**
     * Both session_id and profile_id must be non-null, or Retrofit throws IllegalArgumentException
     * before any request is sent.
     */
    @PUT("users/{session_id}/profiles/{profile_id}")
    Observable<JsonObject> updateUserProfile(@Path("session_id") String sessionId, @Path("profile_id") String profileId, @Body UpdateProfileRequest request);

    @DELETE("users/{session_id}/profiles/{profile_id}")
    Observable<JsonObject> deleteProfile(@Path("session_id") String sessionId, @Path("profile_id") String profileId);

    /**
     * Uses the same UpdateProfileRequest as create and update, posted to profiles/assign.
     */
    @POST("users/{session_id}/profiles/assign")
    Observable<JsonObject> assignProfile(@Path("session_id") String sessionId, @Body UpdateProfileRequest request);

    /**
     * page is a primitive int, so it is always sent, while string queries are dropped when null;
     * list_type chooses the list through the path.
     */
    @GET("users/{session_id}/playlists/{list_type}")
    Observable<ListResonse> getPlayLists(@Path("session_id") String sessionId, @Path("list_type") String listType, @Query("page") int page,
                                         @Query("language") String language, @Query("version") String version, @Query("family_safe") String familySafe);

    /**
     * Adding goes through an AddPlayListItems body, while removal below addresses one list item id
     * in the path.
     */
    @POST("users/{session_id}/playlists/watchlater")
    Observable<JsonObject> setWatchLater(@Path("session_id") String sessionId, @Body AddPlayListItems items);

    @DELETE("users/{session_id}/playlists/watchlater/{list_item_id}")
    Observable<JsonObject> removeWatchLaterItem(@Path("session_id") String sessionId, @Path("list_item_id") String listItemId);

    @DELETE("users/{session_id}/watch_history")
    Observable<JsonObject> clearWatchHistory(@Path("session_id") String sessionId);

    /**
     * The body is a raw JsonObject, so the caller builds the heartbeat fields.
     */
    @POST("users/{session_id}/heartbeat")
    Observable<JsonObject> reportHeartBeat(@Path("session_id") String sessionId, @Body JsonObject body);

    // users by analytics/user id (no session)

    @GET("users/{user_id}/status_properties")
    Observable<JsonObject> getStatusProperties(@Path("user_id") String userId);

    /**
     * Keyed by user id rather than session, returning MobileValidation from this rest package.
     */
    @GET("users/{user_id}/mobile_validation")
    Observable<MobileValidation> validateMobileNumberISAvaliable(@Path("user_id") String userId);

    @GET("gdpr/{user_id}")
    Observable<JsonObject> getGdprConsentData(@Path("user_id") String userId);

    /**
     * Reading consent uses the user id in the path, while writing posts a raw JsonObject to the
     * bare gdpr path.
     */
    @POST("gdpr")
    Observable<JsonObject> addGdprConsentData(@Body JsonObject body);

    // catalogue: tabs, rows, details, episodes, trailers, playback

    @GET("tabs/{name}")
    Observable<HomeScreenResponse> getBrowseTabs(@Path("name") String name, @Query("language") String language, @Query("platform") String platform,
                                                 @Query("version") String version, @Query("family_safe") String familySafe);

    /**
     * Unlike the kids variant below, this one takes family_safe.
     */
    @GET("tabs/search")
    Observable<HomeScreenResponse> getSearchListTabs(@Query("language") String language, @Query("platform") String platform, @Query("family_safe") String familySafe);

    /**
     * Takes no family_safe parameter; the kids search uses its own tab path instead.
     */
    @GET("tabs/search-kids")
    Observable<HomeScreenResponse> getSearchListTabsForKidsProfile(@Query("language") String language, @Query("platform") String platform);

    /**
     * page_size and page are ints and always sent, and home_link fills a single path segment,
     * where Retrofit percent-encodes a slash rather than splitting on it.
     */
    @GET("catalog_lists/{home_link}")
    Observable<HomeScreenResponse> getHomeScreenDetailsBasedOnHomeLink(@Path("home_link") String homeLink, @Query("page_size") int pageSize, @Query("page") int page,
                                                                       @Query("language") String language, @Query("platform") String platform,
                                                                       @Query("version") String version, @Query("family_safe") String familySafe);

    /**
     * page is a String here, unlike the int pages elsewhere, so a null page is omitted rather than
     * sent as 0.
     */
    @GET("catalog_lists/{home_link}/search")
    Observable<ListResonse> getPlayListDetailsResponse(@Path("home_link") String homeLink, @Query("q") String query, @Query("language") String language,
                                                       @Query("page") String page, @Query("platform") String platform);

    /**
     * Takes only the home link, with no language or platform query.
     */
    @GET("catalog_lists/{home_link}/seasons")
    Observable<TrailerListData> getSubcategoriesWithEpisodes(@Path("home_link") String homeLink);

    /**
     * All four queries are optional strings, and any left null are omitted.
     */
    @GET("search/trending")
    Observable<SearchListItems> getTrendingSearchDataSet(@Query("filters") String filters, @Query("category") String category,
                                                         @Query("language") String language, @Query("platform") String platform);

    /**
     * parent_id is a query string, while the genre itself fills the path.
     */
    @GET("genres/{genre}/items")
    Observable<ListResonse> getMoreBasedOnGenre(@Path("genre") String genre, @Query("parent_id") String parentId, @Query("page") int page,
                                                @Query("language") String language, @Query("platform") String platform, @Query("family_safe") String familySafe);

    /**
     * sort_order is sent as given; page is an int and is always present.
     */
    @GET("channels")
    Observable<ListResonse> getAllChannelList(@Query("sort_order") String sortOrder, @Query("page") int page, @Query("language") String language,
                                              @Query("platform") String platform);

    /**
     * With getPlayListDetailsTabs, this is one of only two calls that send a region query.
     */
    @GET("catalogs/{catalog_id}/items/{content_id}")
    Observable<ShowDetailsResponse> getShowDetailsResponse(@Path("catalog_id") String catalogId, @Path("content_id") String contentId,
                                                           @Query("language") String language, @Query("platform") String platform, @Query("region") String region);

    @GET("catalogs/{catalog_id}/items/{content_id}/tabs")
    Observable<ListResonse> getPlayListDetailsTabs(@Path("catalog_id") String catalogId, @Path("content_id") String contentId, @Query("platform") String platform,
                                                   @Query("region") String region, @Query("language") String language);

    @GET("catalogs/{catalog_id}/items/{content_id}/trailers")
    Observable<TrailerListData> getTrailersList(@Path("catalog_id") String catalogId, @Path("content_id") String contentId,
                                                @Query("language") String language, @Query("platform") String platform);

    /**
     * page and page_size are ints; order_by is a string passed through and omitted when null.
     */
    @GET("catalogs/{catalog_id}/items/{content_id}/episodes")
    Observable<TrailerListData> getAllEpisodes(@Path("catalog_id") String catalogId, @Path("content_id") String contentId, @Query("page") int page,
                                               @Query("page_size") int pageSize, @Query("order_by") String orderBy,
                                               @Query("language") String language, @Query("platform") String platform);

    /**
     * Sends the session id as a query parameter rather than a path segment, together with catalog
     * id, content id and plan category type.
     */
    @GET("play")
    Observable<PlayListResponse> getAllPlayListDetails(@Query("session_id") String sessionId, @Query("catalog_id") String catalogId,
                                                       @Query("content_id") String contentId, @Query("plan_category_type") String planCategoryType);

    /**
     * Returns the same PlayListResponse as the GET form but sends its inputs as a JSON body.
     */
    @POST("play")
    Observable<PlayListResponse> getAllPlayListDetailsNew(@Body GetAllDetailsBody body);

    // analytics events

    @POST("events/branch")
    Observable<JsonObject> postEventData(@Body BranchBody body);

    /**
     * Both branch event calls take BranchBody; only the trailing custom segment differs.
     */
    @POST("events/branch/custom")
    Observable<JsonObject> postCustomEventData(@Body BranchBody body);

    /**
     * Custom events for the backend use CustomEventData instead of BranchBody.
     */
    @POST("events/custom")
    Observable<JsonObject> postCustomEventToBackend(@Body CustomEventData data);
}
