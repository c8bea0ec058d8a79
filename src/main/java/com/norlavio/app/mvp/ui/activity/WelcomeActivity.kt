/*
 * Shows the app version, then waits two seconds and routes onward with ARouter. The route is
 * "/app/main" if the stored flag "splash_is_showed" is true, otherwise "/app/splash_page". Once
 * navigation arrives, the screen finishes itself. The delay's subscription lives in a
 * CompositeDisposable that onDestroy disposes, which ties the pending navigation to this
 * activity's lifetime. Loading callbacks do nothing here.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.databinding.ActivityWelcomeBinding
import com.norlavio.app.di.component.DaggerWelcomeComponent
import com.norlavio.app.di.module.WelcomeModule
import com.norlavio.app.mvp.contract.WelcomeContract
import com.norlavio.app.mvp.presenter.WelcomePresenter
import com.norlavio.app.utils.StatusBarUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class WelcomeActivity : BaseActivity<WelcomePresenter>(), WelcomeContract.View {

    lateinit var binding: ActivityWelcomeBinding

    /**
     * Holds the two-second timer subscription so onDestroy can cancel it.
     */
    private val mCompositeDisposable = CompositeDisposable()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWelcomeComponent
                .builder()
                .appComponent(appComponent)
                .welcomeModule(WelcomeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)

        // For a version name of 1.2.0 this shows "V1.2.0".
        binding.versionTv.text = "V${AppUtils.getAppVersionName()}"

        // Emits a single item after two seconds and delivers it on the main thread, because the
        // navigation and finish() that follow touch the UI.
        mCompositeDisposable.add(Observable
                .just(1)
                .delay(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The default is false, so when no value has been stored yet the user is
                    // routed to the splash page.
                    val isShowed = SPUtils.getInstance().getBoolean("splash_is_showed", false)
                    if (isShowed) {
                        // finish() runs only in onArrival, so this screen closes only after the
                        // target route has actually been reached.
                        ARouter.getInstance().build("/app/main").navigation(this, object : NavCallback() {
                            override fun onArrival(postcard: Postcard) {
                                finish()
                            }
                        })
                    } else {
                        // Same pattern as the main route: the welcome screen stays until the
                        // splash page arrives.
                        ARouter.getInstance().build("/app/splash_page").navigation(this, object : NavCallback() {
                            override fun onArrival(postcard: Postcard) {
                                finish()
                            }
                        })
                    }
                },{
                    // errors are ignored
                }))
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun onDestroy() {
        // Disposing cancels the timer if the user leaves within the two seconds, so no navigation
        // is started from a destroyed activity.
        mCompositeDisposable.dispose()
        super.onDestroy()
    }


}
