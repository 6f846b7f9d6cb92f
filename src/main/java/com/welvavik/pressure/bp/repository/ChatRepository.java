/*
 * Sends chat requests to the remote API. A single shared instance builds the ChatService proxy
 * from the shared RetrofitClient, and sendChat wraps a JSON object in a request body and returns
 * the POST as an Observable that runs on the io scheduler.
 */
package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.StringDecryptor;
import com.vegoo.common.http.RetrofitClient;
import com.vegoo.common.http.beans.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ChatRepository {

    private static ChatRepository instance;
    private ChatService api;

    /**
     * Creates the Retrofit proxy each time a ChatRepository is constructed.
     */
    public ChatRepository() {
        if (api == null) {
            api = RetrofitClient.getInstance().getRetrofit().create(ChatService.class);
        }
    }

    public static ChatRepository getInstance() {
        if (instance == null) {
            synchronized (ChatRepository.class) {
                if (instance == null) {
                    instance = new ChatRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The JSON object is serialized with toString as the request body, using the media type string
     * from StringDecryptor. Because both subscribeOn and observeOn use io, results arrive off the
     * main thread, and UI callers must switch threads themselves.
     */
    public Observable<BaseResponse<String>> sendChat(JSONObject jsonObject) {
        RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecryptor.decrypt("", "")), jsonObject.toString());
        return api.postChat(requestBody)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
    }
}
