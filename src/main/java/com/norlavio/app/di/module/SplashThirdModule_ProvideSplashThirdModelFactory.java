/*
 * Builds the SplashThirdContract.Model for a Dagger graph. get() draws a SplashThirdModel from the
 * injected provider and passes it to the module's provideSplashThirdModel, whose return is the
 * answer. Nothing is cached, so each call repeats both steps.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.SplashThirdContract;
import com.norlavio.app.mvp.model.SplashThirdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashThirdModule_ProvideSplashThirdModelFactory implements Factory<SplashThirdContract.Model> {
  private final SplashThirdModule module;

  /**
   * Supplies the concrete model; whether each get() yields a new instance depends on this
   * provider's binding.
   */
  private final Provider<SplashThirdModel> modelProvider;

  public SplashThirdModule_ProvideSplashThirdModelFactory(SplashThirdModule module,
      Provider<SplashThirdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashThirdContract.Model get() {
    return provideSplashThirdModel(module, modelProvider.get());
  }

  public static SplashThirdModule_ProvideSplashThirdModelFactory create(SplashThirdModule module,
      Provider<SplashThirdModel> modelProvider) {
    return new SplashThirdModule_ProvideSplashThirdModelFactory(module, modelProvider);
  }

  public static SplashThirdContract.Model provideSplashThirdModel(SplashThirdModule instance,
      SplashThirdModel model) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideSplashThirdModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
