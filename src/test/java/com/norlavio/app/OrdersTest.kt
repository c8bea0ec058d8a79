/*
 * Robolectric tests for the member's goods orders: the three-tab order list, redeeming an order
 * with the shop's code, and reviewing a used order. Orders are set up through the app's api
 * service, read with blockingFirst, with AppHost.server confirming payments and moving the server
 * clock. The tests then drive AllOrdersActivity, OneYuanOrderDetailActivity and
 * AddCommentActivity. Picture picking is played by answering the image picker's started intent
 * with a result that carries a JPEG written to the cache directory. Each test logs in with its own
 * mobile number, and each wait goes through until.
 */
package com.norlavio.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.mvp.ui.activity.AddCommentActivity
import com.norlavio.app.mvp.ui.activity.AllOrdersActivity
import com.norlavio.app.mvp.ui.activity.CommentsActivity
import com.norlavio.app.mvp.ui.activity.OneYuanOrderDetailActivity
import com.norlavio.app.mvp.ui.fragment.OrderChildFragment
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** J24 my orders, J25 redeem at the shop, J26 review. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = MaoNetWorkManager.getInstance().maoApiService

    /**
     * Hands the condition and a default 8000 ms budget to AppHost.waitFrames; waits whose answer
     * is ignored, such as until(500) { false }, only let time pass.
     */
    private fun until(ms: Long = 8000, done: () -> Boolean) = AppHost.waitFrames(ms, done)

    /** A paid goods order (WeChat's answer played by the server's notification). */
    private fun paidOrder(token: String, goodsId: String): String {
        // Buys the goods with a fixed longitude and latitude, pays with type "0", then has the
        // server confirm the payment. The order number is returned.
        val no = api.buy(token, goodsId, "116.44355", "39.9219").blockingFirst().data.order_no
        api.pay(token, "0", "", no).blockingFirst()
        assertTrue(AppHost.server.notifyPaid(no))
        return no
    }

    /**
     * single picks the one child page whose order_status argument matches. The tests use "0" for
     * 未使用, "1" for 已使用 and "2" for 已失效.
     */
    private fun tab(all: FragmentActivity, status: String): RecyclerView =
        all.supportFragmentManager.fragments.filterIsInstance<OrderChildFragment>()
            .single { it.arguments?.getString("order_status") == status }.view!!.findViewById(R.id.order_rcv)

    /**
     * Counts the adapter's data only, so footer and empty views are not included.
     */
    private fun rows(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data.size
    /**
     * Throws if the position has not been bound yet, which is why callers wait for a holder first.
     */
    private fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * Returns null when the view has no such id, so waits can compare it without throwing.
     */
    private fun View.text(id: Int) = findViewById<TextView?>(id)?.text?.toString()

    private fun openDetail(orderNo: String) = AppHost.launch(OneYuanOrderDetailActivity::class.java,
        Intent(app, OneYuanOrderDetailActivity::class.java).putExtra("orderNo", orderNo))

    private fun type(a: Activity, digits: String) {
        val input = a.findViewById<EditText>(R.id.password_input)
        // Appends one digit at a time so the input sees each key as its own change, then idles the
        // main looper so the resulting request is sent.
        digits.forEach { input.append(it.toString()) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A 90 by 120 JPEG written to the cache directory under the given name, ready to be picked.
     */
    private fun picture(name: String) = File(app.cacheDir, name).also { f ->
        f.outputStream().use { Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun footer(rv: RecyclerView): ViewGroup {
        // Position rows(rv) is one past the data, i.e. the footer. It is scrolled to and waited
        // for until its holder is bound.
        rv.scrollToPosition(rows(rv))
        assertTrue(until { rv.findViewHolderForAdapterPosition(rows(rv)) != null })
        return rv.findViewHolderForAdapterPosition(rows(rv))!!.itemView as ViewGroup
    }

    /** Taps the add-picture footer and answers the picker with [file], as the picker returns a pick. */
    private fun addPicture(add: Activity, file: File) {
        // The footer's first child is the add button. It must start the image picker's grid
        // activity before the result is fed back.
        AppHost.click(footer(add.findViewById(R.id.comment_pics_rcv)).getChildAt(0))
        val picker = shadowOf(app).nextStartedActivity
        assertEquals("com.lzy.imagepicker.ui.ImageGridActivity", picker.component!!.className)
        shadowOf(add).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
            Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, arrayListOf(ImageItem(file.absolutePath))))
        // The condition is always false, so this only spends 500 ms of frames while the picture
        // list updates.
        until(500) { false }
    }

    private fun usedOrder(mobile: String, goodsId: String, shopCode: String): Pair<String, String> {
        val token = AppHost.login(mobile)
        val no = paidOrder(token, goodsId)
        // Redeems the paid order with the shop code, then grants storage permissions for picture
        // picking in the review tests.
        api.writeOff(token, no, shopCode).blockingFirst()
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        return token to no
    }

    @Test
    fun myOrdersShowThreeTabsPageTheListAndARowOpensTheOrder() {
        val token = AppHost.login("13800091001")
        // Orders on goods 1, 2, 3, 7 and 8 stay unused.
        val unused = listOf("1", "2", "3", "7", "8").map { paidOrder(token, it) }
        paidOrder(token, "4") // valid 7 days
        // Moving the server clock 8 days past the 7-day order expires it, so it shows only on the
        // 失效 tab.
        AppHost.server.advanceClock(Duration.ofDays(8))
        val all = AppHost.launch(AllOrdersActivity::class.java)
        val tabs = all.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("未使用", "已使用", "已失效"), (0..2).map { tabs.getTabAt(it)!!.text })

        val first = tab(all, "0")
        // The first page holds four rows. Scrolling to position 4 loads the next page, bringing
        // the count to five.
        assertTrue(until { rows(first) == 4 })
        first.scrollToPosition(4)
        assertTrue(until { rows(first) == 5 })
        val nos = (first.adapter as BaseQuickAdapter<*, *>).data.map { (it as com.norlavio.app.entity.ListsForMyOrderEntity).order_no }
        // Compared as sets because the list order is not asserted.
        assertEquals(unused.toSet(), nos.toSet())

        val expired = tab(all, "2")
        assertTrue(until { rows(expired) == 1 && expired.findViewHolderForAdapterPosition(0) != null })
        assertEquals("已失效", row(expired, 0).text(R.id.status_tv))
        assertEquals("提拉米苏（一元抢）", row(expired, 0).text(R.id.name_tv))
        // An expired row hides its action button.
        assertEquals(View.GONE, row(expired, 0).findViewById<View>(R.id.item_btn).visibility)
        assertEquals(0, rows(tab(all, "1")))

        first.scrollToPosition(0)
        assertTrue(until { first.findViewHolderForAdapterPosition(0) != null })
        assertEquals("未使用", row(first, 0).text(R.id.status_tv))
        // The row shows the paid price with this prefix.
        assertTrue(row(first, 0).text(R.id.price_tv)!!.startsWith("实付:￥"))
        AppHost.click(row(first, 0))
        val detail = AppHost.follow() as OneYuanOrderDetailActivity
        assertEquals(nos[0], detail.intent.getStringExtra("orderNo"))
    }

    @Test
    fun redeemWithTheShopsCodeMovesTheOrderToUsed() {
        val token = AppHost.login("13800091002")
        val no = paidOrder(token, "2") // shop 暖锅小馆, code 2580
        val detail = openDetail(no)
        assertTrue(until { detail.findViewById<View>(R.id.use_ll).visibility == View.VISIBLE && detail.findViewById<View>(R.id.password_input) != null })
        assertEquals("暖锅小馆", detail.findViewById<TextView>(R.id.shop_name_tv).text.toString())

        AppHost.click(detail.findViewById(R.id.go_to_right_btn))
        // The right button moves the pager to page 1, where the exchange code shows; it is
        // compared with the server's code.
        assertEquals(1, detail.findViewById<ViewPager>(R.id.vp).currentItem)
        val code = api.orderInfo(token, no).blockingFirst().data.info.exchange_code
        assertTrue(until { detail.findViewById<TextView>(R.id.code_tv)?.text.toString() == code })
        AppHost.click(detail.findViewById(R.id.go_to_left_btn))

        type(detail, "2580")
        assertTrue(until { AppHost.lastToast() == "核销成功" })
        assertTrue(until { detail.findViewById<View>(R.id.use_ll).visibility == View.GONE })
        // Status "1", page "1" now lists exactly this order.
        assertEquals(listOf(no), api.myOrder(token, "1", "1").blockingFirst().data.lists!!.map { it.order_no })
    }

    @Test
    fun aWrongShopCodeShowsTheServersMessageAndANewInputTakesTheRightOne() {
        val token = AppHost.login("13800091003")
        val no = paidOrder(token, "3") // shop 晨光咖啡, code 1357
        val detail = openDetail(no)
        assertTrue(until { detail.findViewById<View>(R.id.password_input) != null })
        // Kept so the check below can see whether the input view was replaced.
        val firstInput = detail.findViewById<View>(R.id.password_input)
        type(detail, "1111")
        assertTrue(until { AppHost.lastToast() == "商家码错误" })
        // A refused code is no write-off: the order is not reloaded and keeps its input.
        assertFalse(until(1500) { detail.findViewById<View>(R.id.password_input) !== firstInput })
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.use_ll).visibility)
        // The order still counts as unused on the server.
        assertEquals(1, api.myOrder(token, "1", "0").blockingFirst().data.lists!!.size)
        // Clears the wrong digits so the right code is typed into an empty input.
        detail.findViewById<EditText>(R.id.password_input).setText("")
        type(detail, "1357")
        assertTrue(until { AppHost.lastToast() == "核销成功" })
    }

    @Test
    fun reviewAUsedOrderWithStarsTextAndAPictureThenItShowsUnderTheGoodsReviews() {
        // A used order on goods 7, redeemed with its shop code 4321.
        val (_, no) = usedOrder("13800091004", "7", "4321")
        val all = AppHost.launch(AllOrdersActivity::class.java)
        val used = tab(all, "1")
        assertTrue(until { rows(used) == 1 && used.findViewHolderForAdapterPosition(0) != null })
        assertEquals("已使用", row(used, 0).text(R.id.status_tv))
        val btn = row(used, 0).findViewById<TextView>(R.id.item_btn)
        assertEquals("评价", btn.text.toString())
        AppHost.click(btn)
        val add = AppHost.follow() as AddCommentActivity
        assertEquals(no, add.intent.getStringExtra("orderNo"))

        // Four stars, later read back from the goods reviews.
        add.findViewById<ScaleRatingBar>(R.id.product_srb).setRating(4)
        add.findViewById<EditText>(R.id.comment_et).setText("座位舒服，爆米花很香")
        addPicture(add, picture("cinema.jpg"))
        assertEquals(1, rows(add.findViewById(R.id.comment_pics_rcv)))
        AppHost.click(add.findViewById(R.id.commit_btn))
        assertTrue(until { add.isFinishing })
        assertEquals("评价成功", AppHost.lastToast())

        // The used tab reloads on comment_success: the order now reads 已评价.
        assertTrue(until { used.findViewHolderForAdapterPosition(0)?.itemView?.text(R.id.status_tv) == "已评价" })
        // A reviewed row no longer offers its review button.
        assertNotEquals(View.VISIBLE, row(used, 0).findViewById<View>(R.id.item_btn).visibility)

        val comments = AppHost.launch(CommentsActivity::class.java,
            Intent(app, CommentsActivity::class.java).putExtra("goodsId", "7"))
        val rv = comments.findViewById<RecyclerView>(R.id.comments_rcv)
        assertTrue(until { rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.comment_content_tv) != null })
        val first = row(rv, 0)
        assertEquals("座位舒服，爆米花很香", first.text(R.id.comment_content_tv))
        // The stored review keeps the four stars and the one picture.
        assertEquals(4f, first.findViewById<ScaleRatingBar>(R.id.ratingBar).rating.toFloat(), 0f)
        assertEquals(1, first.findViewById<RecyclerView>(R.id.pics_rcv).adapter!!.itemCount)
    }

    @Test
    fun reviewNeedsTextHoldsAtMostNineDistinctPicturesAndSendsOnlyThoseKept() {
        val (token, no) = usedOrder("13800091005", "8", "9753")
        val add = AppHost.launch(AddCommentActivity::class.java, Intent(app, AddCommentActivity::class.java)
            .putExtra("goodsId", "8").putExtra("orderNo", no).putExtra("image", ""))
        assertEquals(View.GONE, add.findViewById<View>(R.id.goods_iv).visibility)
        // Committing with no text is refused with a toast.
        AppHost.click(add.findViewById(R.id.commit_btn))
        assertEquals("请输入评论内容", AppHost.lastToast())

        val pics = add.findViewById<RecyclerView>(R.id.comment_pics_rcv)
        val files = (1..9).map { picture("p$it.jpg") }
        files.forEach { addPicture(add, it) }
        assertEquals(9, rows(pics))
        // A tenth pick is refused with a toast and no picker starts.
        AppHost.click((footer(pics)).getChildAt(0))
        assertEquals("最多选择9张图片", AppHost.lastToast())
        assertNull(shadowOf(app).nextStartedActivity)

        // Deleting the first row twice removes p1 and p2, leaving p3 to p9.
        repeat(2) {
            pics.scrollToPosition(0)
            assertTrue(until { pics.findViewHolderForAdapterPosition(0) != null })
            AppHost.click(row(pics, 0).findViewById(R.id.delete_iv))
            until(300) { false }
        }
        assertEquals(7, rows(pics))
        // files[5] is p6.jpg, still in the list, so adding it again changes nothing.
        addPicture(add, files[5]) // already in the list: ignored
        assertEquals(7, rows(pics))

        add.findViewById<EditText>(R.id.comment_et).setText("海鲜新鲜")
        AppHost.click(add.findViewById(R.id.commit_btn))
        assertTrue(until { add.isFinishing })
        // The first review on page "1" for goods 8 is this one: its text, the seven kept pictures,
        // and a service score of "5" with no stars touched.
        val sent = api.goodsComment(token, "1", "8", "").blockingFirst().data.lists.first()
        assertEquals("海鲜新鲜", sent.comment)
        assertEquals(7, sent.image.size)
        assertEquals("5", sent.service_score)
    }
}
