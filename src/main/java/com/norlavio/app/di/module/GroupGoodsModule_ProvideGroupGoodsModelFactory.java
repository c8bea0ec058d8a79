/*
 * Supplies GroupGoodsContract.Model. The GroupGoodsModel from modelProvider is handed to
 * GroupGoodsModule.provideGroupGoodsModel, and the returned contract object must pass a null check
 * before get() returns it.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.GroupGoodsContract;
import com.norlavio.app.mvp.model.GroupGoodsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupGoodsModule_ProvideGroupGoodsModelFactory
    implements Factory<GroupGoodsContract.Model> {
  private final GroupGoodsModule module;

  /**
   * Kept as a Provider so the model is only produced on demand.
   */
  private final Provider<GroupGoodsModel> modelProvider;

  public GroupGoodsModule_ProvideGroupGoodsModelFactory(
      GroupGoodsModule module, Provider<GroupGoodsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupGoodsContract.Model get() {
    // If modelProvider.get() throws, the module method is never reached.
    return provideGroupGoodsModel(module, modelProvider.get());
  }

  public static GroupGoodsModule_ProvideGroupGoodsModelFactory create(
      GroupGoodsModule module, Provider<GroupGoodsModel> modelProvider) {
    return new GroupGoodsModule_ProvideGroupGoodsModelFactory(module, modelProvider);
  }

  public static GroupGoodsContract.Model provideGroupGoodsModel(
      GroupGoodsModule instance, GroupGoodsModel model) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideGroupGoodsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
