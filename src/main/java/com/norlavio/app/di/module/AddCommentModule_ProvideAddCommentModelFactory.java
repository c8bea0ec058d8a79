/*
 * Supplies the AddCommentContract.Model binding to Dagger. get() pulls an AddCommentModel from
 * modelProvider, hands it to the module's provideAddCommentModel, and returns the result typed as
 * the contract interface.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.AddCommentContract;
import com.norlavio.app.mvp.model.AddCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCommentModule_ProvideAddCommentModelFactory
    implements Factory<AddCommentContract.Model> {
  private final AddCommentModule module;

  /**
   * Nothing is fetched from this provider until get() runs; the constructor only stores it.
   */
  private final Provider<AddCommentModel> modelProvider;

  public AddCommentModule_ProvideAddCommentModelFactory(
      AddCommentModule module, Provider<AddCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddCommentContract.Model get() {
    // Each call asks modelProvider again, so whether the same model comes back depends on how that
    // provider is bound.
    return provideAddCommentModel(module, modelProvider.get());
  }

  public static AddCommentModule_ProvideAddCommentModelFactory create(
      AddCommentModule module, Provider<AddCommentModel> modelProvider) {
    return new AddCommentModule_ProvideAddCommentModelFactory(module, modelProvider);
  }

  public static AddCommentContract.Model provideAddCommentModel(
      AddCommentModule instance, AddCommentModel model) {
    // A null from the module fails here with NullPointerException instead of reaching whoever
    // injected the model.
    return Preconditions.checkNotNull(
        instance.provideAddCommentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
