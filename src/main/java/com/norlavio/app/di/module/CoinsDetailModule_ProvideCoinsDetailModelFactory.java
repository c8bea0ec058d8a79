/*
 * Provides CoinsDetailContract.Model for injection. The CoinsDetailModel from modelProvider goes
 * through the module's provideCoinsDetailModel, and the returned object must not be null before
 * get() hands it on.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.CoinsDetailContract;
import com.norlavio.app.mvp.model.CoinsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoinsDetailModule_ProvideCoinsDetailModelFactory
    implements Factory<CoinsDetailContract.Model> {
  private final CoinsDetailModule module;

  /**
   * Stored as a Provider rather than a model instance, so creating this factory does not create
   * the model.
   */
  private final Provider<CoinsDetailModel> modelProvider;

  public CoinsDetailModule_ProvideCoinsDetailModelFactory(
      CoinsDetailModule module, Provider<CoinsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoinsDetailContract.Model get() {
    // The provider is read before the module method is entered, so if the provider throws, the
    // module is never called.
    return provideCoinsDetailModel(module, modelProvider.get());
  }

  public static CoinsDetailModule_ProvideCoinsDetailModelFactory create(
      CoinsDetailModule module, Provider<CoinsDetailModel> modelProvider) {
    return new CoinsDetailModule_ProvideCoinsDetailModelFactory(module, modelProvider);
  }

  public static CoinsDetailContract.Model provideCoinsDetailModel(
      CoinsDetailModule instance, CoinsDetailModel model) {
    // Throws NullPointerException here if provideCoinsDetailModel returns null.
    return Preconditions.checkNotNull(
        instance.provideCoinsDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
