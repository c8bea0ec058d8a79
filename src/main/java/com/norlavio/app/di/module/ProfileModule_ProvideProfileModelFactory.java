/*
 * Supplies ProfileContract.Model. The factory keeps a ProfileModule and a provider of
 * ProfileModel. On each get it takes a model from the provider, passes it to the module's
 * provideProfileModel, and returns the result only if it is not null.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.ProfileContract;
import com.norlavio.app.mvp.model.ProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideProfileModelFactory implements Factory<ProfileContract.Model> {
  private final ProfileModule module;

  private final Provider<ProfileModel> modelProvider;

  public ProfileModule_ProvideProfileModelFactory(ProfileModule module, Provider<ProfileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override public ProfileContract.Model get() {
    return provideProfileModel(module, modelProvider.get());
  }

  public static ProfileModule_ProvideProfileModelFactory create(ProfileModule module, Provider<ProfileModel> modelProvider) {
    return new ProfileModule_ProvideProfileModelFactory(module, modelProvider);
  }

  /**
   * Static, so the binding can be computed from a module and a model directly, with the same null
   * check.
   */
  public static ProfileContract.Model provideProfileModel(ProfileModule module, ProfileModel model) {
    return Preconditions.checkNotNull(module.provideProfileModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
