// Stand-in for MVPArms' RepositoryManager, written from this app's callers.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/** Creates Retrofit services on first use and keeps one per interface. */
public class RepositoryManager implements IRepositoryManager {
    private final Application application;
    private final Provider<Retrofit> retrofitProvider;
    private Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Application application, Provider<Retrofit> retrofitProvider) {
        this.application = application;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object existing = services.get(service);
        if (existing == null) {
            if (retrofit == null) retrofit = retrofitProvider.get();
            existing = retrofit.create(service);
            services.put(service, existing);
        }
        return service.cast(existing);
    }

    @Override
    public Context getContext() {
        return application;
    }
}
