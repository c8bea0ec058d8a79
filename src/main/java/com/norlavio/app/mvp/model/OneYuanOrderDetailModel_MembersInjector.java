/*
 * Fills the mGson and mApplication fields of an already constructed OneYuanOrderDetailModel.
 * injectMembers() fetches a value from each provider and calls the static setters with it.
 * OneYuanOrderDetailModel_Factory uses the same setters right after construction. The setters
 * assign the model's fields directly, so those fields cannot be private.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneYuanOrderDetailModel_MembersInjector implements MembersInjector<OneYuanOrderDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OneYuanOrderDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OneYuanOrderDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OneYuanOrderDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(OneYuanOrderDetailModel instance) {
        // The Gson value is assigned before the Application value, and both are requested from
        // their providers on each call.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(OneYuanOrderDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(OneYuanOrderDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
