/*
 * Drives the home goods list, bargaining, product detail, goods groups and today's bargains under
 * Robolectric against AppHost's server. The assertions name that server's fixed goods and groups.
 * Lists are read through the quick adapter's data. row finds one item by its goods_name getter,
 * scrolls it to the top and lays it out so its views can be read or clicked. Waits go through
 * until, which polls AppHost.waitFrames. started consumes the application's next requested
 * activity, and pages reads a banner's page views by reflection.
 */
package com.norlavio.app

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.SPUtils
import com.norlavio.app.mvp.ui.activity.GroupGoodsActivity
import com.norlavio.app.mvp.ui.activity.LoginActivity
import com.norlavio.app.mvp.ui.activity.MainActivity
import com.norlavio.app.mvp.ui.activity.OrderPayActivity
import com.norlavio.app.mvp.ui.activity.ProductDetailActivity
import com.norlavio.app.mvp.ui.activity.TodayBargainActivity
import com.norlavio.app.mvp.ui.fragment.HomeChildFragment
import com.norlavio.app.mvp.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J5 browsing goods, J6 bargaining, J7 help dialog and poster, J8 product detail, J14 goods group, J29 today's bargains. */
@RunWith(RobolectricTestRunner::class)
class HomeGoodsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Polls through AppHost.waitFrames, for 8000 ms unless given; its Boolean is what the
     * assertTrue calls check.
     */
    private fun until(ms: Long = 8000, done: () -> Boolean) = AppHost.waitFrames(ms, done)

    /**
     * Waits for the child whose categoryId argument is the empty string and returns it. child is
     * set inside the wait only on the poll that finds it, so a timeout fails assertTrue before
     * child is read.
     */
    private fun allTab(main: FragmentActivity): HomeChildFragment {
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        lateinit var child: HomeChildFragment
        assertTrue(until { home.childFragmentManager.fragments.any { it is HomeChildFragment && it.arguments?.getString("categoryId") == "" }
            .also { if (it) child = home.childFragmentManager.fragments.first { f -> f is HomeChildFragment && f.arguments?.getString("categoryId") == "" } as HomeChildFragment } })
        return child
    }

    private fun rows(rv: RecyclerView): List<View> =
        (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(R.id.item_btn) != null }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** The row whose title is [title], laid out at the top of the list. */
    private fun row(rv: RecyclerView, title: String): View {
        // Reflection calls getGoods_name on each item, so any item type with that getter works.
        val data = (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
        val pos = data.indexOfFirst { it!!.javaClass.getMethod("getGoods_name").invoke(it) == title }
        if (pos < 0) throw AssertionError("no row $title in ${data.size}")
        val lm = rv.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        // Adapter positions count header views first: data index 2 with one header is position 3.
        val at = pos + (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).headerLayoutCount
        // Offset 0 puts the row at the top; measuring and laying out at the current size binds it
        // now instead of on the next frame.
        lm.scrollToPositionWithOffset(at, 0)
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
        rv.layout(rv.left, rv.top, rv.right, rv.bottom)
        return rv.findViewHolderForAdapterPosition(at)?.itemView
            ?: throw AssertionError("row $title not laid out (${rv.width}x${rv.height}, ${rv.childCount} children)")
    }

    private fun rowText(rv: RecyclerView, title: String, id: Int) = text(row(rv, title), id)

    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /**
     * nextStartedActivity removes what it returns, so each call reads one start and returns null
     * once none is left.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Every extra is put as a String.
     */
    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): T =
        AppHost.launch(cls, Intent(app, cls).apply { extras.forEach { putExtra(it.first, it.second) } })

    @Test
    fun homeListsGoodsByCategoryWithPagingRefreshAndBanners() {
        val main = AppHost.launch(MainActivity::class.java)
        val all = allTab(main)
        val rv = all.view!!.findViewById<RecyclerView>(R.id.home_rcv)
        val data = (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
        // Six goods on sale in Beijing: the first page holds four, scrolling to the end loads the rest, then no more.
        assertTrue(until { data.size == 4 })
        // A page that fails to load says so, and a tap on that row asks for it again.
        val swpl = all.view!!.findViewById<SwipeRefreshLayout>(R.id.swpl)
        // Port 0 picks a free port. The thread accepts and at once closes each connection while
        // counting tries, so requests sent there fail. Closing the socket makes accept throw,
        // runCatching swallows it and the thread ends.
        val down = java.net.ServerSocket(0)
        val tries = java.util.concurrent.atomic.AtomicInteger()
        Thread { runCatching { while (true) down.accept().use { tries.incrementAndGet() } } }.start()
        // Points the app's requests at that port while the next page loads; finally restores the
        // server's base URL even when the wait fails.
        System.setProperty("retrofit.global.domain", "http://127.0.0.1:${down.localPort}")
        try {
            // Scrolling to the last position triggers loading of the next page.
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
            // Done once a request reached the port and the refresh control is enabled again.
            assertTrue(until { tries.get() > 0 && swpl.isEnabled })
        } finally {
            down.close()
            System.setProperty("retrofit.global.domain", AppHost.server.baseUrl())
        }
        assertEquals(4, data.size)
        // The last adapter position holds the load-more footer.
        fun last() = rv.findViewHolderForAdapterPosition(rv.adapter!!.itemCount - 1)!!.itemView
        assertTrue(until { last().findViewById<View>(R.id.load_more_load_fail_view).visibility == View.VISIBLE })
        // Tapping the footer requests the page again, now from the restored server.
        AppHost.click(last())
        assertTrue(until { data.size == 6 })
        // Another scroll to the end followed by a 1500 ms wait must load nothing more.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        until(1500) { false }
        assertEquals(6, data.size)
        assertEquals("已抢光", rowText(rv, "牛肉拉面", R.id.item_btn))
        assertEquals("马上抢", rowText(rv, "提拉米苏（一元抢）", R.id.item_btn))
        assertEquals("砍价", rowText(rv, "双人观影套票", R.id.item_btn))
        assertEquals("￥120.00", rowText(rv, "双人观影套票", R.id.price_tv))
        // Pull-to-refresh starts again from page 1.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swpl).let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        assertTrue(until { data.size == 4 && swpl.isEnabled })
        // "全部" carries the recommend banner (recommended goods in Beijing), and the ad banner opens the goods group.
        val top = all.view!!.findViewById<ViewGroup>(R.id.xbanner)
        assertEquals(View.VISIBLE, top.visibility)
        assertTrue(until { pages(top).size == 3 })
        assertEquals(setOf("双人铜锅涮肉套餐", "手冲咖啡两杯", "提拉米苏（一元抢）"), pages(top).map { text(it, R.id.title_tv) }.toSet())
        val adv = all.view!!.findViewById<ViewGroup>(R.id.xbanner_adv)
        assertTrue(until { adv.visibility == View.VISIBLE && pages(adv).size == 2 })
        // Earlier starts are cleared, so the next recorded one comes from the ad click.
        shadowOf(app).clearNextStartedActivities()
        AppHost.click(pages(adv)[1])
        val group = AppHost.follow() as GroupGoodsActivity
        assertEquals("咖啡季", group.findViewById<ViewGroup>(R.id.title_ll).findViewById<TextView>(R.id.title_tv).text)
        // Each ad opens its own group: 咖啡季 is group 2, the coffee shop's goods 3 and 4.
        val groupData = (group.findViewById<RecyclerView>(R.id.group_goods_rcv).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
        assertTrue(until { groupData.size == 2 })
        assertEquals(setOf("手冲咖啡两杯", "提拉米苏（一元抢）"), groupData.map { it!!.javaClass.getMethod("getGoods_name").invoke(it) }.toSet())
        // Other tabs list only their category: 饮品甜点 has goods 3 and 4.
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        // first picks the tab whose categoryId argument is 2.
        val drinks = home.childFragmentManager.fragments.first { it.arguments?.getString("categoryId") == "2" }
        val drinksData = ((drinks.view!!.findViewById<RecyclerView>(R.id.home_rcv)).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
        assertTrue(until { drinksData.size == 2 })
        assertEquals(View.GONE, drinks.view!!.findViewById<View>(R.id.xbanner).visibility)
        // A row opens its product detail.
        AppHost.click(row(rv, "双人铜锅涮肉套餐"))
        assertEquals("1", started()!!.getStringExtra("goodId"))
    }

    /**
     * A bargain from the home row shows loading, then the saving text, then 再砍, with the price
     * below 198 and the sale count one higher. The help dialog's share closes it without starting
     * a screen. Its poster saves a jpg named by goodId 1.
     */
    @Test
    fun bargainOnARowShowsTheSavingThenTheNewPriceAndHelpDialogSharesAndSavesThePoster() {
        val token = AppHost.login("13800000021")
        val main = AppHost.launch(MainActivity::class.java)
        val rv = allTab(main).view!!.findViewById<RecyclerView>(R.id.home_rcv)
        val count = rowText(rv, "双人铜锅涮肉套餐", R.id.sale_num_tv).toInt()
        AppHost.click(row(rv, "双人铜锅涮肉套餐").findViewById(R.id.item_btn))
        assertEquals(View.VISIBLE, row(rv, "双人铜锅涮肉套餐").findViewById<View>(R.id.loading_ll).visibility)
        assertTrue(until { rowText(rv, "双人铜锅涮肉套餐", R.id.price_tv).startsWith("￥优惠") })
        assertTrue(until { rowText(rv, "双人铜锅涮肉套餐", R.id.item_btn) == "再砍" })
        // The server's current price for goods 1 is read through the API; let only uses
        // AppHost.server as an unused receiver.
        val price = AppHost.server.let { com.norlavio.app.api.MaoNetWorkManager.getInstance().maoApiService
            .getGoodsInfo(token, "116.44355", "39.9219", "1").blockingFirst().data.goodsInfo.current_price }
        assertTrue(price.toDouble() < 198.0)
        // Both sides are compared as numbers after the currency sign, so for example 150.00 on
        // screen and 150.0 from the server both become ￥150.0.
        assertEquals("￥" + price.toDouble(), rowText(rv, "双人铜锅涮肉套餐", R.id.price_tv).let { "￥" + it.drop(1).toDouble() })
        assertEquals("${count + 1}", rowText(rv, "双人铜锅涮肉套餐", R.id.sale_num_tv))
        // "再砍" opens the help dialog; sharing to WeChat goes nowhere here (no WeChat app) and closes it.
        shadowOf(app).clearNextStartedActivities()
        AppHost.click(row(rv, "双人铜锅涮肉套餐").findViewById(R.id.item_btn))
        val help = latestDialog()!!
        assertTrue(help.isShowing)
        AppHost.click(help.findViewById(R.id.share_to_wx_ll))
        // Waits 1500 ms unconditionally for the share attempt to finish.
        until(1500) { false }
        assertFalse(help.isShowing)
        assertEquals(null, started())
        // The poster: fetched, shown, saved to <storage>/抢购猫/<goodId>_<time>.jpg.
        AppHost.click(row(rv, "双人铜锅涮肉套餐").findViewById(R.id.item_btn))
        AppHost.click(latestDialog()!!.findViewById(R.id.gen_pic_ll))
        // The poster dialog is the newest one and has a save button.
        assertTrue(until { latestDialog()?.findViewById<View>(R.id.save_btn) != null && latestDialog()!!.isShowing })
        // Storage permissions are granted before saving.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppHost.click(latestDialog()!!.findViewById(R.id.save_btn))
        assertTrue(until(15000) { AppHost.lastToast() == "保存成功" })
        val saved = File(com.blankj.utilcode.util.PathUtils.getExternalStoragePath(), "抢购猫").listFiles()!!
        // The file name starts with the goodId, 1.
        assertTrue(saved.any { it.name.startsWith("1_") && it.name.endsWith(".jpg") && it.length() > 0 })
    }

    /**
     * Bargaining goods 3 on its detail screen turns its button to 再砍. The already-open home list
     * then shows 再砍 for the same goods.
     */
    @Test
    fun bargainOnProductDetailPostsBargainSuccessAndTheHomeListShowingItReloads() {
        AppHost.login("13800000022")
        val main = AppHost.launch(MainActivity::class.java)
        val rv = allTab(main).view!!.findViewById<RecyclerView>(R.id.home_rcv)
        assertEquals("砍价", rowText(rv, "手冲咖啡两杯", R.id.item_btn))
        val detail = open(ProductDetailActivity::class.java, "goodId" to "3")
        val btn = detail.findViewById<TextView>(R.id.bargain_btn)
        assertTrue(until { btn.text == "砍价" })
        AppHost.click(btn)
        assertTrue(until { detail.findViewById<TextView>(R.id.price_tv).text.startsWith("优惠") })
        assertTrue(until { btn.text == "再砍" })
        // The home list was not touched locally: only a reload from the server shows the new state.
        assertTrue(until { rowText(rv, "手冲咖啡两杯", R.id.item_btn) == "再砍" })
    }

    /**
     * Goods 3's detail shows its fixed fields, banner, package and coupon. Each link sends the
     * expected intent, which started reads and consumes.
     */
    @Test
    fun productDetailShowsTheGoodsAndLeadsToPreviewDialMapShopCommentsCouponAndHome() {
        val pm = shadowOf(app.packageManager)
        // A package installed under the map app's name gives the location link a target; the
        // intent checked below names that package.
        pm.installPackage(android.content.pm.PackageInfo().apply { packageName = "com.baidu.BaiduMap" })
        val d = open(ProductDetailActivity::class.java, "goodId" to "3")
        fun tv(id: Int) = d.findViewById<TextView>(id).text.toString()
        assertTrue(until { tv(R.id.product_name_tv) == "手冲咖啡两杯" })
        assertEquals("￥58.00", tv(R.id.price_tv))
        assertEquals("￥58.00", tv(R.id.old_price_tv))
        assertTrue(tv(R.id.buy_nums_desc_tv).matches(Regex("\\d+人正在抢购，只剩1个啦")))
        assertEquals("有效期30天", tv(R.id.validity_date_tv))
        assertEquals("立即抢购", tv(R.id.buy_btn))
        assertEquals("营业时间内可用。", tv(R.id.reminder_tv).trim())
        assertEquals("不与其他优惠同享。", tv(R.id.tips_tv).trim())
        assertEquals("晨光咖啡", tv(R.id.shop_name_tv))
        assertEquals("1条评论", tv(R.id.comments_num_tv))
        assertEquals("晨光咖啡20元券", tv(R.id.one_yuan_coupon_tv))
        assertEquals(1, d.findViewById<RecyclerView>(R.id.package_rcv).adapter!!.itemCount)
        // Video first, then the two images.
        val banner = d.findViewById<ViewGroup>(R.id.xbanner)
        // Three banner pages: video at 0, images at 1 and 2.
        assertEquals(3, pages(banner).size)
        assertEquals(View.VISIBLE, pages(banner)[0].findViewById<View>(R.id.jz_video).visibility)
        shadowOf(app).clearNextStartedActivities()
        AppHost.click(pages(banner)[1].findViewById(R.id.banner_iv))
        // Tapping the first image opens the preview at index 1, its banner position.
        assertEquals(1, started()!!.getIntExtra(cc.shinichi.library.view.ImagePreviewActivity.EXTRA_INDEX, -1))
        // The reminder starts at a fixed positive height and becomes WRAP_CONTENT after see-more.
        val reminderH = d.findViewById<View>(R.id.reminder_tv).layoutParams.height
        AppHost.click(d.findViewById(R.id.see_more_btn))
        assertTrue(reminderH > 0 && d.findViewById<View>(R.id.reminder_tv).layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)
        AppHost.click(d.findViewById(R.id.call_shop_btn))
        started()!!.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:010-65000002", it.dataString) }
        AppHost.click(d.findViewById(R.id.location_tv))
        started()!!.let { assertEquals("com.baidu.BaiduMap", it.`package`); assertTrue(it.dataString!!.contains("latlng%3A39.935900%2C116.454800")) }
        AppHost.click(d.findViewById(R.id.shop_ll))
        // The shop link and the comment count both carry shopId 2.
        assertEquals("2", started()!!.getStringExtra("shopId"))
        AppHost.click(d.findViewById(R.id.comments_num_tv))
        assertEquals("2", started()!!.getStringExtra("shopId"))
        AppHost.click(d.findViewById(R.id.one_yuan_coupon_ll))
        assertEquals("2", started()!!.getStringExtra("id"))
        AppHost.click(d.findViewById(R.id.go_to_home_btn))
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        // Going home finishes the detail screen.
        assertTrue(d.isFinishing)
    }

    /**
     * Goods 5 is sold out and goods 6 is off sale, and the buttons show it. Buying 6 anyway
     * reaches the server and shows its refusal. Goods 7 buys normally, and goods 4's bargain
     * button buys straight into OrderPayActivity.
     */
    @Test
    fun detailButtonsFollowSoldOutAndOffSaleAndBuyChecksTheServer() {
        val sold = open(ProductDetailActivity::class.java, "goodId" to "5")
        assertTrue(until { sold.findViewById<TextView>(R.id.buy_btn).text == "已抢光" })
        assertEquals("已经抢光啦，明天早点来！", sold.findViewById<TextView>(R.id.buy_nums_desc_tv).text)
        assertEquals(View.GONE, sold.findViewById<View>(R.id.bargain_btn).visibility)
        val off = open(ProductDetailActivity::class.java, "goodId" to "6")
        assertTrue(until { off.findViewById<TextView>(R.id.buy_btn).text == "已下架" })
        // The button state is not checked on the phone: the server refuses, and its word is shown.
        AppHost.login("13800000023")
        AppHost.click(off.findViewById(R.id.buy_btn))
        assertTrue(until { AppHost.lastToast() == "商品已下架" })
        val ok = open(ProductDetailActivity::class.java, "goodId" to "7")
        assertTrue(until { ok.findViewById<TextView>(R.id.buy_btn).text == "立即抢购" })
        shadowOf(app).clearNextStartedActivities()
        AppHost.click(ok.findViewById(R.id.buy_btn))
        // peek leaves the start queued, so started on the next line can consume it.
        assertTrue(until { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals("7", started()!!.getStringExtra("goodId"))
        // At the buy-now price the bargain button buys too.
        val now = open(ProductDetailActivity::class.java, "goodId" to "4")
        assertTrue(until { now.findViewById<TextView>(R.id.bargain_btn).text == "马上抢" })
        AppHost.click(now.findViewById(R.id.bargain_btn))
        assertTrue(until { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(OrderPayActivity::class.java.name, started()!!.component!!.className)
    }

    /**
     * Group 1 shows three goods and two banner pages; a bargain from a row lowers that row's price
     * below 198.
     */
    @Test
    fun goodsGroupShowsItsBannerAndGoodsAndBargainsFromARow() {
        AppHost.login("13800000024")
        val g = open(GroupGoodsActivity::class.java, "groupId" to "1", "groupName" to "周末特惠")
        val rv = g.findViewById<RecyclerView>(R.id.group_goods_rcv)
        val data = (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
        // Group goods 1, 3, 7 and 8; 8 is in Tianjin, not the city chosen.
        assertTrue(until { data.size == 3 })
        assertEquals(2, pages(g.findViewById(R.id.xbanner)).size)
        AppHost.click(row(rv, "双人铜锅涮肉套餐").findViewById(R.id.item_btn))
        assertTrue(until { rowText(rv, "双人铜锅涮肉套餐", R.id.item_btn) == "再砍" })
        assertTrue(rowText(rv, "双人铜锅涮肉套餐", R.id.price_tv).drop(1).toDouble() < 198.0)
    }

    /**
     * A new member sees the empty text. After goods 1 and 7 are bargained through the API, both
     * rows show 再砍.
     */
    @Test
    fun todayBargainsListsWhatThisUserBargainedTodayOrSaysNone() {
        val token = AppHost.login("13800000025")
        val empty = open(TodayBargainActivity::class.java)
        assertTrue(until { empty.findViewById<View>(R.id.empty_desc_tv)?.isShown == true })
        assertEquals("您今天还未砍价哟~", empty.findViewById<TextView>(R.id.empty_desc_tv).text)
        val api = com.norlavio.app.api.MaoNetWorkManager.getInstance().maoApiService
        api.bargain(token, "1", "116.44355", "39.9219").blockingFirst()
        api.bargain(token, "7", "116.44355", "39.9219").blockingFirst()
        val t = open(TodayBargainActivity::class.java)
        val rv = t.findViewById<RecyclerView>(R.id.today_bargain_rcv)
        val data = (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
        assertTrue(until { data.size == 2 })
        assertEquals("再砍", rowText(rv, "双人铜锅涮肉套餐", R.id.item_btn))
        assertEquals("再砍", rowText(rv, "双人观影套票", R.id.item_btn))
    }

    /**
     * With a stale stored token the server refuses the bargain. The app clears the login flag and
     * token and opens login, and the rebuilt home row keeps 砍价 and 198.00.
     */
    @Test
    fun bargainWhenNotLoggedInLogsOutAndOpensLogin() {
        SPUtils.getInstance().put("is_login", true)
        SPUtils.getInstance().put("token_key", "stale-token")
        val main = AppHost.launch(MainActivity::class.java)
        val rv = allTab(main).view!!.findViewById<RecyclerView>(R.id.home_rcv)
        shadowOf(app).clearNextStartedActivities()
        AppHost.click(row(rv, "双人铜锅涮肉套餐").findViewById(R.id.item_btn))
        // The server's "请先登录" logs the app out. Its toast may be lost: logout_success rebuilds
        // the home tabs, and the rebuilt list's presenter never saw the request.
        assertTrue(until { !SPUtils.getInstance().getBoolean("is_login", false) })
        assertEquals("", SPUtils.getInstance().getString("token_key", ""))
        assertTrue(AppHost.follow() is LoginActivity)
        // The row is back to its button, unchanged.
        val now = allTab(main).view!!.findViewById<RecyclerView>(R.id.home_rcv)
        assertTrue(until { rowText(now, "双人铜锅涮肉套餐", R.id.item_btn) == "砍价" })
        assertEquals("￥198.00", rowText(now, "双人铜锅涮肉套餐", R.id.price_tv))
    }

    /**
     * Finds the banner's ViewPager, then reads the banner's private pages list by reflection and
     * keeps only as many views as the pager's adapter counts; with 5 held and a count of 3, the
     * first 3 are returned.
     */
    private fun pages(banner: ViewGroup): List<View> {
        val pager = (0 until banner.childCount).map { banner.getChildAt(it) }.first { it is androidx.viewpager.widget.ViewPager } as ViewGroup
        val adapter = (pager as androidx.viewpager.widget.ViewPager).adapter!!
        @Suppress("UNCHECKED_CAST")
        return (banner.javaClass.getDeclaredField("pages").apply { isAccessible = true }.get(banner) as List<View>).take(adapter.count)
    }
}
