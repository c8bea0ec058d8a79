package com.norlavio.app.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.databinding.ActivityMainBinding
import com.norlavio.app.di.component.DaggerMainComponent
import com.norlavio.app.di.module.MainModule
import com.norlavio.app.mvp.contract.MainContract
import com.norlavio.app.mvp.presenter.MainPresenter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.StatusBarUtils
import timber.log.Timber

/**
 * @description 首页：底部三个标签（砍价 / 商家 / 我的），对应三个 fragment 路由
 *
 * The Int extra "index" picks the tab (0 home, 1 shops, 2 my), as SignInActivity sends it.
 */
class MainActivity : BaseActivity<MainPresenter>(), MainContract.View {

    private lateinit var binding: ActivityMainBinding

    /* Tab order: index 0, 1, 2. The path doubles as the fragment's tag. */
    private val paths = arrayOf("/app/home_fragment", "/app/search_shop_fragment", "/app/my_fragment")

    private val fragments = arrayOfNulls<Fragment>(3)

    private var currentIndex = -1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent
            .builder()
            .appComponent(appComponent)
            .mainModule(MainModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)

        // After a re-creation the fragment manager already holds the tabs: reuse them.
        paths.forEachIndexed { i, path ->
            fragments[i] = supportFragmentManager.findFragmentByTag(path)
        }

        tabs().forEachIndexed { i, tab ->
            tab.setOnClickListener { showTab(i) }
        }

        val restored = savedInstanceState?.getInt("current_index", -1) ?: -1
        showTab(if (restored in paths.indices) restored else intent.getIntExtra("index", 0))

        // A pay screen that went away leaves its unpaid order behind; it is cancelled here.
        mPresenter?.cancelUnpaidOrder()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Reached again (e.g. single-task, or from SignIn with "index"): only switch tabs when asked.
        if (intent.hasExtra("index")) {
            showTab(intent.getIntExtra("index", 0))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("current_index", currentIndex)
    }

    private fun tabs(): Array<TextView> = arrayOf(binding.homeTab, binding.shopTab, binding.myTab)

    private fun obtainFragment(index: Int): Fragment? {
        fragments[index]?.let { return it }
        val fragment = ARouter.getInstance().build(paths[index]).navigation() as? Fragment
        if (fragment == null) {
            Timber.e("no fragment for ${paths[index]}")
            return null
        }
        fragments[index] = fragment
        return fragment
    }

    private fun showTab(index: Int) {
        val target = if (index in paths.indices) index else 0
        val fragment = obtainFragment(target) ?: return
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, f ->
            if (f != null && i != target && f.isAdded) transaction.hide(f)
        }
        if (!fragment.isAdded) {
            transaction.add(binding.mainContainer.id, fragment, paths[target])
        }
        transaction.show(fragment)
        // Allowing state loss: onNewIntent may arrive after the state was saved.
        transaction.commitAllowingStateLoss()
        currentIndex = target
        tabs().forEachIndexed { i, tab ->
            tab.isSelected = i == target
            tab.setTextColor(if (i == target) Color.parseColor("#ff6600") else Color.parseColor("#9b9b9b"))
        }
    }

    /**
     * The unpaid order left behind was cancelled on the server; the stored keys are already
     * cleared by the presenter, and nothing on this screen shows it.
     */
    override fun cancelSuccess() {
        if (mPresenter == null) return
        Timber.d("left-over unpaid order cancelled")
    }

    override fun showLoading() {
        CommonProgressDialogUtils.showProgressDialog(this)
    }

    override fun hideLoading() {
        CommonProgressDialogUtils.cancelProgressDialog(this)
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun onDestroy() {
        CommonProgressDialogUtils.cancelProgressDialog(this)
        super.onDestroy()
    }
}
