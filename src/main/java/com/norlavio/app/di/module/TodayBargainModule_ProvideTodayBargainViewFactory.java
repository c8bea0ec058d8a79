/*
 * Provides the TodayBargainContract.View for a Dagger graph, taken from the stored module's
 * provideTodayBargainView each time get() is called; create() is the static way to build the
 * factory.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.TodayBargainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodayBargainModule_ProvideTodayBargainViewFactory implements Factory<TodayBargainContract.View> {
  private final TodayBargainModule module;

  public TodayBargainModule_ProvideTodayBargainViewFactory(TodayBargainModule module) {
    this.module = module;
  }

  @Override
  public TodayBargainContract.View get() {
    return provideTodayBargainView(module);
  }

  public static TodayBargainModule_ProvideTodayBargainViewFactory create(
      TodayBargainModule module) {
    return new TodayBargainModule_ProvideTodayBargainViewFactory(module);
  }

  public static TodayBargainContract.View provideTodayBargainView(TodayBargainModule instance) {
    // When the module returns null this throws NullPointerException with the message below, so no
    // null view reaches the graph.
    return Preconditions.checkNotNull(instance.provideTodayBargainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
