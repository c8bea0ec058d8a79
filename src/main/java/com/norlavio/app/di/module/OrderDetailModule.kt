/*
 * Exposes the given OrderDetailContract.View and an injectable OrderDetailModel, typed as the
 * contract's Model, to an activity-scoped component.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.OrderDetailContract
import com.norlavio.app.mvp.model.OrderDetailModel

import dagger.Module
import dagger.Provides

@Module
class OrderDetailModule(private val view: OrderDetailContract.View) {


    @ActivityScope
    @Provides
    fun provideOrderDetailView(): OrderDetailContract.View {
        return view
    }


    /**
     * ActivityScope keeps this model as a single instance within the installing component.
     */
    @ActivityScope
    @Provides
    fun provideOrderDetailModel(model: OrderDetailModel): OrderDetailContract.Model {
        return model
    }
}
