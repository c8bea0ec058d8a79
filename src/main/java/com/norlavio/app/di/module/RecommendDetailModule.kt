/*
 * Supplies the RecommendDetailContract.View given at construction, and binds RecommendDetailModel
 * as RecommendDetailContract.Model for an activity-scoped component.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.RecommendDetailContract
import com.norlavio.app.mvp.model.RecommendDetailModel

import dagger.Module
import dagger.Provides

@Module
class RecommendDetailModule(private val view: RecommendDetailContract.View) {


    @ActivityScope
    @Provides
    fun provideRecommendDetailView(): RecommendDetailContract.View {
        return view
    }


    /**
     * The installing component must share ActivityScope, and it then reuses this one model
     * instance.
     */
    @ActivityScope
    @Provides
    fun provideRecommendDetailModel(model: RecommendDetailModel): RecommendDetailContract.Model {
        return model
    }
}
