/*
 * Lets the user pick a location in one of three ways: a hot shop from a recommended list, a
 * business circle from a CBD list, or the device's current position. initData sets up the views,
 * asks the presenter for the CBD and recommended-shop lists, and starts location only after the
 * location permission is granted. The presenter's success callbacks refill the lists behind the
 * two grids and store the resolved position. Each pick writes an id, a type code and an address
 * name through SPUtils, posts a "select_location_success" EventBus event and closes the screen.
 * The writes and the event are skipped when MaoTokenUtils already reports the same type, and for
 * shops and circles the same id.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivitySelectLocationBinding
import com.norlavio.app.di.component.DaggerSelectLocationComponent
import com.norlavio.app.di.module.SelectLocationModule
import com.norlavio.app.entity.DataForCBDEntity
import com.norlavio.app.entity.DataForGetLocationEntity
import com.norlavio.app.entity.DataForHomeRecommendShopEntity
import com.norlavio.app.entity.ListsForCBDEntity
import com.norlavio.app.entity.ShopInfo
import com.norlavio.app.mvp.contract.SelectLocationContract
import com.norlavio.app.mvp.presenter.SelectLocationPresenter
import com.norlavio.app.mvp.ui.adapter.BusinessCircleRcvAdapter
import com.norlavio.app.mvp.ui.adapter.HotBusinessCircleRcvAdapter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.CoordinateConverter
import com.norlavio.app.utils.DialogHelper
import com.norlavio.app.utils.MaoTokenUtils
import com.norlavio.app.utils.StatusBarUtils

import org.simple.eventbus.EventBus

class SelectLocationActivity : BaseActivity<SelectLocationPresenter>(), SelectLocationContract.View {
    lateinit var binding: ActivitySelectLocationBinding
    private lateinit var hotBusinessCircleRcvAdapter: HotBusinessCircleRcvAdapter
    private lateinit var businessCircleRcvAdapter: BusinessCircleRcvAdapter
    /**
     * Stays null until getLocationSuccess runs, and the location row's click handler treats null
     * as still locating.
     */
    private var location: DataForGetLocationEntity? = null
    private var mLocationClient: LocationClient? = null
    /**
     * The same list object passed to hotBusinessCircleRcvAdapter's constructor, so
     * getRecommendShopSuccess refills it in place instead of assigning a new list.
     */
    private var recommendShops = ArrayList<ShopInfo>()
    /**
     * Backs businessCircleRcvAdapter the same way; getCBDSuccess clears and refills this instance.
     */
    private var cbds = ArrayList<ListsForCBDEntity>()

    /**
     * Builds the Dagger component with this activity handed to SelectLocationModule as the view,
     * then injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSelectLocationComponent.builder()
                .appComponent(appComponent)
                .selectLocationModule(SelectLocationModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivitySelectLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0 //这个View不需要设置实际的布局文件,所以返回0
    }

    override fun initData(savedInstanceState: Bundle?) {
        //初始化状态栏
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)
        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        val titleTv = binding.titleLl.findViewById<TextView>(R.id.title_tv)
        titleTv.text = "地点选择"

        val hotBusinessCircleRcv = binding.hotBusinessCircleRcv
        hotBusinessCircleRcv.layoutManager = GridLayoutManager(this, 3)
        hotBusinessCircleRcvAdapter = HotBusinessCircleRcvAdapter(R.layout.item_of_hot_business_circle, recommendShops)
        // Type code "1" marks a hot-shop pick. For example, if MaoTokenUtils reports type "1" and
        // the tapped shop's id, nothing is stored or posted and the screen just closes; any other
        // shop stores its id, "1" and its name, then posts the event.
        hotBusinessCircleRcvAdapter.setOnItemClickListener { adapter, view, position ->
            if (!(TextUtils.equals(MaoTokenUtils.getWhereType(), "1") && TextUtils.equals(MaoTokenUtils.getWhereId(), recommendShops[position].id))) {
                SPUtils.getInstance().put("", recommendShops[position].id)
                SPUtils.getInstance().put("0", "1")
                SPUtils.getInstance().put("location_address", recommendShops[position].name)
                EventBus.getDefault().post(Any(), "select_location_success")
            }
            finish()
        }
        hotBusinessCircleRcv.adapter = hotBusinessCircleRcvAdapter

        val businessCircleRcv = binding.businessCircleRcv
        businessCircleRcv.layoutManager = GridLayoutManager(this, 3)
        businessCircleRcvAdapter = BusinessCircleRcvAdapter(R.layout.item_of_business_circle, cbds)
        // Same flow as the hot-shop grid, but with type code "2" and the CBD entry's id and name.
        businessCircleRcvAdapter.setOnItemClickListener { adapter, view, position ->
            if (!(TextUtils.equals(MaoTokenUtils.getWhereType(), "2") && TextUtils.equals(MaoTokenUtils.getWhereId(), cbds[position].id))) {
                SPUtils.getInstance().put("", cbds[position].id)
                SPUtils.getInstance().put("0", "2")
                SPUtils.getInstance().put("location_address", cbds[position].name)
                EventBus.getDefault().post(Any(), "select_location_success")
            }
            finish()
        }
        businessCircleRcv.adapter = businessCircleRcvAdapter

        // Uses type code "0" and compares only the type, so picking the current position while the
        // type is already "0" just closes without storing or posting.
        binding.locationTv.setOnClickListener {
            if (location == null) {
                showMessage("定位中...")
                return@setOnClickListener
            }
            if (!TextUtils.equals(MaoTokenUtils.getWhereType(), "0")) {
                SPUtils.getInstance().put("", "")
                SPUtils.getInstance().put("0", "0")
                SPUtils.getInstance().put("location_address", location!!.position)
                EventBus.getDefault().post(Any(), "select_location_success")
            }
            finish()
        }

        // The two list requests and the location start are independent; each success callback
        // fills only its own grid or field.
        mPresenter?.getCbd()
        mPresenter?.getRecommendShop()
        startLocation()
    }

    /**
     * The location client is created only inside onGranted; on denial it is never started and
     * location stays null, so the location row keeps showing the waiting toast.
     */
    private fun startLocation() {
        PermissionUtils.permission(PermissionConstants.LOCATION).rationale { _, shouldRequest -> DialogHelper.showRationaleDialog(shouldRequest) }
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        initBaiDuLocClient()
                    }

                    override fun onDenied() {
                        showMessage("定位权限未开启")
                    }
                }).request()
    }

    private fun initBaiDuLocClient() {
        mLocationClient = LocationClient(application) // 声明LocationClient类
        mLocationClient?.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(bdLocation: BDLocation?) {
                // Fixes that arrive while mPresenter is null are ignored, as are failed fixes (no
                // signal or network).
                if (null != bdLocation && null != mPresenter && (bdLocation.locType == BDLocation.TypeGpsLocation
                            || bdLocation.locType == BDLocation.TypeNetWorkLocation
                            || bdLocation.locType == BDLocation.TypeOffLineLocation)) {
                    // The fix uses the bd09ll coordinate type set below. result[0] and result[1]
                    // are saved as longitude and latitude strings before getLocation is requested,
                    // so those stored values exist when the request is made.
                    val result = CoordinateConverter.bd09towgs84(bdLocation.longitude, bdLocation.latitude)
                    val lng = java.lang.Double.toString(result[0])
                    val lat = java.lang.Double.toString(result[1])
                    SPUtils.getInstance().put("location_longitude", lng)
                    SPUtils.getInstance().put("location_latitude", lat)
                    mPresenter?.getLocation()
                }
            }
        })
        // These options must be set on the client before start(); changing the coordinate type
        // here changes what bd09towgs84 receives.
        val option = LocationClientOption()
        option.setOpenGps(true) // 打开gps
        option.setIsNeedAddress(true)
        option.setCoorType("bd09ll") // 设置坐标类型
        mLocationClient?.locOption = option
        mLocationClient?.start()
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

    /**
     * Does nothing once mPresenter is null. A null lists field clears the grid instead of leaving
     * the old entries.
     */
    override fun getCBDSuccess(entity: DataForCBDEntity) {
        if (null == mPresenter) return
        cbds.clear()
        cbds.addAll(entity.lists ?: ArrayList())
        businessCircleRcvAdapter.notifyDataSetChanged()
    }

    /**
     * Follows the same rules as getCBDSuccess, but for the recommended-shop list and its adapter.
     */
    override fun getRecommendShopSuccess(entity: DataForHomeRecommendShopEntity) {
        if (null == mPresenter) return
        recommendShops.clear()
        recommendShops.addAll(entity.lists ?: ArrayList())
        hotBusinessCircleRcvAdapter.notifyDataSetChanged()
    }

    /**
     * Setting location lets the next tap on the location row pick it, and the row shows the
     * position text.
     */
    override fun getLocationSuccess(location: DataForGetLocationEntity) {
        if (null == mPresenter) return
        this.location = location
        binding.locationTv.text = location.position
    }

    /**
     * Dismisses any open progress dialog and stops the location client before the base class tears
     * the activity down.
     */
    override fun onDestroy() {
        hideLoading()
        mLocationClient?.stop()
        super.onDestroy()
    }
}
