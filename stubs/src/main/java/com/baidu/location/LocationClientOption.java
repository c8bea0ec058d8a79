// Stand-in for the Baidu location SDK's LocationClientOption, written from this app's callers.
package com.baidu.location;

/**
 * What a {@link LocationClient} does: use GPS or not, the coordinate type of the fixes it reports
 * ("bd09ll", "gcj02" or "wgs84"), and scanSpan: under 1000 ms one fix is reported, else one every
 * scanSpan ms. The fields are public because the app sets them both as fields and through the
 * accessors.
 */
public class LocationClientOption {
    public String coorType = LocationClient.COOR_GCJ02;
    public boolean openGps;
    public int scanSpan;
    public boolean isNeedAddress;

    public LocationClientOption() {
    }

    public LocationClientOption(LocationClientOption other) {
        this.coorType = other.coorType;
        this.openGps = other.openGps;
        this.scanSpan = other.scanSpan;
        this.isNeedAddress = other.isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    /** Kept for the callers; no address lookup is done here (fixes carry coordinates only). */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }
}
