/*
 * Supplies UserOrderInputModel objects to Dagger, combining constructor injection with field
 * injection. get() gives the repository manager to the constructor. It then passes Gson and
 * Application values to the static setters of UserOrderInputModel_MembersInjector, using the
 * providers stored by the constructor here.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOrderInputModel_Factory implements Factory<UserOrderInputModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserOrderInputModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call returns a newly constructed object. The field setters must run after the constructor
   * because they modify the object it returns.
   */
  @Override
  public UserOrderInputModel get() {
    UserOrderInputModel instance = new UserOrderInputModel(repositoryManagerProvider.get());
    UserOrderInputModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserOrderInputModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserOrderInputModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserOrderInputModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication are left for a separate injection
   * step.
   */
  public static UserOrderInputModel newInstance(IRepositoryManager repositoryManager) {
    return new UserOrderInputModel(repositoryManager);
  }
}
