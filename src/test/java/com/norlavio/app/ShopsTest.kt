/*
 * Holds the layout helpers that the screen tests share, and the tests of the shops tab. rows lays
 * a RecyclerView out at 1080 by 20000 pixels so that loaded rows are bound at once. shows searches
 * a view tree for visible text after that same layout, and text reads a TextView's string by id.
 * The tests open MainActivity on tab index 1 and find the visible SearchShopFragment. They reach
 * each category page through its child fragment, matched by its categoryId argument. Location
 * changes are written with SPUtils and then announced with an EventBus post.
 */
package com.norlavio.app

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norlavio.app.mvp.ui.activity.MainActivity
import com.norlavio.app.mvp.ui.activity.ProductDetailActivity
import com.norlavio.app.mvp.ui.activity.ShopDetailActivity
import com.norlavio.app.mvp.ui.fragment.SearchShopChildFragment
import com.norlavio.app.mvp.ui.fragment.SearchShopFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.blankj.utilcode.util.SPUtils
import org.simple.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import com.norlavio.app.mvp.ui.activity.MatchShopsActivity
import com.norlavio.app.mvp.ui.activity.OrderDetailActivity
import com.norlavio.app.mvp.ui.activity.ShareDetailActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Lays a list out tall enough to bind every row (as scrolling to the end would) and returns the rows holding [id]. */
internal fun rows(rcv: RecyclerView, id: Int): List<View> {
    // A RecyclerView only binds rows that fit its height. An exact 20000-pixel height makes it lay
    // out every loaded row up to that height in one pass.
    rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    rcv.layout(0, 0, 1080, 20000)
    // Only attached children that contain the id are returned. Callers pass View.NO_ID when they
    // only want the layout and ignore the result.
    return (0 until rcv.childCount).map { rcv.getChildAt(it) }.filter { it.findViewById<View>(id) != null }
}

/** Whether [view] or a view inside it shows [text] (after a tall layout, as in [rows]). */
internal fun shows(view: View, text: String): Boolean {
    // A list is laid out tall first, so rows below the visible area are bound and searched too.
    if (view is RecyclerView) rows(view, View.NO_ID)
    // isShown also needs every ancestor to be visible, so text inside a hidden container does not
    // count.
    if (view is TextView && view.text.toString() == text && view.isShown) return true
    // Goes through children depth first and stops at the first match.
    return view is android.view.ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }
}

internal fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** J10: the shops tab, its category tabs and their shop lists. */
@RunWith(RobolectricTestRunner::class)
class ShopsTest {
    // The index extra of 1 selects the shops tab. single fails unless exactly one visible
    // SearchShopFragment exists.
    private fun shopsTab(): Pair<MainActivity, SearchShopFragment> {
        val main = AppHost.launch(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("index", 1))
        val tab = main.supportFragmentManager.fragments.single { it is SearchShopFragment && !it.isHidden } as SearchShopFragment
        return main to tab
    }

    // Pages are matched by their categoryId argument rather than by pager position; the 全部 page
    // has an empty id. single fails if that page has not been created yet.
    private fun page(tab: SearchShopFragment, categoryId: String) = tab.childFragmentManager.fragments
        .single { it is SearchShopChildFragment && it.arguments?.getString("categoryId") == categoryId }.requireView()

    @Test
    fun categoryTabsListShopsWithDistanceStarsAndGoodsAndOpenThem() {
        val (_, tab) = shopsTab()
        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // The categories come from the server, so the test waits for all four tabs.
        assertTrue(AppHost.waitUntil { tabs.tabCount == 4 })
        assertEquals(listOf("全部", "美食", "饮品甜点", "休闲娱乐"), (0 until 4).map { tabs.getTabAt(it)!!.text.toString() })

        // "全部" lists the city's four shops, nearest first, each with distance, stars and its goods.
        val all = page(tab, "").findViewById<RecyclerView>(R.id.shop_rcv)
        assertTrue(AppHost.waitUntil { rows(all, R.id.name_tv).size == 4 })
        val first = rows(all, R.id.name_tv)
        assertEquals(listOf("清泉面馆", "晨光咖啡", "暖锅小馆", "星河影城"), first.map { it.text(R.id.name_tv) })
        assertEquals("5分", first[2].text(R.id.more_info_tv))
        assertEquals(5f, first[2].findViewById<com.willy.ratingbar.ScaleRatingBar>(R.id.ratingBar).rating.toFloat(), 0f)
        // The distance must be one kilometre plus a decimal fraction, for example 1.3km. The exact
        // digits are not fixed.
        assertTrue(first[2].text(R.id.distance_tv).matches(Regex("1\\.\\d+km")))
        // Each shop row has its own nested goods list, laid out tall the same way.
        val chips = rows(first[2].findViewById(R.id.shop_product_rcv), R.id.title_tv)
        assertEquals(listOf("双人铜锅涮肉套餐", "招牌毛肚拼盘"), chips.map { it.text(R.id.title_tv) })
        assertEquals("￥198.00", chips[0].text(R.id.old_price_tv))

        // "美食" lists only that category's shops.
        tab.requireView().findViewById<ViewPager>(R.id.vp).currentItem = 1
        val food = page(tab, "1").findViewById<RecyclerView>(R.id.shop_rcv)
        assertTrue(AppHost.waitUntil { rows(food, R.id.name_tv).size == 2 })
        assertEquals(listOf("清泉面馆", "暖锅小馆"), rows(food, R.id.name_tv).map { it.text(R.id.name_tv) })

        // The one page is all there is: scrolling to its end asks for no more rows than the server has.
        AppHost.waitUntil(1500) { false }
        assertEquals(4, rows(all, R.id.name_tv).size)

        // Pull-to-refresh reloads page 1 without doubling the rows.
        val swipe = page(tab, "1").findViewById<SwipeRefreshLayout>(R.id.swpl)
        swipe.isRefreshing = true
        // The listener field is private, so it is read by reflection and called directly, as a
        // pull gesture would do. Setting isRefreshing alone does not call it.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The reload must turn refreshing off and leave exactly two rows.
        assertTrue(AppHost.waitUntil { !swipe.isRefreshing && rows(food, R.id.name_tv).size == 2 })

        // A row opens its shop; a goods chip opens the goods.
        AppHost.click(rows(food, R.id.name_tv)[1].findViewById(R.id.shop_item_ll))
        val shop = AppHost.follow() as ShopDetailActivity
        assertEquals("1", shop.intent.getStringExtra("shopId"))
        // chips came from the 暖锅小馆 row of the 全部 list; its second goods has goodId 2.
        AppHost.click(chips[1].findViewById(R.id.item_ll))
        val goods = AppHost.follow() as ProductDetailActivity
        assertEquals("2", goods.intent.getStringExtra("goodId"))
    }

    @Test
    fun orphanRoutesOpenTheirScreens() {
        // Read only for what getting the value does; the value itself is not used.
        AppHost.server
        // Navigating without a context starts the screen from the application, and AppHost.follow
        // picks it up.
        ARouter.getInstance().build("/app/match_shops").navigation()
        val match = AppHost.follow() as MatchShopsActivity
        assertEquals("适用门店", match.findViewById<View>(R.id.title_ll).text(R.id.title_tv))
        val shopRows = rows(match.findViewById(R.id.shops_rcv), R.id.name_tv)
        // The screen shows six rows, all with the same placeholder title.
        assertEquals(List(6) { "适用门店" }, shopRows.map { it.text(R.id.name_tv) })
        ARouter.getInstance().build("/app/order_detail").navigation()
        assertEquals("订单详情", (AppHost.follow() as OrderDetailActivity).findViewById<View>(R.id.title_ll).text(R.id.title_tv))
        ARouter.getInstance().build("/app/share_detail").navigation()
        assertEquals("分享详情", (AppHost.follow() as ShareDetailActivity).findViewById<View>(R.id.title_ll).text(R.id.title_tv))
    }

    @Test
    fun listsFollowTheChosenCityAndAreaAndFarShopsShowOver100km() {
        // Stored before the tab opens, so the first load uses city 98.
        SPUtils.getInstance().put("city_id", "98")
        val (_, tab) = shopsTab()
        // Waits until all four category pages exist before reading the 全部 page.
        assertTrue(AppHost.waitUntil { tab.childFragmentManager.fragments.size == 4 })
        assertTrue(AppHost.waitUntil { rows(page(tab, "").findViewById(R.id.shop_rcv), R.id.name_tv).size == 1 })
        val tianjin = rows(page(tab, "").findViewById(R.id.shop_rcv), R.id.name_tv).single()
        assertEquals("海河鲜味", tianjin.text(R.id.name_tv))
        // A shop farther than 100 km shows >100km instead of a number.
        assertEquals(">100km", tianjin.text(R.id.distance_tv))

        // Choosing the business circle 国贸 (where_type "2") in Beijing reloads the tabs with its shops only.
        SPUtils.getInstance().put("city_id", "97")
        SPUtils.getInstance().put("0", "2")
        SPUtils.getInstance().put("", "1")
        SPUtils.getInstance().put("location_address", "国贸")
        // The post under the select_location_success tag makes the fragment update the location
        // label and reload its tabs with the stored values.
        EventBus.getDefault().post(Any(), "select_location_success")
        assertEquals("国贸", tab.requireView().findViewById<TextView>(R.id.location_tv).text)
        // Old category pages may still be in the manager during the reload. So the check passes
        // when any added page with a view is the 全部 page listing exactly these two shops.
        assertTrue(AppHost.waitUntil {
            tab.childFragmentManager.fragments.filter { it.isAdded && it.view != null }.any { f ->
                f.arguments?.getString("categoryId") == "" && rows(f.requireView().findViewById(R.id.shop_rcv), R.id.name_tv)
                    .map { it.text(R.id.name_tv) } == listOf("清泉面馆", "暖锅小馆")
            }
        })
    }
}
