/*
 * Supplies the ContactUs View held here and binds ContactUsModel as ContactUsContract.Model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.ContactUsContract
import com.norlavio.app.mvp.model.ContactUsModel

import dagger.Module
import dagger.Provides

@Module
class ContactUsModule(private val view: ContactUsContract.View) {


    @ActivityScope
    @Provides
    fun provideContactUsView(): ContactUsContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideContactUsModel(model: ContactUsModel): ContactUsContract.Model {
        return model
    }
}
