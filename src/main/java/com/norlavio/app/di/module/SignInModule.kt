/*
 * Gives an activity-scoped graph the SignInContract.View held here and binds SignInModel as
 * SignInContract.Model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.SignInContract
import com.norlavio.app.mvp.model.SignInModel

import dagger.Module
import dagger.Provides

@Module
class SignInModule(private val view: SignInContract.View) {


    @ActivityScope
    @Provides
    fun provideSignInView(): SignInContract.View {
        return view
    }


    /**
     * Exposed under the interface, with one instance kept per scoped component.
     */
    @ActivityScope
    @Provides
    fun provideSignInModel(model: SignInModel): SignInContract.Model {
        return model
    }
}
