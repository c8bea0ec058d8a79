/*
 * Drives the reviews screen against the test server. The review helper walks one user through
 * login, buy, pay, a paid notification, redemption and a review of goods 2, using the API service.
 * Each step uses blockingFirst, so it finishes before the next starts, and the order number from
 * buy feeds every later step. The tests then open CommentsActivity with a shopId or goodsId extra
 * and read the content text of every bound row through the shared rows helper.
 */
package com.norlavio.app

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.view.ImagePreviewActivity
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.mvp.ui.activity.CommentsActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J13: all reviews of a shop or a goods. */
@RunWith(RobolectricTestRunner::class)
class ReviewsTest {
    /**
     * A getter, so each use asks the manager singleton for the service at call time instead of
     * keeping one from when the test object was built.
     */
    private val api get() = MaoNetWorkManager.getInstance().maoApiService

    /** [mobile] buys goods 2 of shop 1 (code 2580), pays, redeems it and reviews it, as AddComment posts. */
    private fun review(mobile: String, content: String, picture: Boolean) {
        val token = AppHost.login(mobile)
        val orderNo = api.buy(token, "2", "116.44355", "39.9219").blockingFirst().data.order_no
        api.pay(token, "0", "", orderNo).blockingFirst()
        // The server is told the payment succeeded, and the test fails here if it rejects the
        // order number.
        assertTrue(AppHost.server.notifyPaid(orderNo))
        api.writeOff(token, orderNo, "2580").blockingFirst()
        // Without a picture the review sends an empty image field. With one, a 64-byte body of
        // bytes 0 to 63, typed image/png, is uploaded first, and the filename the server returns
        // goes into the review.
        val image = if (!picture) "" else api.upload(MultipartBody.Part.createFormData("file", "dish.png",
            ByteArray(64) { it.toByte() }.toRequestBody("image/png".toMediaType()))).blockingFirst().data.info.filename
        api.applyGoodsComment(token, "2", orderNo, "5", "4", image, content).blockingFirst()
    }

    /**
     * Whichever extra is set picks whose reviews are listed: shopId lists a shop's reviews,
     * goodsId lists one goods' reviews.
     */
    private fun open(extra: String, id: String) = AppHost.launch(CommentsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CommentsActivity::class.java).putExtra(extra, id))

    /**
     * Content texts of every row bound after a tall layout, in list order.
     */
    private fun CommentsActivity.texts() = rows(findViewById(R.id.comments_rcv), R.id.comment_content_tv).map { it.text(R.id.comment_content_tv) }

    @Test
    fun shopReviewsPageThroughAllAndPicturesOpenFullScreen() {
        (1..4).forEach { review("1390000003$it", "毛肚新鲜$it", picture = it == 4) }
        // The expected total is read from the server because earlier tests may also have added
        // reviews. At least five means the four written above plus the seeded review that the
        // last-row check expects.
        val total = api.goodsComment("", "1", "", "1").blockingFirst().data.count.toInt()
        assertTrue(total >= 5)
        val screen = open("shopId", "1")
        // Newest first; the first page holds 4, reaching its end loads the rest.
        assertTrue(AppHost.waitUntil { screen.texts().size == total })
        assertEquals(listOf("毛肚新鲜4", "毛肚新鲜3", "毛肚新鲜2", "毛肚新鲜1"), screen.texts().take(4))
        assertEquals("羊肉很鲜，服务好。", screen.texts().last())
        // Waits a full second on a condition that is never true, then checks that the count has
        // not grown, so loading past the end adds no duplicate rows.
        AppHost.waitUntil(1000) { false }
        assertEquals(total, screen.texts().size)

        // Row 0 is the newest review, the only one of the four posted with a picture.
        val withPicture = rows(screen.findViewById(R.id.comments_rcv), R.id.comment_content_tv)[0]
        val pictures = rows(withPicture.findViewById<RecyclerView>(R.id.pics_rcv), R.id.comment_pic_iv)
        assertEquals(1, pictures.size)
        AppHost.click(pictures[0].findViewById(R.id.comment_pic_iv))
        val preview = AppHost.follow() as ImagePreviewActivity
        val images = preview.intent.getStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES)!!
        // The preview must get a full address under the server's /files/up path, not the bare
        // filename that was uploaded.
        assertTrue(images.single().startsWith(AppHost.server.baseUrl() + "/files/up"))
    }

    @Test
    fun goodsReviewsListOnlyThatGoodsAndNoneShowTheEmptyView() {
        val beef = open("goodsId", "1")
        assertTrue(AppHost.waitUntil { beef.texts().isNotEmpty() })
        assertEquals(listOf("羊肉很鲜，服务好。"), beef.texts())
        // Goods 7 has no reviews, so there is no row to wait for. The test waits a fixed 1.5
        // seconds and then expects the empty text and no content rows.
        val tickets = open("goodsId", "7")
        AppHost.waitUntil(1500) { false }
        assertTrue(shows(tickets.findViewById(R.id.comments_rcv), "暂无数据"))
        assertTrue(tickets.texts().isEmpty())
    }
}
