/*
 * Writes the Gson and Application fields of a CoinsDetailModel that already exists. injectMembers
 * takes one value from each provider and assigns it directly to the field. The static setters do
 * the same assignment for a value already in hand, which the model's factory uses right after
 * construction.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinsDetailModel_MembersInjector implements MembersInjector<CoinsDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CoinsDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CoinsDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CoinsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per invocation, so injecting the same model twice overwrites both of
   * its fields.
   */
  @Override
  public void injectMembers(CoinsDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CoinsDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CoinsDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
