/*
 * Builds OrderChildModel objects for dependency injection. get() calls the constructor with an
 * IRepositoryManager, then sets mGson and mApplication with OrderChildModel_MembersInjector's
 * static methods. create() stores three providers in a new factory, and newInstance() is
 * constructor-only.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderChildModel_Factory implements Factory<OrderChildModel> {
    /**
     * Only this provider reaches the constructor; the other two are used for field injection
     * afterwards.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrderChildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OrderChildModel get() {
        // A new model is made per call, and field injection has to follow because the setters
        // operate on this instance.
        OrderChildModel instance = new OrderChildModel(repositoryManagerProvider.get());
        OrderChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OrderChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static OrderChildModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderChildModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only runs the constructor, leaving mGson and mApplication to be injected elsewhere.
     */
    public static OrderChildModel newInstance(IRepositoryManager repositoryManager) {
        return new OrderChildModel(repositoryManager);
    }
}
