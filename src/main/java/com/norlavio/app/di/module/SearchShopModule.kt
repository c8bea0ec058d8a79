/*
 * Gives a fragment-scoped graph the SearchShopContract.View held here and binds the injectable
 * SearchShopModel as its Model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.mvp.contract.SearchShopContract
import com.norlavio.app.mvp.model.SearchShopModel

import dagger.Module
import dagger.Provides

@Module
class SearchShopModule(private val view: SearchShopContract.View) {


    @FragmentScope
    @Provides
    fun provideSearchShopView(): SearchShopContract.View {
        return view
    }


    /**
     * Dagger creates the model argument, and the scope caches it per component.
     */
    @FragmentScope
    @Provides
    fun provideSearchShopModel(model: SearchShopModel): SearchShopContract.Model {
        return model
    }
}
