/*
 * Hands each request on unchanged and returns the chain's response, adding nothing to the
 * exchange.
 */
package com.talviren.ttzc.https;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sits on every request the shop client sends, and passes it on as it is.
 */
public class BaseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
