/*
 * Shows a shop search screen with a location label, buttons that route to location selection,
 * search, sign-in or an invite page, and a tab strip tied to a pager whose pages come from
 * categories the presenter returns. initData wires these listeners, shows the stored address and
 * asks the presenter for categories. The presenter answers through getCategorySuccess, which
 * rebuilds the titles and child pages. Event-bus subscribers for location, city, login and logout
 * events ask for categories again, and the location ones refresh the address label first. binding
 * is lateinit, so initView must run before initData or any subscriber touches it.
 */
package com.norlavio.app.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.databinding.FragmentSearchShopBinding
import com.norlavio.app.di.component.DaggerSearchShopComponent
import com.norlavio.app.di.module.SearchShopModule
import com.norlavio.app.entity.ListsForGoodsCategory
import com.norlavio.app.mvp.contract.SearchShopContract
import com.norlavio.app.mvp.presenter.SearchShopPresenter
import com.norlavio.app.mvp.ui.adapter.MaoFragmentStatePagerAdapter
import org.simple.eventbus.Subscriber
import timber.log.Timber

/**
 * 商家搜索page
 */
class SearchShopFragment : BaseFragment<SearchShopPresenter>(), SearchShopContract.View {
    companion object {
        fun newInstance(): SearchShopFragment = SearchShopFragment()
    }

    lateinit var binding: FragmentSearchShopBinding
    /**
     * Tab titles kept in the same order as the pager's fragments; index 0 is always the "全部" page,
     * whose child fragment gets an empty category id.
     */
    private val mTitles = ArrayList<String>()
    /**
     * Index of the last selected pager page, set only by onPageSelected.
     */
    private var currentPosi = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSearchShopComponent
                .builder()
                .appComponent(appComponent)
                .searchShopModule(SearchShopModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchShopBinding.inflate(inflater)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentPosi = position
            }

        })
        binding.locationLl.setOnClickListener {
            ARouter.getInstance().build("/app/select_location").navigation()
        }

        binding.searchLl.setOnClickListener {
            ARouter.getInstance().build("/app/shop_search_result").navigation()
        }

        binding.myCoinsLl.setOnClickListener {
            // The login flag defaults to false, so a missing key counts as logged out and routes
            // to the login screen instead of sign-in.
            if (SPUtils.getInstance().getBoolean("is_login", false)) {
                ARouter.getInstance().build("/app/sign_in").navigation()
            } else {
                ARouter.getInstance().build("/app/login_in").navigation()
            }
        }

        binding.inviterUser.setOnClickListener {
            if (SPUtils.getInstance().getBoolean("is_login", false)) {
                // A logged-in user gets the web view route with a fixed title and a page bundled
                // in the app's assets.
                ARouter.getInstance().build("/app/web_view")
                        .withString("title","一分钟看懂邀请好友")
                        .withString("url","file:///android_asset/inviteuser/index.html")
                        .navigation()
            } else {
                ARouter.getInstance().build("/app/login_in").navigation()
            }
        }

        // The label shows whatever address is stored now; later location events call
        // displayLocation again to refresh it.
        displayLocation()

        // Safe call: if no presenter was injected, no categories load and the pager stays empty.
        mPresenter?.getGoodsCategory()
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    private fun displayLocation() {
        // Falls back to "定位中..." while no address has been stored, for example before the first
        // location fix.
        binding.locationTv.text = SPUtils.getInstance().getString("location_address", "定位中...")
    }

    override fun getCategorySuccess(categories: List<ListsForGoodsCategory>) {
        mPresenter?.let {
            // An empty category list leaves the current pager and tabs as they were instead of
            // clearing them.
            if (categories.isNotEmpty()) {
                // Old views and titles are cleared first so titles stay aligned with the new
                // fragments; for categories [A, B] the titles become ["全部", A, B] and the pages
                // get ids "", A.id and B.id.
                binding.vp.removeAllViews()
                mTitles.clear()
                var fragments = arrayListOf<Fragment>()
                mTitles.add("全部")
                fragments.add(SearchShopChildFragment.newInstance(""))
                categories.forEach { category ->
                    mTitles.add(category.name)
                    fragments.add(SearchShopChildFragment.newInstance(category.id))
                }
                var adapter = MaoFragmentStatePagerAdapter(childFragmentManager, fragments, mTitles)
                binding.vp.adapter = adapter
                // An offscreen limit equal to the page count keeps every page alive once created,
                // so switching tabs does not rebuild them.
                binding.vp.offscreenPageLimit = mTitles.size
                // The tabs are linked only after the new adapter is set, so they are built from
                // the new page set.
                binding.tabLayout.setupWithViewPager(binding.vp)
            }
        }
    }

    override fun setData(data: Any?) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    /**
     * 定位成功
     */
    @Subscriber(tag = "location_success")
    fun onLocationSuccess(any: Any) {
        // After a location fix, the address label is refreshed before categories are requested
        // again.
        Timber.e("定位成功")
        displayLocation()
        mPresenter?.getGoodsCategory()
    }

    /**
     * 选择城市成功
     */
    @Subscriber(tag = "select_city_success")
    fun onCitySelectSuccess(any: Any) {
        // Choosing a city only reloads categories; the address label is not refreshed here.
        Timber.e("选择城市成功")
        mPresenter?.getGoodsCategory()
    }

    /**
     * 选择区域成功
     */
    @Subscriber(tag = "select_location_success")
    fun onLocationSelectSuccess(any: Any) {
        Timber.e("选择区域成功")
        displayLocation()
        mPresenter?.getGoodsCategory()
    }

    /**
     * 登录成功
     */
    @Subscriber(tag = "login_success")
    fun onLoginSuccess(any: Any) {
        Timber.e("登录成功")
        // Login and logout both reload categories, since the category request may return different
        // results depending on login state.
        mPresenter?.getGoodsCategory()
    }

    /**
     * 登出成功
     */
    @Subscriber(tag = "logout_success")
    fun onLogOutSuccess(any: Any) {
        Timber.e("登出成功")
        mPresenter?.getGoodsCategory()
    }

}
