/*
 * Supplies WelcomeContract.Model to a Dagger graph. get() takes a WelcomeModel from the injected
 * provider and passes it through the module's provideWelcomeModel. Each call repeats both steps,
 * as nothing is cached.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.WelcomeContract;
import com.norlavio.app.mvp.model.WelcomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvideWelcomeModelFactory implements Factory<WelcomeContract.Model> {
  private final WelcomeModule module;

  private final Provider<WelcomeModel> modelProvider;

  public WelcomeModule_ProvideWelcomeModelFactory(WelcomeModule module,
      Provider<WelcomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WelcomeContract.Model get() {
    // The provider is consulted before the module, since the module method takes the model as its
    // argument.
    return provideWelcomeModel(module, modelProvider.get());
  }

  public static WelcomeModule_ProvideWelcomeModelFactory create(WelcomeModule module,
      Provider<WelcomeModel> modelProvider) {
    return new WelcomeModule_ProvideWelcomeModelFactory(module, modelProvider);
  }

  public static WelcomeContract.Model provideWelcomeModel(WelcomeModule instance,
      WelcomeModel model) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideWelcomeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
