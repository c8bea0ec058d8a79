package com.norlavio.app

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.app.mvp.ui.activity.ShopSearchResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J11: searching shops and dishes, with the logged-in user's search history. */
@RunWith(RobolectricTestRunner::class)
class ShopSearchTest {
    private fun ShopSearchResultActivity.names(id: Int) = rows(findViewById<RecyclerView>(id), R.id.name_tv).map { it.text(R.id.name_tv) }
    private fun ShopSearchResultActivity.chips() = rows(findViewById(R.id.search_history_rcv), R.id.item_tv).map { it.text(R.id.item_tv) }
    private fun ShopSearchResultActivity.search(keyword: String) {
        findViewById<EditText>(R.id.search_et).setText(keyword)
        AppHost.click(findViewById(R.id.search_btn))
    }

    @Test
    fun searchListsMatchesAndRecommendedAndKeepsHistoryUntilCleared() {
        AppHost.login("13900000011")
        var screen = AppHost.launch(ShopSearchResultActivity::class.java)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.search_history_ll).visibility)
        // A shop name and a dish name both find their shop; the recommended shops show under them.
        screen.search("咖啡")
        assertTrue(AppHost.waitUntil { screen.names(R.id.search_rcv) == listOf("晨光咖啡") && screen.names(R.id.recommend_rcv).size == 2 })
        assertEquals(listOf("晨光咖啡", "暖锅小馆"), screen.names(R.id.recommend_rcv))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.search_history_ll).visibility)
        screen.search("拉面")
        assertTrue(AppHost.waitUntil { screen.names(R.id.search_rcv) == listOf("清泉面馆") })
        // Clearing the text returns to the history and empties the results.
        screen.findViewById<EditText>(R.id.search_et).setText("")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.search_history_ll).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.search_sv).visibility)
        assertEquals(emptyList<String>(), screen.names(R.id.search_rcv))

        // Next time the keywords show as chips, newest first; a chip searches again.
        screen.finish()
        screen = AppHost.launch(ShopSearchResultActivity::class.java)
        assertTrue(AppHost.waitUntil { screen.chips() == listOf("拉面", "咖啡") })
        AppHost.click(rows(screen.findViewById(R.id.search_history_rcv), R.id.item_tv)[1])
        assertEquals("咖啡", screen.findViewById<EditText>(R.id.search_et).text.toString())
        assertTrue(AppHost.waitUntil { screen.names(R.id.search_rcv) == listOf("晨光咖啡") })

        // "清空" empties the history on the server and on screen.
        AppHost.click(screen.findViewById(R.id.clear_history_btn))
        assertTrue(AppHost.waitUntil { AppHost.lastToast() == "已清空搜索记录" && screen.chips().isEmpty() })
        val token = com.blankj.utilcode.util.SPUtils.getInstance().getString("token_key")
        assertTrue(MaoNetWorkManager.getInstance().maoApiService.getKeyword(token).blockingFirst().data.lists.isNullOrEmpty())
    }

    @Test
    fun blankAndUnmatchedSearchesAndALoggedOutUserKeepNoHistory() {
        val screen = AppHost.launch(ShopSearchResultActivity::class.java)
        // Blank: only the hint, still on the history view.
        screen.search("")
        assertEquals("店铺名或菜品", AppHost.lastToast())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.search_history_ll).visibility)
        // Unmatched: the placeholder shows, the recommended shops still do.
        screen.search("烤鸭")
        assertTrue(AppHost.waitUntil { screen.names(R.id.recommend_rcv).size == 2 })
        assertTrue(shows(screen.findViewById(R.id.search_rcv), "没有找到相关店铺，换个关键词试试"))
        // Logged out, "清空" sends nothing and no history is kept or shown.
        org.robolectric.shadows.ShadowToast.reset()
        AppHost.click(screen.findViewById(R.id.clear_history_btn))
        AppHost.waitUntil(500) { false }
        assertNull(AppHost.lastToast())
        assertTrue(screen.chips().isEmpty())
    }
}
