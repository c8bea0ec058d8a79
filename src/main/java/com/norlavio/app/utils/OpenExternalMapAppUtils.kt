package com.norlavio.app.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import java.util.Locale

/**
 * Route from the user's stored location to a shop in a map app installed on the phone (高德, 百度 or
 * 腾讯地图). With several installed the user picks one; with none a toast says so.
 *
 * Coordinates are WGS-84, the datum the app stores its location in (converted from Baidu's BD-09)
 * and sends to the server: 高德 and 百度 are told so and offset them themselves, 腾讯 takes GCJ-02, so
 * they are converted for it.
 */
object OpenExternalMapAppUtils {

    private const val PKG_GAODE = "com.autonavi.minimap"
    private const val PKG_BAIDU = "com.baidu.BaiduMap"
    private const val PKG_TENCENT = "com.tencent.map"

    private class MapApp(val pkg: String, val name: String)

    private val mapApps = listOf(
        MapApp(PKG_GAODE, "高德地图"),
        MapApp(PKG_BAIDU, "百度地图"),
        MapApp(PKG_TENCENT, "腾讯地图")
    )

    /**
     * @param sLng sLat sAddr start (the user's location and address)
     * @param dLng dLat dAddr destination (the shop)
     * @param appName this app's name, which the map apps ask for as the source
     */
    fun openMapDirection(
        context: Context?,
        sLng: String?, sLat: String?, sAddr: String?,
        dLng: String?, dLat: String?, dAddr: String?,
        appName: String?
    ) {
        if (context == null) return
        val dLngValue = dLng?.trim()?.toDoubleOrNull()
        val dLatValue = dLat?.trim()?.toDoubleOrNull()
        if (dLngValue == null || dLatValue == null) {
            ToastUtils.showShort("暂无商家位置信息")
            return
        }
        val start = point(sLng, sLat)
        val route = Route(
            start?.get(0), start?.get(1), sAddr.orEmpty().ifEmpty { "我的位置" },
            dLngValue, dLatValue, dAddr.orEmpty().ifEmpty { "终点" },
            appName.orEmpty().ifEmpty { "app" }
        )

        val installed = mapApps.filter { isInstalled(context, it.pkg) }
        when {
            installed.isEmpty() -> ToastUtils.showShort("您还未安装地图客户端（高德地图、百度地图或腾讯地图）")
            installed.size == 1 || context !is Activity -> open(context, installed[0], route)
            else -> AlertDialog.Builder(context)
                .setTitle("选择地图")
                .setItems(installed.map { it.name }.toTypedArray()) { dialog, which ->
                    dialog.dismiss()
                    open(context, installed[which], route)
                }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    private class Route(
        val sLng: Double?, val sLat: Double?, val sName: String,
        val dLng: Double, val dLat: Double, val dName: String,
        val appName: String
    )

    private fun point(lng: String?, lat: String?): DoubleArray? {
        val x = lng?.trim()?.toDoubleOrNull() ?: return null
        val y = lat?.trim()?.toDoubleOrNull() ?: return null
        return doubleArrayOf(x, y)
    }

    private fun isInstalled(context: Context, pkg: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(pkg, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun open(context: Context, app: MapApp, route: Route) {
        val uri = when (app.pkg) {
            PKG_GAODE -> gaodeUri(route)
            PKG_BAIDU -> baiduUri(route)
            else -> tencentUri(route)
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setPackage(app.pkg)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("无法打开${app.name}")
        }
    }

    private fun num(v: Double) = String.format(Locale.US, "%.6f", v)

    private fun enc(s: String) = Uri.encode(s)

    /* dev=1: the points are WGS-84 and 高德 applies the GCJ-02 offset; t=0 driving */
    private fun gaodeUri(r: Route): String {
        val sb = StringBuilder("amapuri://route/plan/?sourceApplication=").append(enc(r.appName))
        if (r.sLng != null && r.sLat != null) {
            sb.append("&slat=").append(num(r.sLat)).append("&slon=").append(num(r.sLng))
                .append("&sname=").append(enc(r.sName))
        }
        sb.append("&dlat=").append(num(r.dLat)).append("&dlon=").append(num(r.dLng))
            .append("&dname=").append(enc(r.dName))
            .append("&dev=1&t=0")
        return sb.toString()
    }

    private fun baiduUri(r: Route): String {
        val sb = StringBuilder("baidumap://map/direction?")
        if (r.sLng != null && r.sLat != null) {
            sb.append("origin=").append(enc("name:${r.sName}|latlng:${num(r.sLat)},${num(r.sLng)}")).append("&")
        }
        sb.append("destination=").append(enc("name:${r.dName}|latlng:${num(r.dLat)},${num(r.dLng)}"))
            .append("&coord_type=wgs84&mode=driving")
            .append("&src=").append(enc("andr.norlavio.${r.appName}"))
        return sb.toString()
    }

    private fun tencentUri(r: Route): String {
        val sb = StringBuilder("qqmap://map/routeplan?type=drive")
        if (r.sLng != null && r.sLat != null) {
            val s = CoordinateConverter.wgs84togcj02(r.sLng, r.sLat)
            sb.append("&from=").append(enc(r.sName))
                .append("&fromcoord=").append(num(s[1])).append(",").append(num(s[0]))
        } else {
            sb.append("&fromcoord=CurrentLocation")
        }
        val d = CoordinateConverter.wgs84togcj02(r.dLng, r.dLat)
        sb.append("&to=").append(enc(r.dName))
            .append("&tocoord=").append(num(d[1])).append(",").append(num(d[0]))
            .append("&referer=").append(enc(r.appName))
        return sb.toString()
    }
}
