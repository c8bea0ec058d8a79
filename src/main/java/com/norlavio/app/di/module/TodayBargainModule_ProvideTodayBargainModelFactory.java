/*
 * Supplies TodayBargainContract.Model to a Dagger graph. get() takes a TodayBargainModel from the
 * injected provider, then lets the module's provideTodayBargainModel turn it into the contract
 * type; the static provideTodayBargainModel runs that second step for any module and model.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.TodayBargainContract;
import com.norlavio.app.mvp.model.TodayBargainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TodayBargainModule_ProvideTodayBargainModelFactory implements Factory<TodayBargainContract.Model> {
  private final TodayBargainModule module;

  private final Provider<TodayBargainModel> modelProvider;

  public TodayBargainModule_ProvideTodayBargainModelFactory(TodayBargainModule module,
      Provider<TodayBargainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TodayBargainContract.Model get() {
    // The model is fetched anew on each call and nothing is stored, so repeated calls repeat both
    // steps.
    return provideTodayBargainModel(module, modelProvider.get());
  }

  public static TodayBargainModule_ProvideTodayBargainModelFactory create(
      TodayBargainModule module, Provider<TodayBargainModel> modelProvider) {
    return new TodayBargainModule_ProvideTodayBargainModelFactory(module, modelProvider);
  }

  public static TodayBargainContract.Model provideTodayBargainModel(TodayBargainModule instance,
      TodayBargainModel model) {
    // Null is refused here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideTodayBargainModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
