/*
 * Shows the details of a single coupon, fetched by the id passed in the launching intent, and lets
 * the user buy it, call the shop, or get directions to it. initData wires the click handlers first
 * and then asks the presenter to load the coupon. getOneYuanCouponSuccess fills the views and
 * stores the shop phone and shop info that the call and location handlers rely on. Until that
 * callback runs, those two handlers only show a loading toast.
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
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityOneYuanCouponDetailBinding
import com.norlavio.app.di.component.DaggerOneYuanCouponDetailComponent
import com.norlavio.app.di.module.OneYuanCouponDetailModule
import com.norlavio.app.entity.DataForOneYuanCouponEntity
import com.norlavio.app.entity.HomeBannerEntity
import com.norlavio.app.entity.ShopInfo
import com.norlavio.app.mvp.contract.OneYuanCouponDetailContract
import com.norlavio.app.mvp.presenter.OneYuanCouponDetailPresenter
import com.norlavio.app.utils.MaoTokenUtils
import com.norlavio.app.utils.OpenExternalMapAppUtils
import com.norlavio.app.utils.StatusBarUtils
import com.norlavio.app.view.XBanner
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Dagger injects mPresenter in setupActivityComponent. The presenter calls back into this class
 * through the contract's View methods.
 */
class OneYuanCouponDetailActivity : BaseActivity<OneYuanCouponDetailPresenter>(), OneYuanCouponDetailContract.View {
    private lateinit var binding: ActivityOneYuanCouponDetailBinding

    /**
     * Stays null until the coupon loads. The location click handler uses null to mean the data has
     * not arrived yet.
     */
    private var shopInfo: ShopInfo? = null
    private var couponId: String= ""
    /**
     * Holds the image URLs for the banner. loadBanner reads it by position, so its order must
     * match the order passed to setBannerData.
     */
    private var banners: ArrayList<HomeBannerEntity> = arrayListOf()
    /**
     * An empty string means not loaded yet, and the dial handler checks for that.
     */
    private var shopPhone: String = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOneYuanCouponDetailComponent
            .builder()
            .appComponent(appComponent)
            .oneYuanCouponDetailModule(OneYuanCouponDetailModule(this))
            .build()
            .inject(this)
    }

    /**
     * The layout is inflated through view binding and set here, so no layout resource id is
     * returned.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityOneYuanCouponDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)
        // If the intent has no "id" extra, couponId stays an empty string, and both the request
        // and the buy route use that value.
        couponId = intent?.getStringExtra("id") ?: ""
        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "券详情"
        // The buy route only carries the coupon id, so the order screen does not depend on this
        // screen having loaded.
        binding.buyBtn.setOnClickListener {
                ARouter.getInstance()
                    .build("/app/one_yuan_order_wait_pay")
                    .withString("id", couponId)
                    .navigation()
        }
        // A click before the data arrives finds shopPhone empty, shows a toast and does nothing
        // else.
        binding.callShopBtn.setOnClickListener {
            if (TextUtils.isEmpty(shopPhone)){
                showMessage("数据加载中...")
                return@setOnClickListener
            }
            // ACTION_DIAL only opens the dialer with the number filled in. If no app can handle
            // it, startActivity throws, and the exception is caught and logged instead of crashing
            // the screen.
            try {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$shopPhone"))
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.locationTv.setOnClickListener {
            if (shopInfo == null){
                showMessage("数据加载中...")
                return@setOnClickListener
            }
            // Passes the user's stored position and address as the start and the shop's lng, lat
            // and address as the destination.
            OpenExternalMapAppUtils.openMapDirection(
                this,
                MaoTokenUtils.getLongitude(),
                MaoTokenUtils.getLatitude(),
                MaoTokenUtils.getAddress(),
                shopInfo?.lng,
                shopInfo?.lat,
                shopInfo?.address,
                "抢购猫"
            )
        }

        // The data request runs last, after every handler is wired, so a fast response always
        // finds the listeners in place.
        mPresenter?.getOneCouponInfo(couponId)
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun getOneYuanCouponSuccess(entity: DataForOneYuanCouponEntity) {
        // If mPresenter is null, the callback returns before touching any views.
        mPresenter ?: return
        initBanner(entity)
        binding.productNameTv.text = entity.info.goods_name
        binding.productIntroTv.text = entity.info.intro
        binding.latestNumTv.text = "仅剩${entity.info.surplusCount}张"
        binding.shopNameTv.text = entity.shopInfo.name
        binding.locationTv.text = entity.shopInfo.address
        // Shows both prices, for example point 100 and price 1 give "100猫币或￥1".
        binding.buyDescTv.text = "${entity.info.point}猫币或￥${entity.info.price}"
        shopPhone = entity.shopInfo.tel
        shopInfo = entity.shopInfo
        val tips = entity.info.tips
        // Each "<p" gets an inline style, so "<p>abc</p>" becomes "<p style=...>abc</p>". The
        // two-argument fromHtml exists only from API 24, so older versions use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tipsTv.text = Html.fromHtml(tips.replace("<p","<p style=\"font-size:13px;color:#484848;line-height:13px;\""), Html.FROM_HTML_MODE_COMPACT) // for 24 api and more
        } else {
            binding.tipsTv.text = Html.fromHtml(tips.replace("<p","<p style=\"font-size:13px;color:#484848;line-height:13px;\""));// or for older api
        }

        // After the data loads, the banner is given full width and a fixed height of 375dp.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(this, 375f))
        binding.xbanner.layoutParams = params
    }

    /**
     * Appends each URL from image_list to banners, hands the list to XBanner, and sets an adapter
     * that loads the image for each page through the app's image loader.
     */
    private fun initBanner(entity: DataForOneYuanCouponEntity){
        entity.info.image_list.forEach {
            banners.add(HomeBannerEntity("$it"))
        }
        binding.xbanner.setBannerData(R.layout.product_banner_item, banners)
        binding.xbanner.loadImage(object : XBanner.XBannerAdapter {
            override fun loadBanner(banner: XBanner?, model: Any?, view: View, position: Int) {
                val activity = this@OneYuanCouponDetailActivity
                // Both the placeholder and the error image are image_placeholder, so a failed load
                // looks the same as one still in progress.
                ArmsUtils.obtainAppComponentFromContext(activity).imageLoader().loadImage(
                    activity.applicationContext,
                    ImageConfigImpl.builder()
                        .url(banners[position].imgUrl)
                        .placeholder(R.drawable.image_placeholder)
                        .errorPic(R.drawable.image_placeholder)
                        .imageView(view.findViewById<ImageView>(R.id.banner_iv))
                        .build()
                )
            }
        })
    }

    override fun hideLoading() {}

    override fun showLoading() {}
}
