/*
 * Supplies AllOrdersContract.Model. get() obtains an AllOrdersModel from modelProvider, passes it
 * to AllOrdersModule.provideAllOrdersModel, and returns the module's answer as the contract type.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.AllOrdersContract;
import com.norlavio.app.mvp.model.AllOrdersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllOrdersModule_ProvideAllOrdersModelFactory
    implements Factory<AllOrdersContract.Model> {
  private final AllOrdersModule module;

  /**
   * Held as a Provider, so the model is obtained only when get() runs, not when the factory is
   * built.
   */
  private final Provider<AllOrdersModel> modelProvider;

  public AllOrdersModule_ProvideAllOrdersModelFactory(
      AllOrdersModule module, Provider<AllOrdersModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AllOrdersContract.Model get() {
    return provideAllOrdersModel(module, modelProvider.get());
  }

  public static AllOrdersModule_ProvideAllOrdersModelFactory create(
      AllOrdersModule module, Provider<AllOrdersModel> modelProvider) {
    return new AllOrdersModule_ProvideAllOrdersModelFactory(module, modelProvider);
  }

  public static AllOrdersContract.Model provideAllOrdersModel(
      AllOrdersModule instance, AllOrdersModel model) {
    // A null return is rejected with NullPointerException carrying the message below, so null
    // never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideAllOrdersModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
