/*
 * Puts the AddComment screen's View, given by the caller, and its Model into an ActivityScope
 * graph.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.AddCommentContract
import com.norlavio.app.mvp.model.AddCommentModel

import dagger.Module
import dagger.Provides

@Module
class AddCommentModule(private val view: AddCommentContract.View) {


    @ActivityScope
    @Provides
    fun provideAddCommentView(): AddCommentContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideAddCommentModel(model: AddCommentModel): AddCommentContract.Model {
        return model
    }
}
