/*
 * Supplies the OneYuanOrderWaitForPayContract.View from an OneYuanOrderWaitForPayModule. The
 * factory keeps the module passed to create or the constructor, and get delegates to the static
 * method, so callers can also obtain the view without a factory instance.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.OneYuanOrderWaitForPayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneYuanOrderWaitForPayModule_ProvideOneYuanOrderWaitForPayViewFactory implements Factory<OneYuanOrderWaitForPayContract.View> {
  private final OneYuanOrderWaitForPayModule module;

  public OneYuanOrderWaitForPayModule_ProvideOneYuanOrderWaitForPayViewFactory(OneYuanOrderWaitForPayModule module) {
    this.module = module;
  }

  @Override public OneYuanOrderWaitForPayContract.View get() {
    return provideOneYuanOrderWaitForPayView(module);
  }

  public static OneYuanOrderWaitForPayModule_ProvideOneYuanOrderWaitForPayViewFactory create(OneYuanOrderWaitForPayModule module) {
    return new OneYuanOrderWaitForPayModule_ProvideOneYuanOrderWaitForPayViewFactory(module);
  }

  public static OneYuanOrderWaitForPayContract.View provideOneYuanOrderWaitForPayView(OneYuanOrderWaitForPayModule module) {
    // A null view from the module ends here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideOneYuanOrderWaitForPayView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
