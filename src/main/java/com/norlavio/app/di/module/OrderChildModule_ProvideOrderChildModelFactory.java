/*
 * Builds the OrderChildContract.Model binding: each get obtains an OrderChildModel from
 * modelProvider, passes it to OrderChildModule.provideOrderChildModel, and returns that result
 * after a null check. Both collaborators are fixed at construction, so one factory always consults
 * the same module and provider.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.OrderChildContract;
import com.norlavio.app.mvp.model.OrderChildModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderChildModule_ProvideOrderChildModelFactory implements Factory<OrderChildContract.Model> {
  private final OrderChildModule module;

  private final Provider<OrderChildModel> modelProvider;

  public OrderChildModule_ProvideOrderChildModelFactory(OrderChildModule module, Provider<OrderChildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override public OrderChildContract.Model get() {
    // The provider is called before the module, so a failure while building the model stops the
    // call before the module is touched.
    return provideOrderChildModel(module, modelProvider.get());
  }

  public static OrderChildModule_ProvideOrderChildModelFactory create(OrderChildModule module, Provider<OrderChildModel> modelProvider) {
    return new OrderChildModule_ProvideOrderChildModelFactory(module, modelProvider);
  }

  public static OrderChildContract.Model provideOrderChildModel(OrderChildModule module, OrderChildModel model) {
    return Preconditions.checkNotNull(module.provideOrderChildModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
