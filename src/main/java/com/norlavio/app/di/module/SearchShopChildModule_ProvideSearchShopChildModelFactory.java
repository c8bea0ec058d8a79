/*
 * Provides SearchShopChildContract.Model. get takes a SearchShopChildModel from modelProvider,
 * then the static provideSearchShopChildModel gives it to SearchShopChildModule and returns the
 * module's answer after a null check. Both the module and the provider are fixed when create or
 * the constructor builds the factory, and nothing is cached between get calls.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.SearchShopChildContract;
import com.norlavio.app.mvp.model.SearchShopChildModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchShopChildModule_ProvideSearchShopChildModelFactory implements Factory<SearchShopChildContract.Model> {
  private final SearchShopChildModule module;

  private final Provider<SearchShopChildModel> modelProvider;

  public SearchShopChildModule_ProvideSearchShopChildModelFactory(SearchShopChildModule module, Provider<SearchShopChildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override public SearchShopChildContract.Model get() {
    return provideSearchShopChildModel(module, modelProvider.get());
  }

  public static SearchShopChildModule_ProvideSearchShopChildModelFactory create(SearchShopChildModule module, Provider<SearchShopChildModel> modelProvider) {
    return new SearchShopChildModule_ProvideSearchShopChildModelFactory(module, modelProvider);
  }

  public static SearchShopChildContract.Model provideSearchShopChildModel(SearchShopChildModule module, SearchShopChildModel model) {
    // A null result throws NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(module.provideSearchShopChildModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
