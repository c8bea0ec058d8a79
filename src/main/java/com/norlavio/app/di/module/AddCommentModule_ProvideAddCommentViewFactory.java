/*
 * Supplies the AddCommentContract.View binding by delegating to the held AddCommentModule, which
 * needs no other input.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.AddCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCommentModule_ProvideAddCommentViewFactory
    implements Factory<AddCommentContract.View> {
  private final AddCommentModule module;

  public AddCommentModule_ProvideAddCommentViewFactory(AddCommentModule module) {
    this.module = module;
  }

  @Override
  public AddCommentContract.View get() {
    // Goes through the static helper, so the same null check applies whether callers use the
    // instance or the helper directly.
    return provideAddCommentView(module);
  }

  public static AddCommentModule_ProvideAddCommentViewFactory create(AddCommentModule module) {
    return new AddCommentModule_ProvideAddCommentViewFactory(module);
  }

  public static AddCommentContract.View provideAddCommentView(AddCommentModule instance) {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAddCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
