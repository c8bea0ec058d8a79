/*
 * Produces CommentsContract.Model for the injector. It feeds the CommentsModel from modelProvider
 * into CommentsModule.provideCommentsModel and returns the result once it is confirmed non-null.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.CommentsContract;
import com.norlavio.app.mvp.model.CommentsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsModule_ProvideCommentsModelFactory
    implements Factory<CommentsContract.Model> {
  private final CommentsModule module;

  /**
   * Only consulted inside get(); the constructor just stores it.
   */
  private final Provider<CommentsModel> modelProvider;

  public CommentsModule_ProvideCommentsModelFactory(
      CommentsModule module, Provider<CommentsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentsContract.Model get() {
    // The steps run in this order: the provider first, then the module method, then the null check
    // in the static helper.
    return provideCommentsModel(module, modelProvider.get());
  }

  public static CommentsModule_ProvideCommentsModelFactory create(
      CommentsModule module, Provider<CommentsModel> modelProvider) {
    return new CommentsModule_ProvideCommentsModelFactory(module, modelProvider);
  }

  public static CommentsContract.Model provideCommentsModel(
      CommentsModule instance, CommentsModel model) {
    // A null result stops here with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideCommentsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
