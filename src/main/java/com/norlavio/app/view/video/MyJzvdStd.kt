package com.norlavio.app.view.video

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/**
 * The product banner's video player (product_banner_item's jz_video). JzvdStd does the work:
 * setUp(url, title), thumbImageView for the cover, full screen, and Jzvd.backPress().
 * Jzvd builds its full-screen copy through the one-argument constructor, so both stay.
 */
class MyJzvdStd : JzvdStd {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
