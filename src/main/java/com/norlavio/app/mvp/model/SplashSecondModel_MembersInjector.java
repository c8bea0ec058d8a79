/*
 * Fills the Gson and Application fields of a SplashSecondModel that already exists. injectMembers
 * takes one value from each provider and forwards it to the static setters.
 * SplashSecondModel_Factory calls the same setters after it constructs a model.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashSecondModel_MembersInjector implements MembersInjector<SplashSecondModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashSecondModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SplashSecondModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashSecondModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SplashSecondModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SplashSecondModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SplashSecondModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
