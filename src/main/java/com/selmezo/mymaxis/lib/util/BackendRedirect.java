package com.selmezo.mymaxis.lib.util;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The backend setting: the system property {@value #PROPERTY}, a base URL such as
 * http://127.0.0.1:8080/. When it is set, every backend request goes to that scheme, host and
 * port with its own path and query unchanged; when it is unset, requests go where the code
 * names. Each HTTP client builder adds {@link #interceptor()} last, so the interceptors before it
 * see the URLs as written.
 */
public final class BackendRedirect {

    public static final String PROPERTY = "mymaxis.backend";

    private BackendRedirect() {
    }

    /** The backend named by the setting, or null when it is unset. */
    public static HttpUrl target() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        HttpUrl url = HttpUrl.parse(value.trim());
        if (url == null) {
            throw new IllegalArgumentException(PROPERTY + " is not an http(s) URL: " + value);
        }
        return url;
    }

    /** url moved to the backend named by the setting, path and query kept; url itself when unset. */
    public static HttpUrl redirect(HttpUrl url) {
        HttpUrl target = target();
        if (target == null) {
            return url;
        }
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    /** As {@link #redirect(HttpUrl)}, for a URL held as text (a Retrofit base URL, a page to load). */
    public static String redirect(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        return parsed == null ? url : redirect(parsed).toString();
    }

    /** Sends each request to the backend named by the setting. */
    public static Interceptor interceptor() {
        return new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl url = redirect(request.url());
                if (url != request.url()) {
                    request = request.newBuilder().url(url).build();
                }
                return chain.proceed(request);
            }
        };
    }

    /** Adds {@link #interceptor()} to builder (after the interceptors already there). */
    public static OkHttpClient.Builder apply(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor());
    }
}
