/*
 * Gives an activity-scoped component the ProfileContract.View held by this module, and binds
 * ProfileModel as the contract's Model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.ProfileContract
import com.norlavio.app.mvp.model.ProfileModel

import dagger.Module
import dagger.Provides

@Module
class ProfileModule(private val view: ProfileContract.View) {


    @ActivityScope
    @Provides
    fun provideProfileView(): ProfileContract.View {
        return view
    }


    /**
     * Dagger builds ProfileModel itself, and the scope keeps a single instance.
     */
    @ActivityScope
    @Provides
    fun provideProfileModel(model: ProfileModel): ProfileContract.Model {
        return model
    }
}
