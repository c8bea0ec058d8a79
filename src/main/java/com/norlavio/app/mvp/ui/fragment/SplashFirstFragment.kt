/*
 * Shows the first splash page: the presenter is injected, a static layout is inflated through view
 * binding, and messages appear as short toasts. initData, setData and the loading callbacks do
 * nothing, so this page shows only what its layout defines.
 */
package com.norlavio.app.mvp.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.databinding.FragmentSplashFirstBinding
import com.norlavio.app.di.component.DaggerSplashFirstComponent
import com.norlavio.app.di.module.SplashFirstModule
import com.norlavio.app.mvp.contract.SplashFirstContract
import com.norlavio.app.mvp.presenter.SplashFirstPresenter

class SplashFirstFragment :BaseFragment<SplashFirstPresenter>(), SplashFirstContract.View{
    companion object {
        fun newInstance(): SplashFirstFragment = SplashFirstFragment()
    }
    /**
     * Host activity, stored when the fragment attaches and null before that.
     */
    private var mActivity: Activity?=null

    override fun setupFragmentComponent(appComponent: AppComponent) {
DaggerSplashFirstComponent.builder().appComponent(appComponent).splashFirstModule(SplashFirstModule(this)).build().inject(this)
   }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast assumes the host context is an Activity; any other context makes it throw
        // ClassCastException.
        mActivity=context as Activity
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * lateinit, so reading it before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSplashFirstBinding

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the base fragment decides where the returned root goes.
        binding= FragmentSplashFirstBinding.inflate(inflater)
        return binding.root
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun showLoading() {
   }

    override fun setData(data: Any?) {
    }

    override fun hideLoading() {
    }

}
