/*
 * Dagger module that hands an activity-scoped component the view given to its constructor and a
 * TodayBargainContract model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.TodayBargainContract
import com.norlavio.app.mvp.model.TodayBargainModel

import dagger.Module
import dagger.Provides

@Module
class TodayBargainModule(private val view: TodayBargainContract.View) {


    @ActivityScope
    @Provides
    fun provideTodayBargainView(): TodayBargainContract.View {
        return this.view
    }


    @ActivityScope
    @Provides
    fun provideTodayBargainModel(model: TodayBargainModel): TodayBargainContract.Model {
        return model
    }
}
