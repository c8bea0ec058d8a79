/*
 * Runs the payment step for a one-yuan coupon order. It asks the presenter to confirm the order
 * named by the "id" extra, then lets the user pick coin or WeChat payment once the confirmed data
 * arrives, and starts the payment through the presenter. The presenter answers through one of two
 * callbacks. paySuccess hands a PayReq to the WeChat SDK and waits for EventBus posts tagged
 * wx_pay_success, wx_pay_cancel or wx_pay_fail. pointBySuccess goes straight on. Both success
 * paths open the order detail route with the stored order number and close this screen once it has
 * arrived.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityOneYuanOrderWaitForPayBinding
import com.norlavio.app.di.component.DaggerOneYuanOrderWaitForPayComponent
import com.norlavio.app.di.module.OneYuanOrderWaitForPayModule
import com.norlavio.app.entity.DataForConfirmOrderForOneYuanCouponEntity
import com.norlavio.app.entity.InfoForPayEntity
import com.norlavio.app.mvp.contract.OneYuanOrderWaitForPayContract
import com.norlavio.app.mvp.presenter.OneYuanOrderWaitForPayPresenter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.StatusBarUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class OneYuanOrderWaitForPayActivity : BaseActivity<OneYuanOrderWaitForPayPresenter>(), OneYuanOrderWaitForPayContract.View {
    private lateinit var binding: ActivityOneYuanOrderWaitForPayBinding
    private var id: String = ""
    private var order_no: String = ""
    /**
     * Stays null until getConfirmOrderSuccess runs. Every click handler checks it first, so no
     * payment can start before the order data is loaded.
     */
    private var entity: DataForConfirmOrderForOneYuanCouponEntity? = null
    /**
     * Starts at 1 to match the coin option shown by default: isWxPay is false and the pay button
     * carries the coin label.
     */
    private var payType = 1
                //0代表微信支付，1代表金币支付
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger graph with this activity as the view in the module, which is how
        // mPresenter gets injected.
        DaggerOneYuanOrderWaitForPayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .oneYuanOrderWaitForPayModule(OneYuanOrderWaitForPayModule(this))
                .build()
                .inject(this)
    }

    /**
     * The binding root is set as content here, so 0 is returned instead of a layout id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityOneYuanOrderWaitForPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)
        // A missing extra leaves id empty, and that empty id is still passed to confirmOrder and
        // startPay.
        id = intent?.getStringExtra("id") ?: ""
        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "订单支付"
        binding.isWxPay = false
        // Switching option updates payType, the isWxPay binding flag and the button label
        // together, so the label names the amount that matches the next startPay call.
        binding.coinPayBtn.setOnClickListener { 
            if (entity == null) {
                showMessage("数据加载中...")
                return@setOnClickListener
            }
            payType = 1
            binding.isWxPay = false
            binding.payBtn.text = "确认支付${entity!!.info.point}金币"
        }
        binding.weixinPayBtn.setOnClickListener {
            if (entity == null) {
                showMessage("数据加载中...")
                return@setOnClickListener
            }
            payType = 0
            binding.isWxPay = true
            binding.payBtn.text = "确认支付￥${entity!!.info.price}"
        }
        binding.payBtn.setOnClickListener { 
            if (entity == null) {
                showMessage("数据加载中...")
                return@setOnClickListener
            }
            // The presenter receives only the id and payType; the amount shown on the button is
            // not sent.
            mPresenter?.startPay(id, payType)
        }
        // Until this result reaches getConfirmOrderSuccess, all three buttons only show the
        // loading toast.
        mPresenter?.confirmOrder(id)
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
     * Dismisses a dialog left open by paySuccess, which is otherwise closed only by the pay-result
     * handlers.
     */
    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }

    override fun getConfirmOrderSuccess(entity: DataForConfirmOrderForOneYuanCouponEntity) {
        // Ignores the result if the presenter is already null, so a late response does not touch
        // the views.
        mPresenter ?: return
        this.entity = entity
        binding.couponNameTv.text = entity.info.goods_name
        // Shows both prices side by side; for example, point 100 and price 1 gives "100猫币或￥1".
        binding.payNumTv.text = "${entity.info.point}猫币或￥${entity.info.price}"
        binding.shopNameTv.text = entity.info.shop_name
        binding.pointNumTv.text = "金币支付 ${entity.info.point}"
        binding.payBtn.text = "确认支付${entity.info.point}金币"
    }

    override fun paySuccess(wxPayEntity: InfoForPayEntity) {
        mPresenter ?: return
        // Kept so wxPaySuccess, which reads nothing from its payload, can open the detail for this
        // order.
        this.order_no = wxPayEntity.order_no
        // The dialog stays up while the WeChat app handles payment and is hidden by one of the
        // wx_pay_* handlers.
        showLoading()
        val wxapi = WXAPIFactory.createWXAPI(this, wxPayEntity.appid)
        //将该app注册到微信
        wxapi.registerApp(wxPayEntity.appid)
        val payReq = PayReq()
        payReq.appId = wxPayEntity.appid
        payReq.partnerId = wxPayEntity.partnerid
        payReq.prepayId = wxPayEntity.prepayid
        payReq.packageValue = wxPayEntity.package_android
        payReq.nonceStr = wxPayEntity.noncestr
        // PayReq takes the timestamp as a string.
        payReq.timeStamp = wxPayEntity.timestamp.toString()
        payReq.sign = wxPayEntity.sign
        wxapi.sendReq(payReq)
    }

    /**
     * Posts buy_one_coupon_success for other subscribers, then opens the order detail. finish runs
     * in onArrival, so the screen closes only after navigation arrives.
     */
    @Subscriber(tag = "wx_pay_success")
    fun wxPaySuccess(any: Any) {
        showMessage("支付成功")
        EventBus.getDefault().post(Any(), "buy_one_coupon_success")
        hideLoading()
        ARouter.getInstance().build("/app/one_yuan_order_detail")
                .withString("orderNo", order_no)
                .withBoolean("isOneYuan", true)
                .navigation(this, object: NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        finish()
                    }
                })
    }

    /**
     * No SDK step here: the order number from the response is used directly to open the detail
     * screen.
     */
    override fun pointBySuccess(payInfo: InfoForPayEntity) {
        mPresenter ?: return
        this.order_no = payInfo.order_no
        hideLoading()
        ARouter.getInstance()
                .build("/app/one_yuan_order_detail")
                .withString("orderNo", this.order_no)
                .withBoolean("isOneYuan", true)
                .navigation(this, object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        finish()
                    }
                })
    }

    /**
     * Cancel and failure only clear the dialog and show a toast, leaving this screen open so the
     * user can pay again.
     */
    @Subscriber(tag = "wx_pay_cancel")
    fun wxPayCancel(any: Any) {
        hideLoading()
        showMessage("您已取消支付")
    }

    @Subscriber(tag = "wx_pay_fail")
    fun wxPayFail(any: Any) {
        hideLoading()
        showMessage("支付失败")
    }
}
