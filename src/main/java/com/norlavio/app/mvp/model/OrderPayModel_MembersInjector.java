/*
 * Sets mGson and mApplication on an existing OrderPayModel. injectMembers() takes one value per
 * provider and hands it to the static setters. OrderPayModel_Factory calls those setters directly
 * after construction. The setters assign the model's fields from this class, so those fields
 * cannot be private.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayModel_MembersInjector implements MembersInjector<OrderPayModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrderPayModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OrderPayModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(OrderPayModel instance) {
        // Gson is injected first and Application second, with values fetched from the providers on
        // every call.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(OrderPayModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(OrderPayModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
