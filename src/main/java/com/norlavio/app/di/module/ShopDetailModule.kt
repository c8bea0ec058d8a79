/*
 * Binds the ShopDetailContract.View passed at construction, and ShopDetailModel as
 * ShopDetailContract.Model, into an activity-scoped graph.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.ShopDetailContract
import com.norlavio.app.mvp.model.ShopDetailModel

import dagger.Module
import dagger.Provides

@Module
class ShopDetailModule(private val view: ShopDetailContract.View) {


    @ActivityScope
    @Provides
    fun provideShopDetailView(): ShopDetailContract.View {
        return view
    }


    /**
     * Dagger supplies the argument, and the scope keeps one instance per component.
     */
    @ActivityScope
    @Provides
    fun provideShopDetailModel(model: ShopDetailModel): ShopDetailContract.Model {
        return model
    }
}
