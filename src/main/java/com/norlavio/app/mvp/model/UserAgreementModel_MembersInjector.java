/*
 * Assigns the mGson and mApplication fields of a UserAgreementModel that has already been
 * constructed. injectMembers takes a value from each stored provider and passes it to the matching
 * static setter. UserAgreementModel_Factory reuses those setters with its own values.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAgreementModel_MembersInjector implements MembersInjector<UserAgreementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserAgreementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserAgreementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserAgreementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson before Application; both providers are consulted again each time.
   */
  @Override
  public void injectMembers(UserAgreementModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment, so mGson must not be private in UserAgreementModel.
   */
  public static void injectMGson(UserAgreementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserAgreementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
