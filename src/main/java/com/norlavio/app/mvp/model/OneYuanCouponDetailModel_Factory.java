/*
 * Creates OneYuanCouponDetailModel objects in two stages. The constructor first receives an
 * IRepositoryManager from its provider. Then mGson and mApplication are assigned through the
 * static setters of OneYuanCouponDetailModel_MembersInjector. create() bundles the three providers
 * into a factory. newInstance() performs only the constructor stage.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneYuanCouponDetailModel_Factory implements Factory<OneYuanCouponDetailModel> {
    /**
     * Only this provider is passed to the constructor; the other two serve the post-construction
     * field assignments.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OneYuanCouponDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OneYuanCouponDetailModel get() {
        // A fresh model is constructed on every get(), and it must exist before the two setters
        // below can assign its fields.
        OneYuanCouponDetailModel instance = new OneYuanCouponDetailModel(repositoryManagerProvider.get());
        OneYuanCouponDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OneYuanCouponDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static OneYuanCouponDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OneYuanCouponDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection entirely, so a caller using this must set mGson and mApplication
     * itself.
     */
    public static OneYuanCouponDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new OneYuanCouponDetailModel(repositoryManager);
    }
}
