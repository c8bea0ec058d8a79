/*
 * Shows one category's goods as a paged, pull-to-refresh list whose header holds an ad banner and,
 * when no category id is given, a recommended-goods banner, and lets the user buy, bargain on or
 * share each good. initData wires the list, header and listeners and asks the presenter for the
 * first goods page, the header ads and, in the all-goods case, the recommendations; results come
 * back through the HomeChildContract.View callbacks below. The goods and banners lists are looked
 * up by good id and changed in place by those callbacks, which then redraw either one adapter row
 * or the banner page view handed in with the request. The page counter is shared by the load-more
 * listener, the refresh paths and endLoadPageData, which relies on startLoadPageData running
 * before each goods request so that pageLoaded tells whether that request delivered. Both share
 * dialogs and the progress dialog are dismissed in onDestroy.
 */
package com.norlavio.app.mvp.ui.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.norlavio.app.R
import com.norlavio.app.databinding.FragmentHomeChildBinding
import com.norlavio.app.di.component.DaggerHomeChildComponent
import com.norlavio.app.di.module.HomeChildModule
import com.norlavio.app.dialog.HelpBargainDialog
import com.norlavio.app.dialog.SaveSharedImgDialog
import com.norlavio.app.entity.DataForBarginEntity
import com.norlavio.app.entity.ListsForGoodListEntity
import com.norlavio.app.entity.ListsForHeaderAdv
import com.norlavio.app.entity.ListsForRecommendGoodsEntity
import com.norlavio.app.mvp.contract.HomeChildContract
import com.norlavio.app.mvp.presenter.HomeChildPresenter
import com.norlavio.app.mvp.ui.adapter.HomeChildRcvAdapter
import com.norlavio.app.utils.CommonNumberUtils
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.DialogHelper
import com.norlavio.app.utils.MaoMeterUtils
import com.norlavio.app.utils.MaoUtils
import com.norlavio.app.view.CustomLoadMoreView
import com.norlavio.app.view.XBanner
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.simple.eventbus.Subscriber

import timber.log.Timber

/**
 * View side of HomeChildContract; mPresenter is injected in setupFragmentComponent, and the list
 * and bargain callbacks return early whenever mPresenter is null, so results arriving without a
 * presenter change nothing.
 */
class HomeChildFragment : BaseFragment<HomeChildPresenter>(), HomeChildContract.View {

    /**
     * Set in initView and read from initData onward; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeChildBinding

    /**
     * Set in onAttach by casting the context, so a host context that is not an Activity throws
     * ClassCastException there.
     */
    private lateinit var mActivity: Activity

    /**
     * Page count from the latest goods-list response. It stays 0 until a page arrives, so a failed
     * first load makes endLoadPageData end load-more (1 >= 0).
     */
    private var totalPages: Int = 0

    /**
     * Recommended goods behind bannerRecommend; replaced wholesale in getRecommendSuccess and
     * indexed by banner position in its image and click callbacks.
     */
    private var banners: ArrayList<ListsForRecommendGoodsEntity> = arrayListOf()
    /**
     * Header ads behind bannerAdv, replaced wholesale in getHeadAdvSuccess and indexed by banner
     * position.
     */
    private var bannersForHeadAdv: ArrayList<ListsForHeaderAdv> = arrayListOf()
    /**
     * Both banners are found in the header view inflated in initData; until then they are null and
     * every ?. call on them does nothing.
     */
    private var bannerRecommend: XBanner? = null
    private var bannerAdv: XBanner? = null

    /**
     * An empty id means all goods (see isAll); the id is sent unchanged with every goods-list and
     * recommend request.
     */
    private var categoryId = ""
    /**
     * The same list object is handed to HomeChildRcvAdapter, so clearing or appending here changes
     * what the adapter shows once it is notified.
     */
    private var goods: ArrayList<ListsForGoodListEntity> = arrayListOf()
    private var isAll: Boolean = false
    /**
     * 1-based number of the goods page most recently asked for: load-more raises it before asking,
     * refreshes reset it to 1, endLoadPageData lowers it after a failed later page.
     */
    private var page: Int = 1
    // Whether the page last asked for arrived; a page that failed is asked for again.
    private var pageLoaded = false

    private lateinit var adapter: HomeChildRcvAdapter

    /**
     * Kept so its own buttons and onDestroy can dismiss it; each showHelpDialog call replaces it
     * with a new dialog.
     */
    private var helpBargainDialog: HelpBargainDialog? = null

    private var saveSharedImgDialog: SaveSharedImgDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    /**
     * Builds the Dagger component with this fragment passed to HomeChildModule as the view and
     * injects the fragment's fields.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeChildComponent.builder()
            .appComponent(appComponent)
            .homeChildModule(HomeChildModule(this))
            .build()
            .inject(this)
    }

    /**
     * Inflated without a parent; the root becomes the fragment's view and initData fills it.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeChildBinding.inflate(inflater)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing argument bundle or key yields an empty id, which isAll treats as the all-goods
        // case.
        categoryId = arguments?.getString("categoryId", "") ?: ""
        isAll = categoryId.isEmpty()
        binding.homeRcv.layoutManager = LinearLayoutManager(mActivity)
        val itemDecoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        // When the drawable resolves it replaces the divider's default; otherwise the default
        // divider stays.
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.custom_divider_line)
        if (drawable != null) {
            itemDecoration.setDrawable(drawable)
        }
        binding.homeRcv.addItemDecoration(itemDecoration)
        adapter = HomeChildRcvAdapter(R.layout.item_of_home_child, goods).also {
            (binding.homeRcv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                    // The click position is used directly as an index into goods.
                    ARouter.getInstance()
                        .build("/app/product_detail")
                        .withString("goodId", goods[position].id)
                        .navigation()
                }
            }
            it.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                    when (view?.id) {
                        R.id.item_btn -> {
                            goods[position].apply {
                                // Checks run in this order: a sold-out flag of "1" does nothing, a
                                // price that CommonNumberUtils.isBuyRightNow accepts opens the
                                // detail page, is_bargain 1 offers the share dialog, and anything
                                // else asks the presenter to bargain by id, with the start,
                                // success and fail callbacks finding the row again by that id.
                                when {
                                    TextUtils.equals(is_loot_all, "1") -> {
                                        //已抢完
                                    }
                                    CommonNumberUtils.isBuyRightNow(current_price) -> {
                                        //可以直接购买
                                        ARouter.getInstance()
                                            .build("/app/product_detail")
                                            .withString("goodId", id)
                                            .navigation()
                                    }
                                    is_bargain == 1 -> {
                                        //已经砍价过了
                                        //弹出提示框：分享给好友帮忙砍价或生成分享图片
                                        showHelpDialog(id, price, goods_name, image)
                                    }
                                    else -> {
                                        //还能成功砍价
                                        mPresenter?.bargain(id)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Header holding both banners; once added at the adapter's head, each goods row sits
        // headerLayoutCount positions after its index in goods.
        val topView = LayoutInflater.from(mActivity).inflate(R.layout.top_of_home_child_rcv, null)
        bannerAdv = topView.findViewById(R.id.xbanner_adv)
        bannerRecommend = topView.findViewById(R.id.xbanner)
        // Recommendations are fetched only in the all-goods case; otherwise the banner is hidden
        // and never filled.
        if (isAll) {
            mPresenter?.getRecommendGoods(categoryId)
            bannerRecommend?.visibility = View.VISIBLE
        } else {
            bannerRecommend?.visibility = View.GONE
        }

        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Raised before the request. Example: after page 2 loaded, reaching the end asks
                // for 3; if 3 fails, endLoadPageData sets page back to 2 so the retry asks for 3
                // again.
                page++
                mPresenter?.getGoodsList(categoryId, page)
            }

        }, binding.homeRcv)

        adapter.addHeaderView(topView)
        binding.homeRcv.adapter = adapter

        binding.swpl.setColorSchemeColors(Color.parseColor("#ff6600"))
        // Clears goods and notifies before asking for page 1, because getGoodsListSuccess appends;
        // header ads are not fetched again on refresh.
        binding.swpl.setOnRefreshListener {
            page = 1
            goods.clear()
            adapter.notifyDataSetChanged()
            mPresenter?.getGoodsList(categoryId, page)
            if (isAll) {
                mPresenter?.getRecommendGoods(categoryId)
            }
        }

        // First goods page and header ads; the recommend request for the all-goods case was
        // already sent above.
        mPresenter?.getGoodsList(categoryId, page)
        mPresenter?.getHeadAdv()
    }

    /**
     * Dialog for a good already bargained on; each button dismisses it first, then asks the
     * presenter either to share the good as a mini program with its id, price, name and image, or
     * to fetch a share image for its id.
     */
    private fun showHelpDialog(goodId: String, price: String, goodsName: String, imgUrl: String) {
        helpBargainDialog = HelpBargainDialog(mActivity).also {
            it.setShareToWxClickListener(View.OnClickListener {
                helpBargainDialog?.dismiss()
                mPresenter?.doShareMinProgram(goodId, price, goodsName, imgUrl)
            })
            it.setGenPicLlClickListener(View.OnClickListener {
                helpBargainDialog?.dismiss()
                mPresenter?.getShareImage(goodId)
            })
            it.show()
        }
    }

    override fun showLoading() {
        CommonProgressDialogUtils.showProgressDialog(mActivity)
    }

    /**
     * Also called from onDestroy so a progress dialog does not outlive the fragment.
     */
    override fun hideLoading() {
        CommonProgressDialogUtils.cancelProgressDialog(mActivity)
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * Disables pull-to-refresh while a goods page is in flight, so a refresh cannot reset page
     * mid-request, and clears pageLoaded so that only getGoodsListSuccess can mark the request as
     * delivered.
     */
    override fun startLoadPageData() {
        binding.swpl.isEnabled = false
        pageLoaded = false
    }

    override fun endLoadPageData() {
        // Refresh is re-enabled and its spinner stopped whatever the outcome.
        binding.swpl.isEnabled = true
        binding.swpl.isRefreshing = false
        // page is the last loaded page when this runs. For example, with totalPages = 2, loading
        // page 2 gives 2 >= 2, so load-more is closed; loading page 1 only completes the current
        // load. A page that failed is taken back and asked for again on a tap on the load-more row.
        if (!pageLoaded && page > 1) {
            page--
            adapter.loadMoreFail()
        } else if (page >= totalPages) {
            // A failed first page also lands here while totalPages is still 0, which ends
            // load-more.
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    /**
     * Appends rather than replaces, so page 1 must be requested only after goods is cleared, as
     * refresh and onBarginSuccess do; the lock is this fragment's monitor.
     */
    @Synchronized
    override fun getGoodsListSuccess(lists: List<ListsForGoodListEntity>, totalPages: Int) {
        if (mPresenter == null) return
        pageLoaded = true
        // Updated from every response, so the last loaded page decides when load-more ends.
        this.totalPages = totalPages
        goods.addAll(lists)
        adapter.notifyDataSetChanged()
    }

    /**
     * Replaces the header ads and hides the banner when none came back; the empty list is still
     * passed to setBannerData.
     */
    override fun getHeadAdvSuccess(lists: List<ListsForHeaderAdv>) {
        if (mPresenter == null) return
        bannersForHeadAdv.clear()
        bannersForHeadAdv.addAll(lists)
        if (bannersForHeadAdv.isEmpty()) {
            bannerAdv?.visibility = View.GONE
        } else {
            bannerAdv?.visibility = View.VISIBLE
        }
        bannerAdv?.setBannerData(R.layout.banner_head_adv_item, bannersForHeadAdv)
        bannerAdv?.loadImage { banner, model, view, position ->
            view.findViewById<ImageView>(R.id.banner_iv).apply {
                // Each ad page loads the image of the ad at that position, center-cropped, with
                // the same placeholder shown while loading and on error.
                ArmsUtils.obtainAppComponentFromContext(mActivity).imageLoader()
                    .loadImage(
                        mActivity.applicationContext,
                        ImageConfigImpl
                            .builder()
                            .url(bannersForHeadAdv[position].image)
                            .placeholder(R.drawable.image_placeholder)
                            .errorPic(R.drawable.image_placeholder)
                            .isCenterCrop(true)
                            .imageView(this)
                            .build()
                    )
            }
        }
        // Tapping an ad opens the group goods route with that ad's name and id.
        bannerAdv?.setOnItemClickListener { banner, model, view, position ->
            ARouter.getInstance().build("/app/group_goods")
                .withString("groupName", bannersForHeadAdv[position].name)
                .withString("groupId", bannersForHeadAdv[position].id)
                .navigation()
        }
    }

    /**
     * Replaces the recommendations; each banner page is drawn by refreshRecommend and gets its own
     * button listener.
     */
    override fun getRecommendSuccess(lists: List<ListsForRecommendGoodsEntity>) {
        if (mPresenter == null) return
        banners.clear()
        banners.addAll(lists)
        bannerRecommend?.setBannerData(R.layout.banner_item, banners)
        bannerRecommend?.loadImage { banner, model, view, position ->
            banners[position].also { entity ->
                refreshRecommend(view, entity)
                // Same check order as the list button and as the labels refreshRecommend sets; the
                // bargain call passes this page's view so the bargain callbacks can redraw it.
                view.findViewById<Button>(R.id.item_btn).setOnClickListener {
                    banners[position].let {
                        when {
                            TextUtils.equals(it.is_loot_all, "1") -> {
                                //已抢完
                            }
                            CommonNumberUtils.isBuyRightNow(it.current_price) -> {
                                //可以直接购买
                                ARouter.getInstance()
                                    .build("/app/product_detail")
                                    .withString("goodId", it.id)
                                    .navigation()
                            }
                            it.is_bargain == 1 -> {
                                //已经砍价过了
                                //弹出提示框：分享给好友帮忙砍价或生成分享图片
                                showHelpDialog(it.id, it.price, it.goods_name, it.image)
                            }
                            else -> {
                                //还能成功砍价
                                mPresenter?.bargain(it.id, true, view)
                            }
                        }
                    }
                }
            }
        }

        // Tapping a recommend page itself, not its button, opens that good's detail page.
        bannerRecommend?.setOnItemClickListener { banner, model, view, position ->
            ARouter.getInstance()
                .build("/app/product_detail")
                .withString("goodId", banners[position].id)
                .navigation()
        }
    }

    /**
     * Redraws one recommend banner page entirely from entity; used when a page is bound and again
     * by the bargain callbacks with the view they received, so every field is set on each call.
     */
    private fun refreshRecommend(view: View?, entity: ListsForRecommendGoodsEntity?) {
        if (view == null || entity == null) return
        val oldPriceTv = view.findViewById<TextView>(R.id.old_price_tv)
        // OR adds strike-through while keeping the paint's other flags; repeated calls leave it
        // set once.
        oldPriceTv.paint.flags = oldPriceTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        val bannerIv = view.findViewById<ImageView>(R.id.banner_iv)
        val imageLoader = ArmsUtils.obtainAppComponentFromContext(mActivity).imageLoader()
        imageLoader.loadImage(
            mActivity.applicationContext,
            ImageConfigImpl.builder()
                .url(entity.image)
                .placeholder(R.drawable.image_placeholder)
                .errorPic(R.drawable.image_placeholder)
                .roundRadius(true, 6)
                .imageView(bannerIv)
                .build()
        )
        val titleTv: TextView = view.findViewById(R.id.title_tv)
        val shopNameTv: TextView = view.findViewById(R.id.shop_name_tv)
        val distanceTv: TextView = view.findViewById(R.id.distance_tv)
        val viewNumberTv: TextView = view.findViewById(R.id.view_number_tv)
        val saleNumTv: TextView = view.findViewById(R.id.sale_num_tv)
        val priceTv: TextView = view.findViewById(R.id.price_tv)
        val itemBtn: Button = view.findViewById(R.id.item_btn)
        val loadingLl: LinearLayout = view.findViewById(R.id.loading_ll)
        val loadingView: View = view.findViewById(R.id.loading_view)
        //刷新新数据
        titleTv.text = entity.goods_name
        shopNameTv.text = entity.shop_name
        distanceTv.text = MaoMeterUtils.getShowMetes(entity.meters)
        viewNumberTv.text = entity.views.toString()
        saleNumTv.text = entity.bargain_count.toString()
        priceTv.text = "￥${entity.current_price}"
        oldPriceTv.text = "￥${entity.price}"
        // While a bargain request runs, the button is swapped for a spinner.
        if (entity.isLoading) {
            itemBtn.visibility = View.GONE
            loadingLl.visibility = View.VISIBLE
            //显示加载动画
            val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotateAnimation.duration = 800
            rotateAnimation.repeatCount = Animation.INFINITE
            loadingView.startAnimation(rotateAnimation)
        } else {
            itemBtn.visibility = View.VISIBLE
            loadingLl.visibility = View.GONE
            // Label and background follow the click order: sold out, then buy right now, then
            // bargain again when is_bargain is 1, else bargain.
            if (TextUtils.equals(entity.is_loot_all, "1")) {
                itemBtn.text = "已抢光"
                itemBtn.setBackgroundResource(R.drawable.btn_disable_bg)
            } else {
                if (CommonNumberUtils.isBuyRightNow(entity.current_price)) {
                    itemBtn.text = "马上抢"
                    itemBtn.setBackgroundResource(R.drawable.btn_right_now_bg)
                } else {
                    if (entity.is_bargain == 1) {
                        itemBtn.text = "再砍"
                        itemBtn.setBackgroundResource(R.drawable.btn_bargain_again_bg)
                    } else {
                        itemBtn.text = "砍价"
                        itemBtn.setBackgroundResource(R.drawable.btn_bargain_bg)
                    }
                }
            }
        }
    }

    /**
     * Marks the first good with this id as loading and rebinds only its row; adding
     * headerLayoutCount maps a goods index to an adapter position, e.g. index 0 with one header is
     * position 1. An id not in goods changes nothing.
     */
    override fun startBargin(goodId: String) {
        if (mPresenter == null) return
        for ((index, entity) in goods.withIndex()) {
            if (TextUtils.equals(goodId, entity.id)) {
                goods[index].isLoading = true
                adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                break
            }
        }
    }

    /**
     * Marks the banner good as loading and redraws the view handed in rather than notifying an
     * adapter.
     */
    override fun startBarginForRecommend(goodId: String, view: View) {
        if (mPresenter == null) return
        for ((index, _) in banners.withIndex()) {
            if (TextUtils.equals(banners[index].id, goodId)) {
                banners[index].isLoading = true
                refreshRecommend(view, banners[index])
                break
            }
        }
    }

    /**
     * Shows the price passed in on the matching row; isLoading is left as it is.
     */
    override fun showAmountBargin(goodId: String, showPrice: String) {
        if (mPresenter == null) return
        for ((index, entity) in goods.withIndex()) {
            if (TextUtils.equals(goodId, entity.id)) {
                goods[index].current_price = showPrice
                adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                break
            }
        }
    }

    override fun showAmountBarginForRecommend(goodId: String, showPrice: String, view: View) {
        if (mPresenter == null) return
        for ((index, _) in banners.withIndex()) {
            if (TextUtils.equals(banners[index].id, goodId)) {
                banners[index].current_price = showPrice
                refreshRecommend(view, banners[index])
                break
            }
        }
    }

    /**
     * Clears only the loading state, so the row shows its earlier button again with price and
     * flags unchanged.
     */
    override fun failBargin(goodId: String) {
        if (mPresenter == null) return
        for ((index, entity) in goods.withIndex()) {
            if (TextUtils.equals(goodId, entity.id)) {
                goods[index].isLoading = false
                adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                break
            }
        }
    }

    override fun failBarginForRecommend(goodId: String, view: View) {
        if (mPresenter == null) return
        for ((index, _) in banners.withIndex()) {
            if (TextUtils.equals(banners[index].id, goodId)) {
                banners[index].isLoading = false
                refreshRecommend(view, banners[index])
                break
            }
        }
    }

    /**
     * Takes the new price from entity.price, sets is_bargain to 1 so the next tap offers sharing,
     * and adds one to views and bargain_count, which are stored as strings; e.g. "12" becomes
     * "13". toInt throws NumberFormatException when a count is not a plain integer string.
     */
    override fun barginSuccess(entity: DataForBarginEntity, goodId: String) {
        if (mPresenter == null) return
        for ((index, gEntity) in goods.withIndex()) {
            if (TextUtils.equals(goodId, gEntity.id)) {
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
     * Same update as barginSuccess, applied to the banner good and redrawn into the view handed
     * in.
     */
    override fun barginSuccessForRecommend(entity: DataForBarginEntity, goodId: String, view: View) {
        if (mPresenter == null) return
        for ((index, _) in banners.withIndex()) {
            if (TextUtils.equals(banners[index].id, goodId)) {
                banners[index].current_price = entity.price.toString()
                banners[index].is_bargain = 1
                banners[index].views = (banners[index].views.toInt() + 1).toString()
                banners[index].bargain_count = (banners[index].bargain_count.toInt() + 1).toString()
                banners[index].isLoading = false
                refreshRecommend(view, banners[index])
                break
            }
        }
    }

    /**
     * Shows the share image in a dialog; saving first asks for storage permission and only then
     * asks the presenter to save the image for this good.
     */
    override fun getGoodSharedImgSuccess(imgUrl: String, goodId: String) {
        saveSharedImgDialog = SaveSharedImgDialog(mActivity).also {
            it.setSaveBtnClickListener(View.OnClickListener {
                saveSharedImgDialog?.dismiss()
                PermissionUtils.permission(PermissionConstants.STORAGE)
                    .rationale(object : PermissionUtils.OnRationaleListener {
                        override fun rationale(activity: com.blankj.utilcode.util.UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                            // shouldRequest lets the rationale dialog go on with the request or
                            // cancel it.
                            DialogHelper.showRationaleDialog(shouldRequest)
                        }
                    })
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            mPresenter?.doSaveSharedImg(imgUrl, goodId)
                        }

                        override fun onDenied() {
                            // A refusal only shows a message; the image is not saved.
                            showMessage("权限未开启")
                        }
                    })
                    .request()
            })
            it.setImg(imgUrl)
            it.show()
        }
    }

    /**
     * Builds a mini-program share for the good and sends it to a single chat through the WX API.
     */
    override fun genShareMinProgramSuccess(bitmap: Bitmap?, goodId: String, price: String, goodsName: String) {
        val api = WXAPIFactory.createWXAPI(mActivity, "WX_APP_ID_PLACEHOLDER")
        //初始化一个小程序对象
        val miniProgramObj = WXMiniProgramObject().apply {
            webpageUrl = "https://www.shop.example"// 兼容低版本的网页链接
            miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
            userName = "MINI_PROGRAM_ID_PLACEHOLDER" // 小程序原始id
            // The page path carries the good id and the login_id stored in SPUtils' default
            // instance.
            path = "/pages/shareGoodsInfo/shareGoodsInfo?id=${goodId}&share_wechatid=${SPUtils.getInstance().getString("login_id")}" //小程序页面路径
        }
        //小程序消息对象
        val msg = WXMediaMessage(miniProgramObj).apply {
            title = "原价￥${price}，最低砍至￥1！$goodsName"
            description = ""
            //小程序消息封面图片
            thumbData = ImageUtils.bitmap2Bytes(bitmap ?: BitmapFactory.decodeResource(resources, R.drawable.app_logo), Bitmap.CompressFormat.JPEG, 100)
        }
        //发送请求
        SendMessageToWX.Req().apply {
            // MaoUtils.buildTransaction makes the request's transaction id from the "miniProgram"
            // prefix.
            transaction = MaoUtils.buildTransaction("miniProgram")
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession
            // Sent inside apply only after transaction, message and scene are set.
            api.sendReq(this)
        }
    }

    override fun onDestroy() {
        // Dialogs are dismissed before super.onDestroy so none stays attached to the finishing
        // screen.
        hideLoading()
        saveSharedImgDialog?.dismiss()
        helpBargainDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Event bus subscriber for the bargin_success tag: when the good is shown in either list, both
     * lists reload from page 1, the same way a pull-to-refresh does; an id in neither list is
     * ignored.
     */
    @Subscriber(tag = "bargin_success")
    fun onBarginSuccess(goodsId: String) {
        //砍价成功后刷新列表，若goodsId在列表中则刷新
        Timber.e("砍价")
        if (mPresenter == null) return
        // Banners are searched only in the all-goods case, the only case in which they are filled.
        val isInBanners = if (isAll) {
            banners.filter { TextUtils.equals(goodsId, it.id) }.isNotEmpty()
        } else {
            false
        }
        val isInGoods = goods.filter { TextUtils.equals(goodsId, it.id) }.isNotEmpty()
        if (isInBanners || isInGoods) {
            page = 1
            goods.clear()
            adapter.notifyDataSetChanged()
            mPresenter?.getGoodsList(categoryId, page)
            if (isAll) {
                mPresenter?.getRecommendGoods(categoryId)
            }
        }
    }

    override fun setData(data: Any?) {

    }

    companion object {
        /**
         * Puts the category id into the arguments that initData reads; pass an empty id for the
         * all-goods list.
         */
        fun newInstance(categoryId: String): HomeChildFragment {
            return HomeChildFragment().also {
                val bundle = Bundle()
                bundle.putString("categoryId", categoryId)
                it.arguments = bundle
            }
        }
    }

}
