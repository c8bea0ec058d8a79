/*
 * Supplies AllOrdersContract.View by asking the stored AllOrdersModule for it on every get() call;
 * the factory needs no other dependency.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.AllOrdersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllOrdersModule_ProvideAllOrdersViewFactory
    implements Factory<AllOrdersContract.View> {
  private final AllOrdersModule module;

  public AllOrdersModule_ProvideAllOrdersViewFactory(AllOrdersModule module) {
    this.module = module;
  }

  @Override
  public AllOrdersContract.View get() {
    // Delegates to the static helper, which holds the null check.
    return provideAllOrdersView(module);
  }

  public static AllOrdersModule_ProvideAllOrdersViewFactory create(AllOrdersModule module) {
    return new AllOrdersModule_ProvideAllOrdersViewFactory(module);
  }

  public static AllOrdersContract.View provideAllOrdersView(AllOrdersModule instance) {
    // A null view from the module raises NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideAllOrdersView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
