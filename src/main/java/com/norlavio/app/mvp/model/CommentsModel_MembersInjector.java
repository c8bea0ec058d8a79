/*
 * Writes the Gson and Application fields of a CommentsModel that already exists. injectMembers
 * takes one value from each provider and assigns it directly to the field. The static setters do
 * the same assignment for a value already in hand, which the model's factory uses right after
 * construction.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsModel_MembersInjector implements MembersInjector<CommentsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommentsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommentsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommentsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per invocation, so injecting the same model twice overwrites both
   * fields.
   */
  @Override
  public void injectMembers(CommentsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommentsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommentsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
