/*
 * Turns an OrderDetailModel into the OrderDetailContract.Model binding. get takes one model from
 * modelProvider per call, and the static provideOrderDetailModel hands it to OrderDetailModule and
 * null-checks what comes back. create is a shorthand for the constructor.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.OrderDetailContract;
import com.norlavio.app.mvp.model.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideOrderDetailModelFactory implements Factory<OrderDetailContract.Model> {
  private final OrderDetailModule module;

  /**
   * Nothing is cached here: every get call asks this provider again.
   */
  private final Provider<OrderDetailModel> modelProvider;

  public OrderDetailModule_ProvideOrderDetailModelFactory(OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override public OrderDetailContract.Model get() {
    return provideOrderDetailModel(module, modelProvider.get());
  }

  public static OrderDetailModule_ProvideOrderDetailModelFactory create(OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    return new OrderDetailModule_ProvideOrderDetailModelFactory(module, modelProvider);
  }

  public static OrderDetailContract.Model provideOrderDetailModel(OrderDetailModule module, OrderDetailModel model) {
    // A null return from the module becomes a NullPointerException with this message instead of a
    // null dependency.
    return Preconditions.checkNotNull(module.provideOrderDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
