/*
 * Produces the RecommendDetailContract.Model binding in two steps per get call: modelProvider
 * yields a RecommendDetailModel, then the static provideRecommendDetailModel passes it to
 * RecommendDetailModule and checks the result for null. The module and provider are final and set
 * only by the constructor, which create wraps.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.RecommendDetailContract;
import com.norlavio.app.mvp.model.RecommendDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendDetailModule_ProvideRecommendDetailModelFactory implements Factory<RecommendDetailContract.Model> {
  private final RecommendDetailModule module;

  /**
   * Consulted on every get; any caching depends on how this provider is bound.
   */
  private final Provider<RecommendDetailModel> modelProvider;

  public RecommendDetailModule_ProvideRecommendDetailModelFactory(RecommendDetailModule module, Provider<RecommendDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override public RecommendDetailContract.Model get() {
    return provideRecommendDetailModel(module, modelProvider.get());
  }

  public static RecommendDetailModule_ProvideRecommendDetailModelFactory create(RecommendDetailModule module, Provider<RecommendDetailModel> modelProvider) {
    return new RecommendDetailModule_ProvideRecommendDetailModelFactory(module, modelProvider);
  }

  public static RecommendDetailContract.Model provideRecommendDetailModel(RecommendDetailModule module, RecommendDetailModel model) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRecommendDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
