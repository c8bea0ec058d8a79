/*
 * Lets an activity-scoped Dagger component receive the view handed to this module, and binds
 * OneYuanCouponsModel as OneYuanCouponsContract.Model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.OneYuanCouponsContract
import com.norlavio.app.mvp.model.OneYuanCouponsModel

import dagger.Module
import dagger.Provides

@Module
class OneYuanCouponsModule(private val view: OneYuanCouponsContract.View) {


    @ActivityScope
    @Provides
    fun provideOneYuanCouponsView(): OneYuanCouponsContract.View {
        return view
    }


    /**
     * Scoped, so every request within one component gets the same model instance.
     */
    @ActivityScope
    @Provides
    fun provideOneYuanCouponsModel(model: OneYuanCouponsModel): OneYuanCouponsContract.Model {
        return model
    }
}
