/*
 * Yields the ContactUsContract.Model binding. get() takes a ContactUsModel from modelProvider,
 * lets the module's provideContactUsModel map it to the contract type, and returns it only if it
 * is non-null.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.ContactUsContract;
import com.norlavio.app.mvp.model.ContactUsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactUsModule_ProvideContactUsModelFactory
    implements Factory<ContactUsContract.Model> {
  private final ContactUsModule module;

  /**
   * Stored unresolved; the model is requested again on each get() call.
   */
  private final Provider<ContactUsModel> modelProvider;

  public ContactUsModule_ProvideContactUsModelFactory(
      ContactUsModule module, Provider<ContactUsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactUsContract.Model get() {
    return provideContactUsModel(module, modelProvider.get());
  }

  public static ContactUsModule_ProvideContactUsModelFactory create(
      ContactUsModule module, Provider<ContactUsModel> modelProvider) {
    // Equivalent to the constructor, so callers can build the factory without calling new.
    return new ContactUsModule_ProvideContactUsModelFactory(module, modelProvider);
  }

  public static ContactUsContract.Model provideContactUsModel(
      ContactUsModule instance, ContactUsModel model) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideContactUsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
