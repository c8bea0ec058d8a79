/*
 * Places the View passed to the constructor, and AllOrdersModel bound as the contract's Model, in
 * the AllOrders graph.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.AllOrdersContract
import com.norlavio.app.mvp.model.AllOrdersModel

import dagger.Module
import dagger.Provides

/**
 * Because of the constructor argument, the component builder has to receive an instance of this
 * module.
 */
@Module
class AllOrdersModule(private val view: AllOrdersContract.View) {


    @ActivityScope
    @Provides
    fun provideAllOrdersView(): AllOrdersContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideAllOrdersModel(model: AllOrdersModel): AllOrdersContract.Model {
        return model
    }
}
