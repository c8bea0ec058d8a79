/*
 * Injects a Gson and an Application into an existing MatchShopsModel for Dagger. The two providers
 * are held from construction on; injectMembers reads them in order, Gson first, and passes each
 * value to the static setter for its field, which MatchShopsModel_Factory reuses.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchShopsModel_MembersInjector implements MembersInjector<MatchShopsModel> {
  /**
   * Kept so that each injectMembers call can ask for a value afresh.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MatchShopsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MatchShopsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MatchShopsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MatchShopsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MatchShopsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites any earlier mApplication value without checks.
   */
  public static void injectMApplication(MatchShopsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
