/*
 * Turns a SplashModel into the SplashContract.Model that a Dagger graph asks for. get() fetches a
 * model from the stored provider and passes it through the module's provideSplashModel. No result
 * is cached, so each get() call repeats both steps.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.SplashContract;
import com.norlavio.app.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashModelFactory(SplashModule module,
      Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    return provideSplashModel(module, modelProvider.get());
  }

  public static SplashModule_ProvideSplashModelFactory create(SplashModule module,
      Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  public static SplashContract.Model provideSplashModel(SplashModule instance,
      SplashModel model) {
    // A null from the module throws NullPointerException with this message rather than reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideSplashModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
