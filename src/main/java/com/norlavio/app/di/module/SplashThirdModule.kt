/*
 * Binds the SplashThirdContract.View passed at construction, and SplashThirdModel as
 * SplashThirdContract.Model, into a fragment-scoped graph.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.mvp.contract.SplashThirdContract
import com.norlavio.app.mvp.model.SplashThirdModel

import dagger.Module
import dagger.Provides

@Module
class SplashThirdModule(private val view: SplashThirdContract.View) {


    @FragmentScope
    @Provides
    fun provideSplashThirdView(): SplashThirdContract.View {
        return view
    }


    /**
     * Dagger supplies the argument, and FragmentScope reuses it within one component.
     */
    @FragmentScope
    @Provides
    fun provideSplashThirdModel(model: SplashThirdModel): SplashThirdContract.Model {
        return model
    }
}
