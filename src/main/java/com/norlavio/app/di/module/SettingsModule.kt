/*
 * Supplies the stored SettingsContract.View and binds SettingsModel as SettingsContract.Model for
 * an activity-scoped component.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.SettingsContract
import com.norlavio.app.mvp.model.SettingsModel

import dagger.Module
import dagger.Provides

@Module
class SettingsModule(private val view: SettingsContract.View) {


    @ActivityScope
    @Provides
    fun provideSettingsView(): SettingsContract.View {
        return view
    }


    /**
     * Cached once per component because of ActivityScope, and exposed only as the interface.
     */
    @ActivityScope
    @Provides
    fun provideSettingsModel(model: SettingsModel): SettingsContract.Model {
        return model
    }
}
