/*
 * Wraps OrderPayModule's view provider in Dagger's Factory interface. get calls the module afresh
 * each time, and the static method refuses a null view with a NullPointerException.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.OrderPayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPayModule_ProvideOrderPayViewFactory implements Factory<OrderPayContract.View> {
  private final OrderPayModule module;

  public OrderPayModule_ProvideOrderPayViewFactory(OrderPayModule module) {
    this.module = module;
  }

  @Override public OrderPayContract.View get() {
    return provideOrderPayView(module);
  }

  /**
   * Equivalent to the constructor; the module reference is kept for every later get.
   */
  public static OrderPayModule_ProvideOrderPayViewFactory create(OrderPayModule module) {
    return new OrderPayModule_ProvideOrderPayViewFactory(module);
  }

  public static OrderPayContract.View provideOrderPayView(OrderPayModule module) {
    return Preconditions.checkNotNull(module.provideOrderPayView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
