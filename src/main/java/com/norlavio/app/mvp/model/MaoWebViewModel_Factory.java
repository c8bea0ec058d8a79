/*
 * Builds MaoWebViewModel objects for Dagger. get() constructs one from the IRepositoryManager
 * provider and then sets mGson and mApplication through MaoWebViewModel_MembersInjector's static
 * setters, so both fields are set before the model is returned; newInstance performs only the
 * constructor step.
 */
package com.norlavio.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Providers are final and set once in the constructor; each get() reads all three again.
 */
public final class MaoWebViewModel_Factory implements Factory<MaoWebViewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaoWebViewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaoWebViewModel get() {
    // Construction comes first because the setters need an instance to write to.
    MaoWebViewModel instance = new MaoWebViewModel(repositoryManagerProvider.get());
    MaoWebViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaoWebViewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaoWebViewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaoWebViewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MaoWebViewModel newInstance(IRepositoryManager repositoryManager) {
    return new MaoWebViewModel(repositoryManager);
  }
}
