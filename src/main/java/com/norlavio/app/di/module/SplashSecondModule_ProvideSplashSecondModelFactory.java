/*
 * Provides SplashSecondContract.Model to a Dagger graph by taking a SplashSecondModel from the
 * injected provider and routing it through the module's provideSplashSecondModel. get() does this
 * afresh each time, while the static create and provideSplashSecondModel methods expose
 * construction and the bare provision step.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.SplashSecondContract;
import com.norlavio.app.mvp.model.SplashSecondModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashSecondModule_ProvideSplashSecondModelFactory implements Factory<SplashSecondContract.Model> {
  private final SplashSecondModule module;

  private final Provider<SplashSecondModel> modelProvider;

  public SplashSecondModule_ProvideSplashSecondModelFactory(SplashSecondModule module,
      Provider<SplashSecondModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashSecondContract.Model get() {
    // The provider is asked first, so any failure there surfaces before the module is called.
    return provideSplashSecondModel(module, modelProvider.get());
  }

  public static SplashSecondModule_ProvideSplashSecondModelFactory create(
      SplashSecondModule module, Provider<SplashSecondModel> modelProvider) {
    return new SplashSecondModule_ProvideSplashSecondModelFactory(module, modelProvider);
  }

  public static SplashSecondContract.Model provideSplashSecondModel(SplashSecondModule instance,
      SplashSecondModel model) {
    // Null is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSplashSecondModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
