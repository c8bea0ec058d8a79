/*
 * Assigns mGson and mApplication on an already built OrderDetailModel. injectMembers() gets one
 * value from each provider and forwards it to the static setters. OrderDetailModel_Factory reuses
 * those setters right after construction. Because the setters write the fields from outside the
 * model, those fields cannot be private.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailModel_MembersInjector implements MembersInjector<OrderDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrderDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OrderDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(OrderDetailModel instance) {
        // Gson is set before Application, and each call asks both providers for a value again.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(OrderDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(OrderDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
