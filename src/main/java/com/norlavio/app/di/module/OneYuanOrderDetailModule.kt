/*
 * Wires the OneYuanOrderDetailContract pair for an activity-scoped component: it returns the view
 * given at construction and the injectable OneYuanOrderDetailModel.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.OneYuanOrderDetailContract
import com.norlavio.app.mvp.model.OneYuanOrderDetailModel

import dagger.Module
import dagger.Provides

@Module
class OneYuanOrderDetailModule(private val view: OneYuanOrderDetailContract.View) {


    @ActivityScope
    @Provides
    fun provideOneYuanOrderDetailView(): OneYuanOrderDetailContract.View {
        return view
    }


    /**
     * The component that installs this module must also carry ActivityScope, or Dagger rejects the
     * graph.
     */
    @ActivityScope
    @Provides
    fun provideOneYuanOrderDetailModel(model: OneYuanOrderDetailModel): OneYuanOrderDetailContract.Model {
        return model
    }
}
