/*
 * Builds ProductDetailModel objects for Dagger's Factory interface from three providers. The
 * repository manager goes to the constructor, and the Gson and Application values are then written
 * into fields through ProductDetailModel_MembersInjector. The constructor only stores the
 * providers; nothing is fetched from them until get() runs.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailModel_Factory
    implements Factory<ProductDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductDetailModel get() {
    // Every call builds a new model. The constructor runs before this code assigns mGson or
    // mApplication, so the constructor cannot use either field.
    ProductDetailModel instance = new ProductDetailModel(repositoryManagerProvider.get());
    ProductDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, leaving mGson and mApplication unset here. A caller must inject
   * them before the model reads them.
   */
  public static ProductDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ProductDetailModel(repositoryManager);
  }
}
