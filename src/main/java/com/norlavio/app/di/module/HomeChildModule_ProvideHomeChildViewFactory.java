/*
 * Provides HomeChildContract.View by calling provideHomeChildView on the stored HomeChildModule
 * for each get() and rejecting null.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.HomeChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeChildModule_ProvideHomeChildViewFactory
    implements Factory<HomeChildContract.View> {
  private final HomeChildModule module;

  public HomeChildModule_ProvideHomeChildViewFactory(HomeChildModule module) {
    this.module = module;
  }

  @Override
  public HomeChildContract.View get() {
    // Equivalent to calling the static provideHomeChildView with this factory's module.
    return provideHomeChildView(module);
  }

  public static HomeChildModule_ProvideHomeChildViewFactory create(HomeChildModule module) {
    return new HomeChildModule_ProvideHomeChildViewFactory(module);
  }

  public static HomeChildContract.View provideHomeChildView(HomeChildModule instance) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideHomeChildView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
