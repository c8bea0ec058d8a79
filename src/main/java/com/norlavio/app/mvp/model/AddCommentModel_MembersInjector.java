/*
 * Writes the Gson and Application fields of an AddCommentModel that already exists. injectMembers
 * takes one value from each provider and assigns it directly to the field. The static setters do
 * the same assignment for a value already in hand, which the model's factory uses right after
 * construction.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCommentModel_MembersInjector implements MembersInjector<AddCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCommentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddCommentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per invocation, so injecting the same model twice overwrites both
   * fields.
   */
  @Override
  public void injectMembers(AddCommentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
