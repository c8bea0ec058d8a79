/*
 * Builds UserOrderQrCodeContract.Model for a Dagger graph. get() pulls a UserOrderQrCodeModel from
 * the injected provider and hands it to the module's provideUserOrderQrCodeModel, returning that
 * result. No value is cached, so each call repeats both steps; create() and the static
 * provideUserOrderQrCodeModel expose construction and the provision step on their own.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.UserOrderQrCodeContract;
import com.norlavio.app.mvp.model.UserOrderQrCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserOrderQrCodeModule_ProvideUserOrderQrCodeModelFactory implements Factory<UserOrderQrCodeContract.Model> {
  private final UserOrderQrCodeModule module;

  /**
   * Queried once per get() for the concrete model handed to the module.
   */
  private final Provider<UserOrderQrCodeModel> modelProvider;

  public UserOrderQrCodeModule_ProvideUserOrderQrCodeModelFactory(UserOrderQrCodeModule module,
      Provider<UserOrderQrCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserOrderQrCodeContract.Model get() {
    return provideUserOrderQrCodeModel(module, modelProvider.get());
  }

  public static UserOrderQrCodeModule_ProvideUserOrderQrCodeModelFactory create(
      UserOrderQrCodeModule module, Provider<UserOrderQrCodeModel> modelProvider) {
    return new UserOrderQrCodeModule_ProvideUserOrderQrCodeModelFactory(module, modelProvider);
  }

  public static UserOrderQrCodeContract.Model provideUserOrderQrCodeModel(
      UserOrderQrCodeModule instance, UserOrderQrCodeModel model) {
    // Null is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.provideUserOrderQrCodeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
