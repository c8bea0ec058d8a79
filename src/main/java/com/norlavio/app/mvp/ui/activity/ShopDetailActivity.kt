/*
 * Shows one shop's details: its header images, name, address, rating, a list of its goods and a
 * short list of comments, all loaded by the presenter from the "shopId" intent extra. initData
 * wires the views and asks the presenter for the shop. getShopInfoSuccess then fills the fields
 * that the call, map and share buttons depend on. Tapping a goods button starts a bargain, buys
 * the item or opens the share dialog. The presenter reports bargain progress through startBargin,
 * showAmountBargin, barginSuccess and failBargin, and each finds the matching row by goods id and
 * redraws only that row. The share callbacks build a WeChat mini-program message and send it to a
 * chat.
 */
package com.norlavio.app.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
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
import com.norlavio.app.config.MaoAppConfig
import com.norlavio.app.databinding.ActivityShopDetailBinding
import com.norlavio.app.di.component.DaggerShopDetailComponent
import com.norlavio.app.di.module.ShopDetailModule
import com.norlavio.app.dialog.HelpBargainDialog
import com.norlavio.app.dialog.SaveSharedImgDialog
import com.norlavio.app.entity.CommentEntity
import com.norlavio.app.entity.DataForBarginEntity
import com.norlavio.app.entity.DataForShopInfoEntity
import com.norlavio.app.entity.ListsForGoodListEntity
import com.norlavio.app.entity.ShopInfo
import com.norlavio.app.mvp.contract.ShopDetailContract
import com.norlavio.app.mvp.presenter.ShopDetailPresenter
import com.norlavio.app.mvp.ui.adapter.CommentsRcvAdapter
import com.norlavio.app.mvp.ui.adapter.ShopDetailMoreProductsRcvAdapter
import com.norlavio.app.utils.CommonNumberUtils
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.DialogHelper
import com.norlavio.app.utils.MaoTokenUtils
import com.norlavio.app.utils.MaoUtils
import com.norlavio.app.utils.OpenExternalMapAppUtils
import com.norlavio.app.utils.StatusBarUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ShopDetailActivity : BaseActivity<ShopDetailPresenter>(), ShopDetailContract.View {
    /**
     * Same list object the comments adapter is built on, so it must be refilled in place, never
     * reassigned.
     */
    private var comments = arrayListOf<CommentEntity>()
    /**
     * Empty until initData reads the intent extra. It is also passed to the all-comments page.
     */
    private var shopId: String = ""
    private var shopInfo: ShopInfo? = null
    /**
     * Stays empty until shop data arrives, which is how the call button tells that loading is not
     * done.
     */
    private var shopPhone: String = ""
    /**
     * Backing list of goodsAdapter. Index i here plus the adapter's header count gives the adapter
     * position.
     */
    private var goods = arrayListOf<ListsForGoodListEntity>()
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing.
     */
    private var helpBargainDialog: HelpBargainDialog? = null
    private lateinit var goodsAdapter: ShopDetailMoreProductsRcvAdapter
    private lateinit var commentsRcvAdapter: CommentsRcvAdapter
    private lateinit var binding: ActivityShopDetailBinding
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerShopDetailComponent
                .builder()
                .appComponent(appComponent)
                .shopDetailModule(ShopDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The content view comes from the view binding, so 0 is returned instead of a layout id.
        binding = ActivityShopDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)
        // A missing extra leaves an empty id, which is still sent to getShopInfo at the end of
        // initData.
        shopId = intent?.getStringExtra("shopId") ?: ""
        //标题
        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "店铺详情"
        //评论
        val customDividerLineDrawable = ContextCompat.getDrawable(this, R.drawable.custom_divider_line)
        val commentsRcvDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // If the drawable can't be loaded, the decoration keeps its default divider.
        customDividerLineDrawable?.let { commentsRcvDecoration.setDrawable(it) }

        binding.commentsRcv.layoutManager = LinearLayoutManager(this)
        binding.commentsRcv.addItemDecoration(commentsRcvDecoration)
        commentsRcvAdapter = CommentsRcvAdapter(R.layout.item_of_comments, comments)
        // Footer row below the comments. Tapping it opens the full comment list for this shop.
        val commentFooterView = LayoutInflater.from(this).inflate(R.layout.footer_of_product_detail_comment_rcv, null);
        commentFooterView.setOnClickListener {
            ARouter
                    .getInstance()
                    .build("/app/comments")
                    .withString("shopId", shopId)
                    .navigation()
        }
        commentsRcvAdapter.addFooterView(commentFooterView)
        binding.commentsRcv.adapter = commentsRcvAdapter
        //产品
        val productsRcvDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        customDividerLineDrawable?.let { productsRcvDecoration.setDrawable(it) }
        binding.moreProductsRcv.layoutManager = LinearLayoutManager(this)
        binding.moreProductsRcv.addItemDecoration(productsRcvDecoration)
        goodsAdapter = ShopDetailMoreProductsRcvAdapter(R.layout.item_of_shop_detail_more_product, goods)
        // Only the row's action button (item_btn) is handled. The rest of the row goes to the item
        // click listener below.
        goodsAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.item_btn -> {
                    val goodsInfo = goods[i]
                    // Goods flagged is_loot_all "1" ignore the button entirely.
                    if (TextUtils.equals(goodsInfo.is_loot_all, "1")) {
                        return@setOnItemChildClickListener
                    }
                    // When the current price allows buying now, the button opens the product page.
                    // A goods row already bargained (is_bargain 1) opens the help dialog to ask
                    // friends. Otherwise a new bargain is asked of the presenter.
                    if (CommonNumberUtils.isBuyRightNow(goodsInfo.current_price)) {
                        //立即购买
                        ARouter
                                .getInstance()
                                .build("/app/product_detail")
                                .withString("goodId", goodsInfo.id)
                                .navigation()
                    } else if (goodsInfo.is_bargain == 1) {
                        showHelpDialog(goodsInfo.id, goodsInfo.price, goodsInfo.goods_name, goodsInfo.image)
                    } else {
                        mPresenter?.bargain(goodsInfo.id)
                    }
                }
            }
        }
        goodsAdapter.setOnItemClickListener { adapter, view, i ->
            val goodsInfo = goods[i]
            ARouter
                    .getInstance()
                    .build("/app/product_detail")
                    .withString("goodId", goodsInfo.id)
                    .navigation()
        }
        (binding.moreProductsRcv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.moreProductsRcv.adapter = goodsAdapter

        binding.contactShopBtn.setOnClickListener {
            // shopPhone is only set in getShopInfoSuccess, so an empty value means the data has
            // not arrived yet.
            if (TextUtils.isEmpty(shopPhone)) {
                showMessage("数据加载中...")
                return@setOnClickListener
            }
            try {
                // ACTION_DIAL only opens the dialer with the number filled in. The catch covers a
                // device with no app to handle it.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$shopPhone"))
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.shopAddressLl.setOnClickListener {
            // Local copy so the nullable property can be smart-cast after the null check.
            val shopInfo = shopInfo
            if (shopInfo == null) {
                showMessage("数据加载中...")
                return@setOnClickListener
            }
            // Route from the user's stored longitude, latitude and address to the shop's lng, lat
            // and address.
            OpenExternalMapAppUtils.openMapDirection(this,
                    MaoTokenUtils.getLongitude(), MaoTokenUtils.getLatitude(), MaoTokenUtils.getAddress(),
                    shopInfo.lng, shopInfo.lat, shopInfo.address,
                    "优选商城")
        }

        binding.shareBtn.setOnClickListener {
            val shopInfo = shopInfo
            if (shopInfo == null) {
                showMessage("数据加载中...")
                return@setOnClickListener
            }
            // The presenter builds the thumbnail and answers through
            // genShareMinProgramForShopSuccess.
            mPresenter?.doShareMinProgramForShop(shopInfo.name, shopInfo.logo, shopInfo.id)
        }

        // Requested last, after both adapters exist, since the success callback writes straight
        // into them.
        mPresenter?.getShopInfo(shopId)
    }

    /**
     * Each call builds a new dialog and overwrites the field. Either choice dismisses the dialog
     * first, then hands off to the presenter: a mini-program share (answered by
     * genShareMinProgramSuccess) or a share image (answered by getGoodSharedImgSuccess).
     */
    private fun showHelpDialog(goodId: String, price: String, goodsName: String, image: String) {
        helpBargainDialog = HelpBargainDialog(this)
        helpBargainDialog?.setShareToWxClickListener {
            helpBargainDialog?.dismiss()
            mPresenter?.doShareMinProgram(goodId, price, goodsName, image)
        }
        helpBargainDialog?.setGenPicLlClickListener {
            helpBargainDialog?.dismiss()
            mPresenter?.getShareImage(goodId)
        }
        helpBargainDialog?.show()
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

    @SuppressLint("SetTextI18n")
    override fun getShopInfoSuccess(shopInfoEntity: DataForShopInfoEntity) {
        // Callbacks that arrive after the presenter is gone are ignored. The same guard opens each
        // bargain callback below.
        if (mPresenter == null) {
            return
        }
        // Setting shopInfo and shopPhone unlocks the address, share and call buttons.
        shopInfo = shopInfoEntity.shopInfo
        shopPhone = shopInfoEntity.shopInfo.tel
        //背景图片
        ArmsUtils.obtainAppComponentFromContext(this)
                .imageLoader()
                .loadImage(
                        applicationContext,
                        ImageConfigImpl
                                .builder()
                                .url(shopInfoEntity.shopInfo.logo)
                                .placeholder(R.drawable.image_placeholder)
                                .errorPic(R.drawable.image_placeholder)
                                .imageView(binding.shopBgIv)
                                .build())
        //圆形店铺logo
        ArmsUtils.obtainAppComponentFromContext(this)
                .imageLoader()
                .loadImage(
                        applicationContext,
                        ImageConfigImpl
                                .builder()
                                .url(shopInfoEntity.shopInfo.logo)
                                .placeholder(R.drawable.image_placeholder)
                                .errorPic(R.drawable.image_placeholder)
                                .isCircle(true)
                                .imageView(binding.shopLogoIv)
                                .build())
        //数据
        binding.shopNameTv.text = shopInfoEntity.shopInfo.name
        binding.shopAddressTv.text = shopInfoEntity.shopInfo.address
        binding.ratingBar.rating = shopInfoEntity.shopInfo.stars.toFloat()
        // With a count of 12 the label reads "（12人已评论）".
        binding.commentNumsTv.text = ("（" + shopInfoEntity.commentCount) + "人已评论）"

        // Cleared and refilled rather than replaced, because each adapter holds a reference to
        // this same list.
        goods.clear()
        // A null list from the server becomes an empty one, so the section shows no rows.
        goods.addAll(shopInfoEntity.goodsList ?: arrayListOf())
        goodsAdapter.notifyDataSetChanged()

        comments.clear()
        comments.addAll(shopInfoEntity.commentList ?: arrayListOf())
        commentsRcvAdapter.notifyDataSetChanged()
    }

    override fun startBargin(goodId: String) {
        if (mPresenter == null) {
            return
        }
        // The return leaves startBargin as soon as the first matching id is found. Only that one
        // row is marked loading and redrawn.
        goods.forEachIndexed { index, listsForGoodListEntity ->
            if (TextUtils.equals(goodId, listsForGoodListEntity.id)) {
                goods[index].isLoading = true
                // Adapter positions count header rows, so with one header goods[2] is redrawn at
                // position 3.
                goodsAdapter.notifyItemChanged(index+goodsAdapter.headerLayoutCount)
                return
            }
        }
    }

    override fun showAmountBargin(goodId: String, showPrice: String) {
        if (mPresenter == null) {
            return
        }
        goods.forEachIndexed { index, listsForGoodListEntity ->
            if (TextUtils.equals(goodId, listsForGoodListEntity.id)) {
                // Shows an intermediate price while the bargain is running. The loading flag is
                // left unchanged.
                goods[index].current_price = showPrice
                goodsAdapter.notifyItemChanged(index+goodsAdapter.headerLayoutCount)
                return
            }
        }
    }

    override fun barginSuccess(entity: DataForBarginEntity, goodId: String) {
        if (mPresenter == null) {
            return
        }
        goods.forEachIndexed { index, listsForGoodListEntity ->
            if (TextUtils.equals(goodId, listsForGoodListEntity.id)) {
                // Marks the goods as bargained, so the next button tap opens the help dialog
                // instead of bargaining again.
                goods[index].current_price = entity.price.toString()
                goods[index].is_bargain = 1
                // views and bargain_count are kept as strings. Each is parsed, raised by one and
                // stored back, so "7" becomes "8".
                goods[index].views = (goods[index].views.toInt() + 1).toString()
                goods[index].bargain_count = (goods[index].bargain_count.toInt() + 1).toString()
                goods[index].isLoading = false
                goodsAdapter.notifyItemChanged(index+goodsAdapter.headerLayoutCount)
                return
            }
        }
    }

    override fun failBargin(goodId: String) {
        if (mPresenter == null) {
            return
        }
        goods.forEachIndexed { index, listsForGoodListEntity ->
            if (TextUtils.equals(goodId, listsForGoodListEntity.id)) {
                // Only clears the loading state. Price and bargain flag keep their earlier values.
                goods[index].isLoading = false
                goodsAdapter.notifyItemChanged(index+goodsAdapter.headerLayoutCount)
                return
            }
        }
    }

    /**
     * Kept so onDestroy can dismiss it. It is replaced each time a share image arrives.
     */
    var saveSharedImgDialog: SaveSharedImgDialog? = null

    override fun getGoodSharedImgSuccess(imgUrl: String, goodId: String) {
        saveSharedImgDialog = SaveSharedImgDialog(this)
        saveSharedImgDialog?.setSaveBtnClickListener {
            saveSharedImgDialog?.dismiss()
            // Storage permission is requested only when saving is tapped. The rationale dialog
            // explains the request, and saving runs only after it is granted.
            PermissionUtils.permission(PermissionConstants.STORAGE)
                    .rationale { _, it ->
                        DialogHelper.showRationaleDialog(it)
                    }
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
        // The dialog shows the image at imgUrl. Saving later passes the same url and goods id to
        // the presenter.
        saveSharedImgDialog?.setImg(imgUrl)
        saveSharedImgDialog?.show()
    }

    override fun genShareMinProgramSuccess(bitmap: Bitmap?, goodId: String, price: String, goodsName: String) {
        //小程序分享
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this@ShopDetailActivity, MaoAppConfig.WX_APP_ID)
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "https://www.mall.example" // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"   // 小程序原始id
        // The page path carries the goods id and the login_id stored in SPUtils, so the opened
        // page gets both.
        miniProgramObj.path = "/pages/shareGoodsInfo/shareGoodsInfo?id=$goodId&share_wechatid=${SPUtils.getInstance().getString("login_id")}"   //小程序页面路径
        val msg = WXMediaMessage(miniProgramObj)
        // The title puts the original price before the goods name, e.g. price "99" gives
        // "原价￥99，最低砍至￥1！" followed by the name.
        msg.title = "原价￥$price，最低砍至￥1！$goodsName"                        // 小程序消息title
        msg.description = "" // 小程序消息desc
        // The presenter may pass no bitmap, and then the app logo is decoded as the cover instead.
        var thumbBmp: Bitmap = if (bitmap != null) {
            bitmap
        } else {
            BitmapFactory.decodeResource(resources, R.drawable.app_logo)
        }
        // The cover is sent as JPEG bytes at quality 100.
        msg.thumbData = ImageUtils.bitmap2Bytes(thumbBmp, Bitmap.CompressFormat.JPEG, 100) // 小程序消息封面图片
        val req = SendMessageToWX.Req()
        // The transaction string labels this request as a mini-program share.
        req.transaction = MaoUtils.buildTransaction("miniProgram")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        iwxapi.sendReq(req)
    }

    /**
     * Same steps as genShareMinProgramSuccess, but the path opens the shop page with this shop's
     * id, and the title is passed in as it is.
     */
    override fun genShareMinProgramForShopSuccess(bitmap: Bitmap?, title: String, shopId: String) {
        //小程序分享
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this@ShopDetailActivity, MaoAppConfig.WX_APP_ID)
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "https://www.mall.example" // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"   // 小程序原始id
        miniProgramObj.path = "/pages/shopInfo/shopInfo?id=$shopId"   //小程序页面路径
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title                        // 小程序消息title
        msg.description = "" // 小程序消息desc
        var thumbBmp: Bitmap = if (bitmap != null) {
            bitmap
        } else {
            BitmapFactory.decodeResource(resources, R.drawable.app_logo)
        }
        msg.thumbData = ImageUtils.bitmap2Bytes(thumbBmp, Bitmap.CompressFormat.JPEG, 100) // 小程序消息封面图片
        val req = SendMessageToWX.Req()
        req.transaction = MaoUtils.buildTransaction("miniProgram")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        iwxapi.sendReq(req)
    }

    override fun onDestroy() {
        // Any progress dialog and both share dialogs are closed before the activity goes away, so
        // no dialog window outlives it.
        CommonProgressDialogUtils.cancelProgressDialog(this)
        saveSharedImgDialog?.dismiss()
        helpBargainDialog?.dismiss()
        super.onDestroy()
    }
}
