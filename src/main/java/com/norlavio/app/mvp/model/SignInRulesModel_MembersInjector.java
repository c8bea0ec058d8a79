/*
 * Fills the Gson and Application fields of a SignInRulesModel that has already been constructed.
 * injectMembers takes one value from each provider and forwards it to the static setters.
 * SignInRulesModel_Factory calls the same setters after construction, so both routes assign the
 * fields alike.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInRulesModel_MembersInjector implements MembersInjector<SignInRulesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInRulesModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SignInRulesModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SignInRulesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SignInRulesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SignInRulesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SignInRulesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
