/*
 * Hands the MatchShops View it was given and MatchShopsModel, bound as MatchShopsContract.Model,
 * to the ActivityScope graph.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.MatchShopsContract
import com.norlavio.app.mvp.model.MatchShopsModel

import dagger.Module
import dagger.Provides

/**
 * Dagger cannot instantiate this module because of its constructor parameter, so the component
 * builder takes an instance.
 */
@Module
class MatchShopsModule(private val view: MatchShopsContract.View) {


    @ActivityScope
    @Provides
    fun provideMatchShopsView(): MatchShopsContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideMatchShopsModel(model: MatchShopsModel): MatchShopsContract.Model {
        return model
    }
}
