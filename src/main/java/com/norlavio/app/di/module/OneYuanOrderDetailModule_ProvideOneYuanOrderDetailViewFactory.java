/*
 * Supplies the OneYuanOrderDetailContract.View held by an OneYuanOrderDetailModule through
 * Dagger's Factory interface. create or the constructor binds one module, and each get call
 * forwards to the static provider method, which asks that module for its view and rejects a null
 * result.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.OneYuanOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneYuanOrderDetailModule_ProvideOneYuanOrderDetailViewFactory implements Factory<OneYuanOrderDetailContract.View> {
  private final OneYuanOrderDetailModule module;

  public OneYuanOrderDetailModule_ProvideOneYuanOrderDetailViewFactory(OneYuanOrderDetailModule module) {
    this.module = module;
  }

  @Override public OneYuanOrderDetailContract.View get() {
    return provideOneYuanOrderDetailView(module);
  }

  public static OneYuanOrderDetailModule_ProvideOneYuanOrderDetailViewFactory create(OneYuanOrderDetailModule module) {
    return new OneYuanOrderDetailModule_ProvideOneYuanOrderDetailViewFactory(module);
  }

  public static OneYuanOrderDetailContract.View provideOneYuanOrderDetailView(OneYuanOrderDetailModule module) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so a missing view fails when it is requested.
    return Preconditions.checkNotNull(module.provideOneYuanOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
