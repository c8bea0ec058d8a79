/*
 * Supplies MyCoinsModel objects to Dagger. get() calls the constructor with an IRepositoryManager
 * and then fills mGson and mApplication via MyCoinsModel_MembersInjector's static setters before
 * returning the model; create stores the three providers, and newInstance gives only the
 * constructor result.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCoinsModel_Factory implements Factory<MyCoinsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCoinsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCoinsModel get() {
    // Each provider's get() is called once per factory get(), in the order manager, Gson,
    // Application.
    MyCoinsModel instance = new MyCoinsModel(repositoryManagerProvider.get());
    MyCoinsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCoinsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyCoinsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCoinsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication are left for the caller to set.
   */
  public static MyCoinsModel newInstance(IRepositoryManager repositoryManager) {
    return new MyCoinsModel(repositoryManager);
  }
}
