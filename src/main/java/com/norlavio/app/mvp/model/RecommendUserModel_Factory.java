/*
 * Produces RecommendUserModel instances through Dagger's Factory interface. The repository manager
 * is a constructor argument, while Gson and Application arrive afterwards through
 * RecommendUserModel_MembersInjector's static setters. The constructor only keeps the providers;
 * they are read only inside get().
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendUserModel_Factory
    implements Factory<RecommendUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecommendUserModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecommendUserModel get() {
    // Every get() call makes a new model. Field injection comes after this line, so the
    // constructor must not rely on mGson or mApplication.
    RecommendUserModel instance = new RecommendUserModel(repositoryManagerProvider.get());
    RecommendUserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecommendUserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecommendUserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecommendUserModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without touching mGson or mApplication; whoever calls this must supply
   * those fields before the model needs them.
   */
  public static RecommendUserModel newInstance(IRepositoryManager repositoryManager) {
    return new RecommendUserModel(repositoryManager);
  }
}
