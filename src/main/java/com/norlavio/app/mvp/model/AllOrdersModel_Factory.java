/*
 * Supplies AllOrdersModel instances. get() first constructs one from the repository manager, then
 * writes its Gson and Application fields through the members injector. The fields can only be
 * written once the object exists, which fixes this order. Each get() call asks all three providers
 * again and returns a new model.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllOrdersModel_Factory implements Factory<AllOrdersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllOrdersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllOrdersModel get() {
    AllOrdersModel instance = new AllOrdersModel(repositoryManagerProvider.get());
    AllOrdersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllOrdersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, and calls none of them until get() runs.
   */
  public static AllOrdersModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AllOrdersModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and leaves the Gson and Application fields unset, so callers that
   * need them must inject them separately.
   */
  public static AllOrdersModel newInstance(IRepositoryManager repositoryManager) {
    return new AllOrdersModel(repositoryManager);
  }
}
