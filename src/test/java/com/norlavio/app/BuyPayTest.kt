package com.norlavio.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.mvp.ui.activity.CouponsActivity
import com.norlavio.app.mvp.ui.activity.OneYuanOrderDetailActivity
import com.norlavio.app.mvp.ui.activity.OrderPayActivity
import com.norlavio.app.mvp.ui.activity.ProductDetailActivity
import com.norlavio.app.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J9 buy and pay: buy check, order screen quote and countdown, coupon / coins price, WeChat answers. */
@RunWith(RobolectricTestRunner::class)
class BuyPayTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val sp get() = SPUtils.getInstance()
    private fun until(ms: Long = 8000, done: () -> Boolean) = AppHost.waitFrames(ms, done)

    /** Each test is a fresh app: screens left open by earlier tests must not hear its events. */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun openProduct(goodsId: String) = AppHost.launch(ProductDetailActivity::class.java,
        Intent(app, ProductDetailActivity::class.java).putExtra("goodId", goodsId))

    /** Opens the order screen from the product screen's "立即抢购" and waits for the order number. */
    private fun buy(goodsId: String): OrderPayActivity {
        val product = openProduct(goodsId)
        AppHost.click(product.findViewById(R.id.buy_btn))
        val pay = AppHost.follow() as OrderPayActivity
        assertTrue(until { sp.getString("order_order_no").isNotEmpty() && pay.text(R.id.count_view) != "00:00" })
        return pay
    }

    /** WeChat's answer to a PayReq, delivered to WXPayEntryActivity the way the SDK hands it over. */
    private fun weChatAnswers(errCode: Int) {
        val b = Bundle()
        PayResp().apply { this.errCode = errCode; prepayId = "wx-test" }.toBundle(b)
        val content = "weixin://sendresp"
        val sdk = 0x28000000
        val i = Intent(app, WXPayEntryActivity::class.java).putExtras(b)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdk)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"))
        Robolectric.buildActivity(WXPayEntryActivity::class.java, i).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun buyShowsTheQuotePaysThroughWeChatAndOpensThePaidOrder() {
        AppHost.login("13800090001")
        val pay = buy("1")
        assertEquals("双人铜锅涮肉套餐", pay.text(R.id.product_name_tv))
        assertEquals("暖锅小馆", pay.text(R.id.shop_name_tv))
        assertEquals("无可用优惠券", pay.text(R.id.coupon_num_tv))
        assertTrue(pay.text(R.id.pay_num_tv).startsWith("￥198"))
        val orderNo = sp.getString("order_order_no")
        assertEquals(AppHost.server.orderNoOf("13800090001", "1"), orderNo)
        assertEquals("1", sp.getString("order_goods_id"))
        assertTrue(sp.getLong("order_time_end", -1) > System.currentTimeMillis() + 4 * 60_000)

        AppHost.click(pay.findViewById(R.id.pay_btn))
        // The server answered with a pay request; WeChat is absent, so nothing is paid yet. The
        // test plays WeChat's success together with the server's payment notification.
        assertTrue(until { AppHost.server.notifyPaid(orderNo) })
        weChatAnswers(BaseResp.ErrCode.ERR_OK)
        assertEquals("支付成功", AppHost.lastToast())
        assertEquals(-1L, sp.getLong("order_time_end", -1))
        val detail = AppHost.follow() as OneYuanOrderDetailActivity
        assertEquals(orderNo, detail.intent.getStringExtra("orderNo"))
        assertTrue(until { detail.text(R.id.name_tv) == "暖锅小馆" })
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.use_ll).visibility)
        assertTrue(pay.isFinishing)
    }

    @Test
    fun buyRefusalsShowTheServersMessageAndOpenNothing() {
        AppHost.login("13800090002")
        val soldOut = openProduct("5")
        assertTrue(until { soldOut.text(R.id.buy_btn) == "已抢光" })
        AppHost.click(soldOut.findViewById(R.id.buy_btn))
        assertTrue(until { AppHost.lastToast() == "商品已抢光" })
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun couponChoiceAndCoinsModeSetTheShownPriceAndCoinsModeIsWhatGetsPaid() {
        val mobile = "13800090003"
        val token = AppHost.login(mobile)
        val api = MaoNetWorkManager.getInstance().maoApiService
        // A friend signs up with the invite code (500 coins); coins buy 满50减10 (100) and 8折 (300).
        AppHost.server.inviteSignup(api.getMember(token).blockingFirst().data.info.code, "13800090093")
        api.receiveCoupon(token, "1").blockingFirst()
        api.receiveCoupon(token, "2").blockingFirst()
        val pay = buy("1")
        assertEquals("选择优惠券", pay.text(R.id.coupon_num_tv))
        assertEquals("100", pay.text(R.id.coins_num_tv)) // 100 coins = 1.00 off

        fun choose(title: String?): String {
            AppHost.click(pay.findViewById(R.id.coupon_num_tv))
            val coupons = AppHost.follow() as CouponsActivity
            val rv = coupons.findViewById<RecyclerView>(R.id.coupons_rcv)
            assertTrue(until { (0..2).all { rv.findViewHolderForAdapterPosition(it) != null } })
            // Position 0 holds the header ("no coupon") in its container; the coupons follow.
            val row = if (title == null) (rv.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0)
            else (1..2).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
                .first { it.findViewById<TextView>(R.id.coupon_title_tv).text == title }
            AppHost.click(row)
            assertTrue(coupons.isFinishing)
            val sc = shadowOf(coupons)
            shadowOf(pay).receiveResult(coupons.intent, sc.resultCode, sc.resultIntent)
            return pay.text(R.id.pay_num_tv)
        }
        assertEquals("￥158.4", choose("8折券")) // 198 × 8 × 0.1
        assertEquals("8折", pay.text(R.id.coupon_num_tv))
        assertEquals("￥188", choose("满50减10元券")) // 198 − 10
        assertEquals("-10", pay.text(R.id.coupon_num_tv))
        AppHost.click(pay.findViewById(R.id.point_ll))
        assertEquals("￥197", pay.text(R.id.pay_num_tv)) // coins: 198 − 1.00
        AppHost.click(pay.findViewById(R.id.choose_coupon_ll))
        assertEquals("￥188", pay.text(R.id.pay_num_tv)) // back to the coupon chosen before
        assertEquals("￥198", choose(null)) // header: no coupon
        assertEquals("选择优惠券", pay.text(R.id.coupon_num_tv))

        // Paying in coins mode sends is_point=1 and no coupon: the server deducts the coins.
        AppHost.click(pay.findViewById(R.id.point_ll))
        AppHost.click(pay.findViewById(R.id.pay_btn))
        val orderNo = sp.getString("order_order_no")
        assertTrue(until { AppHost.server.notifyPaid(orderNo) })
        val order = api.myOrder(token, "1", "0").blockingFirst().data.lists!!.single()
        assertEquals("197.00", order.real_amount)
        assertEquals("100", order.point)
    }

    @Test
    fun weChatCancelAndFailLeaveTheOrderUnpaidAndTheCountdownEndCancelsIt() {
        val mobile = "13800090004"
        AppHost.login(mobile)
        val other = buy("4")
        val otherDeadline = sp.getLong("order_time_end", -1)
        other.finish()
        other.findViewById<cn.iwgang.countdownview.CountdownView>(R.id.count_view).stop()
        val first = buy("3")
        val orderNo = sp.getString("order_order_no")
        val deadline = sp.getLong("order_time_end", -1)
        // A new order, opened while another's countdown runs, gets its own five minutes.
        assertTrue(deadline > otherDeadline)
        first.finish()
        // A closed screen's countdown goes with it (the host drives no onDestroy here).
        first.findViewById<cn.iwgang.countdownview.CountdownView>(R.id.count_view).stop()
        // Reopening resumes the same order and the same deadline.
        val pay = buy("3")
        assertEquals(orderNo, sp.getString("order_order_no"))
        assertEquals(deadline, sp.getLong("order_time_end", -1))

        AppHost.click(pay.findViewById(R.id.pay_btn))
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(until { !loading.isShowing }) // the pay request came back and went to WeChat
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertEquals("您已取消支付", AppHost.lastToast())
        weChatAnswers(BaseResp.ErrCode.ERR_COMM)
        assertEquals("支付失败", AppHost.lastToast())
        assertFalse(pay.isFinishing)
        assertEquals(orderNo, AppHost.server.orderNoOf(mobile, "3"))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertTrue(until { AppHost.lastToast() == "订单支付超时，请重新下单！" })
        assertFalse(pay.findViewById<View>(R.id.pay_btn).isEnabled)
        assertEquals(-1L, sp.getLong("order_time_end", -1))
        assertFalse(AppHost.server.notifyPaid(orderNo)) // cancelled on the server
        assertNotEquals(orderNo, AppHost.server.orderNoOf(mobile, "3"))
    }
}
