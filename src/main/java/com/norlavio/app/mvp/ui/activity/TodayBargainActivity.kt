/*
 * Shows today's bargained goods in a list and lets the user act on each item. A row tap opens
 * product detail, while the item button may open detail, ask the presenter to bargain, or offer
 * help through a WeChat mini-program share or a share image. The presenter is injected through
 * Dagger and reports back through the view methods. getTodayBarginSuccess fills the goods list,
 * and the bargain callbacks find one item by id, change it in place and refresh only its row.
 * Share-image saving goes through getShareImage, then getGoodSharedImgSuccess, then a storage
 * permission request, then doSaveSharedImg.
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

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityTodayBargainBinding
import com.norlavio.app.di.component.DaggerTodayBargainComponent
import com.norlavio.app.di.module.TodayBargainModule
import com.norlavio.app.dialog.HelpBargainDialog
import com.norlavio.app.dialog.SaveSharedImgDialog
import com.norlavio.app.entity.DataForBarginEntity
import com.norlavio.app.entity.ListsForGoodListEntity
import com.norlavio.app.mvp.contract.TodayBargainContract
import com.norlavio.app.mvp.presenter.TodayBargainPresenter
import com.norlavio.app.mvp.ui.adapter.HomeChildRcvAdapter
import com.norlavio.app.utils.CommonNumberUtils
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.DialogHelper
import com.norlavio.app.utils.MaoUtils
import com.norlavio.app.utils.StatusBarUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class TodayBargainActivity : BaseActivity<TodayBargainPresenter>(), TodayBargainContract.View {
    private lateinit var binding:ActivityTodayBargainBinding
    /**
     * This is the same list instance given to the adapter, so it must be changed in place and
     * never reassigned, or the adapter keeps showing the old list.
     */
    private var goods:ArrayList<ListsForGoodListEntity> = ArrayList()
    private lateinit var adapter:HomeChildRcvAdapter
    /**
     * Both dialogs are kept as fields so onDestroy can dismiss whichever is still showing; each
     * new show replaces the previous reference.
     */
    private var helpBargainDialog:HelpBargainDialog? = null
    private var saveSharedImgDialog:SaveSharedImgDialog? = null

    /**
     * The module receives this activity as the view, and inject supplies the mPresenter used by
     * every action below.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTodayBargainComponent.builder()
            .appComponent(appComponent)
            .todayBargainModule(TodayBargainModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // binding is assigned here, and initData reads it, so this must run before initData.
        binding = ActivityTodayBargainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)
        val titleLl = binding.titleLl
        titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        titleLl.findViewById<TextView>(R.id.title_tv).text = "今日砍价"

        //recyclerView
        binding.todayBargainRcv.layoutManager = LinearLayoutManager(this)
        val drawable = ContextCompat.getDrawable(this, R.drawable.custom_divider_line)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // If the divider drawable cannot be loaded, the decoration keeps its default divider.
        if (drawable != null) {
            decoration.setDrawable(drawable)
        }
        binding.todayBargainRcv.addItemDecoration(decoration)
        adapter = HomeChildRcvAdapter(R.layout.item_of_home_child, goods)
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_of_rcv, null)
        emptyView.findViewById<TextView>(R.id.empty_desc_tv).text = "您今天还未砍价哟~"
        // The empty view is inflated with no parent and handed to the adapter with its own message
        // text.
        adapter.emptyView = emptyView
        adapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/app/product_detail").withString("goodId",goods[position].id).navigation()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.item_btn) {
                val item = goods[position]
                // Items whose is_loot_all equals "1" ignore the button entirely.
                if (TextUtils.equals(item.is_loot_all, "1")) {
                    return@setOnItemChildClickListener
                }
                // When current_price qualifies as buy-now, the button leads to product detail
                // instead of bargaining.
                if (CommonNumberUtils.isBuyRightNow(item.current_price)) {
                    ARouter.getInstance().build("/app/product_detail").withString("goodId",item.id).navigation()
                } else {
                    // barginSuccess sets is_bargain to 1, so after the user's own bargain a later
                    // tap opens the help dialog instead of a second bargain call.
                    if(item.is_bargain == 1){
                        showHelpDialog(item.id,item.price,item.goods_name, item.image)
                    }else{
                        mPresenter?.bargain(item.id)
                    }
                }
            }
        }
        binding.todayBargainRcv.adapter = adapter
        // The result arrives asynchronously through getTodayBarginSuccess.
        mPresenter?.getTodayBargin()
    }

    /**
     * A fresh dialog is built on each call, and the item's fields are captured by the two
     * listeners and passed to the presenter.
     */
    private fun showHelpDialog(goodId: String,price: String, goodsName:String, image:String){
        helpBargainDialog = HelpBargainDialog(this)
        helpBargainDialog?.setShareToWxClickListener(View.OnClickListener {
            helpBargainDialog?.dismiss()
            mPresenter?.doShareMinProgram(goodId,price,goodsName,image)
        })
        helpBargainDialog?.setGenPicLlClickListener(View.OnClickListener {
            helpBargainDialog?.dismiss()
            mPresenter?.getShareImage(goodId)
        })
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

    override fun getTodayBarginSuccess(lists: List<ListsForGoodListEntity>) {
        // Callbacks do nothing when no presenter is attached.
        mPresenter?:return
        // New items are appended, so a second delivery would add them again after the existing
        // ones.
        this.goods.addAll(lists)
        adapter.notifyDataSetChanged()
    }

    override fun startBargin(goodId: String) {
        mPresenter?:return
        // Only the first item with a matching id is updated. Its list index is shifted by the
        // header count to get the adapter position, so index 2 with one header refreshes position
        // 3.
        for((pos, item) in goods.withIndex()){
            if(TextUtils.equals(goodId,item.id)){
                // Setting isLoading marks the row as busy until failBargin or barginSuccess clears
                // it.
                goods[pos].isLoading = true
                adapter.notifyItemChanged(pos+adapter.headerLayoutCount)
                break
            }
        }
    }

    override fun showAmountBargin(goodId: String, showPrice: String) {
        mPresenter?:return
        for((pos, item) in goods.withIndex()){
            if(TextUtils.equals(goodId,item.id)){
                // Only the displayed price changes here; the loading flag stays as it was.
                goods[pos].current_price = showPrice
                adapter.notifyItemChanged(pos+adapter.headerLayoutCount)
                break
            }
        }
    }

    override fun failBargin(goodId: String) {
        mPresenter?:return
        for((pos, item) in goods.withIndex()){
            if(TextUtils.equals(goodId,item.id)){
                // A failed bargain just clears the busy state, leaving price and counters
                // untouched.
                goods[pos].isLoading = false
                adapter.notifyItemChanged(pos+adapter.headerLayoutCount)
                break
            }
        }
    }

    override fun barginSuccess(entity: DataForBarginEntity, goodId: String) {
        mPresenter?:return
        for((pos, item) in goods.withIndex()){
            if(TextUtils.equals(goodId,item.id)){
                // The server price becomes the item's current price as a string.
                goods[pos].current_price = "${entity.price}"
                goods[pos].is_bargain = 1
                // The counters are stored as strings, so each is parsed, incremented and written
                // back, for example "5" becomes "6".
                goods[pos].views = "${goods[pos].views.toInt()+1}"
                goods[pos].bargain_count = "${goods[pos].bargain_count.toInt()+1}"
                goods[pos].isLoading = false
                adapter.notifyItemChanged(pos+adapter.headerLayoutCount)
                break
            }
        }
    }

    override fun getGoodSharedImgSuccess(imgUrl: String, goodId: String) {
        saveSharedImgDialog = SaveSharedImgDialog(this)
        saveSharedImgDialog?.setSaveBtnClickListener(View.OnClickListener {
            saveSharedImgDialog?.dismiss()
            // Saving needs storage permission. A rationale dialog may be shown first, and the
            // presenter is asked to save only once permission is granted.
            PermissionUtils.permission(PermissionConstants.STORAGE).rationale(object: PermissionUtils.OnRationaleListener{
                override fun rationale(activity: com.blankj.utilcode.util.UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                    DialogHelper.showRationaleDialog(shouldRequest)
                }
            }).callback(object: PermissionUtils.SimpleCallback{
                override fun onGranted() {
                    mPresenter?.doSaveSharedImg(imgUrl, goodId)
                }

                override fun onDenied() {
                    // If permission is denied, the dialog is already gone and only a toast is
                    // shown.
                    showMessage("权限未开启")
                }

            }).request()
        })
        // The image is set before show so the dialog opens with the picture loaded.
        saveSharedImgDialog?.setImg(imgUrl)
        saveSharedImgDialog?.show()
    }

    /**
     * This is called once the presenter has prepared the share thumbnail. It builds a mini-program
     * message and sends it through the WeChat API.
     */
    override fun genShareMinProgramSuccess(bitmap: Bitmap?,goodId: String,price: String, goodsName:String) {
        val wxapi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID")
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "https://www.shop.example" // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"     // 小程序原始id
        // The mini-program path carries the good's id and the stored login_id.
        miniProgramObj.path = "/pages/shareGoodsInfo/shareGoodsInfo?id=${goodId}&share_wechatid=${SPUtils.getInstance().getString("login_id")}"            //小程序页面路径
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = "原价￥${price}，最低砍至￥1！${goodsName}"                    // 小程序消息title
        msg.description = ""               // 小程序消息desc
        var bmp = bitmap
        // When no thumbnail was produced, the app logo is decoded and used instead.
        if(bitmap == null){
            bmp = BitmapFactory.decodeResource(resources,R.drawable.app_logo)
        }
        // The cover is encoded as JPEG at quality 100 into the message's thumbnail bytes.
        msg.thumbData = ImageUtils.bitmap2Bytes(bmp,Bitmap.CompressFormat.JPEG, 100)      // 小程序消息封面图片
        val req = SendMessageToWX.Req()
        // MaoUtils builds the transaction tag from "miniProgram" to label this request.
        req.transaction = MaoUtils.buildTransaction("miniProgram")
        req.message = msg;
        // WXSceneSession sends the card to a chat chosen by the user.
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxapi.sendReq(req)
    }

    override fun onDestroy() {
        // Any progress dialog and both share dialogs are dismissed before super.onDestroy, so no
        // dialog window stays attached to the destroyed activity.
        CommonProgressDialogUtils.cancelProgressDialog(this)
        saveSharedImgDialog?.dismiss()
        helpBargainDialog?.dismiss()
        super.onDestroy()
    }
}
