// Stand-in for the Baidu location SDK's LocationClient, written from this app's callers.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports the device's position (Android's LocationManager) to the registered listeners on the
 * main thread. After {@link #start()} the freshest last-known fix is reported at once if there is
 * one, else the first fix the providers deliver. With scanSpan under 1000 ms that single fix is
 * all; otherwise the latest fix is reported again every scanSpan ms until {@link #stop()}. Nothing
 * is reported while the device has no fix. Fixes are converted from WGS84 to the option's
 * coordinate type ("bd09ll": Baidu's BD-09, "gcj02": GCJ-02; "wgs84" as is).
 */
public class LocationClient {
    static final String COOR_BD09LL = "bd09ll";
    static final String COOR_GCJ02 = "gcj02";

    private static final int MIN_SCAN_SPAN = 1000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    private boolean started;
    private boolean reportedOnce;
    private boolean listening;
    private Location latest;

    private final LocationListener providerListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable periodicReport = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            if (latest != null) report(latest);
            handler.postDelayed(this, option.scanSpan);
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : new LocationClientOption(option);
    }

    public void start() {
        if (started) return;
        started = true;
        reportedOnce = false;
        latest = lastKnown();
        listenForFixes();
        if (latest != null) {
            final Location fix = latest;
            handler.post(() -> onFirstFix(fix));
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        stopListening();
    }

    private boolean periodic() {
        return option.scanSpan >= MIN_SCAN_SPAN;
    }

    private void onFix(Location location) {
        if (!started || location == null) return;
        latest = location;
        if (!reportedOnce) onFirstFix(location);
    }

    private void onFirstFix(Location location) {
        if (!started || reportedOnce) return;
        reportedOnce = true;
        report(location);
        if (periodic()) {
            handler.postDelayed(periodicReport, option.scanSpan);
        } else {
            stopListening();
        }
    }

    private void report(Location location) {
        BDLocation converted = convert(location.getLatitude(), location.getLongitude(), option.coorType);
        // Only the GPS or network type is ever set here; the Baidu SDK also delivers other types
        // through this same callback, including failure codes such as 62 when no fix could be
        // found.
        converted.locType = LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            if (!started) return;
            listener.onReceiveLocation(converted);
        }
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private List<String> providers() {
        List<String> wanted = new ArrayList<>();
        if (option.openGps) wanted.add(LocationManager.GPS_PROVIDER);
        wanted.add(LocationManager.NETWORK_PROVIDER);
        wanted.add(LocationManager.FUSED_PROVIDER);
        LocationManager manager = locationManager();
        List<String> present = new ArrayList<>();
        if (manager == null) return present;
        List<String> all = manager.getAllProviders();
        for (String provider : wanted) {
            if (all != null && all.contains(provider)) present.add(provider);
        }
        return present;
    }

    private Location lastKnown() {
        LocationManager manager = locationManager();
        if (manager == null) return null;
        List<String> candidates = providers();
        candidates.add(LocationManager.PASSIVE_PROVIDER);
        Location best = null;
        for (String provider : candidates) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
                // no permission for, or no such, provider
            }
        }
        return best;
    }

    private void listenForFixes() {
        LocationManager manager = locationManager();
        if (manager == null) return;
        long minTime = periodic() ? option.scanSpan : 0;
        for (String provider : providers()) {
            try {
                // Fixes come only from the device's Android providers, with no distance filter;
                // the Baidu SDK also locates through its own network service from Wi-Fi and cell
                // data.
                manager.requestLocationUpdates(provider, minTime, 0f, providerListener, Looper.getMainLooper());
                listening = true;
            } catch (SecurityException | IllegalArgumentException ignored) {
                // no permission for, or no such, provider
            }
        }
    }

    private void stopListening() {
        if (!listening) return;
        listening = false;
        LocationManager manager = locationManager();
        if (manager != null) manager.removeUpdates(providerListener);
    }

    // ---- WGS84 -> GCJ-02 -> BD-09 ----

    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    static BDLocation convert(double lat, double lng, String coorType) {
        if (COOR_BD09LL.equalsIgnoreCase(coorType)) {
            double[] gcj = wgs84ToGcj02(lat, lng);
            double[] bd = gcj02ToBd09(gcj[0], gcj[1]);
            return new BDLocation(bd[0], bd[1]);
        }
        if (COOR_GCJ02.equalsIgnoreCase(coorType)) {
            double[] gcj = wgs84ToGcj02(lat, lng);
            return new BDLocation(gcj[0], gcj[1]);
        }
        return new BDLocation(lat, lng);
    }

    /** {lat, lng}; points outside China are left as they are, as GCJ-02 does. */
    static double[] wgs84ToGcj02(double lat, double lng) {
        if (outOfChina(lat, lng)) return new double[]{lat, lng};
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lat + dLat, lng + dLng};
    }

    /** {lat, lng}. */
    static double[] gcj02ToBd09(double lat, double lng) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    private static boolean outOfChina(double lat, double lng) {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
