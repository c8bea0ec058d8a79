/*
 * Provides CoinsDetailContract.View. get() forwards to the static provideCoinsDetailView, which
 * asks the stored module for the view and rejects null.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.CoinsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinsDetailModule_ProvideCoinsDetailViewFactory
    implements Factory<CoinsDetailContract.View> {
  private final CoinsDetailModule module;

  public CoinsDetailModule_ProvideCoinsDetailViewFactory(CoinsDetailModule module) {
    this.module = module;
  }

  @Override
  public CoinsDetailContract.View get() {
    return provideCoinsDetailView(module);
  }

  /**
   * Builds a new factory around the given module; nothing is computed until get() is called.
   */
  public static CoinsDetailModule_ProvideCoinsDetailViewFactory create(CoinsDetailModule module) {
    return new CoinsDetailModule_ProvideCoinsDetailViewFactory(module);
  }

  public static CoinsDetailContract.View provideCoinsDetailView(CoinsDetailModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideCoinsDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
