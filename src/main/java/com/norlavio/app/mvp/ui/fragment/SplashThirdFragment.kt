/*
 * Shows the last splash page; when its enter button is tapped, it records that the splash has been
 * shown and routes to "/app/main". setupFragmentComponent injects the presenter, onAttach keeps
 * the host Activity, and initView inflates the binding. initData then wires the button, so it
 * relies on initView having set binding first. The host Activity is finished only after the router
 * reports that the route arrived.
 */
package com.norlavio.app.mvp.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.databinding.FragmentSplashThirdBinding
import com.norlavio.app.di.component.DaggerSplashThirdComponent
import com.norlavio.app.di.module.SplashThirdModule
import com.norlavio.app.mvp.contract.SplashThirdContract
import com.norlavio.app.mvp.presenter.SplashThirdPresenter

class SplashThirdFragment: BaseFragment<SplashThirdPresenter>(), SplashThirdContract.View {

    /**
     * The host captured in onAttach serves as the navigation context and is the Activity finished
     * after arrival; as a lateinit, reading it before onAttach throws.
     */
    private lateinit var mActivity: Activity
    private lateinit var binding: FragmentSplashThirdBinding

    companion object {
        fun newInstance(): SplashThirdFragment {
            return SplashThirdFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSplashThirdComponent
            .builder()
            .appComponent(appComponent)
            .splashThirdModule(SplashThirdModule(this))
            .build()
            .inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is ever attached to a context that is
        // not an Activity.
        mActivity = context as Activity
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
        View {
        binding = FragmentSplashThirdBinding.inflate(inflater)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.enterBtn.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // The flag is written to the default SPUtils preferences before navigation starts,
                // so it is stored whether or not the route is found.
                SPUtils.getInstance().put("splash_is_showed",true)

                // Finishing in onArrival rather than right after navigation() keeps this Activity
                // open until the main route has been delivered; if the route is lost, nothing here
                // finishes it.
                ARouter.getInstance().build("/app/main").navigation(mActivity,object :NavCallback(){
                    override fun onArrival(postcard: Postcard?) {
                        mActivity.finish()
                    }
                })
            }

        })
    }

    /**
     * setData and both loading callbacks do nothing, since this page starts no work of its own.
     */
    override fun setData(data: Any?) {

    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }
}
