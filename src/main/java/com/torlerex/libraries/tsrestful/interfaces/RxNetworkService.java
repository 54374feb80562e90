package com.torlerex.libraries.tsrestful.interfaces;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * RxJava form of the calls behind TSRxRestfulService: authorization header, then URL.
 */
public interface RxNetworkService {

    @GET
    Observable<Response<ResponseBody>> getRxResponse(@Header("Authorization") String token, @Url String url);

    @POST
    Observable<Response<ResponseBody>> postRxBody(@Header("Authorization") String token, @Url String url,
                                                  @Body Object body);

    @POST
    Observable<Response<ResponseBody>> postRxString(@Header("Authorization") String token, @Url String url);

    @FormUrlEncoded
    @POST
    Observable<Response<ResponseBody>> postRxUrlEncoded(@Header("Authorization") String token, @Url String url,
                                                        @FieldMap Map<String, String> fields);
}
