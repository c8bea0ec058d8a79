/*
 * Feeds an activity-scoped component the OneYuanCouponDetailContract.View given at construction,
 * and exposes OneYuanCouponDetailModel under the contract's Model interface.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.OneYuanCouponDetailContract
import com.norlavio.app.mvp.model.OneYuanCouponDetailModel

import dagger.Module
import dagger.Provides

@Module
class OneYuanCouponDetailModule(private val view: OneYuanCouponDetailContract.View) {


    @ActivityScope
    @Provides
    fun provideOneYuanCouponDetailView(): OneYuanCouponDetailContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideOneYuanCouponDetailModel(model: OneYuanCouponDetailModel): OneYuanCouponDetailContract.Model {
        return model
    }
}
