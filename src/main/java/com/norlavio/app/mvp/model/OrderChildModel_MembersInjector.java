/*
 * Sets mGson and mApplication on an existing OrderChildModel. injectMembers() takes a value from
 * each provider and passes it to the static setters. OrderChildModel_Factory also calls those
 * setters just after construction. The setters assign the fields directly, which means those
 * fields cannot be private in the model.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderChildModel_MembersInjector implements MembersInjector<OrderChildModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrderChildModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OrderChildModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(OrderChildModel instance) {
        // Assignment order is Gson then Application, and fresh values are requested from the
        // providers each time.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(OrderChildModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(OrderChildModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
