/*
 * Binds the MaoWebView View passed in here and MaoWebViewModel, as the contract's Model, into the
 * graph.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.MaoWebViewContract
import com.norlavio.app.mvp.model.MaoWebViewModel

import dagger.Module
import dagger.Provides

@Module
class MaoWebViewModule(private val view: MaoWebViewContract.View) {


    @ActivityScope
    @Provides
    fun provideMaoWebViewView(): MaoWebViewContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideMaoWebViewModel(model: MaoWebViewModel): MaoWebViewContract.Model {
        return model
    }
}
