/*
 * Each method is one Retrofit endpoint that returns an unexecuted Call, which the caller runs with
 * execute or enqueue. The @Url argument is resolved against the Retrofit base URL, so callers may
 * pass a full address or a relative path.
 */
package com.torlerex.libraries.tsrestful.interfaces;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit calls behind TSRestfulService; every response body is returned raw. Reads take the
 * authorization header first and the URL second; posts, updates and uploads take the URL first,
 * as their callers pass it.
 */
public interface NetworkService {

    @GET
    Call<ResponseBody> getRetroResponse(@Header("Authorization") String token, @Url String url);

    /**
     * Adds startDate and endDate as query parameters, for example ?startDate=a&endDate=b. Retrofit
     * leaves out either one whose value is null.
     */
    @GET
    Call<ResponseBody> getRetroResponse(@Header("Authorization") String token, @Url String url,
                                        @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * Each map entry becomes one query parameter, and Retrofit rejects a null key or value in the
     * map.
     */
    @GET
    Call<ResponseBody> getRetroMapQueryArguments(@Header("Authorization") String token, @Url String url,
                                                 @QueryMap Map<String, String> params);

    /**
     * The body object is serialized by whichever converter the Retrofit instance has.
     */
    @POST
    Call<ResponseBody> postRetroBody(@Url String url, @Header("Authorization") String token, @Body Object body);

    /**
     * There is no body parameter, so the post carries an empty body.
     */
    @POST
    Call<ResponseBody> postRetroString(@Url String url, @Header("Authorization") String token);

    /**
     * The fields are sent as an application/x-www-form-urlencoded body, and a null value in the
     * map makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> postRetroUrlEncoded(@Url String url, @Header("Authorization") String token,
                                           @FieldMap Map<String, String> fields);

    /**
     * Same as postRetroBody, but sent with PUT.
     */
    @PUT
    Call<ResponseBody> updateRetroCall(@Url String url, @Header("Authorization") String token, @Body Object body);

    /**
     * Property and RowId become named form-data parts next to the file part, which carries its own
     * name.
     */
    @Multipart
    @POST
    Call<ResponseBody> uploadFile(@Url String url, @Header("Authorization") String token,
                                  @Part("Property") RequestBody property, @Part("RowId") double rowId,
                                  @Part MultipartBody.Part file);

    @Multipart
    @POST
    Call<ResponseBody> uploadImageFiles(@Url String url, @Header("Authorization") String token,
                                        @Part List<MultipartBody.Part> files);

    /**
     * Three named text parts describe the documents, and each list entry adds one file part.
     */
    @Multipart
    @POST
    Call<ResponseBody> uploadMultipleImage(@Url String url, @Header("Authorization") String token,
                                           @Part("DocumentTypeCode") RequestBody documentTypeCode,
                                           @Part("ExpirationDate") RequestBody expirationDate,
                                           @Part("Description") RequestBody description,
                                           @Part List<MultipartBody.Part> files);
}
