/*
 * Robolectric tests that drive the app's location flows: locating automatically on the home tab,
 * choosing a city, and choosing an area. Each test launches MainActivity through AppHost. Some
 * tests then grant location permissions and feed a GPS fix to the shadow LocationManager before
 * opening the city or area pickers and clicking their cells. Results are checked on screen, in the
 * values stored through SPUtils, and in the goods titles held by the home tab's child page whose
 * categoryId is empty. Every wait goes through until, so an assertion passes only after the app's
 * asynchronous reloads have produced the expected state.
 */
package com.norlavio.app

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norlavio.app.mvp.ui.activity.MainActivity
import com.norlavio.app.mvp.ui.activity.SelectCityActivity
import com.norlavio.app.mvp.ui.activity.SelectLocationActivity
import com.norlavio.app.mvp.ui.fragment.HomeChildFragment
import com.norlavio.app.mvp.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.math.abs

/** J2 auto-locate, J3 choose city, J4 choose area. */
@RunWith(RobolectricTestRunner::class)
class LocationTest {
    /**
     * A getter rather than a stored value, so each read returns the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The SPUtils default instance the app stores location, city and area into; the tests only
     * read it back after an action.
     */
    private val sp get() = SPUtils.getInstance()

    /**
     * Hands the condition and a default 8000 ms budget to AppHost.waitFrames; callers assert the
     * Boolean it returns.
     */
    private fun until(ms: Long = 8000, done: () -> Boolean) = AppHost.waitFrames(ms, done)

    /**
     * Grants fine and coarse location together. Tests that skip this call leave the permission
     * denied, which the permission test relies on.
     */
    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** The device's GPS reports a WGS84 position. */
    private fun fix(lng: Double, lat: Double) {
        // Longitude comes first. The fix carries a 5 m accuracy and the current wall-clock and
        // elapsed-realtime times.
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            longitude = lng; latitude = lat; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /**
     * single fails if the activity holds no HomeFragment or more than one, so a wrong screen stops
     * the test at once.
     */
    private fun home(main: FragmentActivity) = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment

    /** Titles of the goods the home tab's "全部" page holds (after its reloads settle). */
    private fun allGoods(main: FragmentActivity): List<String> {
        // Several child pages can be present while the home tab reloads, so this takes the last
        // one that is added, has a view and is not being removed. If there is none it returns an
        // empty list, which lets until keep waiting instead of throwing.
        val child = home(main).childFragmentManager.fragments.filterIsInstance<HomeChildFragment>()
            .lastOrNull { it.arguments?.getString("categoryId") == "" && it.view != null && it.isAdded && !it.isRemoving } ?: return emptyList()
        val adapter = child.view!!.findViewById<RecyclerView>(R.id.home_rcv).adapter as BaseQuickAdapter<*, *>
        // The adapter's item type is a wildcard here, so each title is read reflectively through
        // getGoods_name.
        return adapter.data.map { it!!.javaClass.getMethod("getGoods_name").invoke(it) as String }
    }

    /**
     * Waits up to 8 s for a laid-out cell with this exact name and fails the assertion if none
     * appears; after that it returns the first match.
     */
    private fun cell(rv: RecyclerView, name: String): View {
        assertTrue(until { (0 until rv.childCount).any { rv.getChildAt(it).findViewById<TextView>(R.id.city_name_tv).text == name } })
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.city_name_tv).text == name }
    }

    /**
     * Reads only the child views that are currently laid out, not the adapter's full data.
     */
    private fun cells(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.city_name_tv).text.toString() }

    private fun <T : Activity> open(cls: Class<T>): T = AppHost.launch(cls)

    @Test
    fun autoLocateStoresTheWgs84FixShowsThePositionAndOpensCityChoiceOutsideTheService() {
        grant()
        // A WGS84 fix in Beijing. The home bar is expected to turn it into the label 北京市朝阳区三里屯附近.
        fix(116.45510, 39.93700)
        val main = AppHost.launch(MainActivity::class.java)
        val bar = home(main).view!!.findViewById<TextView>(R.id.location_tv)
        assertTrue(until { bar.text == "北京市朝阳区三里屯附近" })
        // The Baidu fix (BD-09) is turned back into the device's WGS84 position before it is stored.
        assertTrue(abs(sp.getString("location_longitude").toDouble() - 116.45510) < 1e-5)
        assertTrue(abs(sp.getString("location_latitude").toDouble() - 39.93700) < 1e-5)
        // The located city is stored as both an id and a name, and both are checked.
        assertEquals("97", sp.getString("city_id"))
        assertEquals("北京", sp.getString("city_name"))
        // The located city's home page holds four goods once it has loaded.
        assertTrue(until { allGoods(main).size == 4 })
        // Three minutes later the phone is in Baoding, a city the service does not cover: city choice opens.
        shadowOf(app).clearNextStartedActivities()
        fix(115.46459, 38.87396)
        // 181 s of main-looper time is just past the three minutes named above, so the second fix
        // has been picked up by the time the checks below run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181))
        assertTrue(until { sp.getString("city_id") == "120" })
        assertEquals("保定", sp.getString("city_name"))
        assertTrue(until { bar.text == "保定市" })
        // The activity started after the clear has to be the city chooser.
        assertTrue(AppHost.follow() is SelectCityActivity)
    }

    @Test
    fun withoutThePermissionTheHomeTabSaysSoAndKeepsLocating() {
        // No grant() here, so the app must ask for the location permission itself.
        val main = AppHost.launch(MainActivity::class.java)
        // utilcode asks through its own transparent activity; the user denies.
        var asked: android.content.Intent? = null
        // Waits for the permission activity's intent and keeps it, since nextStartedActivity
        // consumes it.
        AppHost.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { asked = it } != null }
        @Suppress("UNCHECKED_CAST")
        val ask = Robolectric.buildActivity(Class.forName(asked!!.component!!.className) as Class<Activity>, asked).setup().get()
        val req = shadowOf(ask).lastRequestedPermission
        // Answers every requested permission with PERMISSION_DENIED, sizing the array to the
        // request.
        ask.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
            IntArray(req.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertTrue(until { AppHost.lastToast() == "定位权限未开启" })
        // After the denial the bar keeps its locating text and no longitude is stored.
        assertEquals("定位中...", home(main).view!!.findViewById<TextView>(R.id.location_tv).text)
        assertFalse(sp.contains("location_longitude"))
    }

    @Test
    fun chooseCityStoresItAndTheHomeTabReloadsAndTheLocatedCityCanBeChosen() {
        val main = AppHost.launch(MainActivity::class.java)
        // Lets the home tab settle first, so the reload checked after choosing a city is a fresh
        // one.
        assertTrue(until { allGoods(main).size == 4 })
        val city = open(SelectCityActivity::class.java)
        val grid = city.findViewById<RecyclerView>(R.id.city_rcv)
        // Waits for the grid to lay out before its order is read.
        cell(grid, "北京")
        assertEquals(listOf("北京", "天津", "上海"), cells(grid))
        // No location yet: the located city is not known.
        AppHost.click(city.findViewById(R.id.location_tv))
        assertEquals("数据加载中...", AppHost.lastToast())
        // Choosing 天津 stores id "98", finishes the chooser and reloads home with that city's
        // single item.
        AppHost.click(cell(grid, "天津"))
        assertEquals("98", sp.getString("city_id"))
        assertEquals("天津", sp.getString("city_name"))
        assertTrue(city.isFinishing)
        assertTrue(until { allGoods(main) == listOf("渤海海鲜拼盘") })
        // With a fix in Shanghai the located city shows, and choosing it stores it (the page stays).
        grant()
        // A WGS84 fix in Shanghai, which the chooser shows as its located city.
        fix(121.47370, 31.23037)
        val again = open(SelectCityActivity::class.java)
        val located = again.findViewById<TextView>(R.id.location_tv)
        assertTrue(until { located.text == "上海" })
        AppHost.click(located)
        assertEquals("99", sp.getString("city_id"))
        assertEquals("上海", sp.getString("city_name"))
        // Unlike a grid cell, choosing the located city leaves the chooser open.
        assertFalse(again.isFinishing)
    }

    @Test
    fun chooseAreaStoresItAndTheGoodsListFollowsIt() {
        val main = AppHost.launch(MainActivity::class.java)
        val bar = home(main).view!!.findViewById<TextView>(R.id.location_tv)
        assertTrue(until { allGoods(main).size == 4 })
        val pick = open(SelectLocationActivity::class.java)
        // Without a fix, tapping the located entry answers with a toast, and nothing is stored.
        AppHost.click(pick.findViewById(R.id.location_tv))
        assertEquals("定位中...", AppHost.lastToast())
        val hot = pick.findViewById<RecyclerView>(R.id.hot_business_circle_rcv)
        val circles = pick.findViewById<RecyclerView>(R.id.business_circle_rcv)
        cell(hot, "晨光咖啡")
        assertEquals(listOf("暖锅小馆", "晨光咖啡"), cells(hot))
        cell(circles, "国贸")
        assertEquals(listOf("国贸", "三里屯", "中关村"), cells(circles))
        // A business circle.
        AppHost.click(cell(circles, "中关村"))
        // The choice is checked through two stored entries, keys "0" and "". A business circle
        // leaves them at "2" and "3".
        assertEquals("2", sp.getString("0"))
        assertEquals("3", sp.getString(""))
        assertTrue(pick.isFinishing)
        assertTrue(until { bar.text == "中关村" && allGoods(main) == listOf("双人观影套票") })
        // A hot area (the area of a recommended shop).
        val pick2 = open(SelectLocationActivity::class.java)
        AppHost.click(cell(pick2.findViewById(R.id.hot_business_circle_rcv), "晨光咖啡"))
        // A hot area leaves the same two keys at "1" and "2".
        assertEquals("1", sp.getString("0"))
        assertEquals("2", sp.getString(""))
        // Compared as sets because the order of the two goods is not fixed.
        assertTrue(until { bar.text == "晨光咖啡" && allGoods(main).toSet() == setOf("手冲咖啡两杯", "提拉米苏（一元抢）") })
        // Back to where I am, once located.
        grant()
        // A WGS84 fix near 国贸 for the located entry.
        fix(116.46090, 39.90880)
        val pick3 = open(SelectLocationActivity::class.java)
        val here = pick3.findViewById<TextView>(R.id.location_tv)
        assertTrue(until { here.text == "北京市朝阳区国贸附近" })
        AppHost.click(here)
        assertEquals("0", sp.getString("0"))
        // SPUtils returns the default "x" only for a missing key, so this shows the key is present
        // and holds an empty value.
        assertEquals("", sp.getString("", "x"))
        // Choosing the located position brings the home page back to its four goods.
        assertTrue(until { bar.text == "北京市朝阳区国贸附近" && allGoods(main).size == 4 })
    }
}
