/*
 * Supplies OneYuanOrderDetailModel instances to dependency injection. get() first calls the
 * model's constructor with an IRepositoryManager. It then fills mGson and mApplication via the
 * static setters on OneYuanOrderDetailModel_MembersInjector. create() packages the three providers
 * into a factory, and newInstance() offers construction without any field injection.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneYuanOrderDetailModel_Factory implements Factory<OneYuanOrderDetailModel> {
    /**
     * Its value goes to the constructor; the remaining two providers are read only for field
     * injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OneYuanOrderDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OneYuanOrderDetailModel get() {
        // Each get() call makes a distinct model, which has to exist before its fields can be
        // assigned below.
        OneYuanOrderDetailModel instance = new OneYuanOrderDetailModel(repositoryManagerProvider.get());
        OneYuanOrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OneYuanOrderDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static OneYuanOrderDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OneYuanOrderDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model whose mGson and mApplication have not been set by this method; inject them
     * before use.
     */
    public static OneYuanOrderDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new OneYuanOrderDetailModel(repositoryManager);
    }
}
