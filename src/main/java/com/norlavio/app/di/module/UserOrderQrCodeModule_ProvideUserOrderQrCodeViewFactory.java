/*
 * Provides UserOrderQrCodeContract.View to a Dagger graph by calling the stored module's
 * provideUserOrderQrCodeView whenever get() runs; the module is the sole input and the result is
 * not kept between calls.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.UserOrderQrCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserOrderQrCodeModule_ProvideUserOrderQrCodeViewFactory implements Factory<UserOrderQrCodeContract.View> {
  private final UserOrderQrCodeModule module;

  public UserOrderQrCodeModule_ProvideUserOrderQrCodeViewFactory(UserOrderQrCodeModule module) {
    this.module = module;
  }

  @Override
  public UserOrderQrCodeContract.View get() {
    return provideUserOrderQrCodeView(module);
  }

  public static UserOrderQrCodeModule_ProvideUserOrderQrCodeViewFactory create(
      UserOrderQrCodeModule module) {
    return new UserOrderQrCodeModule_ProvideUserOrderQrCodeViewFactory(module);
  }

  public static UserOrderQrCodeContract.View provideUserOrderQrCodeView(
      UserOrderQrCodeModule instance) {
    // A null result throws NullPointerException carrying this message, so callers never receive a
    // null view.
    return Preconditions.checkNotNull(instance.provideUserOrderQrCodeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
