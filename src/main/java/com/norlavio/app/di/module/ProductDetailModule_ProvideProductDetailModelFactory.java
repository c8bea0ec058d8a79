/*
 * Provides the ProductDetailContract.Model binding. Each get pulls a ProductDetailModel from
 * modelProvider and hands it to ProductDetailModule.provideProductDetailModel through the static
 * method, which null-checks the result. The concrete model comes from the provider, and the
 * contract-typed model comes from the module.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.ProductDetailContract;
import com.norlavio.app.mvp.model.ProductDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailModule_ProvideProductDetailModelFactory implements Factory<ProductDetailContract.Model> {
  private final ProductDetailModule module;

  private final Provider<ProductDetailModel> modelProvider;

  public ProductDetailModule_ProvideProductDetailModelFactory(ProductDetailModule module, Provider<ProductDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override public ProductDetailContract.Model get() {
    return provideProductDetailModel(module, modelProvider.get());
  }

  public static ProductDetailModule_ProvideProductDetailModelFactory create(ProductDetailModule module, Provider<ProductDetailModel> modelProvider) {
    return new ProductDetailModule_ProvideProductDetailModelFactory(module, modelProvider);
  }

  public static ProductDetailContract.Model provideProductDetailModel(ProductDetailModule module, ProductDetailModel model) {
    // A null return stops here with a NullPointerException carrying this message, so the caller
    // never receives a null model.
    return Preconditions.checkNotNull(module.provideProductDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
