/*
 * Provides UserOrderInputContract.View to a Dagger graph, obtained from the stored module's
 * provideUserOrderInputView on every get() call with no caching; the static
 * provideUserOrderInputView performs the same lookup for a given module.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.UserOrderInputContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserOrderInputModule_ProvideUserOrderInputViewFactory implements Factory<UserOrderInputContract.View> {
  private final UserOrderInputModule module;

  public UserOrderInputModule_ProvideUserOrderInputViewFactory(UserOrderInputModule module) {
    this.module = module;
  }

  @Override
  public UserOrderInputContract.View get() {
    return provideUserOrderInputView(module);
  }

  public static UserOrderInputModule_ProvideUserOrderInputViewFactory create(
      UserOrderInputModule module) {
    return new UserOrderInputModule_ProvideUserOrderInputViewFactory(module);
  }

  public static UserOrderInputContract.View provideUserOrderInputView(
      UserOrderInputModule instance) {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideUserOrderInputView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
