/*
 * Provides an activity-scoped component with the stored ShopSearchResultContract.View and with
 * ShopSearchResultModel bound to the contract's Model interface.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.ShopSearchResultContract
import com.norlavio.app.mvp.model.ShopSearchResultModel

import dagger.Module
import dagger.Provides

@Module
class ShopSearchResultModule(private val view: ShopSearchResultContract.View) {


    @ActivityScope
    @Provides
    fun provideShopSearchResultView(): ShopSearchResultContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideShopSearchResultModel(model: ShopSearchResultModel): ShopSearchResultContract.Model {
        return model
    }
}
