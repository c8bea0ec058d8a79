/*
 * Gives a fragment-scoped component the SplashSecondContract.View handed in and binds the
 * injectable SplashSecondModel as the contract's Model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.mvp.contract.SplashSecondContract
import com.norlavio.app.mvp.model.SplashSecondModel

import dagger.Module
import dagger.Provides

@Module
class SplashSecondModule(private val view: SplashSecondContract.View) {


    @FragmentScope
    @Provides
    fun provideSplashSecondView(): SplashSecondContract.View {
        return view
    }


    /**
     * Presenters see only the interface, and the scope keeps a single instance per component.
     */
    @FragmentScope
    @Provides
    fun provideSplashSecondModel(model: SplashSecondModel): SplashSecondContract.Model {
        return model
    }
}
