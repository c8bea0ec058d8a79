/*
 * Exposes the CoinsDetail View it was built with and maps CoinsDetailModel onto
 * CoinsDetailContract.Model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.CoinsDetailContract
import com.norlavio.app.mvp.model.CoinsDetailModel

import dagger.Module
import dagger.Provides

/**
 * Dagger cannot create this module itself because of its constructor parameter, so the builder
 * must be given one.
 */
@Module
class CoinsDetailModule(private val view: CoinsDetailContract.View) {


    @ActivityScope
    @Provides
    fun provideCoinsDetailView(): CoinsDetailContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideCoinsDetailModel(model: CoinsDetailModel): CoinsDetailContract.Model {
        return model
    }
}
