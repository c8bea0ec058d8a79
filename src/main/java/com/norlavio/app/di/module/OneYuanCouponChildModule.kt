/*
 * Supplies a fragment-scoped Dagger graph with the view passed in and with an injectable
 * OneYuanCouponChildModel bound as OneYuanCouponChildContract.Model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.mvp.contract.OneYuanCouponChildContract
import com.norlavio.app.mvp.model.OneYuanCouponChildModel

import dagger.Module
import dagger.Provides

@Module
class OneYuanCouponChildModule(private val view: OneYuanCouponChildContract.View) {


    /**
     * FragmentScope makes the owning component reuse this one binding instead of calling the
     * provider again.
     */
    @FragmentScope
    @Provides
    fun provideOneYuanCouponChildView(): OneYuanCouponChildContract.View {
        return view
    }


    @FragmentScope
    @Provides
    fun provideOneYuanCouponChildModel(model: OneYuanCouponChildModel): OneYuanCouponChildContract.Model {
        return model
    }
}
