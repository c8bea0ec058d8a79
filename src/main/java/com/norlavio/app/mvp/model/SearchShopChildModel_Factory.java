/*
 * Builds SearchShopChildModel objects as a Dagger Factory. The repository manager goes to the
 * constructor, then Gson and Application are set as fields via
 * SearchShopChildModel_MembersInjector. The three providers are only stored at construction time
 * and are read solely when get() runs.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchShopChildModel_Factory
    implements Factory<SearchShopChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchShopChildModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchShopChildModel get() {
    // A new instance is produced per call. Because the fields are injected after this line, the
    // constructor cannot read mGson or mApplication.
    SearchShopChildModel instance = new SearchShopChildModel(repositoryManagerProvider.get());
    SearchShopChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchShopChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchShopChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchShopChildModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the returned model still lacks the Gson and Application
   * values that get() would inject.
   */
  public static SearchShopChildModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchShopChildModel(repositoryManager);
  }
}
