/*
 * Provides the BindPhone View held by this module and binds BindPhoneModel to the contract's Model
 * interface.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.BindPhoneContract
import com.norlavio.app.mvp.model.BindPhoneModel

import dagger.Module
import dagger.Provides

@Module
class BindPhoneModule(private val view: BindPhoneContract.View) {


    @ActivityScope
    @Provides
    fun provideBindPhoneView(): BindPhoneContract.View {
        return view
    }


    /**
     * ActivityScope makes the graph reuse one model per component instance instead of building one
     * for each injection site.
     */
    @ActivityScope
    @Provides
    fun provideBindPhoneModel(model: BindPhoneModel): BindPhoneContract.Model {
        return model
    }
}
