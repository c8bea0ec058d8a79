/*
 * Supplies GroupGoodsContract.View through the held GroupGoodsModule, checking the module's answer
 * for null on every get().
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.GroupGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupGoodsModule_ProvideGroupGoodsViewFactory
    implements Factory<GroupGoodsContract.View> {
  private final GroupGoodsModule module;

  public GroupGoodsModule_ProvideGroupGoodsViewFactory(GroupGoodsModule module) {
    this.module = module;
  }

  @Override
  public GroupGoodsContract.View get() {
    // Delegates to the static helper so the null check lives in one place.
    return provideGroupGoodsView(module);
  }

  public static GroupGoodsModule_ProvideGroupGoodsViewFactory create(GroupGoodsModule module) {
    return new GroupGoodsModule_ProvideGroupGoodsViewFactory(module);
  }

  public static GroupGoodsContract.View provideGroupGoodsView(GroupGoodsModule instance) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideGroupGoodsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
