/*
 * Lets the user choose a city from a four-column grid or from their detected location, and saves
 * the choice under the SPUtils keys "city_id" and "city_name". After a change it posts the
 * EventBus tag "select_city_success". initData wires both click handlers, asks the presenter for
 * the city list and then requests location permission. Once permission is granted, the Baidu
 * client reports a position, which is converted and passed to the presenter. The presenter's
 * getCitySuccess and getLocationSuccess callbacks fill the grid's list and the location entity
 * that the location button depends on.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivitySelectCityBinding
import com.norlavio.app.di.component.DaggerSelectCityComponent
import com.norlavio.app.di.module.SelectCityModule
import com.norlavio.app.entity.DataForGetLocationEntity
import com.norlavio.app.entity.ListsForGetCityEntity
import com.norlavio.app.mvp.contract.SelectCityContract
import com.norlavio.app.mvp.presenter.SelectCityPresenter
import com.norlavio.app.mvp.ui.adapter.CitiesRcvAdapter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.CoordinateConverter
import com.norlavio.app.utils.DialogHelper
import com.norlavio.app.utils.StatusBarUtils
import org.simple.eventbus.EventBus

/**
 * 城市选择页
 */
class SelectCityActivity : BaseActivity<SelectCityPresenter>(), SelectCityContract.View {
    private lateinit var citiesRcvAdapter: CitiesRcvAdapter
    private var mLocationClient: LocationClient? = null
    /**
     * This is the same list instance handed to the adapter, so getCitySuccess clears and refills
     * it in place rather than replacing it, and the adapter sees the new rows.
     */
    private var datas: ArrayList<ListsForGetCityEntity> = ArrayList()
    /**
     * Stays null until getLocationSuccess runs; the location button checks this before using it.
     */
    private var entity: DataForGetLocationEntity? = null

    lateinit var binding: ActivitySelectCityBinding

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSelectCityComponent.builder()
            .appComponent(appComponent)
            .selectCityModule(SelectCityModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivitySelectCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }


    override fun initData(savedInstanceState: Bundle?) {
        //白色状态栏，深色状态栏文字
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)

        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "城市选择"

        binding.cityRcv.layoutManager = GridLayoutManager(this, 4)
        citiesRcvAdapter = CitiesRcvAdapter(R.layout.item_of_city, datas)
        citiesRcvAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int ->
            val cityId = SPUtils.getInstance().getString("city_id")
            val cityName = SPUtils.getInstance().getString("city_name")
            // The city is saved and the event posted only when the tapped city's id or name
            // differs from the stored one. Tapping the already stored city skips the event and
            // just closes the screen.
            if (!TextUtils.equals(cityId, datas[i].city_id) || !TextUtils.equals(cityName, datas[i].name)){
                SPUtils.getInstance().put("city_id", datas[i].city_id)
                SPUtils.getInstance().put("city_name", datas[i].name)
                // The posted payload is an empty Any, so subscribers have to read the new city
                // back from SPUtils.
                EventBus.getDefault().post(Any(), "select_city_success")
            }
            finish()
        }
        binding.cityRcv.adapter = citiesRcvAdapter

        // Unlike a grid tap, this handler neither compares against the stored city nor finishes
        // the activity.
        binding.locationTv.setOnClickListener {
            if (entity == null) {
                showMessage("数据加载中...")
                return@setOnClickListener
            }

            // The located city is saved only when is_city is 1; any other value leaves the
            // stored city unchanged.
            if (entity!!.is_city == 1) {
                SPUtils.getInstance().put("city_id", entity!!.city_id)
                SPUtils.getInstance().put("city_name", entity!!.city_name)
                EventBus.getDefault().post(Any(), "select_city_success")
            }

        }

        // The city list request and the location lookup run independently, so either callback may
        // arrive first.
        mPresenter?.getCity()
        //申请定位权限并开始定位
        startLocation()
    }

    private fun startLocation() {
        PermissionUtils.permission(PermissionConstants.LOCATION)
            .rationale { _, shouldRequest ->
                //提示框
                DialogHelper.showRationaleDialog(shouldRequest)
            }
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // The client is only created after permission is granted; on denial
                    // mLocationClient stays null and the location label is never filled.
                    initBaiDuLocClient()
                }

                override fun onDenied() {
                    showMessage("定位权限未开启")
                }
            })
            .request()
    }


    private fun initBaiDuLocClient() {
        mLocationClient = LocationClient(application)
        //注册定位回调，拿到一次结果后停止定位
        mLocationClient!!.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(bdLocation: BDLocation?) {
                if (bdLocation != null) {
                    // The client is set to report bd09ll coordinates, so each fix is converted
                    // before use. The result's two entries are passed to getLocation in the same
                    // order that longitude and latitude went in.
                    var wgs84 = CoordinateConverter.bd09towgs84(bdLocation.longitude, bdLocation.latitude)
                    mPresenter?.getLocation(wgs84[0].toString(), wgs84[1].toString())
                    // The client stops after the first non-null fix; a null callback leaves it
                    // running for another attempt.
                    mLocationClient?.stop()
                }
            }
        })

        val option = LocationClientOption()
        option.isOpenGps = true                       // 打开gps
        option.setIsNeedAddress(true)           //获取详细地址
        option.setCoorType("bd09ll")            // 设置坐标类型

        //设置locationClientOption
        mLocationClient!!.locOption = option

        //启动LocationClient
        mLocationClient!!.start()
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
        hideLoading()
        // Stops the client in case no fix arrived before the screen closed.
        if (mLocationClient != null) mLocationClient!!.stop()
        super.onDestroy()
    }

    override fun getCitySuccess(lists: List<ListsForGetCityEntity>) {
        // Results that arrive when mPresenter is null are dropped, and the grid stays as it was.
        if (mPresenter != null) {
            datas.clear()
            datas.addAll(lists)
            citiesRcvAdapter.notifyDataSetChanged()
        }
    }

    override fun getLocationSuccess(entity: DataForGetLocationEntity) {
        if (mPresenter != null) {
            // The label shows the located city name even when is_city is not 1, although tapping
            // it then saves nothing.
            binding.locationTv.text = entity.city_name
            this.entity = entity
        }
    }

}
