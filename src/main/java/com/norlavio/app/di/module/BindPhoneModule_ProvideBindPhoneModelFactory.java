/*
 * Turns a BindPhoneModel into the BindPhoneContract.Model binding. get() reads modelProvider, runs
 * the result through the module's provide method, and returns it after a non-null check.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.BindPhoneContract;
import com.norlavio.app.mvp.model.BindPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneModule_ProvideBindPhoneModelFactory
    implements Factory<BindPhoneContract.Model> {
  private final BindPhoneModule module;

  private final Provider<BindPhoneModel> modelProvider;

  public BindPhoneModule_ProvideBindPhoneModelFactory(
      BindPhoneModule module, Provider<BindPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindPhoneContract.Model get() {
    // The provider is queried on every call; the factory itself caches nothing.
    return provideBindPhoneModel(module, modelProvider.get());
  }

  public static BindPhoneModule_ProvideBindPhoneModelFactory create(
      BindPhoneModule module, Provider<BindPhoneModel> modelProvider) {
    // A static entry point equivalent to the constructor; both just store the two arguments.
    return new BindPhoneModule_ProvideBindPhoneModelFactory(module, modelProvider);
  }

  public static BindPhoneContract.Model provideBindPhoneModel(
      BindPhoneModule instance, BindPhoneModel model) {
    // Fails fast with NullPointerException if the module hands back null.
    return Preconditions.checkNotNull(
        instance.provideBindPhoneModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
