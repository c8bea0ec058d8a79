/*
 * Produces CommentsContract.View by asking the held CommentsModule on each get() call and checking
 * that the answer is not null.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.CommentsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsModule_ProvideCommentsViewFactory
    implements Factory<CommentsContract.View> {
  private final CommentsModule module;

  public CommentsModule_ProvideCommentsViewFactory(CommentsModule module) {
    this.module = module;
  }

  @Override
  public CommentsContract.View get() {
    // Takes the same path as calling provideCommentsView(module) directly.
    return provideCommentsView(module);
  }

  public static CommentsModule_ProvideCommentsViewFactory create(CommentsModule module) {
    return new CommentsModule_ProvideCommentsViewFactory(module);
  }

  public static CommentsContract.View provideCommentsView(CommentsModule instance) {
    // A null from the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideCommentsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
