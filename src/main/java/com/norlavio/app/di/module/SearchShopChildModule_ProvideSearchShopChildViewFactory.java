/*
 * Supplies SearchShopChildContract.View from a SearchShopChildModule through Dagger's Factory.
 * Each get forwards to the static provideSearchShopChildView, which calls the module and throws
 * NullPointerException if it returns null.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.SearchShopChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchShopChildModule_ProvideSearchShopChildViewFactory implements Factory<SearchShopChildContract.View> {
  private final SearchShopChildModule module;

  public SearchShopChildModule_ProvideSearchShopChildViewFactory(SearchShopChildModule module) {
    this.module = module;
  }

  @Override public SearchShopChildContract.View get() {
    return provideSearchShopChildView(module);
  }

  public static SearchShopChildModule_ProvideSearchShopChildViewFactory create(SearchShopChildModule module) {
    return new SearchShopChildModule_ProvideSearchShopChildViewFactory(module);
  }

  public static SearchShopChildContract.View provideSearchShopChildView(SearchShopChildModule module) {
    // Non-null views pass through unchanged, and the module is called again on every request.
    return Preconditions.checkNotNull(module.provideSearchShopChildView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
