/*
 * Provides the Home View held by this module and binds HomeModel to the contract's Model
 * interface.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.mvp.contract.HomeContract
import com.norlavio.app.mvp.model.HomeModel

import dagger.Module
import dagger.Provides

@Module
class HomeModule(private val view: HomeContract.View) {


    @FragmentScope
    @Provides
    fun provideHomeView(): HomeContract.View {
        return view
    }


    @FragmentScope
    @Provides
    fun provideHomeModel(model: HomeModel): HomeContract.Model {
        return model
    }
}
