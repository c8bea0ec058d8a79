/*
 * Dagger module for a fragment-scoped component that returns the QR-code view held since
 * construction and the matching contract model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.mvp.contract.UserOrderQrCodeContract
import com.norlavio.app.mvp.model.UserOrderQrCodeModel

import dagger.Module
import dagger.Provides

@Module
class UserOrderQrCodeModule(private val view: UserOrderQrCodeContract.View) {


    @FragmentScope
    @Provides
    fun provideUserOrderQrCodeView(): UserOrderQrCodeContract.View {
        return this.view
    }


    @FragmentScope
    @Provides
    fun provideUserOrderQrCodeModel(model: UserOrderQrCodeModel): UserOrderQrCodeContract.Model {
        return model
    }
}
