/*
 * Provides BindPhoneContract.View by calling provideBindPhoneView on the stored BindPhoneModule
 * each time get() runs, with a null check on the result.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.BindPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneModule_ProvideBindPhoneViewFactory
    implements Factory<BindPhoneContract.View> {
  /**
   * The factory's only state; it is set once in the constructor and never reassigned.
   */
  private final BindPhoneModule module;

  public BindPhoneModule_ProvideBindPhoneViewFactory(BindPhoneModule module) {
    this.module = module;
  }

  @Override
  public BindPhoneContract.View get() {
    return provideBindPhoneView(module);
  }

  public static BindPhoneModule_ProvideBindPhoneViewFactory create(BindPhoneModule module) {
    return new BindPhoneModule_ProvideBindPhoneViewFactory(module);
  }

  public static BindPhoneContract.View provideBindPhoneView(BindPhoneModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideBindPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
