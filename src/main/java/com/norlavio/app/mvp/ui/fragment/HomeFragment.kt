/*
 * Shows the home screen: a location label, search and coins entries, and a tab strip of category
 * pages backed by a pager. initData wires the click routes, shows the saved address, asks the
 * presenter for categories and then requests location permission. The presenter answers through
 * getCategorySuccess, which rebuilds the tabs. Once permission is granted, a location client saves
 * converted coordinates to shared preferences and notifies the presenter. Event-bus handlers for
 * location, city, area, login and logout changes request the categories again, and some also
 * refresh the label.
 */
package com.norlavio.app.mvp.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.databinding.FragmentHomeBinding
import com.norlavio.app.di.component.DaggerHomeComponent
import com.norlavio.app.di.module.HomeModule
import com.norlavio.app.entity.ListsForGoodsCategory
import com.norlavio.app.mvp.contract.HomeContract
import com.norlavio.app.mvp.presenter.HomePresenter
import com.norlavio.app.mvp.ui.adapter.MaoFragmentStatePagerAdapter
import com.norlavio.app.utils.CoordinateConverter
import com.norlavio.app.utils.DialogHelper
import org.simple.eventbus.Subscriber
import timber.log.Timber

class HomeFragment : BaseFragment<HomePresenter>(), HomeContract.View {

    private var currentPosi: Int = 0
    private val mTitles: ArrayList<String> = arrayListOf()
    private lateinit var binding: FragmentHomeBinding

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    private var mLocationClient: LocationClient? = null
    /**
     * Set in onAttach, which must run before initBaiDuLocClient because the location client is
     * built from this activity's application.
     */
    private lateinit var mActivity: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater)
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
            // Logged-in users (saved is_login flag true) go to the sign_in route. Anyone else,
            // including when the flag was never saved, goes to login_in.
            if (SPUtils.getInstance().getBoolean("is_login", false)){
                ARouter.getInstance().build("/app/sign_in").navigation()
            }else{
                ARouter.getInstance().build("/app/login_in").navigation()
            }
        }

        // The saved address is shown first so the label has text before any fix arrives.
        // Categories are requested before location, so they load even if permission is denied.
        displayLocation()
        mPresenter?.getGoodsCategory()
        startLocation()
    }

    /**
     * 开启定位
     */
    private fun startLocation() {
        // The rationale hook shows an explanatory dialog. The client is only created in onGranted,
        // so mLocationClient stays null when permission is denied.
        PermissionUtils.permission(PermissionConstants.LOCATION).rationale { _, shouldRequest ->
            DialogHelper.showRationaleDialog(shouldRequest)
        }.callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                initBaiDuLocClient()
            }

            override fun onDenied() {
                showMessage("定位权限未开启")
            }
        }).request()
    }

    /**
     * 初始化并定位
     */
    private fun initBaiDuLocClient() {
        mLocationClient = LocationClient(mActivity.application).apply {
            registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation?) {
                    // A null or failed fix (no signal or network) is ignored, so the previously
                    // saved coordinates stay in place.
                    if (location != null && (location.locType == BDLocation.TypeGpsLocation
                                || location.locType == BDLocation.TypeNetWorkLocation
                                || location.locType == BDLocation.TypeOffLineLocation)) {
                        //百度坐标转换成WGS84坐标
                        val wgs84 = CoordinateConverter.bd09towgs84(location.longitude, location.latitude)
                        // Index 0 is stored as longitude and index 1 as latitude, each as a
                        // string. The presenter's getLocation runs only after both values are
                        // saved.
                        SPUtils.getInstance().put("location_longitude", wgs84[0].toString())
                        SPUtils.getInstance().put("location_latitude", wgs84[1].toString())
                        mPresenter?.getLocation()
                    }
                }
            })

            val option = LocationClientOption()
            option.openGps = true // 打开gps

            option.isNeedAddress = true //需要地址信息

            // Results come back in BD-09 coordinates, which is why the listener converts them. A
            // scan span of 180000 ms repeats the request every 3 minutes while the client runs.
            option.coorType = "bd09ll" //设置返回的定位结果坐标系
            option.scanSpan = 180000 //设置发起定位请求的间隔，单位ms
            setLocOption(option)
            start()
        }
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun getCategorySuccess(categories: MutableList<ListsForGoodsCategory>) {
        // Nothing changes when the presenter is gone or the list is empty, so the previous tabs
        // remain.
        if (mPresenter == null || categories.isEmpty()) return
        binding.vp.removeAllViews()
        mTitles.clear()
        var list = arrayListOf<Fragment>()
        // An all-categories tab with an empty id always comes first, then one tab per category in
        // list order. For 3 categories this gives 4 titles and 4 child fragments at matching
        // indexes.
        mTitles.add("全部")
        list.add(HomeChildFragment.newInstance(""))
        for (item in categories) {
            mTitles.add(item.name)
            list.add(HomeChildFragment.newInstance(item.id))
        }
        val adapter = MaoFragmentStatePagerAdapter(childFragmentManager,list,mTitles)
        binding.vp.adapter = adapter
        // The limit equals the tab count, so with 4 tabs every page stays created instead of being
        // rebuilt on swipe.
        binding.vp.offscreenPageLimit = mTitles.size
        binding.tabLayout.setupWithViewPager(binding.vp)
    }


    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun setData(data: Any?) {

    }


    override fun onDestroy() {
        // Stops the periodic updates. The safe call skips this when permission was never granted
        // and no client exists.
        mLocationClient?.stop()
        super.onDestroy()
    }

    private fun displayLocation() {
        // Falls back to the locating placeholder until a location_address value has been saved.
        binding.locationTv.text = SPUtils.getInstance().getString("location_address", "定位中...")
    }


    /**
     * 定位成功
     */
    @Subscriber(tag = "location_success")
    fun onLocationSuccess(any: Any) {
        Timber.e("定位成功")
        // After a fix, both the label and the categories are refreshed.
        displayLocation()
        mPresenter?.getGoodsCategory()
    }

    /**
     * 选择城市成功
     */
    @Subscriber(tag = "select_city_success")
    fun onCitySelectSuccess(any: Any) {
        Timber.e("选择城市成功")
        // A city change reloads the categories but leaves the label as it is.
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
        // A login reloads the categories. The coins entry reads is_login on each click, so it
        // needs no refresh here.
        mPresenter?.getGoodsCategory()
    }

    /**
     * 登出成功
     */
    @Subscriber(tag = "logout_success")
    fun onLogOutSuccess(any: Any) {
        Timber.e("登出成功")
        // A logout reloads the categories in the same way as a login.
        mPresenter?.getGoodsCategory()
    }


}
