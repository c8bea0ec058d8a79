/*
 * Supplies the OrderPayContract.Model binding from a concrete OrderPayModel. get fetches the model
 * from modelProvider, and the static provideOrderPayModel passes it to OrderPayModule and throws
 * NullPointerException if the module returns null. The factory itself keeps no result between
 * calls.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.OrderPayContract;
import com.norlavio.app.mvp.model.OrderPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderPayModule_ProvideOrderPayModelFactory implements Factory<OrderPayContract.Model> {
  private final OrderPayModule module;

  private final Provider<OrderPayModel> modelProvider;

  public OrderPayModule_ProvideOrderPayModelFactory(OrderPayModule module, Provider<OrderPayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override public OrderPayContract.Model get() {
    // modelProvider.get runs on each call, before the module method.
    return provideOrderPayModel(module, modelProvider.get());
  }

  public static OrderPayModule_ProvideOrderPayModelFactory create(OrderPayModule module, Provider<OrderPayModel> modelProvider) {
    return new OrderPayModule_ProvideOrderPayModelFactory(module, modelProvider);
  }

  public static OrderPayContract.Model provideOrderPayModel(OrderPayModule module, OrderPayModel model) {
    return Preconditions.checkNotNull(module.provideOrderPayModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
