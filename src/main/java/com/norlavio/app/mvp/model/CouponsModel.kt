/*
 * Activity-scoped model that Dagger constructs from an IRepositoryManager and field-injects with
 * Gson and the Application. It adds no data methods.
 */
package com.norlavio.app.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.norlavio.app.mvp.contract.CouponsContract

import javax.inject.Inject

@ActivityScope
class CouponsModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), CouponsContract.Model {
    /**
     * Set by member injection after construction; any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
