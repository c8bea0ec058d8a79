/*
 * XBanner item with an image URL, an isVideo flag and an optional video URL.
 */
package com.norlavio.app.entity

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

data class HomeBannerEntity(
        var imgUrl: String,
        var isVideo: Boolean = false,
        var videoUrl: String = "")
    : SimpleBannerInfo() {
    override fun getXBannerUrl(): String? {
        return null
    }

}
