// Stand-in for XBanner's SimpleBannerInfo, written from this app's callers.
package com.stx.xhb.xbanner.entity;

/** A banner entry; the subclass says where its image is. */
public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
