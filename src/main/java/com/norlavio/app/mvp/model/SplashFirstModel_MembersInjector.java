/*
 * Sets the Gson and Application fields of an existing SplashFirstModel. injectMembers pulls one
 * value from each of its two providers and hands it to the static setters.
 * SplashFirstModel_Factory also calls those setters right after it builds a model.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFirstModel_MembersInjector implements MembersInjector<SplashFirstModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashFirstModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SplashFirstModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashFirstModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SplashFirstModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SplashFirstModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SplashFirstModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
