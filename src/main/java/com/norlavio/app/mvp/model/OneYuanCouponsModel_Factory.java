/*
 * Constructs OneYuanCouponsModel instances for the injection graph. get() hands an
 * IRepositoryManager to the constructor, then sets mGson and mApplication using
 * OneYuanCouponsModel_MembersInjector's static methods. create() is the static entry point that
 * stores the three providers. newInstance() only invokes the constructor.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneYuanCouponsModel_Factory implements Factory<OneYuanCouponsModel> {
    /**
     * Feeds the constructor, while the Gson and Application providers are consumed afterwards for
     * field injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OneYuanCouponsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OneYuanCouponsModel get() {
        // get() allocates a new model each time, and the field setters that follow depend on this
        // object already being built.
        OneYuanCouponsModel instance = new OneYuanCouponsModel(repositoryManagerProvider.get());
        OneYuanCouponsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OneYuanCouponsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static OneYuanCouponsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OneYuanCouponsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Leaves mGson and mApplication unassigned; they must be injected separately after this
     * returns.
     */
    public static OneYuanCouponsModel newInstance(IRepositoryManager repositoryManager) {
        return new OneYuanCouponsModel(repositoryManager);
    }
}
