package com.rendaro.rendaro.api;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app: legacy API root, Gson replies, RxJava 1 observables. Its cookies
 * are the WebViews' cookies of Host.COOKIE_DOMAIN, so a session started in either is seen by both.
 */
public class RetrofitManager {
    // Not final, so a test can point the app at a server that is down
    public static Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(Host.API_URI__RENDARO_LEGACY + "/")
            .client(new OkHttpClient.Builder().cookieJar(new WebViewCookieJar()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();

    public static Retrofit getRetrofit() {
        return retrofit;
    }

    private static class WebViewCookieJar implements CookieJar {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            CookieManager manager = CookieManager.getInstance();
            for (Cookie cookie : cookies) manager.setCookie(Host.COOKIE_DOMAIN, cookie.toString());
            manager.flush();
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<>();
            String header = CookieManager.getInstance().getCookie(Host.COOKIE_DOMAIN);
            if (header == null) return cookies;
            for (String pair : header.split(";")) {
                Cookie cookie = Cookie.parse(url, pair.trim());
                if (cookie != null) cookies.add(cookie);
            }
            return cookies;
        }
    }
}
