/*
 * Provides ProfileContract.View from the ProfileModule given to create or the constructor. get
 * forwards to the static method, which calls the module and throws NullPointerException on a null
 * view.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.ProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideProfileViewFactory implements Factory<ProfileContract.View> {
  private final ProfileModule module;

  public ProfileModule_ProvideProfileViewFactory(ProfileModule module) {
    this.module = module;
  }

  @Override public ProfileContract.View get() {
    return provideProfileView(module);
  }

  public static ProfileModule_ProvideProfileViewFactory create(ProfileModule module) {
    return new ProfileModule_ProvideProfileViewFactory(module);
  }

  public static ProfileContract.View provideProfileView(ProfileModule module) {
    // Returns the module's view as is when it is not null.
    return Preconditions.checkNotNull(module.provideProfileView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
