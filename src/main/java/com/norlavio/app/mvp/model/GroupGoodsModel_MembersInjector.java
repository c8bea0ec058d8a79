/*
 * Fills the mGson and mApplication fields of an already built GroupGoodsModel, as a Dagger
 * MembersInjector. It holds one provider per field; injectMembers pulls a value from each and
 * hands it to the matching static setter, which other code can also call on its own.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupGoodsModel_MembersInjector implements MembersInjector<GroupGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupGoodsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupGoodsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GroupGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupGoodsModel instance) {
    // Gson is fetched and set before Application, and each call asks the providers anew rather
    // than keeping values here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
