/*
 * Fills the mGson and mApplication fields of a SplashThirdModel that already exists. injectMembers
 * reads one value from each stored provider and passes it to the matching static setter. The
 * factory also calls those setters directly, with values it fetched itself.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashThirdModel_MembersInjector implements MembersInjector<SplashThirdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashThirdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SplashThirdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SplashThirdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson before Application, and queries both providers again on each call.
   */
  @Override
  public void injectMembers(SplashThirdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private in SplashThirdModel.
   */
  public static void injectMGson(SplashThirdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SplashThirdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
