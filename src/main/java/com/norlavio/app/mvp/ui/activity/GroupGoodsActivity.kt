/*
 * Shows the goods of one product group and lets the user bargain on them or share them. initData
 * reads the group id and name from the intent, builds the list with a banner header and asks the
 * presenter for the group's goods. The `goods` list is the adapter's backing data, so presenter
 * callbacks find a good by id, change its fields and refresh that one row. The item button opens
 * the detail page, shows the help-bargain dialog or starts a bargain. That dialog leads either to
 * a WeChat mini-program share or to a share-image dialog that asks for storage permission before
 * saving.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityGroupGoodsBinding
import com.norlavio.app.di.component.DaggerGroupGoodsComponent
import com.norlavio.app.di.module.GroupGoodsModule
import com.norlavio.app.dialog.HelpBargainDialog
import com.norlavio.app.dialog.SaveSharedImgDialog
import com.norlavio.app.entity.DataForBarginEntity
import com.norlavio.app.entity.DataForGroupGoodsEntity
import com.norlavio.app.entity.HomeBannerEntity
import com.norlavio.app.entity.ListsForGoodListEntity
import com.norlavio.app.mvp.contract.GroupGoodsContract
import com.norlavio.app.mvp.presenter.GroupGoodsPresenter
import com.norlavio.app.mvp.ui.adapter.HomeChildRcvAdapter
import com.norlavio.app.utils.CommonNumberUtils
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.DialogHelper
import com.norlavio.app.utils.MaoUtils
import com.norlavio.app.utils.StatusBarUtils
import com.norlavio.app.view.XBanner
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Describe:产品分组列表页面
 */
class GroupGoodsActivity : BaseActivity<GroupGoodsPresenter>(), GroupGoodsContract.View {
    /**
     * Created in initData with `goods` as its data, so later changes to `goods` show up after a
     * notify call.
     */
    private lateinit var adapter: HomeChildRcvAdapter//首页精品推荐适配器
    private lateinit var binding: ActivityGroupGoodsBinding
    private var groupId = ""//Intent传递的分组id
    private var groupName = ""//Intent传递的分组名称
    /**
     * Stays null until the header is inflated in initData, which is why banner calls use safe
     * calls.
     */
    private var banner: XBanner? = null//顶部广告Label

    private var helpBargainDialog: HelpBargainDialog? = null//帮砍弹窗
    internal var saveSharedImgDialog: SaveSharedImgDialog? = null//分享二维码弹窗
    /**
     * The adapter keeps this same instance, so it is only cleared and refilled. Assigning a new
     * list would leave the adapter showing the old one.
     */
    private var goods = ArrayList<ListsForGoodListEntity>()//商品数据

    /**
     * Passes this activity into GroupGoodsModule so the injected presenter reports back to this
     * view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGroupGoodsComponent
                .builder()
                .appComponent(appComponent)
                .groupGoodsModule(GroupGoodsModule(this))
                .build()
                .inject(this)
    }

    /**
     * Sets the content view itself through view binding and returns 0 instead of a layout id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityGroupGoodsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)

        // Missing extras become empty strings, so the list request is still sent, with an empty
        // id, when no group is given.
        groupId = intent?.getStringExtra("groupId") ?: ""
        groupName = intent?.getStringExtra("groupName") ?: ""

        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).apply {
            text = groupName
        }

        binding.groupGoodsRcv.layoutManager = LinearLayoutManager(this)
        val divider =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be found, the divider keeps its default look.
        ContextCompat.getDrawable(this, R.drawable.custom_divider_line)?.let {
            divider.setDrawable(it)
        }
        binding.groupGoodsRcv.addItemDecoration(divider)
        adapter = HomeChildRcvAdapter(R.layout.item_of_home_child, goods)
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/app/product_detail")
                .withString("goodId", goods[position].id)
                .navigation()
        }
        // The header is inflated without a parent, and the banner is taken from it before it is
        // added. From then on, adapter positions are offset by the header count.
        LayoutInflater.from(this).inflate(
            R.layout.top_of_group_goods_rcv, null
        ).apply {
            banner = findViewById(R.id.xbanner)
        }.also {
            adapter.addHeaderView(it)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_btn -> {
                    val entity = goods[position]

                    // Nothing happens when is_loot_all is "1". Otherwise, if isBuyRightNow accepts
                    // the current price, the detail page opens. If not, a good with is_bargain 1
                    // gets the help dialog, and any other good is sent to the presenter to
                    // bargain.
                    if (!TextUtils.equals(entity.is_loot_all, "1")) {//未被砍完才可砍
                        if (CommonNumberUtils.isBuyRightNow(entity.current_price)) {//直接购买
                            ARouter.getInstance().build("/app/product_detail")
                                .withString("goodId", entity.id)
                                .navigation()
                        } else {
                            if (entity.is_bargain == 1) {
                                showHelpDialog(entity.id, entity.price, entity.goods_name, entity.image)
                            } else {
                                mPresenter?.bargain(entity.id)
                            }
                        }
                    }
                }
                else -> {}
            }
        }
        (binding.groupGoodsRcv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The adapter is attached once the header and listeners are set. The change-animation
        // switch on the line above keeps single-row refreshes from cross-fading.
        binding.groupGoodsRcv.adapter = adapter

        // Loading starts last, so the result always finds the adapter and banner in place.
        mPresenter?.getGroupGoodsList(groupId)
    }

    //展示帮砍弹窗
    private fun showHelpDialog(
        goodId: String,
        price: String,
        goodsName: String,
        image: String
    ) {
        // A new dialog is built on each call and replaces the stored one. Its listeners capture
        // this good's id, price, name and image.
        helpBargainDialog = HelpBargainDialog(this)
        helpBargainDialog?.setShareToWxClickListener {
            helpBargainDialog?.dismiss()
            // The dialog is closed before the presenter works, so it does not sit over the loading
            // dialog or the share screen.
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

    /**
     * Results that arrive with no presenter are ignored.
     */
    override fun getGroupGoodsSuccess(entity: DataForGroupGoodsEntity) {
        if (mPresenter == null) {
            return
        }
        entity.banner.let {
            // A null or empty banner list hides the banner view. Otherwise its URLs are shown.
            if (it.isNullOrEmpty()) {
                banner?.visibility = View.GONE
            } else {
                getHeadAdvSuccess(it)
            }
        }

        goods.clear()
        // A null list empties the goods, so a stale list never stays on screen.
        goods.addAll(entity.lists ?: arrayListOf())
        adapter.notifyDataSetChanged()
    }

    /**
     * Wraps each URL in a HomeBannerEntity. The loader callback reads from this local list by the
     * position the banner passes in.
     */
    fun getHeadAdvSuccess(lists: List<String>) {
        if (mPresenter == null) {
            return
        }

        val banners = ArrayList<HomeBannerEntity>()
        lists.forEach {
            banners.add(HomeBannerEntity(imgUrl = it))
        }
        banner?.setBannerData(R.layout.banner_head_adv_item, banners)
        banner?.loadImage(object : XBanner.XBannerAdapter {
            override fun loadBanner(
                banner: XBanner,
                model: Any?,
                view: View,
                position: Int
            ) {
                // The image goes through the app image loader with the application context. The
                // same placeholder is used while loading and on error, with center crop.
                view.findViewById<ImageView>(R.id.banner_iv).run {
                    ArmsUtils.obtainAppComponentFromContext(this@GroupGoodsActivity)
                        .imageLoader().loadImage(
                            this@GroupGoodsActivity.applicationContext,
                            ImageConfigImpl.builder()
                                .url(banners[position].imgUrl)
                                .placeholder(R.drawable.image_placeholder)
                                .errorPic(R.drawable.image_placeholder)
                                .isCenterCrop(true)
                                .imageView(this)
                                .build()
                        )
                }
            }
        })
    }

    /**
     * Finds the first good with this id and marks it loading. Its row is refreshed at index plus
     * header count; for example, index 2 with one header refreshes adapter position 3. An unknown
     * id changes nothing.
     */
    override fun startBargin(goodId: String) {
        if (mPresenter == null) {
            return
        }
        for ((index, good) in goods.withIndex()) {
            if (TextUtils.equals(goodId, good.id)) {
                goods[index].isLoading = true
                adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                break
            }
        }
    }

    /**
     * Writes the shown price into current_price and refreshes that row. The loading flag is left
     * as it is.
     */
    override fun showAmountBargin(goodId: String, showPrice: String) {
        if (mPresenter == null) {
            return
        }
        for ((index, good) in goods.withIndex()) {
            if (TextUtils.equals(goodId, good.id)) {
                goods[index].current_price = showPrice
                adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                break
            }
        }
    }

    /**
     * Clears the loading flag so the row leaves its busy state after a failed bargain.
     */
    override fun failBargin(goodId: String) {
        if (mPresenter == null) {
            return
        }
        for ((index, good) in goods.withIndex()) {
            if (TextUtils.equals(goodId, good.id)) {
                goods[index].isLoading = false
                adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                break
            }
        }
    }

    /**
     * Sets the price from the result and sets is_bargain to 1, so the next tap opens the help
     * dialog instead of bargaining again. The views and bargain_count strings go up by one as
     * integers, e.g. "7" becomes "8". Loading is then cleared.
     */
    override fun barginSuccess(entity: DataForBarginEntity, goodId: String) {
        if (mPresenter == null) {
            return
        }
        for ((index, good) in goods.withIndex()) {
            if (TextUtils.equals(goodId, good.id)) {
                goods[index].current_price = entity.price.toString()
                goods[index].is_bargain = 1
                goods[index].views = (goods[index].views.toInt() + 1).toString()
                goods[index].bargain_count = (goods[index].bargain_count.toInt() + 1).toString()
                goods[index].isLoading = false
                adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                break
            }
        }
    }

    /**
     * Builds a new dialog that shows the image. Saving first asks for storage permission; granted
     * leads to the presenter saving the image, and denied shows a toast.
     */
    override fun getGoodSharedImgSuccess(imgUrl: String, goodId: String) {
        saveSharedImgDialog = SaveSharedImgDialog(this)
        saveSharedImgDialog?.setSaveBtnClickListener {
            saveSharedImgDialog?.dismiss()
            // DialogHelper shows the rationale when PermissionUtils reports one is needed, and
            // passes on shouldRequest.
            PermissionUtils.permission(PermissionConstants.STORAGE)
                .rationale { _, shouldRequest ->
                    DialogHelper.showRationaleDialog(shouldRequest)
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
        saveSharedImgDialog?.setImg(imgUrl)
        saveSharedImgDialog?.show()
    }

    /**
     * Sends a WeChat message that opens the release mini-program on this good's share page. The
     * page path carries the good id and the stored login_id.
     */
    override fun genShareMinProgramSuccess(
        bitmap: Bitmap?,
        goodId: String,
        price: String,
        goodsName: String
    ) {
        val api = WXAPIFactory.createWXAPI(
            this,
            "WX_APP_ID_PLACEHOLDER"
        )

        val miniProgramObj = WXMiniProgramObject()
        // The mini-program object also carries a web page link as its fallback.
        miniProgramObj.webpageUrl = "https://www.mall.example" // 兼容低版本的网页链接

        miniProgramObj.miniprogramType =
            WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE

        miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER" // 小程序原始id
        miniProgramObj.path =
            "/pages/shareGoodsInfo/shareGoodsInfo?id=${goodId}&share_wechatid=${
                SPUtils.getInstance()
                    .getString("login_id")
            }"
        val msg = WXMediaMessage(miniProgramObj)
        // The title puts the original price and the goods name into the share text. The
        // description is left empty.
        msg.title = "原价￥${price}，最低砍至￥1！$goodsName"
        msg.description = ""
        // Uses the app logo as the thumbnail when no bitmap was made. The thumbnail is compressed
        // as JPEG at quality 100.
        val thumb = bitmap ?: BitmapFactory.decodeResource(resources, R.drawable.app_logo)
        msg.thumbData = ImageUtils.bitmap2Bytes(
            thumb,
            Bitmap.CompressFormat.JPEG, 100
        )
        val req = SendMessageToWX.Req()
        // The transaction tag is built by MaoUtils from "miniProgram".
        req.transaction = MaoUtils.buildTransaction("miniProgram")
        req.message = msg
        // WXSceneSession sends the card to a chat instead of posting it to the timeline.
        req.scene =
            SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * Closes the progress dialog and both dialogs before the activity is torn down, so none of
     * them outlives the window.
     */
    override fun onDestroy() {
        CommonProgressDialogUtils.cancelProgressDialog(this)
        saveSharedImgDialog?.dismiss()
        helpBargainDialog?.dismiss()
        super.onDestroy()
    }
}
