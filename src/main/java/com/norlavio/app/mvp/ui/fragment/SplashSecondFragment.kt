/*
 * Shows the second splash page. It mirrors the first: the presenter is injected, a static layout
 * is inflated through view binding, and messages appear as short toasts. initData, setData and the
 * loading callbacks are empty, so no data flows through this page.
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
import com.norlavio.app.databinding.FragmentSplashSecondBinding
import com.norlavio.app.di.component.DaggerSplashSecondComponent
import com.norlavio.app.di.module.SplashSecondModule
import com.norlavio.app.mvp.contract.SplashSecondContract
import com.norlavio.app.mvp.presenter.SplashSecondPresenter

class SplashSecondFragment :BaseFragment<SplashSecondPresenter>(), SplashSecondContract.View{
    companion object {
        fun newInstance(): SplashSecondFragment = SplashSecondFragment()
    }
    /**
     * Host activity, stored in onAttach and null until the fragment attaches.
     */
    private var mActivity: Activity?=null

    override fun setupFragmentComponent(appComponent: AppComponent) {
DaggerSplashSecondComponent.builder().appComponent(appComponent).splashSecondModule(SplashSecondModule(this)).build().inject(this)
   }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast assumes the fragment is hosted by an Activity; a non-Activity context makes it
        // throw ClassCastException.
        mActivity=context as Activity
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * lateinit, so it must be assigned in initView before anything reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSplashSecondBinding
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a container, so its root is attached by whatever receives the view
        // returned here.
        binding = FragmentSplashSecondBinding.inflate(inflater)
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
