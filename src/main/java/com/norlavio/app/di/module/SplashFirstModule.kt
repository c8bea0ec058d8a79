/*
 * Lets a fragment-scoped component get the SplashFirstContract.View given at construction and
 * SplashFirstModel typed as SplashFirstContract.Model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.mvp.contract.SplashFirstContract
import com.norlavio.app.mvp.model.SplashFirstModel

import dagger.Module
import dagger.Provides

@Module
class SplashFirstModule(private val view: SplashFirstContract.View) {


    @FragmentScope
    @Provides
    fun provideSplashFirstView(): SplashFirstContract.View {
        return view
    }


    /**
     * Dagger creates the model argument, and FragmentScope caches it once per component.
     */
    @FragmentScope
    @Provides
    fun provideSplashFirstModel(model: SplashFirstModel): SplashFirstContract.Model {
        return model
    }
}
