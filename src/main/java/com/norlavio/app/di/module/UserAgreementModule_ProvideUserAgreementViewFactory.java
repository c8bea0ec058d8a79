/*
 * Provides UserAgreementContract.View to a Dagger graph by calling the stored module's
 * provideUserAgreementView each time get() runs; the module is the only input and no result is
 * kept.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.UserAgreementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAgreementModule_ProvideUserAgreementViewFactory implements Factory<UserAgreementContract.View> {
  private final UserAgreementModule module;

  public UserAgreementModule_ProvideUserAgreementViewFactory(UserAgreementModule module) {
    this.module = module;
  }

  @Override
  public UserAgreementContract.View get() {
    return provideUserAgreementView(module);
  }

  public static UserAgreementModule_ProvideUserAgreementViewFactory create(
      UserAgreementModule module) {
    return new UserAgreementModule_ProvideUserAgreementViewFactory(module);
  }

  public static UserAgreementContract.View provideUserAgreementView(UserAgreementModule instance) {
    // A null view from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUserAgreementView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
