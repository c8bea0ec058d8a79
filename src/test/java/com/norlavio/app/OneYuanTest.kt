/*
 * Robolectric tests for buying a one-yuan coupon with coins or WeChat, and for listing and
 * redeeming the coupon orders that result. Activities are built directly as Robolectric
 * controllers, which are kept in controllers and destroyed after each test. follow reads the next
 * intent an action starts from the shadow application and builds that activity with the same
 * intent. An Events subscriber on the default EventBus records the tags the app posts, so tests
 * can assert which success events went out. Server state is set up and cross-checked through the
 * app's api service, read synchronously with blockingFirst, while AppHost.server plays invites and
 * payment notifications.
 */
package com.norlavio.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.mvp.ui.activity.*
import com.norlavio.app.mvp.ui.adapter.MaoFragmentStatePagerAdapter
import com.norlavio.app.mvp.ui.fragment.UserOrderInputFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/** J27 buying a one-yuan coupon with coins or WeChat, J28 my one-yuan coupon orders and redeeming one. */
@RunWith(RobolectricTestRunner::class)
class OneYuanTest {
    private val api get() = MaoNetWorkManager.getInstance().maoApiService
    /**
     * Every activity built by open is added here so tearDown can pause, stop and destroy it.
     * runCatching keeps one failing controller from stopping the rest.
     */
    private val controllers = ArrayList<ActivityController<*>>()
    /**
     * JUnit builds a new test instance for each test, so each test starts with an empty record.
     */
    private val events = Events()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each subscriber appends its own tag and ignores the payload. The list keeps order and
     * duplicates, so an equality assert checks both which events arrived and how often.
     */
    class Events {
        val seen = ArrayList<String>()
        @Subscriber(tag = "buy_one_coupon_success") fun bought(o: Any) { seen += "buy_one_coupon_success" }
        @Subscriber(tag = "coupon_write_off_success") fun used(o: Any) { seen += "coupon_write_off_success" }
        @Subscriber(tag = "write_off_success") fun usedOrder(o: Any) { seen += "write_off_success" }
    }

    /**
     * The default EventBus outlives a single test, so registering here must be paired with the
     * unregister in tearDown.
     */
    init { EventBus.getDefault().register(events) }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(events)
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * Math.random() lies in [0, 1), so the added part runs from 0 to 899999998 and the suffix from
     * 100000000 to 999999998. The result is an 11-digit number starting "15", e.g. 0.5 gives
     * "15549999999", giving each test a fresh member.
     */
    private fun newMobile() = "15" + (100000000 + (Math.random() * 899999999).toLong())

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val i = Intent(app, cls)
        // Booleans stay Boolean extras, as the detail screen's isOneYuan is read with
        // getBooleanExtra; every other value is put as its string.
        extras.forEach { (k, v) -> if (v is Boolean) i.putExtra(k, v) else i.putExtra(k, v.toString()) }
        return open(cls, i)
    }

    private fun <T : Activity> open(cls: Class<T>, i: Intent): T {
        AppHost.server
        return Robolectric.buildActivity(cls, i).setup().also { controllers += it }.get()
    }

    private fun started(): Intent? {
        var i: Intent? = null
        // Waits up to 5000 ms and consumes the intent it finds. It returns null if nothing was
        // started.
        AppHost.waitUntil(5000) { shadowOf(app).nextStartedActivity?.also { i = it } != null }
        return i
    }

    private fun follow(): Activity {
        val i = started()!!
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(i.component!!.className) as Class<Activity>, i)
    }

    private fun rows(rv: RecyclerView): List<View> {
        // Measures exactly 1080 by 20000 and lays out, so the RecyclerView binds every row that
        // fits. Positions without a bound holder are dropped by mapNotNull.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    /**
     * True while the most recent dialog is still showing; the tests use it to wait out a request
     * in flight.
     */
    private fun loading() = ShadowDialog.getLatestDialog()?.isShowing == true

    /** A member with 500 coins (a friend signed up with the member's invite code). */
    private fun memberWithCoins(): String {
        val token = AppHost.login(newMobile())
        // Signs up a second fresh mobile with this member's invite code, which is what gives the
        // member the coins.
        AppHost.server.inviteSignup(api.getMember(token).blockingFirst().data.info.code, newMobile())
        return token
    }

    @Test
    fun buyingACouponWithCoinsFromAGoodsCouponRowOpensItsOrder() {
        val token = memberWithCoins()
        // Remaining stock is read before buying so the end of the test can expect exactly one
        // less.
        val left = api.getOneCouponInfo(token, "1").blockingFirst().data.info.surplusCount
        val goods = open(ProductDetailActivity::class.java, "goodId" to "1")
        assertTrue(AppHost.waitUntil { goods.findViewById<View>(R.id.one_yuan_coupon_ll).visibility == View.VISIBLE })
        assertEquals("暖锅小馆50元代金券", text(goods, R.id.one_yuan_coupon_tv))
        AppHost.click(goods.findViewById(R.id.one_yuan_coupon_ll))

        val d = follow() as OneYuanCouponDetailActivity
        assertTrue(AppHost.waitUntil { text(d, R.id.product_name_tv) == "暖锅小馆50元代金券" })
        assertEquals("满100元可抵50元", text(d, R.id.product_intro_tv))
        assertEquals("仅剩${left}张", text(d, R.id.latest_num_tv))
        assertEquals("100猫币或￥1.00", text(d, R.id.buy_desc_tv))
        assertEquals("暖锅小馆", text(d, R.id.shop_name_tv))
        assertEquals("北京市朝阳区建国门外大街1号", text(d, R.id.location_tv))
        assertTrue(text(d, R.id.tips_tv).contains("每桌限用一张"))
        // The banner's first child is its ViewPager, and the coupon shows two pictures.
        assertEquals(2, (d.findViewById<ViewGroup>(R.id.xbanner).getChildAt(0) as ViewPager).adapter!!.count)
        AppHost.click(d.findViewById(R.id.call_shop_btn))
        // The call button starts a dial intent for the shop's number and nothing else.
        started()!!.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:010-65000001", it.dataString) }
        AppHost.click(d.findViewById(R.id.location_tv))
        // No map app is installed under Robolectric, so the location tap ends in this toast.
        assertEquals("您还未安装地图客户端（高德地图、百度地图或腾讯地图）", AppHost.lastToast())
        AppHost.click(d.findViewById(R.id.buy_btn))

        val pay = follow() as OneYuanOrderWaitForPayActivity
        assertTrue(AppHost.waitUntil { text(pay, R.id.coupon_name_tv) == "暖锅小馆50元代金券" })
        assertEquals("100猫币或￥1.00", text(pay, R.id.pay_num_tv))
        assertEquals("暖锅小馆", text(pay, R.id.shop_name_tv))
        // Coins are the default payment method, so the button shows the coin price.
        assertEquals("确认支付100金币", text(pay, R.id.pay_btn))
        AppHost.click(pay.findViewById(R.id.pay_btn))

        val order = follow() as OneYuanOrderDetailActivity
        assertTrue(order.intent.getBooleanExtra("isOneYuan", false))
        // Only the purchase event is posted, once.
        assertEquals(listOf("buy_one_coupon_success"), events.seen)
        assertTrue(pay.isFinishing)
        assertTrue(AppHost.waitUntil { text(order, R.id.shop_name_tv) == "暖锅小馆" })
        assertEquals("有效期：2035-12-31 23:59:59", text(order, R.id.time_tv))
        assertEquals(View.VISIBLE, order.findViewById<View>(R.id.use_ll).visibility)
        // The member's 500 coins less the 100 paid.
        assertEquals("400", api.getMember(token).blockingFirst().data.info.point)
        val listed = api.oneCouponOrder(token, "1", "0").blockingFirst().data.lists!!
        // The server lists exactly one order for this member, the one the detail screen was opened
        // with.
        assertEquals(listOf(order.intent.getStringExtra("orderNo")), listed.map { it.order_no })
        assertEquals(left - 1, api.getOneCouponInfo(token, "1").blockingFirst().data.info.surplusCount)
    }

    @Test
    fun payingWithWeChatSendsTheRequestAndOnlyWeChatsAnswerCompletesIt() {
        // A fresh member without an invite, so the WeChat path is taken without coins.
        val token = AppHost.login(newMobile())
        val pay = open(OneYuanOrderWaitForPayActivity::class.java, "id" to "2")
        assertTrue(AppHost.waitUntil { text(pay, R.id.pay_btn) == "确认支付50金币" })
        AppHost.click(pay.findViewById(R.id.weixin_pay_btn))
        // Switching to WeChat changes the button to the cash price.
        assertEquals("确认支付￥1.00", text(pay, R.id.pay_btn))
        AppHost.click(pay.findViewById(R.id.pay_btn))
        // A lambda, so each call reads the private order_no field as it is at that moment.
        val orderNo = { pay.javaClass.getDeclaredField("order_no").apply { isAccessible = true }.get(pay) as String }
        // Waits until the order number is set and the loading dialog is gone.
        assertTrue(AppHost.waitUntil { orderNo().isNotEmpty() && !loading() })

        // WeChat is absent: nothing answers, the order stays unpaid and the screen stays
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(api.oneCouponOrder(token, "1", "0").blockingFirst().data.lists.isNullOrEmpty())
        // Cancel and failure only show a toast; the page stays open and no order is paid.
        EventBus.getDefault().post(Any(), "wx_pay_cancel")
        assertEquals("您已取消支付", AppHost.lastToast())
        EventBus.getDefault().post(Any(), "wx_pay_fail")
        assertEquals("支付失败", AppHost.lastToast())
        assertFalse(pay.isFinishing)

        // the test plays WeChat's success answer
        assertTrue(AppHost.server.notifyPaid(orderNo()))
        EventBus.getDefault().post(Any(), "wx_pay_success")
        assertEquals("支付成功", AppHost.lastToast())
        assertEquals(listOf("buy_one_coupon_success"), events.seen)
        val i = started()!!
        assertEquals(OneYuanOrderDetailActivity::class.java.name, i.component!!.className)
        assertEquals(orderNo(), i.getStringExtra("orderNo"))
        assertTrue(i.getBooleanExtra("isOneYuan", false))
        val row = api.oneCouponOrder(token, "1", "0").blockingFirst().data.lists!!.single()
        // pay_type is "0" and the amount paid is "1.00".
        assertEquals(listOf(orderNo(), "0", "1.00"), listOf(row.order_no, row.pay_type, row.real_amount))
    }

    @Test
    fun payScreenRefusesTooFewCoinsAndAnUnknownCoupon() {
        val token = AppHost.login(newMobile())
        // A fresh member with no coins buying coupon "1" at 100 coins.
        val pay = open(OneYuanOrderWaitForPayActivity::class.java, "id" to "1")
        assertTrue(AppHost.waitUntil { text(pay, R.id.pay_btn) == "确认支付100金币" })
        AppHost.click(pay.findViewById(R.id.weixin_pay_btn))
        // Switching back to coins restores the coin path before paying.
        AppHost.click(pay.findViewById(R.id.coin_pay_btn))
        AppHost.click(pay.findViewById(R.id.pay_btn))
        // The coin payment is refused with this toast. No activity starts, no event is posted and
        // no order is listed.
        assertTrue(AppHost.waitUntil { AppHost.lastToast() == "猫币不足" && !loading() })
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(events.seen.isEmpty())
        assertTrue(api.oneCouponOrder(token, "1", "0").blockingFirst().data.lists.isNullOrEmpty())

        // An unknown coupon id makes the screen report that the coupon does not exist.
        val none = open(OneYuanOrderWaitForPayActivity::class.java, "id" to "99")
        assertTrue(AppHost.waitUntil { AppHost.lastToast() == "优惠券不存在" })
        for (id in listOf(R.id.pay_btn, R.id.weixin_pay_btn)) {
            // Resets the toasts so lastToast belongs to this click alone.
            ShadowToast.reset()
            AppHost.click(none.findViewById(id))
            assertEquals("数据加载中...", AppHost.lastToast())
        }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun myCouponOrdersPageByTabAndARowRedeemsWithTheShopCode() {
        val token = memberWithCoins()
        // Four coupon-1 purchases at 100 coins and one coupon-2 purchase at 50 spend 450 of the
        // 500 coins. With the paid WeChat order that makes six unused orders.
        repeat(4) { api.buyForPoint(token, "1", "1").blockingFirst() }
        api.buyForPoint(token, "2", "1").blockingFirst()
        val wx = api.buyForWeiXin(token, "1", "0").blockingFirst().data.info.order_no
        assertTrue(AppHost.server.notifyPaid(wx))

        val list = open(OneYuanCouponsActivity::class.java)
        val tabs = list.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("未使用", "已使用", "已失效"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = list.findViewById<ViewPager>(R.id.vp)
        fun tab(i: Int) = (pager.adapter as MaoFragmentStatePagerAdapter).getItem(i).view!!.findViewById<RecyclerView>(R.id.one_yuan_order_rcv)
        // Keeps only real order rows; the empty view has no price_tv.
        fun orderRows(i: Int) = rows(tab(i)).filter { it.findViewById<View>(R.id.price_tv) != null }
        assertTrue(AppHost.waitUntil { orderRows(0).size == 6 }) // page 1 (4 rows), then page 2 when the last row shows
        val r = orderRows(0)
        // Newest first: the WeChat order, then the 50-coin order, then the four 100-coin orders.
        assertEquals(listOf("实付：￥1.00", "实付：50 猫币") + List(4) { "实付：100 猫币" }, r.map { text(it, R.id.price_tv) })
        assertTrue(r.all { text(it, R.id.status_tv) == "未使用" && text(it, R.id.time_tv) == "有效期：2035-12-31 23:59:59" })
        assertEquals("晨光咖啡", text(r[1], R.id.shop_name_tv))
        // The used tab holds a single row, the empty view, and no orders.
        assertTrue(AppHost.waitUntil { rows(tab(1)).size == 1 && orderRows(1).isEmpty() }) // the empty view

        // The first row is the WeChat order, as the next check confirms.
        AppHost.click(orderRows(0)[0])
        val detail = follow() as OneYuanOrderDetailActivity
        assertEquals(wx, detail.intent.getStringExtra("orderNo"))
        fun input() = (detail as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<UserOrderInputFragment>().last { it.isAdded }.view!!.findViewById<EditText>(R.id.password_input)
        // The pager adds its pages a frame after the order shows.
        assertTrue(AppHost.waitFrames { detail.findViewById<View>(R.id.use_ll).visibility == View.VISIBLE && input() != null })
        val firstInput = input()
        firstInput.setText("1111")
        // The collected toasts are the failure message, so a miss shows what did appear.
        assertTrue(AppHost.toasts().toString(), AppHost.waitUntil { "商家码错误" in AppHost.toasts() })
        // A refused code is no write-off: no event goes out, and the order keeps its input.
        assertFalse(AppHost.waitFrames(1500) { events.seen.isNotEmpty() || input() !== firstInput })
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.use_ll).visibility)
        // Clears the refused digits before typing the shop's right code.
        firstInput.setText("")
        firstInput.setText("2580")
        assertTrue(AppHost.waitUntil { AppHost.lastToast() == "核销成功" })
        assertEquals(listOf("coupon_write_off_success"), events.seen)
        assertTrue(AppHost.waitUntil { detail.findViewById<View>(R.id.use_ll).visibility == View.GONE })
        // After the write-off the order moves tabs: five unused and one used.
        assertTrue(AppHost.waitUntil { orderRows(0).size == 5 && orderRows(1).size == 1 })
        assertEquals("已使用", text(orderRows(1)[0], R.id.status_tv))
        assertEquals("实付：￥1.00", text(orderRows(1)[0], R.id.price_tv))
    }
}
