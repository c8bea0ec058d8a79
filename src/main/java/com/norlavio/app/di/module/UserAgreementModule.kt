/*
 * Dagger module that supplies the user-agreement view passed in at construction and its model to
 * an activity-scoped component.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.UserAgreementContract
import com.norlavio.app.mvp.model.UserAgreementModel

import dagger.Module
import dagger.Provides

@Module
class UserAgreementModule(private val view: UserAgreementContract.View) {


    @ActivityScope
    @Provides
    fun provideUserAgreementView(): UserAgreementContract.View {
        return this.view
    }


    @ActivityScope
    @Provides
    fun provideUserAgreementModel(model: UserAgreementModel): UserAgreementContract.Model {
        return model
    }
}
