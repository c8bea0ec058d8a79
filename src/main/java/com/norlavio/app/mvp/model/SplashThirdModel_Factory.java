/*
 * Builds SplashThirdModel objects for Dagger by joining constructor injection with field
 * injection. The providers are kept from construction, and each get() passes the repository
 * manager to the constructor. It then gives the Gson and Application values to the static setters
 * of SplashThirdModel_MembersInjector.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashThirdModel_Factory implements Factory<SplashThirdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashThirdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Creates a new instance on every call. The setters run after the constructor because they write
   * into the object it returns.
   */
  @Override
  public SplashThirdModel get() {
    SplashThirdModel instance = new SplashThirdModel(repositoryManagerProvider.get());
    SplashThirdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SplashThirdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SplashThirdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashThirdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so mGson and mApplication stay unset until they are injected
   * separately.
   */
  public static SplashThirdModel newInstance(IRepositoryManager repositoryManager) {
    return new SplashThirdModel(repositoryManager);
  }
}
