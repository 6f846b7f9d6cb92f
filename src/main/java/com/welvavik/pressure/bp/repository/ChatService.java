/*
 * Retrofit interface whose single POST sends a prepared request body to the relative path
 * api/chat.
 */
package com.welvavik.pressure.bp.repository;

import com.vegoo.common.http.beans.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatService {

    @POST("api/chat")
    Observable<BaseResponse<String>> postChat(@Body RequestBody body);
}
