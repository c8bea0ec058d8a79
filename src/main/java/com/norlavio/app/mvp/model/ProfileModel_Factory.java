/*
 * Supplies ProfileModel instances through Dagger's Factory interface. get() passes the repository
 * manager to the constructor, then sets the Gson and Application fields with
 * ProfileModel_MembersInjector's static setters. All three providers are held unread until get()
 * is called, so creating the factory fetches nothing.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileModel_Factory implements Factory<ProfileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProfileModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProfileModel get() {
    // A fresh ProfileModel is built on each get() call. Field injection follows construction, so
    // the constructor cannot depend on mGson or mApplication.
    ProfileModel instance = new ProfileModel(repositoryManagerProvider.get());
    ProfileModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProfileModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProfileModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProfileModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor; neither mGson nor mApplication is assigned by this method.
   */
  public static ProfileModel newInstance(IRepositoryManager repositoryManager) {
    return new ProfileModel(repositoryManager);
  }
}
