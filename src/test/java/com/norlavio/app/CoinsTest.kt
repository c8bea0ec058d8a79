/*
 * Drives the coin and coupon screens under Robolectric against AppHost's server. Each test checks
 * both what the screens show and what the server's own records hold through the API. Each test
 * logs in a fresh random member and opens activities through open, which keeps every controller so
 * tearDown can close them. It waits on AppHost.waitUntil for asynchronous results. started reads
 * and consumes requested activities from the application's queue, and follow then opens the one
 * named. The Events subscriber, registered per test instance, records the sign-in and exchange
 * tags in posting order, so tests can assert exactly which events fired.
 */
package com.norlavio.app

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.mvp.ui.activity.*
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
import org.robolectric.shadows.ShadowAlertDialog
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.time.Duration

/** J19 daily sign-in, J20 coins for coupons, J21 coin history, J22 invitations, J23 my coupons. */
@RunWith(RobolectricTestRunner::class)
class CoinsTest {
    /**
     * A getter, so every access goes through the current manager instance instead of a stored
     * reference.
     */
    private val api get() = MaoNetWorkManager.getInstance().maoApiService
    /**
     * Every activity opened by open is kept here so tearDown can pause, stop and destroy it.
     */
    private val controllers = ArrayList<ActivityController<*>>()
    private val events = Events()

    /**
     * Each subscriber appends its own tag name to seen, so seen lists the events in arrival order;
     * the payload is ignored.
     */
    class Events {
        val seen = ArrayList<String>()
        @Subscriber(tag = "signin_success") fun signIn(o: Any) { seen += "signin_success" }
        @Subscriber(tag = "exchange_coupon_success") fun exchange(o: Any) { seen += "exchange_coupon_success" }
    }

    /**
     * JUnit builds a new instance for each test, so every test gets a freshly registered Events
     * whose seen list starts empty.
     */
    init { EventBus.getDefault().register(events) }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(events)
        // runCatching per controller keeps one failing teardown from skipping the rest.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * Yields 11 digits starting with 13, because the added part spans 100000000 to 999999998,
     * always nine digits. For example, a random 0.5 gives 449999999, plus 100000000 is 549999999,
     * so 13549999999.
     */
    private fun newMobile() = "13" + (100000000 + (Math.random() * 899999999).toLong())

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T {
        // The bare read only runs AppHost.server's getter, and it does so before the activity is
        // built.
        AppHost.server
        // Without an intent, a plain one naming cls is used; setup drives the activity through to
        // resumed and visible.
        val c = Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup()
        controllers += c
        return c.get()
    }

    /** The activity the app asked for last (waiting for it), without starting it. */
    private fun started(): Intent? {
        var i: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call consumes one start; if
        // none comes within 5000 ms, i stays null and null is returned.
        AppHost.waitUntil(5000) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { i = it } != null }
        return i
    }

    private fun follow(): Activity {
        // The !! fails the test when no start was requested; the new activity is built from that
        // same intent so its extras reach it.
        val i = started()!!
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(i.component!!.className) as Class<Activity>, i)
    }

    private fun rows(a: Activity, rvId: Int): List<View> {
        val rv = a.findViewById<RecyclerView>(rvId)
        // An exact 20000-pixel height lets the list lay out every row, so each adapter position
        // normally gets a view holder; positions still without one are dropped.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    /**
     * Reads the member straight from the server, independent of what any screen shows.
     */
    private fun member(token: String) = api.getMember(token).blockingFirst().data.info

    /** A friend signing up with this member's invite code: 500 coins for the member. */
    private fun invite(token: String): String = newMobile().also { AppHost.server.inviteSignup(member(token).code, it) }

    private fun confirmDialog(): AlertDialog {
        // Expects the exchange confirmation to be the newest alert dialog and to be showing
        // already.
        val d = ShadowAlertDialog.getLatestAlertDialog()!!
        assertTrue(d.isShowing)
        assertEquals("确认兑换优惠券吗？", shadowOf(d).message.toString())
        return d
    }

    /**
     * A new phone member starts at streak 0 with two coupon offers and seven day rewards. One
     * sign-in gives the first day's 1 coin, marks day 1, posts signin_success once and disables
     * the button.
     */
    @Test
    fun signInEarnsTodaysCoinsOnceAndEveryLinkOpensItsScreen() {
        val token = AppHost.login(newMobile())
        val a = open(SignInActivity::class.java)
        val btn = a.findViewById<TextView>(R.id.sign_now_btn)
        // Waits for the screen's data: button enabled with its sign-in text and both exchange rows
        // bound.
        assertTrue(AppHost.waitUntil { btn.isEnabled && btn.text == "立即签到" && rows(a, R.id.coin_exchange_rcv).size == 2 })
        assertEquals("0", a.findViewById<TextView>(R.id.sign_day_tv).text.toString())
        assertEquals(listOf("100猫币兑换", "300猫币兑换"), rows(a, R.id.coin_exchange_rcv).map { text(it, R.id.exchange_btn) })
        assertEquals(listOf("1", "5", "6", "7", "8", "9", "10"), rows(a, R.id.coin_rcv).map { text(it, R.id.coin_num_tv) })

        AppHost.click(btn)
        assertTrue(AppHost.waitUntil { btn.text == "已签到" })
        assertFalse(btn.isEnabled)
        assertEquals("1", a.findViewById<TextView>(R.id.my_coins_num_tv).text.toString())
        assertEquals("1", a.findViewById<TextView>(R.id.sign_day_tv).text.toString())
        // After day 1 only the first reward row carries the current marker.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), rows(a, R.id.coin_rcv).take(2).map { it.findViewById<View>(R.id.current_iv).visibility })
        assertEquals(listOf("signin_success"), events.seen)
        // The server agrees: the member's point total is also 1.
        assertEquals("1", member(token).point)
        assertEquals(View.GONE, a.findViewById<View>(R.id.jump_member_ll).visibility) // signed up by phone

        // Each link is clicked on the same screen and its requested activity is consumed by
        // started, so the next check sees only its own start.
        mapOf(R.id.coins_detail_btn to CoinsDetailActivity::class.java, R.id.recommend_user_btn to RecommendUserActivity::class.java,
            R.id.recommend_user_iv to RecommendUserActivity::class.java, R.id.jump_member_btn to ProfileActivity::class.java,
            R.id.commit_btn to AllOrdersActivity::class.java).forEach { (id, cls) ->
            AppHost.click(a.findViewById(id))
            assertEquals(cls.name, started()!!.component!!.className)
        }
        AppHost.click(a.findViewById(R.id.rules_btn))
        val rules = follow() as SignInRulesActivity
        assertEquals(listOf("签到规则", "推荐好友", "好友帮忙砍价", "评论审核通过"), rows(rules, R.id.rules_rcv).map { text(it, R.id.title_tv) })
        assertTrue(text(rows(rules, R.id.rules_rcv)[1], R.id.desc_tv).contains("500猫币"))

        // Both shortcuts open MainActivity with an index extra selecting the tab, 0 for the
        // bargain link and 1 for exchange-more; -1 would mean the extra is absent.
        AppHost.click(a.findViewById(R.id.bargain_btn))
        started()!!.let { assertEquals(MainActivity::class.java.name, it.component!!.className); assertEquals(0, it.getIntExtra("index", -1)) }
        AppHost.click(a.findViewById(R.id.exchange_more_btn))
        started()!!.let { assertEquals(MainActivity::class.java.name, it.component!!.className); assertEquals(1, it.getIntExtra("index", -1)) }
        // After these jumps the sign-in screen is finishing.
        assertTrue(a.isFinishing)
    }

    /**
     * Three sign-ins on simulated days. The first gives 1 coin, and the next day adds 5 for a
     * total of 6. After a skipped day the streak restarts at 1 and the total reaches 7.
     */
    @Test
    fun signInStreakGrowsOnNextDaysRestartsAfterAMissedDayAndAPhonelessMemberIsOfferedTheProfile() {
        AppHost.server
        // A WeChat sign-up bypasses AppHost.login, so the login flag and token are written to
        // SPUtils by hand.
        val token = api.wxLogin("wx-code-" + newMobile(), "1").blockingFirst().data.token // WeChat sign-up: no phone yet
        SPUtils.getInstance().put("is_login", true)
        SPUtils.getInstance().put("token_key", token)
        // Opens a fresh sign-in screen each round, so each round checks the state the server
        // reports for that day; expectDayBefore is the streak shown before signing.
        fun signOnce(expectDayBefore: String, expectCoins: String, expectDay: String) {
            val a = open(SignInActivity::class.java)
            val btn = a.findViewById<TextView>(R.id.sign_now_btn)
            val day = a.findViewById<TextView>(R.id.sign_day_tv)
            assertTrue(day.text.toString(), AppHost.waitUntil { btn.isEnabled && day.text.toString() == expectDayBefore })
            // A member without a phone is offered the profile link every round.
            assertEquals(View.VISIBLE, a.findViewById<View>(R.id.jump_member_ll).visibility)
            AppHost.click(btn)
            assertTrue(AppHost.waitUntil { btn.text == "已签到" })
            assertEquals(expectCoins, a.findViewById<TextView>(R.id.my_coins_num_tv).text.toString())
            assertEquals(expectDay, a.findViewById<TextView>(R.id.sign_day_tv).text.toString())
            val current = rows(a, R.id.coin_rcv).map { it.findViewById<View>(R.id.current_iv).visibility == View.VISIBLE }
            // The current marker sits only on the row for the streak day; streak 2 gives index 1
            // and no other.
            assertEquals(listOf(expectDay.toInt() - 1), current.indices.filter { current[it] })
        }
        signOnce("0", "1", "1")
        // One day later the streak continues from 1 to 2.
        AppHost.server.advanceClock(Duration.ofDays(1))
        signOnce("1", "6", "2")
        // Two days later one day is left unsigned, so the streak shows 0 before signing and 1
        // after.
        AppHost.server.advanceClock(Duration.ofDays(2))
        signOnce("0", "7", "1")
    }

    /**
     * The invited friend gives 500 coins. Confirming the 100-coin coupon costs 100, opens the
     * coupon list and posts exchange_coupon_success. A redeem code then adds a second coupon
     * without touching the coins.
     */
    @Test
    fun coinsBuyACouponAfterConfirmingAndACodeRedeemsOne() {
        val token = AppHost.login(newMobile())
        invite(token)
        val a = open(MyCoinsActivity::class.java)
        val coins = a.findViewById<TextView>(R.id.coins_num_tv)
        // Three rows: a header and two offers.
        assertTrue(AppHost.waitUntil { coins.text.toString() == "500" && rows(a, R.id.coin_exchange_rcv).size == 3 })
        val row = rows(a, R.id.coin_exchange_rcv)[1] // [0] is the header
        assertEquals(listOf("满50减10元券", "满50元可用", "100猫币兑换"),
            listOf(R.id.coupon_card_title_tv, R.id.coupon_card_desc_tv, R.id.exchange_btn).map { text(row, it) })

        AppHost.click(row.findViewById(R.id.exchange_btn))
        // Confirming sends the exchange; the coupon screen's start is consumed by started on the
        // next line.
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(CouponsActivity::class.java.name, started()!!.component!!.className)
        assertEquals("兑换成功", AppHost.lastToast())
        assertTrue(AppHost.waitUntil { coins.text.toString() == "400" })
        assertEquals(listOf("exchange_coupon_success"), events.seen)

        a.findViewById<EditText>(R.id.coupon_code_et).setText("nv8zhe01")
        AppHost.click(a.findViewById(R.id.top_exchange_btn))
        val mine = follow() as CouponsActivity
        assertEquals("领取成功", AppHost.lastToast())
        // The code redemption posts a second event, so two are recorded.
        assertEquals(2, events.seen.size)
        assertTrue(AppHost.waitUntil { rows(mine, R.id.coupons_rcv).size == 2 })
        assertEquals(listOf("8折券", "满50减10元券"), rows(mine, R.id.coupons_rcv).map { text(it, R.id.coupon_title_tv) })
        // Only the exchange spent coins: 500 - 100 = 400, still so on the server after the code.
        assertEquals("400", member(token).point)
    }

    /**
     * A member with no coins and no coupons. Every refused request leaves the points at 0 and
     * starts no screen. Only the one valid code yields a coupon and the single
     * exchange_coupon_success event.
     */
    @Test
    fun couponRequestsTheServerOrTheScreenRefuseLeaveCoinsAndCodesAlone() {
        val token = AppHost.login(newMobile())
        val a = open(MyCoinsActivity::class.java)
        assertTrue(AppHost.waitUntil { rows(a, R.id.coin_exchange_rcv).size == 3 })
        AppHost.click(a.findViewById(R.id.top_exchange_btn))
        // An empty code field gives this toast at once, with no waiting.
        assertEquals("请输入券码", AppHost.lastToast())

        // cancelling the confirmation asks nothing; confirming with too few coins shows the server's refusal
        AppHost.click(rows(a, R.id.coin_exchange_rcv)[2].findViewById(R.id.exchange_btn))
        confirmDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.click(rows(a, R.id.coin_exchange_rcv)[2].findViewById(R.id.exchange_btn))
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The refusal comes back from the server, so its toast has to be awaited.
        assertTrue(AppHost.waitUntil { AppHost.lastToast() == "猫币不足" })

        val code = a.findViewById<EditText>(R.id.coupon_code_et)
        code.setText("NOSUCH01")
        AppHost.click(a.findViewById(R.id.top_exchange_btn))
        assertTrue(AppHost.waitUntil { AppHost.lastToast() == "券码无效" })
        // A valid code succeeds, and its coupon screen start is consumed further down.
        code.setText("NV5OFF02")
        AppHost.click(a.findViewById(R.id.top_exchange_btn))
        assertTrue(AppHost.waitUntil { AppHost.lastToast() == "领取成功" })
        assertEquals(CouponsActivity::class.java.name, started()!!.component!!.className)
        // The same code, still in the field, is now refused as already used.
        AppHost.click(a.findViewById(R.id.top_exchange_btn))
        assertTrue(AppHost.waitUntil { AppHost.lastToast() == "券码已被使用" })
        // No screen has been requested since the valid code's start was consumed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // the sign-in screen's exchange list takes the same refusal
        val s = open(SignInActivity::class.java)
        // This list has no header: two rows, with the offers at 0 and 1.
        assertTrue(AppHost.waitUntil { rows(s, R.id.coin_exchange_rcv).size == 2 })
        AppHost.click(rows(s, R.id.coin_exchange_rcv)[0].findViewById(R.id.exchange_btn))
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.waitUntil { AppHost.lastToast() == "猫币不足" })
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // Only the valid code posted an event; the refusals posted none.
        assertEquals(listOf("exchange_coupon_success"), events.seen)
        assertEquals("0", member(token).point)
        // The only coupon is the one from the code.
        assertEquals(1, api.getMyCoupon(token).blockingFirst().data.lists.size)
    }

    /**
     * Three coin moves made through the API appear in reverse order of making: the 100-coin
     * coupon, the 500-coin invite, then the 1-coin sign-in. Signs follow the direction of each
     * move, and each row has a full date-time stamp.
     */
    @Test
    fun coinHistoryShowsIncomesWithPlusAndSpendingsWithMinus() {
        val token = AppHost.login(newMobile())
        api.signIn(token).blockingFirst()
        invite(token)
        api.receiveCoupon(token, "1").blockingFirst()
        val a = open(CoinsDetailActivity::class.java)
        assertTrue(AppHost.waitUntil { rows(a, R.id.coins_detail_rcv).size == 3 })
        val r = rows(a, R.id.coins_detail_rcv)
        assertEquals(listOf("兑换满50减10元券", "邀请好友注册", "签到奖励"), r.map { text(it, R.id.title_tv) })
        assertEquals(listOf("-100", "+500", "+1"), r.map { text(it, R.id.amount_tv) })
        // Each time must be a four-digit year followed by two-digit month, day, hour, minute and
        // second fields.
        assertTrue(r.all { text(it, R.id.time_tv).matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) })
    }

    /**
     * Two invites give 1000 coins, and the detail lists the later friend first, each at +500. The
     * share with no WeChat app present ends with no dialog showing, no screen started and the
     * invite screen still open.
     */
    @Test
    fun inviteScreenShowsInviteCoinsItsDetailAndSharesWithoutWeChat() {
        val token = AppHost.login(newMobile())
        val first = invite(token)
        val second = invite(token)
        val a = open(RecommendUserActivity::class.java)
        assertTrue(AppHost.waitUntil { a.findViewById<TextView>(R.id.coins_num_tv).text.toString() == "1000" })
        AppHost.click(a.findViewById(R.id.view_detail_btn))
        val detail = follow() as RecommendDetailActivity
        assertTrue(AppHost.waitUntil { rows(detail, R.id.recommend_user_rcv).size == 2 })
        assertEquals(listOf(second, first), rows(detail, R.id.recommend_user_rcv).map { text(it, R.id.phone_tv) })
        assertEquals(listOf("+500", "+500"), rows(detail, R.id.recommend_user_rcv).map { text(it, R.id.coins_num_tv) })

        // WeChat is absent: the card goes nowhere and the screen stays, its loading closed
        AppHost.click(a.findViewById(R.id.wx_share))
        // Waits up to 20000 ms for the loading dialog to close; a null latest dialog also passes,
        // since null != true.
        assertTrue(AppHost.waitUntil(20000) { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true })
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertFalse(a.isFinishing)
    }

    /**
     * An empty coupon list shows its placeholder row. Then one unused, one used and one expired
     * coupon appear in that order, each with its value, unit, minimum, end date and title.
     */
    @Test
    fun myCouponsShowEachStatusWithDiscountOrAmountMinimumAndEndDate() {
        val token = AppHost.login(newMobile())
        val empty = open(CouponsActivity::class.java)
        // The condition is never true, so this just waits the full 1500 ms for the empty answer to
        // arrive.
        AppHost.waitUntil(1500) { false } // the answer: no coupons
        // single fails unless exactly one row, the empty view, is bound.
        assertEquals("亲，还没有优惠券哦", text(rows(empty, R.id.coupons_rcv).single(), R.id.empty_desc_tv))

        // The invite's 500 coins pay for the coupons received below.
        invite(token)
        api.receiveCoupon(token, "2").blockingFirst() // 8折, will expire
        api.receiveCoupon(token, "1").blockingFirst() // 满50减10, used on an order
        val used = api.getMyCoupon(token).blockingFirst().data.lists.first { it.type_id == "1" }
        // An order is bought and paid with the type 1 coupon, so that coupon becomes used.
        val orderNo = api.buy(token, "1", "116.44355", "39.9219").blockingFirst().data.order_no
        api.pay(token, "0", used.id, orderNo).blockingFirst()
        // After 31 days the unused 8折 coupon has expired; the coupon received afterwards is new
        // and unused.
        AppHost.server.advanceClock(Duration.ofDays(31))
        api.receiveCoupon(token, "1").blockingFirst()
        // End dates in the server's list order, which the screen must keep row for row.
        val ends = api.getMyCoupon(token).blockingFirst().data.lists.map { it.end_time }

        val a = open(CouponsActivity::class.java)
        assertTrue(AppHost.waitUntil { rows(a, R.id.coupons_rcv).size == 3 })
        val r = rows(a, R.id.coupons_rcv)
        assertEquals(listOf("未使用", "已使用", "已过期"), r.map { text(it, R.id.use_btn) })
        assertEquals(listOf("10", "10", "8折"), r.map { text(it, R.id.price_tv) })
        // The unit shows beside an amount but not beside a discount.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), r.map { it.findViewById<View>(R.id.price_unit_tv).visibility })
        assertEquals(listOf("满50元使用", "满50元使用", "满0元使用"), r.map { text(it, R.id.rule_tv) })
        assertEquals(ends.map { "有效期：$it" }, r.map { text(it, R.id.coupon_time_tv) })
        assertEquals(listOf("满50减10元券", "满50减10元券", "8折券"), r.map { text(it, R.id.coupon_title_tv) })
    }
}
