/*
 * Produces TodayBargainModel objects for Dagger by pairing constructor injection with field
 * injection. Each get() hands the repository manager to the constructor. It then passes Gson and
 * Application values to the static setters of TodayBargainModel_MembersInjector, using providers
 * stored when the factory was made.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayBargainModel_Factory implements Factory<TodayBargainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TodayBargainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Makes a fresh instance per call. The field setters must follow the constructor, since they act
   * on the object it returns.
   */
  @Override
  public TodayBargainModel get() {
    TodayBargainModel instance = new TodayBargainModel(repositoryManagerProvider.get());
    TodayBargainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TodayBargainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TodayBargainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TodayBargainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs the constructor step alone, leaving mGson and mApplication unassigned.
   */
  public static TodayBargainModel newInstance(IRepositoryManager repositoryManager) {
    return new TodayBargainModel(repositoryManager);
  }
}
