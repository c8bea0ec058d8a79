/*
 * Runs the order payment screen. It asks the presenter to confirm the order, fills the views from
 * the result, then asks for an order number and starts a countdown to pay before it. The user
 * picks either a coupon or the point option; each choice recomputes the amount in payNumTv from
 * the shared fields entity, isPoint, couponId, couponAmount and couponType. Paying sends a WeChat
 * SDK request whose outcome returns through event-bus tags. The countdown deadline is kept in
 * SPUtils under "order_time_end" and removed when the order is cancelled or paid.
 */
package com.norlavio.app.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityOrderPayBinding
import com.norlavio.app.di.component.DaggerOrderPayComponent
import com.norlavio.app.di.module.OrderPayModule
import com.norlavio.app.entity.DataForConfirmOrderEntity
import com.norlavio.app.entity.InfoForPayEntity
import com.norlavio.app.entity.ListsForMyCouponEntity
import com.norlavio.app.mvp.contract.OrderPayContract
import com.norlavio.app.mvp.presenter.OrderPayPresenter
import com.norlavio.app.utils.CommonNumberUtils
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.StatusBarUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.math.BigDecimal
import org.simple.eventbus.Subscriber

class OrderPayActivity : BaseActivity<OrderPayPresenter>(), OrderPayContract.View {

    private lateinit var binding: ActivityOrderPayBinding

    /**
     * Read from the "goodId" intent extra and sent to both confirmOrder and buy.
     */
    private var goodId = ""

    /**
     * True when the point option is selected. It is sent to pay, and it stops onActivityResult
     * from recomputing the coupon price.
     */
    private var isPoint = false

    /*确认订单实体*/
    private var entity: DataForConfirmOrderEntity? = null

    // 判断是否有优惠券可用
    private var isHaveCoupon = false

    /**
     * Value of the chosen coupon. For type "0" it is a discount in tenths, so 8 makes the price
     * 80% of itself; for other types it is subtracted from the price.
     */
    private var couponAmount = 0.0

    /**
     * Refilled from each confirmation result and handed to the coupon chooser.
     */
    private var myCoupons = arrayListOf<ListsForMyCouponEntity>()

    /*订单号*/
    private var orderNo = ""
    /**
     * Empty means no coupon is chosen; it is passed unchanged to pay.
     */
    private var couponId = ""
    /**
     * "0" marks a discount coupon and any other value a fixed-amount coupon. It starts as "0"
     * here, but onActivityResult falls back to "1" when the extra is missing.
     */
    private var couponType = "0"

    /**
     * Builds the Dagger component with a module bound to this view and injects it, which supplies
     * mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderPayComponent
            .builder()
            .appComponent(appComponent)
            .orderPayModule(OrderPayModule(this))
            .build()
            .inject(this)

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The content view comes from view binding and is set here directly.
        binding = ActivityOrderPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)

        binding.titleLl.findViewById<ImageView>(R.id.back_btn)?.setOnClickListener {
            finish()
        }
        binding.titleLl.findViewById<TextView>(R.id.title_tv)?.text = "订单支付"

        goodId = intent?.getStringExtra("goodId").orEmpty()

        // Starts the load chain: confirmOrder, then getConfirmOrderSuccess, then buy, then
        // getOrderNoSuccess.
        mPresenter?.confirmOrder(goodId)

        // Switches to coupon mode and reapplies the last chosen coupon. Example with price 100:
        // type "0" and amount 8 gives 100 * 8 * 0.1 = 80; a fixed coupon of 30 gives 70; a fixed
        // coupon of 120 gives -20, which is clamped to 0. If no coupon has been picked yet, the
        // amount is 0.0 and the type is "0", so the price stays the same.
        binding.chooseCouponLl.setOnClickListener {
            isPoint = false
            binding.isPoint = isPoint
            var price = entity?.goodsInfo?.current_price?.toDouble() ?: 0.0
            if (isHaveCoupon) {
                // 表示折扣券
                if (TextUtils.equals(couponType, "0")) {
                    // 如果折扣为 0 的话，直接不算折扣
                    price = if (BigDecimal(couponAmount).compareTo(BigDecimal.ZERO) == 0) {
                        price
                    } else {
                        price * couponAmount * 0.1
                    }
                    // 表示额度券
                } else {
                    price -= couponAmount
                }
            } else {
                price = entity?.goodsInfo?.current_price?.toDouble() ?: 0.0
            }
            // A fixed coupon larger than the price would otherwise show a negative amount.
            price = if (price < 0) {
                0.0
            } else {
                price
            }
            binding.payNumTv.text = "￥${
                CommonNumberUtils.getShowNumber(
                    CommonNumberUtils.getNumberBigDecimal(
                        price
                    )
                )
            }"
        }

        // Point mode subtracts the order's own couponAmount from the entity, the value shown in
        // coinsPriceTv, and never uses the chosen coupon. For example, 100 - 5 gives 95. Before
        // the order loads, only the mode flag changes.
        binding.pointLl.setOnClickListener {
            isPoint = true
            binding.isPoint = isPoint

            val confirmOrderEntity = entity ?: return@setOnClickListener
            var price = confirmOrderEntity.goodsInfo?.current_price?.toDouble() ?: 0.0
            val couponAmount = confirmOrderEntity.couponAmount?.toDouble() ?: 0.0

            price -= couponAmount

            price = if (price < 0) {
                0.0
            } else {
                price
            }
            binding.payNumTv.text = "￥${
                CommonNumberUtils.getShowNumber(
                    CommonNumberUtils.getNumberBigDecimal(
                        price
                    )
                )
            }"

        }
        // Opens the chooser only when coupons exist. Request code 99 is matched in
        // onActivityResult.
        binding.couponNumTv.setOnClickListener {
            if (isHaveCoupon) {
                if (entity == null) {
                    showMessage("订单加载中...")
                    return@setOnClickListener
                }
                ARouter
                    .getInstance()
                    .build("/app/my_coupons")
                    .withBoolean("isForChoose", true)
                    .withParcelableArrayList("datas", myCoupons)
                    .navigation(this@OrderPayActivity, 99)
            }
        }



        // Cancels the order when time runs out, but only once an order number exists.
        binding.countView.setOnCountdownEndListener {
            if (TextUtils.isEmpty(orderNo)) return@setOnCountdownEndListener
            mPresenter?.cancel(orderNo)
        }

        // Pay is blocked until getOrderNoSuccess has set orderNo.
        binding.payBtn.setOnClickListener {
            if (TextUtils.isEmpty(orderNo)) {
                showMessage("订单加载中...")
                return@setOnClickListener
            }
            mPresenter?.pay(couponId, orderNo, isPoint)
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

    /**
     * Ignores the result once mPresenter is gone. Otherwise it stores the entity that the price
     * handlers read and resets the coupon list. It starts with the full current price and no
     * discount.
     */
    override fun getConfirmOrderSuccess(entity: DataForConfirmOrderEntity) {
        if (mPresenter == null) return
        this.entity = entity

        binding.productNameTv.text = entity.goodsInfo.goods_name
        binding.priceTv.text = "￥${entity.goodsInfo.current_price}"
        binding.payNumTv.text =
            "￥${entity.goodsInfo.current_price}" // The price used for calculation is the actual price (current price)
        binding.oldPriceTv.text = "￥${entity.goodsInfo.price}" // NOTE: The original price
        // Adds a strike-through to the original price while keeping the paint's other flags.
        binding.oldPriceTv.paint.flags = binding.oldPriceTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.shopNameTv.text = entity.shopInfo.name
        //优惠券选择 默认不使用优惠券
        myCoupons.clear()
        myCoupons.addAll(entity.myCoupon ?: emptyList())
        if (myCoupons.isEmpty()) {
            isHaveCoupon = false
            binding.couponNumTv.text = "无可用优惠券"
            binding.couponNumTv.setTextColor(Color.parseColor("#9b9b9b"))
        } else {
            binding.couponNumTv.text = "选择优惠券"
            isHaveCoupon = true
            binding.couponNumTv.setTextColor(Color.parseColor("#ff6600"))
        }

        binding.coinsNumTv.text = entity.point.toString()
        binding.coinsPriceTv.text = entity.couponAmount.toString()

        // The flag-taking overload of Html.fromHtml exists only from API 24 (N); older devices use
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.noteTv.text = Html.fromHtml(entity.goodsInfo.tips, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.noteTv.text = Html.fromHtml(entity.goodsInfo.tips)
        }
        // The order number is requested only after confirmation, so entity is already set whenever
        // orderNo exists.
        mPresenter?.buy(goodId)
    }

    override fun getOrderNoSuccess(orderNo: String) {
        if (mPresenter == null) return
        var time = SPUtils.getInstance().getLong("order_time_end", -1)
        val now = System.currentTimeMillis()
        if (time - now <= 0) {
            // No stored deadline (-1) or one already passed starts a fresh 5-minute window, 1000 *
            // 60 * 5 = 300000 ms. It is saved under "order_time_end" so reopening the page for the
            // same order resumes the same countdown instead of restarting it.
            time = now + 1000 * 60 * 5
            SPUtils.getInstance().put("order_time_end", time)
        }
        // Turns the absolute deadline into the milliseconds left for countView. A deadline 120000
        // ms ahead starts the timer at 120000.
        time -= now
        // Setting orderNo here enables both pay and cancel-on-timeout.
        this.orderNo = orderNo
        binding.countView.start(time)
    }

    /**
     * The progress dialog opened here stays up until one of the wx_pay_* events hides it. The
     * PayReq fields are copied directly from the server response; only timestamp needs converting
     * to a string.
     */
    override fun paySuccess(wxPayEntity: InfoForPayEntity) {
        if (mPresenter == null) return
        showLoading()
        val iwxapi = WXAPIFactory.createWXAPI(this, wxPayEntity.appid)
        iwxapi.registerApp(wxPayEntity.appid)
        val payRequest = PayReq()
        payRequest.appId = wxPayEntity.appid
        payRequest.partnerId = wxPayEntity.partnerid
        payRequest.prepayId = wxPayEntity.prepayid
        payRequest.packageValue = wxPayEntity.package_android
        payRequest.nonceStr = wxPayEntity.noncestr
        payRequest.timeStamp = wxPayEntity.timestamp.toString()
        payRequest.sign = wxPayEntity.sign
        iwxapi.sendReq(payRequest)
    }

    /**
     * Handles the coupon chooser result. A missing couponId means no coupon, a missing amount
     * becomes "0", and a missing type becomes "1".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            couponId = intent?.getStringExtra("couponId") ?: ""
            val couponAmount = intent?.getStringExtra("couponAmount") ?: "0"
            couponType = intent?.getStringExtra("couponType") ?: "1"
            this.couponAmount = couponAmount.toDouble()
            if (TextUtils.isEmpty(couponId)) {
                binding.couponNumTv.text = "选择优惠券"
                // In point mode the selection is only stored; it is applied later when
                // chooseCouponLl is tapped.
                if (!isPoint) {
                    var price = entity?.goodsInfo?.current_price?.toDouble() ?: 0.0
                    price = if (price < 0) {
                        0.0
                    } else {
                        price
                    }
                    binding.payNumTv.text = "￥${
                        CommonNumberUtils.getShowNumber(
                            CommonNumberUtils.getNumberBigDecimal(
                                price
                            )
                        )
                    }"
                }
            } else {
                // The label shows a discount as the amount followed by 折 and a fixed coupon as a
                // minus sign and the amount.
                if (TextUtils.equals(couponType, "0")) {
                    binding.couponNumTv.text = couponAmount + "折"
                } else {
                    binding.couponNumTv.text = "-" + couponAmount
                }
                if (!isPoint) {
                    val price = entity?.goodsInfo?.current_price?.toDouble() ?: 0.0
                    // Uses the same rule as the chooseCouponLl handler. A "8.5" discount on 200
                    // gives 200 * 8.5 * 0.1 = 170, and a zero discount leaves 200 unchanged.
                    var priceResult = if (TextUtils.equals(couponType, "0")) {
                        // 如果折扣为 0 的话，直接不算折扣
                        if (BigDecimal(couponAmount).compareTo(BigDecimal.ZERO) == 0) {
                            price
                        } else {
                            price * couponAmount.toDouble() * 0.1
                        }
                    } else {
                        price - couponAmount.toDouble()
                    }
                    priceResult = if (priceResult < 0) {
                        0.0
                    } else {
                        priceResult
                    }
                    binding.payNumTv.text = "￥${
                        CommonNumberUtils.getShowNumber(
                            CommonNumberUtils.getNumberBigDecimal(
                                priceResult
                            )
                        )
                    }"
                }
            }
        }
    }


    /**
     * Clears the saved deadline so the next order gets a fresh five minutes, and disables payment
     * for this order.
     */
    override fun cancelSuccess() {
        if (mPresenter == null) return
        SPUtils.getInstance().remove("order_time_end")
        binding.payBtn.isEnabled = false
        binding.payBtn.setBackgroundResource(R.drawable.btn_commit_disable_bg)
        showMessage("订单支付超时，请重新下单！")
    }


    /**
     * Posted on the event bus with tag "wx_pay_success". It clears the deadline and opens the
     * order detail for orderNo, finishing this screen only when navigation arrives so that Back
     * does not come here.
     */
    @Subscriber(tag = "wx_pay_success")
    fun wxPaySuccess(any: Any) {
        showMessage("支付成功")
        hideLoading()
        SPUtils.getInstance().remove("order_time_end")
        ARouter
            .getInstance()
            .build("/app/one_yuan_order_detail")
            .withString("orderNo", orderNo)
            .navigation(this@OrderPayActivity, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    finish()
                }
            })
    }

    /**
     * Closes the dialog opened in paySuccess; the order and countdown stay as they are, so the
     * user can pay again.
     */
    @Subscriber(tag = "wx_pay_cancel")
    fun wxPayCancel(any: Any) {
        hideLoading()
        showMessage("您已取消支付")
    }

    /**
     * Closes the dialog opened in paySuccess without changing the order state.
     */
    @Subscriber(tag = "wx_pay_fail")
    fun wxPayFail(any: Any) {
        hideLoading()
        showMessage("支付失败")
    }


    /**
     * Dismisses any progress dialog still shown before the activity is torn down.
     */
    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }

}
