/*
 * Exposes OrderChildModule's view as a Dagger Factory. get and the static provideOrderChildView
 * both end in the module's provideOrderChildView, and a null result is rejected.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.OrderChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderChildModule_ProvideOrderChildViewFactory implements Factory<OrderChildContract.View> {
  private final OrderChildModule module;

  public OrderChildModule_ProvideOrderChildViewFactory(OrderChildModule module) {
    this.module = module;
  }

  @Override public OrderChildContract.View get() {
    return provideOrderChildView(module);
  }

  public static OrderChildModule_ProvideOrderChildViewFactory create(OrderChildModule module) {
    return new OrderChildModule_ProvideOrderChildViewFactory(module);
  }

  public static OrderChildContract.View provideOrderChildView(OrderChildModule module) {
    // checkNotNull throws NullPointerException with the given message if the module returns null;
    // otherwise the view is returned unchanged.
    return Preconditions.checkNotNull(module.provideOrderChildView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
