/*
 * Writes mGson and mApplication onto an existing OneYuanOrderWaitForPayModel. injectMembers()
 * reads one value from each provider and passes it to the static setters.
 * OneYuanOrderWaitForPayModel_Factory invokes those setters directly after construction. Because
 * the setters assign the model's fields from this class, those fields cannot be private.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneYuanOrderWaitForPayModel_MembersInjector implements MembersInjector<OneYuanOrderWaitForPayModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OneYuanOrderWaitForPayModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OneYuanOrderWaitForPayModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OneYuanOrderWaitForPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(OneYuanOrderWaitForPayModel instance) {
        // Gson is written first and Application second, with both values obtained from their
        // providers at the time of the call.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(OneYuanOrderWaitForPayModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(OneYuanOrderWaitForPayModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
