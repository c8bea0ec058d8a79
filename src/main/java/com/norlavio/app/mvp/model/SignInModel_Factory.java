/*
 * Creates SignInModel objects. get constructs the model with a repository manager taken from its
 * provider, then sets the Gson and Application fields through SignInModel_MembersInjector's static
 * setters. create builds the factory from three providers, and newInstance performs only the
 * constructor step. This means a model from newInstance has not had its two fields set by this
 * code.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInModel_Factory implements Factory<SignInModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SignInModel get() {
    SignInModel instance = newInstance(repositoryManagerProvider.get());
    SignInModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SignInModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SignInModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SignInModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SignInModel newInstance(IRepositoryManager repositoryManager) {
    return new SignInModel(repositoryManager);
  }
}
