/*
 * Feeds the Comments screen's View and Model into the graph, both under ActivityScope.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.CommentsContract
import com.norlavio.app.mvp.model.CommentsModel

import dagger.Module
import dagger.Provides

@Module
class CommentsModule(private val view: CommentsContract.View) {


    @ActivityScope
    @Provides
    fun provideCommentsView(): CommentsContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideCommentsModel(model: CommentsModel): CommentsContract.Model {
        return model
    }
}
