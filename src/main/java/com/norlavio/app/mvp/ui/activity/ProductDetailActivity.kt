/*
 * Shows one product's detail page. initData sets up the views, adapters and click handlers, then
 * asks the presenter for the goods info. The presenter answers through the View callbacks, chiefly
 * getGoodsInfo, which fills in prices, package menus, comments, shop data, the HTML text blocks
 * and the banner. goodsInfo, shopId, shopPhone, oneyuanCouponId and shopInfo stay empty or null
 * until that callback runs, so the click handlers test them first and show a loading toast until
 * then. Bargaining runs as a round trip: the bargain button calls the presenter, and startBargin,
 * showAmountBargin, failBargin and barginSuccess update goodsInfo and redraw the button through
 * refreshBtn.
 */
package com.norlavio.app.mvp.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import cn.jzvd.Jzvd

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityProductDetailBinding
import com.norlavio.app.di.component.DaggerProductDetailComponent
import com.norlavio.app.di.module.ProductDetailModule
import com.norlavio.app.dialog.HelpBargainDialog
import com.norlavio.app.dialog.SaveSharedImgDialog
import com.norlavio.app.entity.CommentEntity
import com.norlavio.app.entity.DataForBarginEntity
import com.norlavio.app.entity.DataForGoodsInfoEntity
import com.norlavio.app.entity.GoodsInfo
import com.norlavio.app.entity.HomeBannerEntity
import com.norlavio.app.entity.Menu
import com.norlavio.app.entity.ShopInfo
import com.norlavio.app.mvp.contract.ProductDetailContract
import com.norlavio.app.mvp.presenter.ProductDetailPresenter
import com.norlavio.app.mvp.ui.adapter.CommentsRcvAdapter
import com.norlavio.app.mvp.ui.adapter.ProductPkgRcvAdapter
import com.norlavio.app.utils.CommonNumberUtils
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.DialogHelper
import com.norlavio.app.utils.MaoTokenUtils
import com.norlavio.app.utils.MaoUtils
import com.norlavio.app.utils.OpenExternalMapAppUtils
import com.norlavio.app.utils.StatusBarUtils
import com.norlavio.app.view.video.MyJzvdStd
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import cc.shinichi.library.ImagePreview

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * <p>
 * 商品详情
 */
class ProductDetailActivity : BaseActivity<ProductDetailPresenter>(), ProductDetailContract.View {
    /**
     * Assigned in initView. Every later view access goes through it, so nothing may touch it
     * before initView has run.
     */
    lateinit var binding: ActivityProductDetailBinding
    private lateinit var productPkgRcvAdapter: ProductPkgRcvAdapter
    /**
     * Mirrors binding.isExpand and decides, through updateReminderHeight, whether the reminder
     * text is clipped.
     */
    private var isExpand = false//说明信息是否展开
    private lateinit var commentsRcvAdapter: CommentsRcvAdapter
    var saveSharedImgDialog: SaveSharedImgDialog? = null
    private var helpBargainDialog: HelpBargainDialog? = null
    /**
     * Serves both as the banner's data and as the lookup table in its loadImage callback, indexed
     * by page position. Items are only ever appended, here in initBanner.
     */
    var banners = ArrayList<HomeBannerEntity>()
    /**
     * Read from the "goodId" intent extra, or empty when the extra is absent. It is passed
     * unchanged to the presenter and to the routes.
     */
    private var goodId = ""
    /**
     * The same list instance is handed to productPkgRcvAdapter, so getGoodsInfo refills it in
     * place rather than replacing it.
     */
    private var menus = ArrayList<Menu>()
    /**
     * Shared with commentsRcvAdapter in the same way as menus: it is cleared and refilled in
     * place, then the adapter is notified.
     */
    private var comments = ArrayList<CommentEntity>()
    /**
     * Null until the first getGoodsInfo. refreshBtn and the bargain callbacks read and mutate this
     * object, including its isLoading and is_bargain flags.
     */
    private var goodsInfo: GoodsInfo? = null
    private var shopId = ""
    private var oneyuanCouponId = ""
    private var shopPhone = ""
    private var shopInfo: ShopInfo? = null

    /**
     * Builds the Dagger component with a module that holds this view, then injects this activity,
     * which supplies the presenter reached through mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProductDetailComponent
                .builder()
                .appComponent(appComponent)
                .productDetailModule(ProductDetailModule(this))
                .build()
                .inject(this)

    }

    /**
     * Sets the content view from the view binding here and returns 0 in place of a layout resource
     * id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * Order matters: adapters and listeners are all attached before getGoodsInfo is requested as
     * the last step, so the presenter's reply finds every view ready.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)
        goodId = intent?.getStringExtra("goodId") ?: ""

        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        binding.titleLl.findViewById<TextView>(R.id.title_tv).setText("商品详情")

        // ORs the strike-through bit into the existing paint flags, so the flags already set on
        // the old price stay in place.
        binding.oldPriceTv.paint.flags = binding.oldPriceTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.productNameTv.setFocusableInTouchMode(true)
        binding.productNameTv.requestFocus()

        binding.packageRcv.layoutManager = LinearLayoutManager(this)
        productPkgRcvAdapter = ProductPkgRcvAdapter(R.layout.item_of_product_package_parent, menus)
        binding.packageRcv.adapter = productPkgRcvAdapter

        binding.commentsRcv.layoutManager = LinearLayoutManager(this)
        //设置divider
        val drawable = ContextCompat.getDrawable(this, R.drawable.custom_divider_line)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        if (drawable != null) {
            itemDecoration.setDrawable(drawable)
        }
        binding.commentsRcv.addItemDecoration(itemDecoration)

        commentsRcvAdapter = CommentsRcvAdapter(R.layout.item_of_comments, comments)
        // The footer sits below the comment list and opens the full comments page for this
        // product's goodsId.
        val footerView = LayoutInflater.from(this).inflate(R.layout.footer_of_product_detail_comment_rcv, null)
        footerView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //去评论页面
                ARouter.getInstance().build("/app/comments")
                        .withString("goodsId", goodId)
                        .navigation()
            }

        })
        commentsRcvAdapter.addFooterView(footerView)
        binding.commentsRcv.adapter = commentsRcvAdapter

        // Sets the collapsed state, 60dp high, before the first layout. The toggle below then
        // flips the flag, the height and the binding together.
        binding.isExpand = isExpand
        updateReminderHeight()
        binding.seeMoreBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                isExpand = !isExpand
                updateReminderHeight()
                binding.isExpand = isExpand
            }
        })
        //回首页
        binding.goToHomeBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // finish() runs only in onArrival, so this page stays open if the route to the
                // home screen cannot be reached.
                ARouter.getInstance().build("/app/main").navigation(this@ProductDetailActivity, object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }

                })
            }

        })
        //购买
        binding.buyBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The presenter checks whether buying is allowed. A pass comes back through
                // checkBuyStatusPass, which opens the order page.
                mPresenter?.checkBuyStatus(goodId)
            }
        })
        //店铺信息
        binding.shopLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // shopId stays empty until getGoodsInfo has set it.
                if (TextUtils.isEmpty(shopId)) {
                    showMessage("数据加载中...")
                    return
                }
                ARouter.getInstance().build("/app/shop_detail").withString("shopId", shopId).navigation()
            }
        })
        //评论页面
        binding.commentsNumTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (TextUtils.isEmpty(shopId)) {
                    showMessage("数据加载中...")
                    return
                }
                // Unlike the comment footer, which passes goodsId, this passes the shopId under
                // the "shopId" key.
                ARouter.getInstance().build("/app/comments").withString("shopId", shopId).navigation()
            }
        })
        //跳转到一元券详情
        binding.oneYuanCouponLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (TextUtils.isEmpty(oneyuanCouponId)) {
                    showMessage("数据加载中...")
                    return
                }
                ARouter.getInstance().build("/app/one_yuan_coupon_detail").withString("id", oneyuanCouponId).navigation()
            }
        })
        //拨打电话
        binding.callShopBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (TextUtils.isEmpty(shopPhone)) {
                    showMessage("数据加载中...")
                    return
                }
                //系统打电话页面
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in. An exception,
                    // for example when no dialer app exists, is printed and the tap does nothing.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$shopPhone"))
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
        //地址定位
        binding.locationTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (shopInfo == null) {
                    showMessage("数据加载中...")
                    return
                }
                // Asks for directions from the user's stored location, taken from MaoTokenUtils,
                // to the shop's coordinates and address.
                OpenExternalMapAppUtils.openMapDirection(this@ProductDetailActivity, MaoTokenUtils.getLongitude(), MaoTokenUtils.getLatitude(), MaoTokenUtils.getAddress(),
                        shopInfo?.lng, shopInfo?.lat, shopInfo?.address, "抢购猫")
            }
        })
        //砍价
        binding.bargainBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (goodsInfo == null) {
                    showMessage("数据加载中...")
                    return
                }
                // Once the product is sold out, taps on the bargain button are ignored.
                if (TextUtils.equals(goodsInfo?.is_loot_all, "1")) {
                    //已抢光不再响应按钮
                    return
                }
                goodsInfo?.let {
                    val currentPrice = it.current_price
                    // The buy-now price buys, as the buy button does. Otherwise a
                    // product that was already bargained on (is_bargain == 1) opens the share
                    // dialog, and one that was not starts a new bargain.
                    if (CommonNumberUtils.isBuyRightNow(currentPrice)) {
                        mPresenter?.checkBuyStatus(it.id)
                    } else {
                        if (it.is_bargain == 1) {
                            //显示底部拉起弹框
                            showHelpDialog(it.id, it.price, it.goods_name, it.image)
                        } else {
                            mPresenter?.bargain(it.id)
                        }
                    }

                }


            }
        })
        //banner宽度铺满，高度375dp
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(this, 375f))
        binding.xbanner.layoutParams = lp
        //获取产品详情数据
        mPresenter?.getGoodsInfo(goodId)
    }

    /**
     * 显示助力砍价弹框
     */
    private fun showHelpDialog(goodId: String, price: String, goodsName: String, image: String) {
        // A new dialog is built on each call and replaces the field, so onDestroy only dismisses
        // the most recent one.
        helpBargainDialog = HelpBargainDialog(this)
        helpBargainDialog?.setShareToWxClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                helpBargainDialog?.dismiss()
                //拉起微信
                mPresenter?.doShareMinProgram(goodId, price, goodsName, image)
            }
        })
        // Asks the presenter for a share image. Its result comes back in getGoodSharedImgSuccess.
        helpBargainDialog?.setGenPicLlClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                helpBargainDialog?.dismiss()
                //生成分享图片
                mPresenter?.getShareImage(goodId)
            }

        })
        helpBargainDialog?.show()
    }

    /**
     * Collapsed, the reminder is pinned to 60dp and longer text is clipped. Expanded, it uses
     * WRAP_CONTENT and shows the full text.
     */
    private fun updateReminderHeight() {
        if (isExpand) {
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.reminderTv.setLayoutParams(lp)
        } else {
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(this, 60f))
            binding.reminderTv.setLayoutParams(lp)
        }
    }

    /**
     * Shows and hides a progress dialog owned by CommonProgressDialogUtils. onDestroy cancels it
     * too, so it cannot outlive the page.
     */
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
     * Returns without touching any view when mPresenter is null. Otherwise it fills the whole page
     * from a single response.
     */
    override fun getGoodsInfo(goodsInfo: DataForGoodsInfoEntity) {
        if (mPresenter != null) {
            this.goodsInfo = goodsInfo.goodsInfo
            // Runs right after goodsInfo is assigned, because refreshBtn reads that field and
            // returns early while it is null.
            refreshBtn()
            // The coupon row is shown only when is_coupon is 1 and oneCouponInfo is present.
            // Otherwise it is hidden, and oneyuanCouponId keeps its last value.
            if (goodsInfo.goodsInfo.is_coupon == 1 && goodsInfo.goodsInfo.oneCouponInfo != null) {
                binding.oneYuanCouponLl.visibility = View.VISIBLE
                binding.oneYuanCouponTv.text = goodsInfo.goodsInfo.oneCouponInfo.goods_name
                oneyuanCouponId = goodsInfo.goodsInfo.oneCouponInfo.id
            } else {
                binding.oneYuanCouponLl.visibility = View.GONE
            }
            binding.productNameTv.text = goodsInfo.goodsInfo.goods_name
            binding.priceTv.text = "￥" + goodsInfo.goodsInfo.current_price
            binding.oldPriceTv.text = "￥" + goodsInfo.goodsInfo.price
            // Only the exact string "0" gives the count message. Any other value, including null,
            // shows the sold-out text.
            if (TextUtils.equals(goodsInfo.goodsInfo.is_loot_all, "0")) {
                binding.buyNumsDescTv.text = "${goodsInfo.goodsInfo.bargain_count}人正在抢购，只剩1个啦"
            } else {
                binding.buyNumsDescTv.text = "已经抢光啦，明天早点来！"
            }
            menus.clear()
            // A null menu becomes an empty list, so the package list is cleared rather than
            // keeping stale items.
            menus.addAll(goodsInfo.goodsInfo.menu ?: arrayListOf())
            productPkgRcvAdapter.notifyDataSetChanged()
            //统一段落的字号、颜色和行高
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val reminder = goodsInfo.goodsInfo.reminder
                // Adds an inline style to every occurrence of "<p". For example, "<p>Hi</p>"
                // becomes "<p style=...>Hi</p>", while the closing "</p" is untouched because a
                // slash separates "<" and "p".
                val adjReminder = Regex("<p").replace(reminder, "<p style=\"font-size:13px;color:#484848;line-height:13px;\"")
                binding.reminderTv.text = Html.fromHtml(adjReminder, Html.FROM_HTML_MODE_COMPACT)
                //注意事项
                val tips = goodsInfo.goodsInfo.tips
                val adjTips = Regex("<p").replace(tips, "<p style=\"font-size:13px;color:#484848;line-height:13px;\"")
                binding.tipsTv.text = Html.fromHtml(adjTips, Html.FROM_HTML_MODE_COMPACT)
            } else {
                val reminder = goodsInfo.goodsInfo.reminder
                val adjReminder = Regex("<p").replace(reminder, "<p style=\"font-size:13px;color:#484848;line-height:13px;\"")
                binding.reminderTv.text = Html.fromHtml(adjReminder)
                //注意事项
                val tips = goodsInfo.goodsInfo.tips
                val adjTips = Regex("<p").replace(tips, "<p style=\"font-size:13px;color:#484848;line-height:13px;\"")
                binding.tipsTv.text = Html.fromHtml(adjTips)
            }
            //商品介绍网页，图片宽度铺满
            val formatIntro = """
            <html>
                <head>
                    <style>
                        body{
                            overflow:hidden;
                        }
                        img{
                            width: 100%;
                        }
                    </style>
                </head>
                <body>
                    ${goodsInfo.goodsInfo.intro}
                </body>
            </html>
        """
            binding.xuanWeb.loadDataWithBaseURL("about:blank", formatIntro, "text/html", "utf-8", null)
            // The binding flags are true when is_reserve is "0", when is_refund is "0" and when
            // is_eat_in is "1".
            binding.setIsReserve(TextUtils.equals(goodsInfo.goodsInfo.is_reserve, "0"))
            binding.setIsRefund(TextUtils.equals(goodsInfo.goodsInfo.is_refund, "0"))
            binding.setIsEatIn(TextUtils.equals(goodsInfo.goodsInfo.is_eat_in, "1"))
            binding.validityDateTv.text = "有效期${goodsInfo.goodsInfo.validity}天"
            // On sale and not sold out shows the active buy style. On sale and sold out, or off
            // sale, shows the disabled style. Any other combination of values leaves the button's
            // text and background as they were.
            if (TextUtils.equals(goodsInfo.goodsInfo.is_on_sale, "1") && TextUtils.equals(goodsInfo.goodsInfo.is_loot_all, "0")) {
                binding.buyBtn.text = "立即抢购"
                binding.buyBtn.setBackgroundResource(R.drawable.btn_commit_bg)
            } else if (TextUtils.equals(goodsInfo.goodsInfo.is_on_sale, "1") && TextUtils.equals(goodsInfo.goodsInfo.is_loot_all, "1")) {
                binding.buyBtn.text = "已抢光"
                binding.buyBtn.setBackgroundResource(R.drawable.btn_commit_disable_bg)
            } else if (TextUtils.equals(goodsInfo.goodsInfo.is_on_sale, "0")) {
                binding.buyBtn.text = "已下架"
                binding.buyBtn.setBackgroundResource(R.drawable.btn_commit_disable_bg)
            }

            //设置商铺信息
            shopId = goodsInfo.shopInfo.id
            shopPhone = goodsInfo.shopInfo.tel
            // Loads the shop logo as a circle, using the same placeholder while it loads and when
            // loading fails.
            val config = ImageConfigImpl.builder().url(goodsInfo.shopInfo.logo)
                    .placeholder(R.drawable.image_placeholder)
                    .errorPic(R.drawable.image_placeholder)
                    .isCircle(true)
                    .imageView(binding.shopLogoIv)
                    .build()
            ArmsUtils.obtainAppComponentFromContext(this)
                    .imageLoader()
                    .loadImage(applicationContext, config)
            // Stored only after shopId and shopPhone are set. From then on the location handler
            // stops showing the loading toast.
            shopInfo = goodsInfo.shopInfo
            binding.shopNameTv.text = goodsInfo.shopInfo.name
            binding.ratingBar.rating = goodsInfo.shopInfo.stars.toFloat()
            binding.commentsNumTv.text = "${goodsInfo.commentCount}条评论"
            binding.locationTv.text = goodsInfo.shopInfo.address

            //评论数据
            comments.clear()
            comments.addAll(goodsInfo.commentList ?: arrayListOf())
            commentsRcvAdapter.notifyDataSetChanged()
            //设置商铺的banner
            initBanner(goodsInfo)
            //滚动到顶部
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    /**
     * Appends an optional video entry first, then one entry per image_list item. For example, a
     * product with a video and two images yields pages [video, img1, img2].
     */
    private fun initBanner(goodsInfo: DataForGoodsInfoEntity) {
        // The video entry's image URL is built from the same video key with an extra query string,
        // and its video URL from the bare key. The entry is flagged true as video.
        if (!TextUtils.isEmpty(goodsInfo.goodsInfo.video)) {
            banners.add(HomeBannerEntity("http://static.shop-app.example/" + goodsInfo.goodsInfo.video + "?vframe/jpg/offset/0/", true, "http://static.shop-app.example/" + goodsInfo.goodsInfo.video))
        }
        for (item in goodsInfo.goodsInfo.image_list) {
            banners.add(HomeBannerEntity(item))
        }
        binding.xbanner.setBannerData(R.layout.product_banner_item, banners)
        // Runs once for each page view. It hides both children, then shows the player or the image
        // depending on banners[position].isVideo.
        binding.xbanner.loadImage { banner, model, view, position ->
            val bannerImg = view.findViewById<ImageView>(R.id.banner_iv)
            val bannerVideo = view.findViewById<MyJzvdStd>(R.id.jz_video)
            bannerImg.visibility = View.GONE
            bannerVideo.visibility = View.GONE
            if (banners[position].isVideo) {
                bannerVideo.visibility = View.VISIBLE
                // Sets the player's video URL, then loads the thumbnail into its thumbImageView.
                bannerVideo.setUp(banners[position].videoUrl, "")
                val config = ImageConfigImpl.builder().url(banners[position].imgUrl)
                        .placeholder(R.drawable.image_placeholder)
                        .errorPic(R.drawable.image_placeholder)
                        .imageView(bannerVideo.thumbImageView)
                        .build()
                ArmsUtils.obtainAppComponentFromContext(this@ProductDetailActivity)
                        .imageLoader()
                        .loadImage(applicationContext, config)
            } else {
                bannerImg.visibility = View.VISIBLE
                bannerImg.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The preview list maps every banner to its imgUrl, video entries
                        // included, so the indices match the banner positions. With [video, img1,
                        // img2], tapping img1 at position 1 opens the preview at index 1, which is
                        // img1.
                        ImagePreview.getInstance().setContext(this@ProductDetailActivity).setIndex(position).setImageList(banners.map { item -> item.imgUrl }).setShowDownButton(false).start()
                    }
                })
                val config = ImageConfigImpl.builder().url(banners[position].imgUrl)
                        .placeholder(R.drawable.image_placeholder)
                        .errorPic(R.drawable.image_placeholder)
                        .imageView(bannerImg)
                        .build()
                ArmsUtils.obtainAppComponentFromContext(this@ProductDetailActivity)
                        .imageLoader()
                        .loadImage(applicationContext, config)

            }
        }
    }

    /**
     * Called when the presenter approves the purchase. It returns if mPresenter is null, otherwise
     * opens the order payment page for this goodId.
     */
    override fun checkBuyStatusPass() {
        if (mPresenter == null) {
            return
        }
        //跳转到订单支付页面
        ARouter.getInstance().build("/app/order_pay").withString("goodId", goodId).navigation()
    }

    /**
     * Dismisses the progress dialog and both share dialogs before super.onDestroy, so none is left
     * attached to a finished activity.
     */
    override fun onDestroy() {
        CommonProgressDialogUtils.cancelProgressDialog(this)
        saveSharedImgDialog?.dismiss()
        helpBargainDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Jzvd.backPress returns true when the player consumed the back press. In that case this page
     * stays open.
     */
    override fun onBackPressed() {
        //退出的时候需要添加
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed()
    }

    /**
     * Sets isLoading on the current goods and redraws, which swaps the bargain button for the
     * spinning loading view.
     */
    override fun startBargin(goodId: String) {
        if (mPresenter == null) {
            return
        }
        goodsInfo?.let {
            it.isLoading = true
            refreshBtn()
        }
    }

    /**
     * Puts showPrice into the price text exactly as given, with no "￥" prefix added here, unlike
     * barginSuccess.
     */
    override fun showAmountBargin(goodId: String, showPrice: String) {
        if (mPresenter == null) {
            return
        }
        goodsInfo?.let {
            binding.priceTv.text = showPrice
        }
    }

    /**
     * Clears isLoading and redraws, which brings back the bargain button and hides the spinner.
     */
    override fun failBargin(goodId: String) {
        if (mPresenter == null) {
            return
        }
        goodsInfo?.let {
            it.isLoading = false
            refreshBtn()
        }
    }

    /**
     * Sets is_bargain to 1, so the next tap on the bargain button opens the share dialog instead
     * of starting a new bargain. The price comes from the response, prefixed with "￥".
     */
    override fun barginSuccess(entity: DataForBarginEntity, goodId: String) {
        if (mPresenter == null) {
            return
        }
        goodsInfo?.let { info ->
            info.isLoading = false
            info.is_bargain = 1
            binding.priceTv.text = "￥" + entity.price
            refreshBtn()
        }

    }

    /**
     * Picks the bargain button's state from goodsInfo. Sold out hides it. A buy-now price gives
     * "马上抢". Otherwise is_bargain 1 gives "再砍" and any other value gives "砍价". When isLoading is
     * set, the spinner replaces the button.
     */
    private fun refreshBtn() {
        if (goodsInfo == null) {
            return
        }
        if (TextUtils.equals(goodsInfo?.is_loot_all, "1")) {
            binding.bargainBtn.text = "已抢光"
            binding.bargainBtn.visibility = View.GONE
            binding.bargainBtn.setBackgroundResource(R.drawable.btn_commit_disable_bg)
        } else {
            binding.bargainBtn.visibility = View.VISIBLE
            if (CommonNumberUtils.isBuyRightNow(goodsInfo!!.current_price)) {
                binding.bargainBtn.text = "马上抢"
                binding.bargainBtn.visibility = View.GONE
                binding.bargainBtn.setBackgroundResource(R.drawable.btn_right_now_bg_no_radius)
            } else {
                if (goodsInfo!!.is_bargain == 1) {
                    binding.bargainBtn.text = "再砍"
                    binding.bargainBtn.setBackgroundResource(R.drawable.btn_bargain_again_bg_no_radius)
                } else {
                    binding.bargainBtn.text = "砍价"
                    binding.bargainBtn.setBackgroundResource(R.drawable.btn_bargain_bg_no_radius)
                }
            }
            if (goodsInfo!!.isLoading) {
                binding.loadingLl.visibility = View.VISIBLE
                binding.bargainBtn.visibility = View.GONE
                // Rotates the loading view about its own center, one full turn every 800ms,
                // repeating forever. Each call starts a fresh animation.
                val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                rotateAnimation.setDuration(800)
                rotateAnimation.repeatCount = Animation.INFINITE
                binding.loadingView.startAnimation(rotateAnimation)
            } else {
                binding.loadingLl.visibility = View.GONE
                binding.bargainBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens a dialog with the generated image. Its save button first asks for storage permission,
     * and only on grant does the presenter save imgUrl.
     */
    override fun getGoodSharedImgSuccess(imgUrl: String, goodId: String) {
        saveSharedImgDialog = SaveSharedImgDialog(this)
        saveSharedImgDialog?.setSaveBtnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                saveSharedImgDialog?.dismiss()
                //请求权限
                PermissionUtils.permission(PermissionConstants.STORAGE)
                        .rationale(object : PermissionUtils.OnRationaleListener {
                            override fun rationale(activity: com.blankj.utilcode.util.UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                                // Passes shouldRequest on, so the rationale dialog decides whether
                                // the permission request goes ahead.
                                DialogHelper.showRationaleDialog(shouldRequest)
                            }

                        })
                        .callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                mPresenter?.doSaveSharedImg(imgUrl, goodId)
                            }

                            override fun onDenied() {
                                showMessage("权限未开启")
                            }

                        })
                        .request()

            }
        })
        saveSharedImgDialog?.setImg(imgUrl)
        saveSharedImgDialog?.show()


    }

    /**
     * Builds a WeChat mini-program card for this product and sends it to a chat. When the bitmap
     * is null, the app logo is used as the cover.
     */
    override fun genShareMinProgramSuccess(bitmap: Bitmap?, goodId: String, price: String, goodsName: String) {
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        // 初始化一个 WXMiniProgramObject，填写xcx原始id
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "https://www.shop-app.example" // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"    // 小程序原始id
        // The page path carries the product id and the "login_id" value from SPUtils, which is an
        // empty string when nothing is stored.
        miniProgramObj.path = "/pages/shareGoodsInfo/shareGoodsInfo?id=$goodId&share_wechatid=${SPUtils.getInstance().getString("login_id")}"            //小程序页面路径
        // 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        // 创建msg对象，用于传递wxMediaMessage
        val msg = WXMediaMessage(miniProgramObj)
        // 小程序消息title
        msg.title = "原价￥$price，最低砍至￥1！$goodsName"
        msg.description = ""                  // 小程序消息desc
        //获取一张图片

        val thumbBmp = bitmap ?: BitmapFactory.decodeResource(resources, R.drawable.app_logo)
        // Encodes the cover as JPEG at quality 100 into the message's thumbData bytes.
        msg.thumbData = ImageUtils.bitmap2Bytes(thumbBmp, Bitmap.CompressFormat.JPEG, 100)      // 小程序消息封面图片
        // 构造一个Req
        val req = SendMessageToWX.Req()
        // The transaction string tags this request so the WeChat response can be matched to it.
        req.transaction = MaoUtils.buildTransaction("miniProgram") //transaction字段用于唯一标识一个请求
        req.message = msg
        // WXSceneSession sends the card to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneSession
        // 调用api接口，发送数据到微信
        api.sendReq(req)
    }

    /**
     * Releases every player when the page loses the foreground, so a banner video stops once the
     * page is paused.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

}
