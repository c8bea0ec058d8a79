/*
 * Provides the GroupGoods View passed to the constructor and binds GroupGoodsModel to
 * GroupGoodsContract.Model.
 */
package com.norlavio.app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.mvp.contract.GroupGoodsContract
import com.norlavio.app.mvp.model.GroupGoodsModel

import dagger.Module
import dagger.Provides

/**
 * The View argument means this module cannot be created by Dagger and must be passed to the
 * component builder.
 */
@Module
class GroupGoodsModule(private val view: GroupGoodsContract.View) {


    @ActivityScope
    @Provides
    fun provideGroupGoodsView(): GroupGoodsContract.View {
        return view
    }


    @ActivityScope
    @Provides
    fun provideGroupGoodsModel(model: GroupGoodsModel): GroupGoodsContract.Model {
        return model
    }
}
