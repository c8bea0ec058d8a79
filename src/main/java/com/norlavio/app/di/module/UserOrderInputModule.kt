/*
 * Dagger module for a fragment-scoped component that supplies the order-input view given to the
 * constructor and its contract model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.mvp.contract.UserOrderInputContract
import com.norlavio.app.mvp.model.UserOrderInputModel

import dagger.Module
import dagger.Provides

@Module
class UserOrderInputModule(private val view: UserOrderInputContract.View) {


    @FragmentScope
    @Provides
    fun provideUserOrderInputView(): UserOrderInputContract.View {
        return this.view
    }


    @FragmentScope
    @Provides
    fun provideUserOrderInputModel(model: UserOrderInputModel): UserOrderInputContract.Model {
        return model
    }
}
