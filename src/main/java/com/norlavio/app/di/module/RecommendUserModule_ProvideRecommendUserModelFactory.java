/*
 * Supplies the RecommendUserContract.Model binding. For each get, a RecommendUserModel is drawn
 * from modelProvider and handed to RecommendUserModule.provideRecommendUserModel through the
 * static method, which refuses a null result with NullPointerException. create and the constructor
 * take the same two arguments and are interchangeable.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.RecommendUserContract;
import com.norlavio.app.mvp.model.RecommendUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendUserModule_ProvideRecommendUserModelFactory implements Factory<RecommendUserContract.Model> {
  private final RecommendUserModule module;

  private final Provider<RecommendUserModel> modelProvider;

  public RecommendUserModule_ProvideRecommendUserModelFactory(RecommendUserModule module, Provider<RecommendUserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override public RecommendUserContract.Model get() {
    // The provider runs first, and its model is the only argument the module method receives.
    return provideRecommendUserModel(module, modelProvider.get());
  }

  public static RecommendUserModule_ProvideRecommendUserModelFactory create(RecommendUserModule module, Provider<RecommendUserModel> modelProvider) {
    return new RecommendUserModule_ProvideRecommendUserModelFactory(module, modelProvider);
  }

  public static RecommendUserContract.Model provideRecommendUserModel(RecommendUserModule module, RecommendUserModel model) {
    return Preconditions.checkNotNull(module.provideRecommendUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
