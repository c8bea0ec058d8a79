/*
 * Creates SelectCityModel objects as a Dagger Factory. The repository manager is passed to the
 * constructor, and the Gson and Application values are then set through
 * SelectCityModel_MembersInjector. The providers are kept untouched until get() reads them, in the
 * order repository manager, Gson, Application.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCityModel_Factory
    implements Factory<SelectCityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectCityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectCityModel get() {
    // A new model is made on each call. Field injection follows, so the constructor runs without
    // mGson or mApplication assigned by this code.
    SelectCityModel instance = new SelectCityModel(repositoryManagerProvider.get());
    SelectCityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectCityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectCityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectCityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor is run, leaving the two injected fields for the caller to supply.
   */
  public static SelectCityModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectCityModel(repositoryManager);
  }
}
