/*
 * Provides OrderDetailContract.View by asking the stored OrderDetailModule on every get call. The
 * module must be supplied at construction, and a null view from it raises NullPointerException.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideOrderDetailViewFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideOrderDetailViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override public OrderDetailContract.View get() {
    return provideOrderDetailView(module);
  }

  public static OrderDetailModule_ProvideOrderDetailViewFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideOrderDetailViewFactory(module);
  }

  /**
   * Public and static, so the view can be taken from a module without building this factory.
   */
  public static OrderDetailContract.View provideOrderDetailView(OrderDetailModule module) {
    return Preconditions.checkNotNull(module.provideOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
