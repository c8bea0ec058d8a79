/*
 * Supplies the HomeChild View and Model under FragmentScope rather than ActivityScope.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.mvp.contract.HomeChildContract
import com.norlavio.app.mvp.model.HomeChildModel

import dagger.Module
import dagger.Provides

@Module
class HomeChildModule(private val view: HomeChildContract.View) {


    @FragmentScope
    @Provides
    fun provideHomeChildView(): HomeChildContract.View {
        return view
    }


    @FragmentScope
    @Provides
    fun provideHomeChildModel(model: HomeChildModel): HomeChildContract.Model {
        return model
    }
}
