/*
 * Holds one banner advert record and plugs it into the XBanner library by extending
 * SimpleBannerInfo.
 */
package com.norlavio.app.entity

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

/**
 *
 * Describe: the header of viewpager adv
 *
 */
data class ListsForHeaderAdv(
        val city_id: String,
        val id: String,
        val image: String,
        val is_show: String,
        val link: String,
        val name: String,
        val position_id: String,
        val sort: String,
        val time: String,
        val type: String
): SimpleBannerInfo() {
        /**
         * Gives the banner its picture by returning the image field unchanged.
         */
        override fun getXBannerUrl(): String {
                return image
        }
}
