/*
 * Fetches one product by barcode over HTTP. A single lazily built Retrofit client maps the
 * FoodService interface onto GET product/{barcode} under the configured base URL. It parses the
 * JSON body with Gson and returns it as an RxJava Observable. Callers take the shared instance
 * from getInstance and call fetchProduct, and no request is sent until that Observable is
 * subscribed.
 */
package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.beans.FoodBean;

import io.reactivex.Observable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Looks a scanned barcode up in the remote product database. The server is set by the system property
 * "food.base.url" (default: a server on this machine).
 */
public class FoodRepository {

    private static FoodRepository instance;
    private final FoodService api;

    private FoodRepository() {
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("food.base.url", "http://127.0.0.1:8081/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(FoodService.class);
    }

    public static FoodRepository getInstance() {
        // The null check runs twice so that only the first caller to reach the lock builds the
        // client, and later calls skip the lock entirely.
        if (instance == null) {
            synchronized (FoodRepository.class) {
                if (instance == null) {
                    instance = new FoodRepository();
                }
            }
        }
        return instance;
    }

    public Observable<FoodBean.FoodBeanWrap> fetchProduct(String barcode) {
        return api.getProduct(barcode);
    }

    interface FoodService {

        @GET("product/{barcode}")
        Observable<FoodBean.FoodBeanWrap> getProduct(@Path("barcode") String barcode);
    }
}
