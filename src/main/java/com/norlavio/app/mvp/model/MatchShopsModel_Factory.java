/*
 * Creates MatchShopsModel instances for Dagger: get() passes a repository manager from its
 * provider to the constructor, then sets mGson and mApplication through
 * MatchShopsModel_MembersInjector. The static create method only wraps the providers, and
 * newInstance builds a model without any field injection.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchShopsModel_Factory implements Factory<MatchShopsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MatchShopsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MatchShopsModel get() {
    // A new model per call; nothing here caches the result.
    MatchShopsModel instance = new MatchShopsModel(repositoryManagerProvider.get());
    MatchShopsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is set last, after Gson, matching the order used by injectMembers.
    MatchShopsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MatchShopsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MatchShopsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both injected fields are left for the caller to set.
   */
  public static MatchShopsModel newInstance(IRepositoryManager repositoryManager) {
    return new MatchShopsModel(repositoryManager);
  }
}
