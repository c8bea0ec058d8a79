/*
 * Implements SettingsContract.Model with no added methods, and forwards the constructor-injected
 * repository manager to BaseModel under activity scope.
 */
package com.norlavio.app.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.norlavio.app.mvp.contract.SettingsContract

import javax.inject.Inject

@ActivityScope
class SettingsModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), SettingsContract.Model {
    /**
     * Set by member injection after the constructor returns, so it cannot be read during
     * construction.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
