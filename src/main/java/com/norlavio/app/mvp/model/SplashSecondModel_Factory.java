/*
 * Supplies SplashSecondModel instances. get builds the model from the repository manager through
 * newInstance, then assigns its Gson and Application fields with the static setters of
 * SplashSecondModel_MembersInjector. The three providers are stored as fields and read each time.
 * As a result, construction and field setting always happen together and in that order.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashSecondModel_Factory implements Factory<SplashSecondModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashSecondModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SplashSecondModel get() {
    SplashSecondModel instance = newInstance(repositoryManagerProvider.get());
    SplashSecondModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SplashSecondModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SplashSecondModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashSecondModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is passed to the constructor. mGson and mApplication are left for
   * get or the caller to set.
   */
  public static SplashSecondModel newInstance(IRepositoryManager repositoryManager) {
    return new SplashSecondModel(repositoryManager);
  }
}
