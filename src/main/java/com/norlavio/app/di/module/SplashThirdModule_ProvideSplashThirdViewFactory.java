/*
 * Provides the SplashThirdContract.View bound in a Dagger graph by asking the stored module's
 * provideSplashThirdView on every get(); the static provideSplashThirdView does the same for a
 * given module.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.SplashThirdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashThirdModule_ProvideSplashThirdViewFactory implements Factory<SplashThirdContract.View> {
  private final SplashThirdModule module;

  public SplashThirdModule_ProvideSplashThirdViewFactory(SplashThirdModule module) {
    this.module = module;
  }

  @Override
  public SplashThirdContract.View get() {
    return provideSplashThirdView(module);
  }

  public static SplashThirdModule_ProvideSplashThirdViewFactory create(SplashThirdModule module) {
    return new SplashThirdModule_ProvideSplashThirdViewFactory(module);
  }

  public static SplashThirdContract.View provideSplashThirdView(SplashThirdModule instance) {
    // A null result throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideSplashThirdView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
