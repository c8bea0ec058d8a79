/*
 * Supplies the SplashContract.View a Dagger graph needs by calling the stored module's
 * provideSplashView on every get(); no other input is involved and nothing is cached.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvideSplashViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    return provideSplashView(module);
  }

  public static SplashModule_ProvideSplashViewFactory create(SplashModule module) {
    return new SplashModule_ProvideSplashViewFactory(module);
  }

  public static SplashContract.View provideSplashView(SplashModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideSplashView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
