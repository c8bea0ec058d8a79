/*
 * Binds the ProductDetailContract.View passed at construction, and the injectable
 * ProductDetailModel, into an activity-scoped Dagger component.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.ProductDetailContract
import com.norlavio.app.mvp.model.ProductDetailModel

import dagger.Module
import dagger.Provides

@Module
class ProductDetailModule(private val view: ProductDetailContract.View) {


    @ActivityScope
    @Provides
    fun provideProductDetailView(): ProductDetailContract.View {
        return view
    }


    /**
     * Presenters receive the concrete model through ProductDetailContract.Model, one instance per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideProductDetailModel(model: ProductDetailModel): ProductDetailContract.Model {
        return model
    }
}
