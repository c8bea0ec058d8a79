/*
 * Gives an activity-scoped component the ShareDetailContract.View handed in and the injectable
 * ShareDetailModel as the contract's Model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.ShareDetailContract
import com.norlavio.app.mvp.model.ShareDetailModel

import dagger.Module
import dagger.Provides

@Module
class ShareDetailModule(private val view: ShareDetailContract.View) {


    @ActivityScope
    @Provides
    fun provideShareDetailView(): ShareDetailContract.View {
        return view
    }


    /**
     * The component must carry ActivityScope too, and it then holds one model instance.
     */
    @ActivityScope
    @Provides
    fun provideShareDetailModel(model: ShareDetailModel): ShareDetailContract.Model {
        return model
    }
}
