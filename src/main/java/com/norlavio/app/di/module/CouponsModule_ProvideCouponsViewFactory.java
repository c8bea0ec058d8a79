/*
 * Makes CouponsContract.View injectable by calling provideCouponsView on the stored CouponsModule
 * and checking the result for null.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.CouponsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponsModule_ProvideCouponsViewFactory
    implements Factory<CouponsContract.View> {
  private final CouponsModule module;

  public CouponsModule_ProvideCouponsViewFactory(CouponsModule module) {
    this.module = module;
  }

  @Override
  public CouponsContract.View get() {
    // Each call reaches the module again; nothing is kept between calls.
    return provideCouponsView(module);
  }

  public static CouponsModule_ProvideCouponsViewFactory create(CouponsModule module) {
    return new CouponsModule_ProvideCouponsViewFactory(module);
  }

  public static CouponsContract.View provideCouponsView(CouponsModule instance) {
    // Throws NullPointerException with this message on a null view.
    return Preconditions.checkNotNull(
        instance.provideCouponsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
