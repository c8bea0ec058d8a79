/*
 * Model for the second splash page, made by Dagger once per fragment component; it declares no
 * data calls of its own beyond BaseModel's.
 */
package com.norlavio.app.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.norlavio.app.mvp.contract.SplashSecondContract

import javax.inject.Inject

@FragmentScope
class SplashSecondModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), SplashSecondContract.Model {
    /**
     * Set with mApplication by Dagger member injection after the constructor runs; lateinit means
     * an earlier read throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
