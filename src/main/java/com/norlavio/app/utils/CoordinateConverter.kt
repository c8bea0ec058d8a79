package com.norlavio.app.utils

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Coordinate conversion between BD-09 (Baidu), GCJ-02 (China's "Mars" datum) and WGS-84 (GPS).
 * Each result is `[lng, lat]`. Points outside China carry no GCJ-02 offset and pass through.
 */
object CoordinateConverter {

    private const val X_PI = PI * 3000.0 / 180.0
    /* Krasovsky 1940 ellipsoid, as GCJ-02 uses it */
    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323

    /**
     * BD-09 → WGS-84, by way of GCJ-02.
     */
    fun bd09towgs84(lng: Double, lat: Double): DoubleArray {
        val gcj = bd09togcj02(lng, lat)
        return gcj02towgs84(gcj[0], gcj[1])
    }

    internal fun bd09togcj02(lng: Double, lat: Double): DoubleArray {
        val x = lng - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        return doubleArrayOf(z * cos(theta), z * sin(theta))
    }

    internal fun wgs84togcj02(lng: Double, lat: Double): DoubleArray {
        if (outOfChina(lng, lat)) return doubleArrayOf(lng, lat)
        val d = offset(lng, lat)
        return doubleArrayOf(lng + d[0], lat + d[1])
    }

    /**
     * GCJ-02 has no closed-form inverse: start from the usual one-step estimate and refine it
     * until mapping it forward lands on the input (well under a centimetre).
     */
    internal fun gcj02towgs84(lng: Double, lat: Double): DoubleArray {
        if (outOfChina(lng, lat)) return doubleArrayOf(lng, lat)
        val d = offset(lng, lat)
        var wLng = lng - d[0]
        var wLat = lat - d[1]
        for (i in 0 until 10) {
            val g = wgs84togcj02(wLng, wLat)
            val dLng = g[0] - lng
            val dLat = g[1] - lat
            wLng -= dLng
            wLat -= dLat
            if (abs(dLng) < 1e-9 && abs(dLat) < 1e-9) break
        }
        return doubleArrayOf(wLng, wLat)
    }

    /* GCJ-02 minus WGS-84 at a WGS-84 point, in degrees: [dLng, dLat] */
    private fun offset(lng: Double, lat: Double): DoubleArray {
        var dLat = transformLat(lng - 105.0, lat - 35.0)
        var dLng = transformLng(lng - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI)
        dLng = (dLng * 180.0) / (A / sqrtMagic * cos(radLat) * PI)
        return doubleArrayOf(dLng, dLat)
    }

    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320.0 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLng(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }

    private fun outOfChina(lng: Double, lat: Double): Boolean {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
    }
}
