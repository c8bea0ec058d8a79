/*
 * Provides the MyCoins View passed to the constructor and binds MyCoinsModel as the contract's
 * Model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.MyCoinsContract
import com.norlavio.app.mvp.model.MyCoinsModel

import dagger.Module
import dagger.Provides

@Module
class MyCoinsModule(private val view: MyCoinsContract.View) {


    @ActivityScope
    @Provides
    fun provideMyCoinsView(): MyCoinsContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideMyCoinsModel(model: MyCoinsModel): MyCoinsContract.Model {
        return model
    }
}
