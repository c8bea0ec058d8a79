/*
 * Exercises the shop detail screen against the test server. The screen is opened with a shopId
 * extra, and the tests check its header, goods list and reviews. They then tap the bargain, buy,
 * call, address, share, reviews-footer and goods actions and check what each starts or shows.
 * Values that other tests can change, the review count and the bargained price, are read back
 * through the API service instead of being fixed in the test. Started activities are caught with
 * AppHost.follow or the application shadow, and toasts with AppHost.lastToast. ShadowToast.reset
 * clears that toast before any check that expects no toast.
 */
package com.norlavio.app

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.dialog.HelpBargainDialog
import com.norlavio.app.mvp.ui.activity.CommentsActivity
import com.norlavio.app.mvp.ui.activity.ProductDetailActivity
import com.norlavio.app.mvp.ui.activity.ShopDetailActivity
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J12: a shop's page, its goods' bargain button, and its actions. */
@RunWith(RobolectricTestRunner::class)
class ShopDetailTest {
    /**
     * A getter, so each use gets the current test's Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(shopId: String) = AppHost.launch(ShopDetailActivity::class.java,
        Intent(app, ShopDetailActivity::class.java).putExtra("shopId", shopId))

    /** The view a tap on [text] inside [view] lands on: the innermost one with a click listener. */
    private fun tappable(view: View, text: String): View? {
        // Skips any branch that does not show the text anywhere, so the search only goes down
        // toward the text.
        if (!shows(view, text)) return null
        // Children are tried in order and the first match wins, so a clickable view deeper in the
        // tree is chosen over its parents.
        val inner = (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tappable(g.getChildAt(it), text) } }
        // When no child matched, this view counts only if it has a click listener. Otherwise null
        // lets the parent return itself if it is clickable, or lets the next sibling be tried.
        return inner ?: view.takeIf { it.hasOnClickListeners() }
    }

    /**
     * Rows of the more-products list that have the action button, after a tall layout.
     */
    private fun ShopDetailActivity.goods() = rows(findViewById(R.id.more_products_rcv), R.id.item_btn)

    @Test
    fun shopPageShowsShopGoodsAndReviewsAndItsActionsWork() {
        val token = AppHost.login("13900000021")
        // Read before the screen opens, so the header can be checked against the live count, which
        // the review tests may have raised.
        val reviews = MaoNetWorkManager.getInstance().maoApiService.goodsComment(token, "1", "", "1").blockingFirst().data.count
        val shop = open("1")
        assertTrue(AppHost.waitUntil { shop.findViewById<TextView>(R.id.shop_name_tv).text == "暖锅小馆" })
        assertEquals("北京市朝阳区建国门外大街1号", shop.findViewById<TextView>(R.id.shop_address_tv).text)
        assertEquals(5f, shop.findViewById<ScaleRatingBar>(R.id.rating_bar).rating.toFloat(), 0f)
        assertEquals("（${reviews}人已评论）", shop.findViewById<TextView>(R.id.comment_nums_tv).text)
        assertEquals(listOf("双人铜锅涮肉套餐", "招牌毛肚拼盘"), shop.goods().map { it.text(R.id.title_tv) })
        assertEquals(listOf("砍价", "砍价"), shop.goods().map { it.text(R.id.item_btn) })
        assertTrue(shows(shop.findViewById(R.id.comments_rcv), "羊肉很鲜，服务好。"))

        // Bargaining shows the cut, then the new price the server keeps; the button turns to "再砍".
        AppHost.click(shop.goods()[1].findViewById(R.id.item_btn))
        // Right after a bargain, the price line first shows the discount text. The button only
        // turns to 再砍 after that.
        assertTrue(AppHost.waitUntil { shop.goods()[1].text(R.id.price_tv).startsWith("￥优惠") })
        assertTrue(AppHost.waitUntil { shop.goods()[1].text(R.id.item_btn) == "再砍" })
        // The price after the bargain is read from the server. The row must show that value: for
        // example, a row text of ￥12.50 compares as 12.5, within 0.001.
        val price = MaoNetWorkManager.getInstance().maoApiService.getShopInfo(token, "116.44355", "39.9219", "1")
            .blockingFirst().data.goodsList!![1].current_price
        assertEquals(price.toDouble(), shop.goods()[1].text(R.id.price_tv).removePrefix("￥").toDouble(), 0.001)

        // Call opens the dialer; directions need a map app, none is installed here.
        AppHost.click(shop.findViewById(R.id.contact_shop_btn))
        // nextStartedActivity removes the intent it returns, so each started screen can be checked
        // once.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:010-65000001", dial.data.toString())
        AppHost.click(shop.findViewById(R.id.shop_address_ll))
        assertEquals("您还未安装地图客户端（高德地图、百度地图或腾讯地图）", AppHost.lastToast())
        // Share: WeChat is absent, so the card goes nowhere and the screen stays as it was.
        AppHost.click(shop.findViewById(R.id.share_btn))
        // Passes once the latest dialog, if there is one, is no longer showing.
        assertTrue(AppHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true })
        assertNull(shadowOf(app).nextStartedActivity)

        // The reviews footer opens all of the shop's reviews; a goods row opens the goods.
        val comments = shop.findViewById<RecyclerView>(R.id.comments_rcv)
        // Lays the reviews list out tall, so the footer row is bound before it is searched. The
        // result is not used.
        rows(comments, View.NO_ID)
        // tappable finds the innermost clickable view holding the footer text, which is the view a
        // real tap would hit.
        AppHost.click(tappable(comments, "查看全部评价 >")!!)
        assertEquals("1", (AppHost.follow() as CommentsActivity).intent.getStringExtra("shopId"))
        AppHost.click(shop.goods()[0])
        assertEquals("1", (AppHost.follow() as ProductDetailActivity).intent.getStringExtra("goodId"))
    }

    @Test
    fun goodsButtonBuysOneYuanGoodsIgnoresSoldOutAndAfterABargainAsksFriends() {
        AppHost.login("13900000022")
        val coffee = open("2")
        assertTrue(AppHost.waitUntil { coffee.goods().size == 2 })
        assertEquals(listOf("砍价", "马上抢"), coffee.goods().map { it.text(R.id.item_btn) })
        // One-yuan goods are bought straight away on the goods page.
        AppHost.click(coffee.goods()[1].findViewById(R.id.item_btn))
        // The one-yuan goods in shop 2 has goodId 4.
        assertEquals("4", (AppHost.follow() as ProductDetailActivity).intent.getStringExtra("goodId"))
        // Once bargained, the button asks friends to help instead of bargaining again.
        AppHost.click(coffee.goods()[0].findViewById(R.id.item_btn))
        assertTrue(AppHost.waitUntil { coffee.goods()[0].text(R.id.item_btn) == "再砍" })
        AppHost.click(coffee.goods()[0].findViewById(R.id.item_btn))
        // The second tap on a bargained goods shows HelpBargainDialog instead of starting another
        // bargain.
        assertTrue(ShadowDialog.getLatestDialog() is HelpBargainDialog && ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // Sold out: the button says so and does nothing.
        val noodles = open("3")
        assertTrue(AppHost.waitUntil { noodles.goods().size == 1 })
        assertEquals("已抢光", noodles.goods()[0].text(R.id.item_btn))
        // Clears earlier toasts, so the null check below only sees a toast that this tap raised.
        org.robolectric.shadows.ShadowToast.reset()
        AppHost.click(noodles.goods()[0].findViewById(R.id.item_btn))
        // A fixed 1.5-second wait gives a request or screen change time to happen before the
        // checks that expect nothing.
        AppHost.waitUntil(1500) { false }
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(AppHost.lastToast())
        assertEquals("已抢光", noodles.goods()[0].text(R.id.item_btn))
    }

    @Test
    fun unknownShopShowsTheServerMessageAndActionsWaitForData() {
        val shop = open("99")
        // The server's failure message for an unknown shop id is shown as a toast.
        assertTrue(AppHost.waitUntil { AppHost.lastToast() == "店铺不存在" })
        // With no shop data loaded, each of the three actions only shows the loading toast.
        for (id in listOf(R.id.contact_shop_btn, R.id.shop_address_ll, R.id.share_btn)) {
            org.robolectric.shadows.ShadowToast.reset()
            AppHost.click(shop.findViewById(id))
            assertEquals("数据加载中...", AppHost.lastToast())
        }
        // None of the taps above started an activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
