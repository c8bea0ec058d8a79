/*
 * Supplies an OneYuanOrderWaitForPayContract.Model by handing a concrete
 * OneYuanOrderWaitForPayModel to the module's provide method. The factory holds the module and a
 * provider for the concrete model. Each get call first pulls a model from that provider, then
 * passes it through the static method, which turns a null result into a NullPointerException.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.OneYuanOrderWaitForPayContract;
import com.norlavio.app.mvp.model.OneYuanOrderWaitForPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OneYuanOrderWaitForPayModule_ProvideOneYuanOrderWaitForPayModelFactory implements Factory<OneYuanOrderWaitForPayContract.Model> {
  private final OneYuanOrderWaitForPayModule module;

  /**
   * Asked once per get call, so whether that yields a fresh or a shared model depends on how this
   * provider is bound.
   */
  private final Provider<OneYuanOrderWaitForPayModel> modelProvider;

  public OneYuanOrderWaitForPayModule_ProvideOneYuanOrderWaitForPayModelFactory(OneYuanOrderWaitForPayModule module, Provider<OneYuanOrderWaitForPayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override public OneYuanOrderWaitForPayContract.Model get() {
    return provideOneYuanOrderWaitForPayModel(module, modelProvider.get());
  }

  public static OneYuanOrderWaitForPayModule_ProvideOneYuanOrderWaitForPayModelFactory create(OneYuanOrderWaitForPayModule module, Provider<OneYuanOrderWaitForPayModel> modelProvider) {
    return new OneYuanOrderWaitForPayModule_ProvideOneYuanOrderWaitForPayModelFactory(module, modelProvider);
  }

  public static OneYuanOrderWaitForPayContract.Model provideOneYuanOrderWaitForPayModel(OneYuanOrderWaitForPayModule module, OneYuanOrderWaitForPayModel model) {
    return Preconditions.checkNotNull(module.provideOneYuanOrderWaitForPayModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
