/*
 * Shows a three-page swipeable intro in a ViewPager. setupActivityComponent injects the presenter
 * through Dagger, and initView inflates the binding that initData later reads. initData colours
 * the status bar, builds the fragment list and hands it to a state pager adapter. Loading
 * callbacks do nothing, and messages appear as a short toast.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.databinding.ActivitySplashBinding
import com.norlavio.app.di.component.DaggerSplashComponent
import com.norlavio.app.di.module.SplashModule
import com.norlavio.app.mvp.contract.SplashContract
import com.norlavio.app.mvp.presenter.SplashPresenter
import com.norlavio.app.mvp.ui.adapter.MaoFragmentStatePagerAdapter
import com.norlavio.app.mvp.ui.fragment.SplashFirstFragment
import com.norlavio.app.mvp.ui.fragment.SplashSecondFragment
import com.norlavio.app.mvp.ui.fragment.SplashThirdFragment
import com.norlavio.app.utils.StatusBarUtils

class SplashActivity : BaseActivity<SplashPresenter>(), SplashContract.View {

    private lateinit var binding : ActivitySplashBinding

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSplashComponent.builder()
            .appComponent(appComponent)
            .splashModule(SplashModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FC8942"), 0) //设置状态栏颜色
        StatusBarUtils.setStatusBarLightMode(this, false) //设置状态栏图标颜色

        // The order of the adds sets the page order: first, second, then third.
        val list =  ArrayList<Fragment>()
        list.add(SplashFirstFragment.newInstance())
        list.add(SplashSecondFragment.newInstance())
        list.add(SplashThirdFragment.newInstance())
        // The second list is passed empty.
        val adapter = MaoFragmentStatePagerAdapter(supportFragmentManager, list, ArrayList())
        binding.vp.adapter = adapter
        // With three pages the limit is 3, so from any page the other two are within range. All
        // fragments stay alive once created instead of being destroyed while swiping.
        binding.vp.offscreenPageLimit = list.size
    }


    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }
}
