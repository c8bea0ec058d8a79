/*
 * Supplies the SignInRulesContract.View passed in and binds the injectable SignInRulesModel as the
 * Model for an activity-scoped component.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.SignInRulesContract
import com.norlavio.app.mvp.model.SignInRulesModel

import dagger.Module
import dagger.Provides

@Module
class SignInRulesModule(private val view: SignInRulesContract.View) {


    @ActivityScope
    @Provides
    fun provideSignInRulesView(): SignInRulesContract.View {
        return view
    }


    /**
     * ActivityScope makes the component return this same model on every request.
     */
    @ActivityScope
    @Provides
    fun provideSignInRulesModel(model: SignInRulesModel): SignInRulesContract.Model {
        return model
    }
}
