/*
 * Makes CouponsContract.Model injectable. get() pulls a CouponsModel from modelProvider, passes it
 * to CouponsModule.provideCouponsModel, and returns the result only if it is non-null.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.CouponsContract;
import com.norlavio.app.mvp.model.CouponsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsModule_ProvideCouponsModelFactory
    implements Factory<CouponsContract.Model> {
  private final CouponsModule module;

  private final Provider<CouponsModel> modelProvider;

  public CouponsModule_ProvideCouponsModelFactory(
      CouponsModule module, Provider<CouponsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponsContract.Model get() {
    // Nothing is cached here; every call re-reads modelProvider and calls the module again.
    return provideCouponsModel(module, modelProvider.get());
  }

  public static CouponsModule_ProvideCouponsModelFactory create(
      CouponsModule module, Provider<CouponsModel> modelProvider) {
    return new CouponsModule_ProvideCouponsModelFactory(module, modelProvider);
  }

  public static CouponsContract.Model provideCouponsModel(
      CouponsModule instance, CouponsModel model) {
    // Throws NullPointerException when provideCouponsModel yields null.
    return Preconditions.checkNotNull(
        instance.provideCouponsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
