/*
 * Supplies SearchShopModel instances through Dagger's Factory interface. The constructor receives
 * the repository manager, and SearchShopModel_MembersInjector's static setters then fill the Gson
 * and Application fields. The factory stores its providers and reads them only when get() is
 * invoked.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchShopModel_Factory
    implements Factory<SearchShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchShopModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchShopModel get() {
    // Each call constructs a separate model; the fields are injected only after the constructor,
    // so the constructor must not need them.
    SearchShopModel instance = new SearchShopModel(repositoryManagerProvider.get());
    SearchShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchShopModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor without injecting mGson or mApplication; those must be assigned
   * separately before use.
   */
  public static SearchShopModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchShopModel(repositoryManager);
  }
}
