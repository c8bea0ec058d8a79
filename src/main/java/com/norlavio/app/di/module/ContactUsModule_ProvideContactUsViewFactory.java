/*
 * Yields ContactUsContract.View by delegating each get() to the stored ContactUsModule and
 * rejecting a null answer.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.ContactUsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactUsModule_ProvideContactUsViewFactory
    implements Factory<ContactUsContract.View> {
  private final ContactUsModule module;

  public ContactUsModule_ProvideContactUsViewFactory(ContactUsModule module) {
    this.module = module;
  }

  @Override
  public ContactUsContract.View get() {
    // Shares the static helper, so both entry points run the null check.
    return provideContactUsView(module);
  }

  public static ContactUsModule_ProvideContactUsViewFactory create(ContactUsModule module) {
    return new ContactUsModule_ProvideContactUsViewFactory(module);
  }

  public static ContactUsContract.View provideContactUsView(ContactUsModule instance) {
    // A null view from provideContactUsView throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideContactUsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
