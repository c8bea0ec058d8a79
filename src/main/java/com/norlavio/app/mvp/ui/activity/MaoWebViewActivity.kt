/*
 * Shows a web page whose address and heading arrive as intent extras, and lets the user share a
 * WeChat mini-program card from it. Dagger injection supplies the presenter, initView inflates the
 * view binding, and initData reads the extras, wires the back and share buttons and loads the
 * page. A share tap goes to the presenter, which answers through genShareMinProgramForShopSuccess
 * with an optional bitmap; that bitmap becomes the card thumbnail and the card is sent to a WeChat
 * chat. showLoading and hideLoading drive a shared progress dialog, which onDestroy also
 * dismisses.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.config.MaoAppConfig
import com.norlavio.app.databinding.ActivityMaoWebViewBinding
import com.norlavio.app.di.component.DaggerMaoWebViewComponent
import com.norlavio.app.di.module.MaoWebViewModule
import com.norlavio.app.mvp.contract.MaoWebViewContract
import com.norlavio.app.mvp.presenter.MaoWebViewPresenter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.MaoUtils
import com.norlavio.app.utils.StatusBarUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * @description 猫网页界面
 */
class MaoWebViewActivity : BaseActivity<MaoWebViewPresenter>(), MaoWebViewContract.View {
    /**
     * 视图绑定
     */
    private lateinit var binding: ActivityMaoWebViewBinding

    /**
     * 地址
     */
    private var url = ""

    /**
     * 标题
     */
    private var title = ""

    /**
     * The module is given this activity as the contract view, which is how the presenter reaches
     * genShareMinProgramForShopSuccess, showMessage and the loading methods.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMaoWebViewComponent
            .builder()
            .appComponent(appComponent)
            .maoWebViewModule(MaoWebViewModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        //视图绑定
        binding = ActivityMaoWebViewBinding.inflate(layoutInflater)
        // binding is lateinit, and initData and the share callback read it, so any access before
        // this assignment throws UninitializedPropertyAccessException.
        setContentView(binding.root)
        return 0//已自行设置内容视图，不使用布局ID
    }

    override fun initData(savedInstanceState: Bundle?) {
        //设置状态栏颜色
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        //状态栏黑色字体
        StatusBarUtils.setStatusBarLightMode(this, true)
        // A null intent or a missing extra falls back to an empty string, so title and url never
        // hold null.
        title = intent?.getStringExtra("title") ?: ""
        url = intent?.getStringExtra("url") ?: ""
        //item 标题栏
        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = title
        binding.shareBtn.setOnClickListener {
            // mPresenter is nullable, so a tap does nothing when no presenter was injected.
            mPresenter?.doShareMinProgramForShop()
        }
        binding.web.loadUrl(url)
    }

    override fun showLoading() {
        //显示进度对话框
        CommonProgressDialogUtils.showProgressDialog(this)
    }

    override fun hideLoading() {
        //取消进度对话框
        CommonProgressDialogUtils.cancelProgressDialog(this)
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * When bitmap is null, the app logo drawable is used as the thumbnail instead.
     */
    override fun genShareMinProgramForShopSuccess(bitmap: Bitmap?) {
        //IWXAPI是第三方app和微信通信的openapi接口
        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(this, MaoAppConfig.WX_APP_ID)
        //初始化WXMiniProgramObject开始发布小程序
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "https://www.shop.example" //兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE//正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"//小程序原始id
        // The page path carries the string stored under login_code in SPUtils, read fresh at share
        // time and empty when nothing is stored, after the fixed "code=code_" prefix.
        miniProgramObj.path = "/pages/login/login?" + "code=code_" + SPUtils.getInstance()
            .getString("login_code", "")//小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        //用WXMiniProgramObj对应的字段初始化一个WXMediaMessage消息
        //发送到聊天界面  — WXSceneSession
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = "【抢购猫】吃喝玩乐低价全部1块钱，强烈推荐你使用！" //小程序消息title
        msg.description = "" //小程序消息desc
        //初始化缩略图
        val thumbBmp = bitmap ?: BitmapFactory.decodeResource(resources, R.drawable.app_logo)
        // The bitmap is encoded as a JPEG at quality 100 with no scaling, so the thumbnail bytes
        // grow with the size of the bitmap passed in.
        msg.thumbData = ImageUtils.bitmap2Bytes(thumbBmp, Bitmap.CompressFormat.JPEG, 100)
        //创建请求
        val req = SendMessageToWX.Req()
        req.transaction = MaoUtils.buildTransaction("miniProgram")
        //分享的消息对象
        req.message = msg
        //分享到哪里去，0表示好友（WXSceneSession）,1表示朋友圈(WXSceneTimeline)，2表示收藏(WXSceneFavorite)
        req.scene = SendMessageToWX.Req.WXSceneSession
        // 调用api接口，发送数据到微信
        wxapi.sendReq(req)
    }

    override fun onDestroy() {
        // Dismissing first means a dialog still open from a pending presenter request does not
        // outlive the activity.
        hideLoading()
        super.onDestroy()
    }
}
