/*
 * Provides RecommendUserContract.View by asking the stored RecommendUserModule on each get call.
 * The static provideRecommendUserView makes that call and throws NullPointerException with its
 * message if the module returns null.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.RecommendUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendUserModule_ProvideRecommendUserViewFactory implements Factory<RecommendUserContract.View> {
  /**
   * Fixed at construction, so the same module serves every get.
   */
  private final RecommendUserModule module;

  public RecommendUserModule_ProvideRecommendUserViewFactory(RecommendUserModule module) {
    this.module = module;
  }

  @Override public RecommendUserContract.View get() {
    return provideRecommendUserView(module);
  }

  public static RecommendUserModule_ProvideRecommendUserViewFactory create(RecommendUserModule module) {
    return new RecommendUserModule_ProvideRecommendUserViewFactory(module);
  }

  public static RecommendUserContract.View provideRecommendUserView(RecommendUserModule module) {
    return Preconditions.checkNotNull(module.provideRecommendUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
