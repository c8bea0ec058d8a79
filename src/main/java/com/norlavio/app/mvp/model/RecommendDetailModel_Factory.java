/*
 * Creates RecommendDetailModel objects as a Dagger Factory. The repository-manager provider feeds
 * the constructor, and the Gson and Application providers feed field setters in
 * RecommendDetailModel_MembersInjector. The providers are stored in the constructor and read only
 * inside get(), in the order repository manager, Gson, Application.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendDetailModel_Factory
    implements Factory<RecommendDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecommendDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecommendDetailModel get() {
    // Each call constructs a new model before any field is injected here, so the model's
    // constructor cannot use mGson or mApplication.
    RecommendDetailModel instance = new RecommendDetailModel(repositoryManagerProvider.get());
    RecommendDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecommendDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecommendDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecommendDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so the returned model has no Gson or Application assigned by this
   * code and needs them injected before use.
   */
  public static RecommendDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new RecommendDetailModel(repositoryManager);
  }
}
