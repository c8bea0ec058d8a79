/*
 * Sets mGson and mApplication on a HomeChildModel that already exists, as a Dagger
 * MembersInjector; HomeChildModel_Factory reuses its static setters right after construction.
 * injectMembers reads one value from each stored provider and passes it to the matching setter.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeChildModel_MembersInjector implements MembersInjector<HomeChildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeChildModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeChildModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeChildModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must be visible to this package; the value is stored as
   * given, even null.
   */
  public static void injectMGson(HomeChildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeChildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
