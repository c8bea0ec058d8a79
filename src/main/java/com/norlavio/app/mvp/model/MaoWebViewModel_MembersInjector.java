/*
 * Sets the Gson and Application fields of a MaoWebViewModel that was built elsewhere, acting as a
 * Dagger MembersInjector. injectMembers reads each stored provider once per call and forwards the
 * value to a static setter; MaoWebViewModel_Factory calls those same setters after construction.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaoWebViewModel_MembersInjector implements MembersInjector<MaoWebViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaoWebViewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaoWebViewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaoWebViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MaoWebViewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment, which requires mGson to be reachable from this package.
   */
  public static void injectMGson(MaoWebViewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaoWebViewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
