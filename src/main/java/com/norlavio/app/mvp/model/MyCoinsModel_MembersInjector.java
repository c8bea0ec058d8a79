/*
 * Sets mGson and mApplication on an already constructed MyCoinsModel as a Dagger MembersInjector.
 * injectMembers takes one value from each stored provider and hands it to the matching static
 * setter; MyCoinsModel_Factory calls those setters directly after construction, without going
 * through injectMembers.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCoinsModel_MembersInjector implements MembersInjector<MyCoinsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCoinsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyCoinsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyCoinsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyCoinsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly to the model's field, so the field must not be private.
   */
  public static void injectMGson(MyCoinsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyCoinsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
