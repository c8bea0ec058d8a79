/*
 * Produces SelectLocationModel instances as a Dagger Factory. The repository-manager provider
 * supplies the constructor argument, and the Gson and Application providers supply fields set
 * afterwards by SelectLocationModel_MembersInjector. Nothing is read from the stored providers
 * until get() runs.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLocationModel_Factory
    implements Factory<SelectLocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectLocationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectLocationModel get() {
    // Builds a new model on every call, before any field injection, so the constructor cannot
    // count on mGson or mApplication being set.
    SelectLocationModel instance = new SelectLocationModel(repositoryManagerProvider.get());
    SelectLocationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectLocationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectLocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectLocationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone; this method assigns neither mGson nor mApplication, so they must
   * be injected before the model relies on them.
   */
  public static SelectLocationModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectLocationModel(repositoryManager);
  }
}
