/*
 * Produces UserAgreementContract.Model for a Dagger graph. get() obtains a UserAgreementModel from
 * the injected provider and feeds it to the module's provideUserAgreementModel, returning whatever
 * that yields. The static create and provideUserAgreementModel methods offer the same construction
 * and provision without going through get().
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.UserAgreementContract;
import com.norlavio.app.mvp.model.UserAgreementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAgreementModule_ProvideUserAgreementModelFactory implements Factory<UserAgreementContract.Model> {
  private final UserAgreementModule module;

  /**
   * Source of the concrete model passed to the module; it is queried on every get().
   */
  private final Provider<UserAgreementModel> modelProvider;

  public UserAgreementModule_ProvideUserAgreementModelFactory(UserAgreementModule module,
      Provider<UserAgreementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserAgreementContract.Model get() {
    return provideUserAgreementModel(module, modelProvider.get());
  }

  public static UserAgreementModule_ProvideUserAgreementModelFactory create(
      UserAgreementModule module, Provider<UserAgreementModel> modelProvider) {
    return new UserAgreementModule_ProvideUserAgreementModelFactory(module, modelProvider);
  }

  public static UserAgreementContract.Model provideUserAgreementModel(UserAgreementModule instance,
      UserAgreementModel model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserAgreementModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
