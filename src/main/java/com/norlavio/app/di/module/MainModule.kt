/*
 * Exposes the Main View it holds and maps MainModel onto MainContract.Model for injection.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.MainContract
import com.norlavio.app.mvp.model.MainModel

import dagger.Module
import dagger.Provides

/**
 * The caller must build this module with the view and give it to the component builder.
 */
@Module
class MainModule(private val view: MainContract.View) {


    @ActivityScope
    @Provides
    fun provideMainView(): MainContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideMainModel(model: MainModel): MainContract.Model {
        return model
    }
}
