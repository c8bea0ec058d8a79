/*
 * Walks the first start under Robolectric, from the welcome screen through the splash pages into
 * MainActivity. It then checks that the stored splash flag sends a later start straight to main.
 * It also switches the main screen's tabs, with one selected by the index extra. Finally it waits
 * for the home tab's category tabs to arrive from the server.
 */
package com.norlavio.app

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.norlavio.app.mvp.ui.activity.MainActivity
import com.norlavio.app.mvp.ui.activity.SplashActivity
import com.norlavio.app.mvp.ui.activity.WelcomeActivity
import com.norlavio.app.mvp.ui.fragment.HomeFragment
import com.norlavio.app.mvp.ui.fragment.MyFragment
import com.norlavio.app.mvp.ui.fragment.SearchShopFragment
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J1 first start and the main screen's tabs. */
@RunWith(RobolectricTestRunner::class)
class FirstStartTest {
    /**
     * Exactly one added, unhidden fragment whose tag starts with /app/ is expected; single throws
     * otherwise, so two visible tabs fail the test.
     */
    private fun visibleTab(main: FragmentActivity) =
        main.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden && it.tag?.startsWith("/app/") == true }

    @Test
    fun firstStartShowsSplashPagesThenMainAndLaterStartsGoStraightToMain() {
        val welcome = AppHost.launch(WelcomeActivity::class.java)
        assertTrue(welcome.findViewById<android.widget.TextView>(R.id.version_tv).text.startsWith("V"))
        val splash = AppHost.follow() as SplashActivity
        // The result is not asserted; this only gives the welcome screen time to finish.
        AppHost.waitUntil { welcome.isFinishing }
        val pager = splash.findViewById<ViewPager>(R.id.vp)
        assertEquals(3, pager.adapter!!.count)
        // Jumps to the last of the three pages, then waits 1500 ms unconditionally before pressing
        // enter.
        pager.currentItem = 2
        AppHost.waitUntil(1500) { false }
        AppHost.click(splash.findViewById(R.id.enter_btn))
        assertTrue(SPUtils.getInstance().getBoolean("splash_is_showed"))
        val main = AppHost.follow() as MainActivity
        assertTrue(visibleTab(main) is HomeFragment)

        // With splash_is_showed now set, the welcome screen leads directly to MainActivity.
        AppHost.launch(WelcomeActivity::class.java)
        assertTrue(AppHost.follow() is MainActivity)
    }

    @Test
    fun tabsSwitchAndTheIndexExtraSelectsOne() {
        // Index 1 selects the search tab at start.
        val main = AppHost.launch(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("index", 1))
        assertTrue(visibleTab(main) is SearchShopFragment)
        AppHost.click(main.findViewById(R.id.my_tab))
        assertTrue(visibleTab(main) is MyFragment)
        AppHost.click(main.findViewById(R.id.home_tab))
        val home = visibleTab(main) as HomeFragment
        // The home tab builds its category tabs from the server: "全部" first.
        AppHost.waitUntil { home.view!!.findViewById<TabLayout>(R.id.tab_layout).tabCount > 1 }
        val tabs = home.view!!.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals("全部", tabs.getTabAt(0)!!.text)
        assertEquals(4, tabs.tabCount)
    }
}
