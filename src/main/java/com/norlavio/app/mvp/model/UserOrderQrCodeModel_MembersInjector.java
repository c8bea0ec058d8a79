/*
 * Sets the mGson and mApplication fields on a UserOrderQrCodeModel that has already been
 * constructed. injectMembers draws one value from each stored provider and hands it to the
 * matching static setter. UserOrderQrCodeModel_Factory also invokes those setters directly.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserOrderQrCodeModel_MembersInjector implements MembersInjector<UserOrderQrCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserOrderQrCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserOrderQrCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserOrderQrCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected before Application, and both providers are queried again on each call.
   */
  @Override
  public void injectMembers(UserOrderQrCodeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it cannot be private in UserOrderQrCodeModel.
   */
  public static void injectMGson(UserOrderQrCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserOrderQrCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
