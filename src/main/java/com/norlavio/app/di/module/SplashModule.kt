/*
 * Provides an activity-scoped graph with the stored SplashContract.View and binds SplashModel as
 * SplashContract.Model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.SplashContract
import com.norlavio.app.mvp.model.SplashModel

import dagger.Module
import dagger.Provides

@Module
class SplashModule(private val view: SplashContract.View) {


    @ActivityScope
    @Provides
    fun provideSplashView(): SplashContract.View {
        return view
    }


    /**
     * The installing component must also be ActivityScope, and it shares one model.
     */
    @ActivityScope
    @Provides
    fun provideSplashModel(model: SplashModel): SplashContract.Model {
        return model
    }
}
