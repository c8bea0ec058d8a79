/*
 * Shows one order's shop, validity, tips and package list, loaded through the presenter, and for
 * an unused order a two-page pager with an input page and a QR-code page. initData reads the order
 * number and the isOneYuan flag from the intent, wires the views, then asks the presenter for the
 * order. getOrderDetailSuccess fills the views and rebuilds the pager. Until the first result,
 * shopInfo stays null and shopPhone empty, so the call and map buttons only show a toast. Both
 * write-off events request the same order again, so the screen refreshes.
 */
package com.norlavio.app.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityOneYuanOrderDetailBinding
import com.norlavio.app.di.component.DaggerOneYuanOrderDetailComponent
import com.norlavio.app.di.module.OneYuanOrderDetailModule
import com.norlavio.app.entity.DataForOrderInfoEntity
import com.norlavio.app.entity.Menu
import com.norlavio.app.entity.ShopInfoForOrderInfoEntity
import com.norlavio.app.mvp.contract.OneYuanOrderDetailContract
import com.norlavio.app.mvp.presenter.OneYuanOrderDetailPresenter
import com.norlavio.app.mvp.ui.adapter.MaoFragmentStatePagerAdapter
import com.norlavio.app.mvp.ui.adapter.ProductPkgRcvAdapter
import com.norlavio.app.mvp.ui.fragment.UserOrderInputFragment
import com.norlavio.app.mvp.ui.fragment.UserOrderQrCodeFragment
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.MaoTokenUtils
import com.norlavio.app.utils.OpenExternalMapAppUtils
import com.norlavio.app.utils.StatusBarUtils
import org.simple.eventbus.Subscriber

class OneYuanOrderDetailActivity : BaseActivity<OneYuanOrderDetailPresenter>(), OneYuanOrderDetailContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOneYuanOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .oneYuanOrderDetailModule(OneYuanOrderDetailModule(this))
                .build()
                .inject(this)
    }

    private lateinit var binding: ActivityOneYuanOrderDetailBinding
    private var isOneYuan = false
    private lateinit var productPkgRcvAdapter: ProductPkgRcvAdapter
    private var shopInfo: ShopInfoForOrderInfoEntity? = null
    private var orderNo = ""
    private var shopPhone = ""
    /**
     * The adapter keeps this same list, so refreshes clear and refill it in place rather than
     * replacing it.
     */
    private var menus = ArrayList<Menu>()
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityOneYuanOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)
        // A missing extra gives an empty order number and false for isOneYuan.
        orderNo = intent?.getStringExtra("orderNo") ?: ""
        isOneYuan = intent?.getBooleanExtra("isOneYuan", false) ?: false

        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "订单详情"
        // Focusing the name view gives the screen's first focus to it rather than to another
        // focusable child.
        binding.nameTv.isFocusableInTouchMode = true
        binding.nameTv.requestFocus()

        binding.packageRcv.layoutManager = LinearLayoutManager(this)
        productPkgRcvAdapter = ProductPkgRcvAdapter(R.layout.item_of_product_package_parent, menus)
        binding.packageRcv.adapter = productPkgRcvAdapter
        // Page 0 is the input fragment and page 1 is the QR-code fragment, as built in
        // getOrderDetailSuccess.
        binding.goToLeftBtn.setOnClickListener { binding.vp.setCurrentItem(0, true) }
        binding.goToRightBtn.setOnClickListener { binding.vp.setCurrentItem(1, true) }
        // isInput is true while page 0 shows; onPageSelected keeps it in step with the pager.
        binding.isInput = true
        // The menu section is hidden for one-yuan orders and shown otherwise.
        if (isOneYuan) {
            binding.menuLl.visibility = View.GONE
        } else {
            binding.menuLl.visibility = View.VISIBLE
        }
        binding.contactShopBtn.setOnClickListener {
            // An empty phone means no order result has arrived yet.
            if (TextUtils.isEmpty(shopPhone)) {
                showMessage("数据加载中...")
                return@setOnClickListener
            }
            // ACTION_DIAL only opens the dialer with the number filled in. Any exception, such as
            // no app handling the intent, is printed and the tap does nothing.
            try {

                //用intent启动拨打电话
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${shopPhone}"))
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.locationTv.setOnClickListener {
            if (shopInfo == null) {
                showMessage("数据加载中...")
                return@setOnClickListener
            }
            // This passes the current location from MaoTokenUtils and the shop's coordinates and
            // address.
            OpenExternalMapAppUtils.openMapDirection(this, MaoTokenUtils.getLongitude(), MaoTokenUtils.getLatitude(), MaoTokenUtils.getAddress(), shopInfo?.lng, shopInfo?.lat, shopInfo?.address, "抢购猫")
        }
        // The result comes back through getOrderDetailSuccess.
        mPresenter?.orderInfo(orderNo, isOneYuan)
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
        // This dismisses any open progress dialog before teardown.
        hideLoading()
        super.onDestroy()
    }

    override fun getOrderDetailSuccess(entity: DataForOrderInfoEntity) {
        // With no presenter, a late result changes no views.
        if (mPresenter == null) return
        shopInfo = entity.info.shopInfo
        shopPhone = entity.info.shopInfo.tel
        binding.nameTv.text = entity.info.shopInfo.name
        binding.shopNameTv.text = entity.info.shopInfo.name
        binding.locationTv.text = entity.info.shopInfo.address
        // One-yuan orders show end_time, and other orders show validity.
        if (isOneYuan) {
            binding.timeTv.text = "有效期：${entity.info.end_time}"
        } else {
            binding.timeTv.text = "有效期：${entity.info.validity}"
        }
        // The flag-taking fromHtml exists from API 24. Older devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tipsTv.text = Html.fromHtml(entity.info.goodsInfo.tips, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.tipsTv.text = Html.fromHtml(entity.info.goodsInfo.tips)
        }
        menus.clear()
        // A null menu from the entity leaves the list empty.
        menus.addAll(entity.info.goodsInfo.menu?:ArrayList())
        productPkgRcvAdapter.notifyDataSetChanged()
        // Only use_status "0" shows the use section. Any other value, null included, hides it.
        if (TextUtils.equals(entity.info.use_status, "0")) {
            binding.useLl.visibility = View.VISIBLE
            // Clearing the pager's views before setting a new adapter keeps pages from an earlier
            // load from staying on screen.
            binding.vp.removeAllViews()
            val list = ArrayList<Fragment>()
            list.add(UserOrderInputFragment.newInstance(orderNo,isOneYuan))
            // The list order sets the page indices that the left and right buttons and isInput
            // rely on.
            list.add(UserOrderQrCodeFragment.newInstance(entity.info.exchange_code,orderNo,isOneYuan))
            val maoFPAdapter = MaoFragmentStatePagerAdapter(supportFragmentManager, list, ArrayList())
            binding.vp.adapter = maoFPAdapter
            // A new adapter starts on the input page without an onPageSelected call.
            binding.isInput = true
            // A limit of 2 keeps both pages alive, so switching pages does not rebuild a fragment.
            binding.vp.offscreenPageLimit = 2
            // The listener of an earlier load goes, so one listener follows the pager.
            binding.vp.clearOnPageChangeListeners()
            binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Position 0 sets isInput true, and position 1 sets it false.
                    binding.isInput = position == 0
                }

            }

            )
        } else {
            binding.useLl.visibility = View.GONE
        }
        // Each load scrolls back to the top, including reloads after a write-off.
        binding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * After a write-off the order is fetched again, so use_status and the pager reflect the new
     * state.
     */
    @Subscriber(tag = "write_off_success")
    fun writeOffSuccess(any: Any) {
        mPresenter?.orderInfo(orderNo, isOneYuan)
    }

    /**
     * This reloads the order the same way as write_off_success, for the coupon tag.
     */
    @Subscriber(tag = "coupon_write_off_success")
    fun couponWriteOffSuccess(any: Any) {
        mPresenter?.orderInfo(orderNo, isOneYuan)
    }
}
