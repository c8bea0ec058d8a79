/*
 * Builds one shared Retrofit client for the shop backend and hands out the MaoApiService proxy
 * created from it. The holder class creates the single instance on the first getInstance call, and
 * the constructor wires OkHttp, RetrofitUrlManager, the RxJava2 call adapter and the Gson
 * converter in one pass.
 */
package com.norlavio.app.api;

import com.norlavio.app.utils.gson.MaoGsonConverterFactory;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class MaoNetWorkManager {
    private MaoApiService maoApiService;
    private OkHttpClient mOkHttpClient;
    private Retrofit mRetrofit;

    public static final MaoNetWorkManager getInstance() {
        return NetWorkManagerHolder.INSTANCE;
    }

    private static class NetWorkManagerHolder {
        private static final MaoNetWorkManager INSTANCE = new MaoNetWorkManager();
    }

    private MaoNetWorkManager() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {

            }
        });
        // with(...) returns a builder carrying the url manager's hook, so timeouts chain onto it;
        // reads and connects give up after 10 seconds.
        mOkHttpClient = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()
                .addInterceptor(interceptor))
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .build();

        // Setting the level after build still takes effect because the client holds this same
        // interceptor instance.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://www.shop-api.example")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MaoGsonConverterFactory.create())
                .client(mOkHttpClient)
                .build();

        maoApiService = mRetrofit.create(MaoApiService.class);
    }

    public MaoApiService getMaoApiService() {
        return maoApiService;
    }
}
