/*
 * Exposes the RecommendDetailContract.View of a RecommendDetailModule through Dagger's Factory.
 * get calls the static provideRecommendDetailView each time, so nothing is cached here, and a null
 * view from the module raises NullPointerException.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.RecommendDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendDetailModule_ProvideRecommendDetailViewFactory implements Factory<RecommendDetailContract.View> {
  private final RecommendDetailModule module;

  public RecommendDetailModule_ProvideRecommendDetailViewFactory(RecommendDetailModule module) {
    this.module = module;
  }

  @Override public RecommendDetailContract.View get() {
    return provideRecommendDetailView(module);
  }

  public static RecommendDetailModule_ProvideRecommendDetailViewFactory create(RecommendDetailModule module) {
    return new RecommendDetailModule_ProvideRecommendDetailViewFactory(module);
  }

  /**
   * Usable without a factory instance, and applies the same null check as get.
   */
  public static RecommendDetailContract.View provideRecommendDetailView(RecommendDetailModule module) {
    return Preconditions.checkNotNull(module.provideRecommendDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
