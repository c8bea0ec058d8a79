/*
 * Dagger module that gives an activity-scoped component the welcome view it was built with and a
 * WelcomeContract model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.WelcomeContract
import com.norlavio.app.mvp.model.WelcomeModel

import dagger.Module
import dagger.Provides

@Module
class WelcomeModule(private val view: WelcomeContract.View) {


    @ActivityScope
    @Provides
    fun provideWelcomeView(): WelcomeContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideWelcomeModel(model: WelcomeModel): WelcomeContract.Model {
        return model
    }
}
