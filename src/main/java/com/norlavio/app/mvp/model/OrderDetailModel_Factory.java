/*
 * Makes OrderDetailModel instances for the injection graph. get() constructs the model with an
 * IRepositoryManager. It then fills mGson and mApplication via the static setters in
 * OrderDetailModel_MembersInjector. create() builds the factory from its three providers, and
 * newInstance() skips field injection.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
    /**
     * Supplies the constructor argument, while the Gson and Application providers serve the later
     * field assignments.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrderDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OrderDetailModel get() {
        // Every get() creates a separate model, which must be constructed before the two setters
        // below can touch it.
        OrderDetailModel instance = new OrderDetailModel(repositoryManagerProvider.get());
        OrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OrderDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static OrderDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * mGson and mApplication are not assigned here, so the caller has to inject them.
     */
    public static OrderDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new OrderDetailModel(repositoryManager);
    }
}
