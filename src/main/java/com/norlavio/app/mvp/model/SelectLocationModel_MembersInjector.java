/*
 * Injects a SelectLocationModel's Gson and Application fields through Dagger's MembersInjector
 * interface. injectMembers pulls a value from each provider and delegates to the static setters.
 * SelectLocationModel_Factory calls those same setters after it runs the constructor.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLocationModel_MembersInjector implements MembersInjector<SelectLocationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectLocationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectLocationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectLocationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectLocationModel instance) {
    // Each call queries both providers and sets Gson ahead of Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectLocationModel instance, Gson mGson) {
    // Direct assignment from another class requires mGson to be accessible outside
    // SelectLocationModel, so it cannot be private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectLocationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
