/*
 * Completes a TodayBargainModel after construction by setting its mGson and mApplication fields.
 * injectMembers takes one value from each stored provider and forwards it to the matching static
 * setter. TodayBargainModel_Factory calls those setters directly as well.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayBargainModel_MembersInjector implements MembersInjector<TodayBargainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TodayBargainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TodayBargainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TodayBargainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches and sets Gson first, then Application, calling both providers on every invocation.
   */
  @Override
  public void injectMembers(TodayBargainModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be accessible from this package in
   * TodayBargainModel.
   */
  public static void injectMGson(TodayBargainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TodayBargainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
