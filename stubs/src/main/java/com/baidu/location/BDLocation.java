// Stand-in for the Baidu location SDK's BDLocation, written from this app's callers.
package com.baidu.location;

/** A fix, in the coordinate type the client's option asked for. */
public class BDLocation {
    private final double latitude;
    private final double longitude;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
