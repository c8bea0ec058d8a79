/*
 * Provides WelcomeContract.View to a Dagger graph by calling the stored module's
 * provideWelcomeView on each get(); create() builds the factory and the static provideWelcomeView
 * runs the lookup for any module.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.WelcomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeModule_ProvideWelcomeViewFactory implements Factory<WelcomeContract.View> {
  private final WelcomeModule module;

  public WelcomeModule_ProvideWelcomeViewFactory(WelcomeModule module) {
    this.module = module;
  }

  @Override
  public WelcomeContract.View get() {
    return provideWelcomeView(module);
  }

  public static WelcomeModule_ProvideWelcomeViewFactory create(WelcomeModule module) {
    return new WelcomeModule_ProvideWelcomeViewFactory(module);
  }

  public static WelcomeContract.View provideWelcomeView(WelcomeModule instance) {
    // A null view throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWelcomeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
