/*
 * Keeps a single Retrofit built once, when the class loads, through the eager instance field. Its
 * OkHttp client runs BaseInterceptor, Gson parses response bodies, and endpoints can return
 * RxJava2 types. getInstance returns an Api implementation made from that Retrofit.
 */
package com.talviren.ttzc.https;

import com.talviren.ttzc.api.Api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroFactory {
    private static final String BASE_URL = "http://203.0.113.10:30033/index.php/Api/";

    /**
     * Static, but assigned only inside the private constructor, which runs once for the instance
     * field.
     */
    private static Retrofit retrofit;
    private static RetroFactory instance = new RetroFactory();

    private RetroFactory() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseInterceptor())
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    public static Api getInstance() {
        return instance.getService();
    }

    public Api getService() {
        // Builds a new Api implementation on every call, all backed by the same Retrofit and
        // client.
        return retrofit.create(Api.class);
    }
}
