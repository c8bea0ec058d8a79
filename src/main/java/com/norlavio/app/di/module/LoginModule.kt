/*
 * Places the Login View given at construction and LoginModel, as LoginContract.Model, into an
 * ActivityScope graph.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.LoginContract
import com.norlavio.app.mvp.model.LoginModel

import dagger.Module
import dagger.Provides

@Module
class LoginModule(private val view: LoginContract.View) {


    @ActivityScope
    @Provides
    fun provideLoginView(): LoginContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideLoginModel(model: LoginModel): LoginContract.Model {
        return model
    }
}
