/*
 * Binds the SelectCityContract.View passed at construction, and SelectCityModel typed as
 * SelectCityContract.Model, into an activity-scoped component.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.SelectCityContract
import com.norlavio.app.mvp.model.SelectCityModel

import dagger.Module
import dagger.Provides

@Module
class SelectCityModule(private val view: SelectCityContract.View) {


    @ActivityScope
    @Provides
    fun provideSelectCityView(): SelectCityContract.View {
        return view
    }


    /**
     * One model instance is kept per activity-scoped component that installs this module.
     */
    @ActivityScope
    @Provides
    fun provideSelectCityModel(model: SelectCityModel): SelectCityContract.Model {
        return model
    }
}
