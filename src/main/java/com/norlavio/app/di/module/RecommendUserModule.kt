/*
 * Provides an activity-scoped graph with the stored RecommendUserContract.View and with
 * RecommendUserModel bound to the contract's Model interface.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.RecommendUserContract
import com.norlavio.app.mvp.model.RecommendUserModel

import dagger.Module
import dagger.Provides

@Module
class RecommendUserModule(private val view: RecommendUserContract.View) {


    @ActivityScope
    @Provides
    fun provideRecommendUserView(): RecommendUserContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideRecommendUserModel(model: RecommendUserModel): RecommendUserContract.Model {
        return model
    }
}
