/*
 * Builds UserOrderQrCodeModel objects for Dagger through constructor injection followed by field
 * injection. get() passes the repository manager to the constructor. It then gives Gson and
 * Application values to the static setters of UserOrderQrCodeModel_MembersInjector, using the
 * providers kept from when this factory was created.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOrderQrCodeModel_Factory implements Factory<UserOrderQrCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserOrderQrCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A separate instance is built per call. The setters follow the constructor, since they write
   * into the object the constructor just returned.
   */
  @Override
  public UserOrderQrCodeModel get() {
    UserOrderQrCodeModel instance = new UserOrderQrCodeModel(repositoryManagerProvider.get());
    UserOrderQrCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserOrderQrCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserOrderQrCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserOrderQrCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation; mGson and mApplication stay unassigned until a later injection sets
   * them.
   */
  public static UserOrderQrCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new UserOrderQrCodeModel(repositoryManager);
  }
}
