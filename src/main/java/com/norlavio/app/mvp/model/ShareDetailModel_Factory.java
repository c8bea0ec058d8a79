/*
 * Produces ShareDetailModel objects with their dependencies filled in. get first builds the model
 * through newInstance, using the repository manager from its provider. It then sets the Gson and
 * Application fields through the static setters of ShareDetailModel_MembersInjector, always in
 * that order. create wraps three providers in a new factory, and newInstance builds a bare model
 * without the field setting that get does.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDetailModel_Factory implements Factory<ShareDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareDetailModel get() {
    ShareDetailModel instance = newInstance(repositoryManagerProvider.get());
    ShareDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShareDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShareDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ShareDetailModel(repositoryManager);
  }
}
