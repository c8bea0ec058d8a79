/*
 * Builds HomeChildModel objects for Dagger: get() calls the constructor with an
 * IRepositoryManager, then sets mGson and mApplication through the static setters of
 * HomeChildModel_MembersInjector. The three providers are stored once and read on every get(), so
 * each call yields a new model with both fields set.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeChildModel_Factory implements Factory<HomeChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeChildModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeChildModel get() {
    HomeChildModel instance = new HomeChildModel(repositoryManagerProvider.get());
    // Field injection must follow construction, since the setters write onto the instance the
    // constructor returned.
    HomeChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeChildModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without touching mGson or mApplication, so callers must set those themselves.
   */
  public static HomeChildModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeChildModel(repositoryManager);
  }
}
