// Stand-in for RetrofitUrlManager, written from this app's callers.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request of a client built through {@link #with} to a global domain when one is
 * set: the request keeps its path and query, and takes the domain's scheme, host and port. The
 * domain is the one given to {@link #setGlobalDomain}, or else the URL in the system property
 * {@value #GLOBAL_DOMAIN_PROPERTY} (read on each request); with neither, requests go out unchanged.
 */
public class RetrofitUrlManager {
    public static final String GLOBAL_DOMAIN_PROPERTY = "retrofit.global.domain";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl globalDomain;
    private final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(redirect(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Puts the redirecting interceptor first on the builder, so later interceptors see the new URL. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (!builder.interceptors().contains(interceptor)) builder.interceptors().add(0, interceptor);
        return builder;
    }

    /** Sets the domain every request goes to, e.g. "http://127.0.0.1:8080"; null clears it. */
    public void setGlobalDomain(String url) {
        if (url == null) {
            globalDomain = null;
            return;
        }
        HttpUrl parsed = HttpUrl.parse(url.trim());
        if (parsed == null) throw new IllegalArgumentException("Not an http(s) URL: " + url);
        globalDomain = parsed;
    }

    /** The domain requests go to now, or null when they go out unchanged. */
    public HttpUrl getGlobalDomain() {
        HttpUrl domain = globalDomain;
        if (domain != null) return domain;
        String property = System.getProperty(GLOBAL_DOMAIN_PROPERTY);
        if (property == null || property.trim().isEmpty()) return null;
        return HttpUrl.parse(property.trim());
    }

    private Request redirect(Request request) {
        HttpUrl domain = getGlobalDomain();
        if (domain == null) return request;
        HttpUrl url = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .build();
        return request.newBuilder().url(url).build();
    }
}
