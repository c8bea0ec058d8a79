/*
 * Invite-friends screen that shows the user's invitation points, opens the invitation detail
 * screen and shares a WeChat mini program card. initData wires the back, detail and share buttons,
 * then asks the presenter for the current user, whose result arrives in getMemberSuccess. The
 * share button only calls the presenter's doShareMinProgram. The presenter then calls back
 * genShareMinProgramForShopSuccess with an optional bitmap, and that method builds the mini
 * program message and sends it to WeChat. Loading callbacks drive a shared progress dialog, which
 * onDestroy also closes.
 */
package com.norlavio.app.mvp.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.config.MaoAppConfig
import com.norlavio.app.databinding.ActivityRecommendUserBinding
import com.norlavio.app.di.component.DaggerRecommendUserComponent
import com.norlavio.app.di.module.RecommendUserModule
import com.norlavio.app.entity.MemberEntity
import com.norlavio.app.mvp.contract.RecommendUserContract
import com.norlavio.app.mvp.presenter.RecommendUserPresenter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.MaoUtils
import com.norlavio.app.utils.StatusBarUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class RecommendUserActivity : BaseActivity<RecommendUserPresenter>(), RecommendUserContract.View {

    private lateinit var binding: ActivityRecommendUserBinding

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRecommendUserComponent //如找不到该类,请编译项目生成
                .builder()
                .appComponent(appComponent)
                .recommendUserModule(RecommendUserModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityRecommendUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {

        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)

        binding.titleLl.findViewById<ImageView>(R.id.back_btn)
                .setOnClickListener {
                    finish()
                }

        binding.titleLl.findViewById<TextView>(R.id.title_tv)
                .text = "推荐好友"

        binding.viewDetailBtn.setOnClickListener {
            ARouter.getInstance()
                .build("/app/recommend_detail")
                .navigation()
        }


        binding.wxShare.setOnClickListener {
            mPresenter?.doShareMinProgram()
        }

        mPresenter?.getCurrentUserInfo()

    }

    override fun getMemberSuccess(member: MemberEntity) {
        mPresenter?.let {
            // The points count is read from the nested data.info of the member and shown as plain
            // text.
            binding.coinsNumTv.text = member.data.info.invitation_point.toString()
        }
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

    override fun genShareMinProgramForShopSuccess(bitmap: Bitmap?) {
        // The API object is created with the app id from MaoAppConfig for each share.
        val api = WXAPIFactory.createWXAPI(this, MaoAppConfig.WX_APP_ID)
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "https://www.shop.example" // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"// 小程序原始id
        // The stored login_code is appended after a "code_" prefix, so a stored "ab12" gives
        // "/pages/login/login?code=code_ab12", and an unset code leaves the path ending in
        // "code_".
        miniProgramObj.path = "/pages/login/login?code=" +
                "code_" + SPUtils.getInstance().getString("login_code", "")  //小程序页面路径
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = "【示例商城】吃喝玩乐低价全部1块钱，强烈推荐你使用！"   // 小程序消息title
        msg.description = "" // 小程序消息desc
        // A null bitmap from the presenter falls back to the app logo, so the card always has a
        // thumbnail.
        val bmp = bitmap ?: BitmapFactory.decodeResource(resources, R.drawable.app_logo)
        // The thumbnail is encoded as JPEG at quality 100 before it is attached.
        msg.thumbData = ImageUtils.bitmap2Bytes(bmp, Bitmap.CompressFormat.JPEG, 100)
        // 小程序消息封面图片
        val req = SendMessageToWX.Req()
        // The transaction id is produced by MaoUtils.buildTransaction from the "miniProgram"
        // label.
        req.transaction = MaoUtils.buildTransaction("miniProgram")
        req.message = msg
        // WXSceneSession sends the card to a chat conversation that the user picks in WeChat.
        req.scene = SendMessageToWX.Req.WXSceneSession
        // 目前支持会话
        api.sendReq(req)
    }

    override fun onDestroy() {
        // The progress dialog is dismissed before the activity is torn down.
        hideLoading()
        super.onDestroy()
    }


}
