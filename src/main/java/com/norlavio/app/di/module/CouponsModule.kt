/*
 * Hands the Coupons View given at construction to the graph and exposes CouponsModel as the
 * contract's Model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.CouponsContract
import com.norlavio.app.mvp.model.CouponsModel

import dagger.Module
import dagger.Provides

@Module
class CouponsModule(private val view: CouponsContract.View) {


    @ActivityScope
    @Provides
    fun provideCouponsView(): CouponsContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideCouponsModel(model: CouponsModel): CouponsContract.Model {
        return model
    }
}
