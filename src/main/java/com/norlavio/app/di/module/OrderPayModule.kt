/*
 * Provides the OrderPayContract.View handed to the constructor, and binds OrderPayModel as
 * OrderPayContract.Model for an activity-scoped graph.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.OrderPayContract
import com.norlavio.app.mvp.model.OrderPayModel

import dagger.Module
import dagger.Provides

@Module
class OrderPayModule(private val view: OrderPayContract.View) {


    @ActivityScope
    @Provides
    fun provideOrderPayView(): OrderPayContract.View {
        return view
    }


    /**
     * Returned under the interface type; Dagger caches it per activity-scoped component.
     */
    @ActivityScope
    @Provides
    fun provideOrderPayModel(model: OrderPayModel): OrderPayContract.Model {
        return model
    }
}
