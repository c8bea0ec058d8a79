/*
 * Provides an activity-scoped Dagger graph with the given SelectLocationContract.View, and binds
 * SelectLocationModel under the contract's Model interface.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.SelectLocationContract
import com.norlavio.app.mvp.model.SelectLocationModel

import dagger.Module
import dagger.Provides

@Module
class SelectLocationModule(private val view: SelectLocationContract.View) {


    @ActivityScope
    @Provides
    fun provideSelectLocationView(): SelectLocationContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideSelectLocationModel(model: SelectLocationModel): SelectLocationContract.Model {
        return model
    }
}
