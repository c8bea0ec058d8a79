/*
 * Supplies a fragment-scoped graph with the OrderChildContract.View passed in and with
 * OrderChildModel bound as its Model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.mvp.contract.OrderChildContract
import com.norlavio.app.mvp.model.OrderChildModel

import dagger.Module
import dagger.Provides

@Module
class OrderChildModule(private val view: OrderChildContract.View) {


    @FragmentScope
    @Provides
    fun provideOrderChildView(): OrderChildContract.View {
        return view
    }


    /**
     * The argument is created by Dagger, and FragmentScope caches it once per component.
     */
    @FragmentScope
    @Provides
    fun provideOrderChildModel(model: OrderChildModel): OrderChildContract.Model {
        return model
    }
}
