/*
 * Supplies UserOrderInputContract.Model to a Dagger graph. Each get() asks the injected provider
 * for a UserOrderInputModel and passes it to the module's provideUserOrderInputModel, whose
 * non-null result is returned. The static provideUserOrderInputModel applies the same step to any
 * module and model, and create() builds the factory.
 */
package com.norlavio.app.di.module;

import com.norlavio.app.mvp.contract.UserOrderInputContract;
import com.norlavio.app.mvp.model.UserOrderInputModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserOrderInputModule_ProvideUserOrderInputModelFactory implements Factory<UserOrderInputContract.Model> {
  private final UserOrderInputModule module;

  private final Provider<UserOrderInputModel> modelProvider;

  public UserOrderInputModule_ProvideUserOrderInputModelFactory(UserOrderInputModule module,
      Provider<UserOrderInputModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserOrderInputContract.Model get() {
    // Provider first, module second: the module method needs the model as its argument.
    return provideUserOrderInputModel(module, modelProvider.get());
  }

  public static UserOrderInputModule_ProvideUserOrderInputModelFactory create(
      UserOrderInputModule module, Provider<UserOrderInputModel> modelProvider) {
    return new UserOrderInputModule_ProvideUserOrderInputModelFactory(module, modelProvider);
  }

  public static UserOrderInputContract.Model provideUserOrderInputModel(
      UserOrderInputModule instance, UserOrderInputModel model) {
    // Null throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideUserOrderInputModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
