/*
 * Gives an activity-scoped component the OneYuanOrderWaitForPayContract.View stored at
 * construction, and binds OneYuanOrderWaitForPayModel to the contract's Model interface.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.OneYuanOrderWaitForPayContract
import com.norlavio.app.mvp.model.OneYuanOrderWaitForPayModel

import dagger.Module
import dagger.Provides

@Module
class OneYuanOrderWaitForPayModule(private val view: OneYuanOrderWaitForPayContract.View) {


    @ActivityScope
    @Provides
    fun provideOneYuanOrderWaitForPayView(): OneYuanOrderWaitForPayContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideOneYuanOrderWaitForPayModel(model: OneYuanOrderWaitForPayModel): OneYuanOrderWaitForPayContract.Model {
        return model
    }
}
