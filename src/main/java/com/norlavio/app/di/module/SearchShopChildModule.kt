/*
 * Lets a fragment-scoped component obtain the SearchShopChildContract.View passed in, and exposes
 * SearchShopChildModel as SearchShopChildContract.Model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.mvp.contract.SearchShopChildContract
import com.norlavio.app.mvp.model.SearchShopChildModel

import dagger.Module
import dagger.Provides

@Module
class SearchShopChildModule(private val view: SearchShopChildContract.View) {


    @FragmentScope
    @Provides
    fun provideSearchShopChildView(): SearchShopChildContract.View {
        return view
    }


    /**
     * FragmentScope means repeated requests within one component return the same model object.
     */
    @FragmentScope
    @Provides
    fun provideSearchShopChildModel(model: SearchShopChildModel): SearchShopChildContract.Model {
        return model
    }
}
