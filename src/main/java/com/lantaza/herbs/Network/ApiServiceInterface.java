/*
 * Declares REST endpoints that Retrofit turns into HTTP calls through Retrofit.create, with each
 * relative path resolved against the client's base URL. Every method returns an unstarted Call:
 * nothing is sent until execute() or enqueue() runs, and one Call object runs only once. Callers
 * pass the full Authorization value and the X-localization locale on each call, and the only
 * headers added here are the static ones in @Headers. Responses are mapped to the model types by
 * the converter on the Retrofit instance.
 */
package com.lantaza.herbs.Network;

import com.lantaza.herbs.Network.Model.Banners;
import com.lantaza.herbs.Network.Model.CaseDetails;
import com.lantaza.herbs.Network.Model.Cases;
import com.lantaza.herbs.Network.Model.Coins.Balance;
import com.lantaza.herbs.Network.Model.Coins.History;
import com.lantaza.herbs.Network.Model.Coins.Quiz;
import com.lantaza.herbs.Network.Model.Comments;
import com.lantaza.herbs.Network.Model.Counts;
import com.lantaza.herbs.Network.Model.Families;
import com.lantaza.herbs.Network.Model.FeaturedCat;
import com.lantaza.herbs.Network.Model.Gallery;
import com.lantaza.herbs.Network.Model.HerbDetails;
import com.lantaza.herbs.Network.Model.HerbsByCat;
import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.News;
import com.lantaza.herbs.Network.Model.Popup;
import com.lantaza.herbs.Network.Model.Remedies;
import com.lantaza.herbs.Network.Model.RemediesDetails;
import com.lantaza.herbs.Network.Model.RemediesRecent;
import com.lantaza.herbs.Network.Model.Slider;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Network.Model.Users.UserInfo;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiServiceInterface {
  /**
   * Form fields travel in the POST body, while search and page go in the query string. A null
   * categoryId, tagId or sortBy drops that field. A null query drops only the added search
   * parameter, leaving the empty one already written in the path.
   */
  @FormUrlEncoded
  @POST("v1/herbs?search=")
  Call<HerbsByCat> getHerbsList(@Header("Authorization") String authHeader, @Header("X-localization") String locale, @Field("category_id") String categoryId, @Field("tag_id") String tagId, @Field("arrange_by") String sortBy, @Query("search") String query, @Query("page") int page);
  @GET("v1/herbs/latest")
  Call<List<HerbsList>> getRecentHerbs(@Header("X-localization") String locale);
  @GET("v1/medical_treatments/latest")
  Call<List<RemediesRecent>> getRemediesRecent(@Header("X-localization") String locale);
  @GET("v1/medical_treatments/{id}")
  Call<RemediesDetails> getHomeRemedyDetails(@Header("Authorization") String authHeader, @Header("X-localization") String locale, @Path("id") int id);
  /**
   * The include=links query is fixed in the path, so id 7 becomes v1/herbs/7?include=links.
   */
  @GET("v1/herbs/{id}?include=links")
  Call<HerbDetails> getHerbDetails(@Header("Authorization") String authHeader, @Header("X-localization") String locale, @Path("id") int id);
  @GET("v1/herbs/{id}/gallery")
  Call<Gallery> getHerbGallery(@Header("X-localization") String locale, @Path("id") int id, @Query("page") int page);
  /**
   * Sends neither Authorization nor X-localization, so the server sees an anonymous request with
   * its default locale handling.
   */
  @GET("v1/herbs/{id}/comment")
  Call<Comments> getComments(@Path("id") int id);

  /**
   * Field names follow the server's contract: newPass is sent as password, confirmPass as
   * password_confirmation and oldPass as old_password.
   */
  @POST("v1/auth/change_password")
  @FormUrlEncoded
  Call<ApiResponse> changePassword(@Header("Authorization") String authHeader, @Field("password") String newPass, @Field("password_confirmation") String confirmPass, @Field("old_password") String oldPass);
  /**
   * The static Content-Type header replaces the media type the converter would assign to the
   * UserInfo body.
   */
  @POST("v1/auth/confirm")
  @Headers({"X-Requested-With: XMLHttpRequest", "Content-Type: application/json"})
  Call<ApiResponse> confirmAccount(@Body UserInfo userInfo);
  /**
   * The Part carries its own name and headers. The verb string goes as the _method query parameter
   * while the HTTP method itself stays POST, and a null verb omits it.
   */
  @POST("v1/auth/user")
  @Multipart
  Call<ApiResponse> setProfileImage(@Header("Authorization") String authHeader, @Part MultipartBody.Part imagePart, @Query(value = "_method") String verb);
  @POST("v1/herbs/{id}/comment")
  @FormUrlEncoded
  Call<ApiResponse> postComment(@Header("Authorization") String authHeader, @Path("id") int id, @Field("comment") String comment);
  @POST("v1/auth/signup")
  @Headers({"X-Requested-With: XMLHttpRequest", "Content-Type: application/json"})
  Call<ApiResponse> createAccount(@Body UserInfo userInfo);
  /**
   * The Balance object is serialized as the body by the converter, without the static headers used
   * for signup and confirmation.
   */
  @POST("v1/coins")
  Call<ApiResponse> addDeleteCoins(@Header("Authorization") String authHeader, @Body Balance balanceObject);
  /**
   * Partial update of the authenticated user. Which UserInfo fields appear in the body depends on
   * the converter's handling of nulls.
   */
  @PATCH("v1/auth/user")
  Call<ApiResponse> updateUserInfo(@Header("Authorization") String authHeader, @Body UserInfo userInfo);
  @GET("v1/auth/user")
  Call<UserInfo> userInfo(@Header("Authorization") String authHeader);
  @GET("v1/sliders")
  Call<List<Slider>> getSlider(@Header("X-localization") String locale);
  @GET("v1/herbs/quiz")
  Call<Quiz> getQuiz(@Header("X-localization") String locale);
  @GET("v1/get_counts")
  Call<Counts> getCounts(@Header("X-localization") String locale);
  @GET("v1/banners")
  Call<Banners> getBanners(@Header("X-localization") String locale);
  @GET("v1/news")
  Call<News> getNews(@Header("X-localization") String locale, @Query("page") int page);
  @GET("v1/popups")
  Call<Popup> getPopups(@Header("X-localization") String locale);
  @GET("v1/featured_categories")
  Call<List<FeaturedCat>> getFeaturedCategory(@Header("X-localization") String locale);
  /**
   * Paged history for the authenticated user, taking no locale header.
   */
  @GET("v1/coins")
  Call<History> coinsHistory(@Header("Authorization") String authHeader, @Query("page") int page);
  /**
   * Works without any Authorization header; a null argument omits that form field.
   */
  @FormUrlEncoded
  @POST("v1/auth/send_email")
  Call<ApiResponse> sendEmail(@Field("email") String from, @Field("phone") String phone, @Field("name") String fromName, @Field("message") String message);
  /**
   * Logout is a GET that carries only the token.
   */
  @GET("v1/auth/logout")
  Call<ApiResponse> logout(@Header("Authorization") String authHeader);
  @FormUrlEncoded
  @POST("v1/auth/send_confirmation_code")
  Call<ApiResponse> sendConfirmationCode(@Field("email") String email);
  /**
   * This and the other favorite lists are POSTs with no body parameter, so Retrofit sends an empty
   * body.
   */
  @POST("v1/medical_cases/favorite")
  Call<Cases> getFavoriteCases(@Header("Authorization") String authHeader, @Header("X-localization") String locale, @Query("page")int page);
  /**
   * Search and paging append to the literal empty search already in the path.
   */
  @GET("v1/medical_cases/?search=")
  Call<Cases> getCasesList(@Header("X-localization") String locale, @Query("page") int page, @Query("search") String query);
  @GET("v1/medical_cases/{id}")
  Call<CaseDetails> getCaseDetails(@Header("Authorization") String authHeader, @Header("X-localization") String locale, @Path("id") int id);
  @POST("v1/herbs/favorite")
  Call<HerbsByCat> getFavoriteHerbs(@Header("Authorization") String authHeader, @Header("X-localization") String locale, @Query("page") int page);
  @GET("v1/medical_treatments/?search=")
  Call<Remedies> getHomeRemedyList(@Header("X-localization") String locale, @Query("page") int page, @Query("search") String query);
  @POST("v1/medical_treatments/favorite")
  Call<Remedies> getFavoriteRemedies(@Header("Authorization") String authHeader, @Header("X-localization") String locale, @Query("page") int page);
  @GET("v1/families/?search=")
  Call<Families> getFamilies(@Header("X-localization") String locale, @Query("page") int page, @Query("search") String query);
  /**
   * The type segment picks the resource collection: type herbs with id 12 yields
   * v1/herbs/12/favorite. A slash inside type is percent-encoded rather than splitting the path.
   */
  @POST("v1/{type}/{id}/favorite")
  Call<ApiResponse> toggleFavorite(@Header("Authorization") String authHeader, @Path("type") String type, @Path("id") int id);

  /**
   * Unlike signup, login sends the UserInfo body without the static XMLHttpRequest or JSON
   * headers.
   */
  @POST("v1/auth/login")
  Call<ApiResponse> login(@Body UserInfo userInfo);
}
