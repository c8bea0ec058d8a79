/*
 * Fills in the mGson and mApplication fields of an existing UserOrderInputModel. injectMembers
 * obtains a value from each stored provider and routes it to the matching static setter.
 * UserOrderInputModel_Factory calls those same setters with values it obtained itself.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserOrderInputModel_MembersInjector implements MembersInjector<UserOrderInputModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserOrderInputModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserOrderInputModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserOrderInputModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Injects Gson first and Application second, calling both providers anew on every invocation.
   */
  @Override
  public void injectMembers(UserOrderInputModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight to the field, so mGson must be visible from this package in
   * UserOrderInputModel.
   */
  public static void injectMGson(UserOrderInputModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserOrderInputModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
