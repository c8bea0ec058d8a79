/*
 * Gives out ProductDetailContract.View by delegating get to the static provideProductDetailView,
 * which calls the stored ProductDetailModule and throws NullPointerException if it returns null.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.ProductDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailModule_ProvideProductDetailViewFactory implements Factory<ProductDetailContract.View> {
  /**
   * Set once at construction, so every get consults this same module.
   */
  private final ProductDetailModule module;

  public ProductDetailModule_ProvideProductDetailViewFactory(ProductDetailModule module) {
    this.module = module;
  }

  @Override public ProductDetailContract.View get() {
    return provideProductDetailView(module);
  }

  public static ProductDetailModule_ProvideProductDetailViewFactory create(ProductDetailModule module) {
    return new ProductDetailModule_ProvideProductDetailViewFactory(module);
  }

  public static ProductDetailContract.View provideProductDetailView(ProductDetailModule module) {
    return Preconditions.checkNotNull(module.provideProductDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
