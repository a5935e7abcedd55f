package com.brivivel.android.app.rest;

import com.brivivel.android.app.rpc.RpcRequest;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import rx.Observable;

/** The platform's REST endpoints; RestApiModule builds it with retrofit. */
public interface RestClient {
    /** Answers 200 when the request is taken, 403 "Invalid Access Code" for a wrong access code. */
    @POST("/hub/requestDemo")
    Observable<Response> requestADemo(@Body RpcRequest request,
                                      @Header("X-Api-Key") String apiKey,
                                      @Header("X-Access-Token") String accessToken);
}
