/*
 * Gives a fragment-scoped Dagger graph the MyContract.View passed into the constructor, and binds
 * the injectable MyModel as its Model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.mvp.contract.MyContract
import com.norlavio.app.mvp.model.MyModel

import dagger.Module
import dagger.Provides

@Module
class MyModule(private val view: MyContract.View) {


    @FragmentScope
    @Provides
    fun provideMyView(): MyContract.View {
        return view
    }


    /**
     * Binds the concrete model to the interface, so presenters depend only on MyContract.Model.
     */
    @FragmentScope
    @Provides
    fun provideMyModel(model: MyModel): MyContract.Model {
        return model
    }
}
