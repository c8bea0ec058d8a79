// Stand-in for the Baidu location SDK's BDAbstractLocationListener, written from this app's callers.
package com.baidu.location;

/** Receives the fixes of a {@link LocationClient}, on the main thread. */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
