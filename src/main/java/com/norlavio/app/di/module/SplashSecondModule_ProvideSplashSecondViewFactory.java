/*
 * Hands out the SplashSecondContract.View for a Dagger graph, obtained from the stored module's
 * provideSplashSecondView each time get() runs, with nothing kept between calls.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.SplashSecondContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashSecondModule_ProvideSplashSecondViewFactory implements Factory<SplashSecondContract.View> {
  private final SplashSecondModule module;

  public SplashSecondModule_ProvideSplashSecondViewFactory(SplashSecondModule module) {
    this.module = module;
  }

  @Override
  public SplashSecondContract.View get() {
    return provideSplashSecondView(module);
  }

  public static SplashSecondModule_ProvideSplashSecondViewFactory create(
      SplashSecondModule module) {
    return new SplashSecondModule_ProvideSplashSecondViewFactory(module);
  }

  public static SplashSecondContract.View provideSplashSecondView(SplashSecondModule instance) {
    // A null view from the module is turned into a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideSplashSecondView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
