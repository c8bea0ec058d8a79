/*
 * Provides HomeChildContract.Model. get() asks modelProvider for a HomeChildModel, passes it to
 * HomeChildModule.provideHomeChildModel, and returns that result once it is known to be non-null.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.HomeChildContract;
import com.norlavio.app.mvp.model.HomeChildModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeChildModule_ProvideHomeChildModelFactory
    implements Factory<HomeChildContract.Model> {
  private final HomeChildModule module;

  /**
   * Read only inside get(); construction does not touch it.
   */
  private final Provider<HomeChildModel> modelProvider;

  public HomeChildModule_ProvideHomeChildModelFactory(
      HomeChildModule module, Provider<HomeChildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeChildContract.Model get() {
    return provideHomeChildModel(module, modelProvider.get());
  }

  public static HomeChildModule_ProvideHomeChildModelFactory create(
      HomeChildModule module, Provider<HomeChildModel> modelProvider) {
    // Does the same as the constructor: it stores module and modelProvider and builds nothing yet.
    return new HomeChildModule_ProvideHomeChildModelFactory(module, modelProvider);
  }

  public static HomeChildContract.Model provideHomeChildModel(
      HomeChildModule instance, HomeChildModel model) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideHomeChildModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
