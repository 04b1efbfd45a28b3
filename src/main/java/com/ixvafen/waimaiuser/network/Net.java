/*
 * Builds two Retrofit instances lazily on separate OkHttp clients that share the base URL, Gson
 * converter, RxJava call adapter and timeouts. getService's client has an interceptor that adds
 * token and userid headers from BaseApp's model when a token is stored, and getUnsignedService's
 * client has none.
 */
package com.ixvafen.waimaiuser.network;

import android.util.Log;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.ixvafen.waimaiuser.base.BaseApp;
import com.ixvafen.waimaiuser.utils.StringUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

public class Net {
    private static OkHttpClient client = new OkHttpClient();
    private static OkHttpClient unsignedClient = new OkHttpClient();
    public static Retrofit
            retrofit_2 ,
            retrofits;

    /**
     * retrofit_2 is built only while it is null, so the timeouts and the interceptor are applied
     * once. Each call still returns a fresh ApiService proxy from retrofit_2.create.
     */
    public static ApiService getService() {
        if (retrofit_2 == null) {
            // The read timeout is 20 * 60 = 1200 seconds (20 minutes), and the write timeout below
            // is 30 * 60 = 1800 seconds (30 minutes).
            client.setReadTimeout(20 * 60, TimeUnit.SECONDS);
            client.setWriteTimeout(30 * 60, TimeUnit.SECONDS);
            client.interceptors().add(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The token is read on each request, so a login after the first call still signs it.
                    if (StringUtil.isEmpty(BaseApp.getModel().getUtoken())) {
                        // Without a token the request is sent unchanged, so calls made before
                        // login carry neither header.
                        return chain.proceed(chain.request());
                    }
                    final Request request = chain.request().newBuilder()
                            .addHeader("token", BaseApp.getModel().getUtoken())
                            .addHeader("userid",BaseApp.getModel().getId())
                            .build();
                    Log.e("userid",BaseApp.getModel().getId());
                    return chain.proceed(request);
                }
            });

            // The api.server property is read only here, so changing it after the first call does
            // not affect this instance.
            retrofit_2 = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.server", "https://www.api-server.example"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit_2.create(ApiService.class);
    }


    /**
     * Same lazy pattern as getService, but with its own client and Retrofit, so the token
     * interceptor never touches these requests.
     */
    public static ApiService getUnsignedService() {
        if (retrofits == null) {
            unsignedClient.setReadTimeout(20 * 60, TimeUnit.SECONDS);
            unsignedClient.setWriteTimeout(30 * 60, TimeUnit.SECONDS);
            retrofits = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.server", "https://www.api-server.example"))
                    .client(unsignedClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofits.create(ApiService.class);
    }
}
