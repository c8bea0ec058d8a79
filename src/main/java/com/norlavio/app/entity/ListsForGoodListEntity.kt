package com.norlavio.app.entity

/**
 * Only bargain_count, current_price, is_bargain, views and isLoading are var, so they can change
 * in place. Being a data class, changing them also changes equals and hashCode. is_on_sale and
 * today use 1 for no and 2 for yes, the reverse of the other flags.
 */
data class ListsForGoodListEntity(
    val bargain_amount:String,//	降价金额
    var bargain_count:String,//砍价人数
    val cbd_id:String,//商圈id
    val cid:String,//	分类id
    val city_id:String,//	城市id
    val coupon_amount:String,//	代金券金额
    var current_price:String,//	现价
    val examine_time:String,//	审核时间
    val goods_name:String,//	商品名称
    val id:String,
    val image:String,//	商品图
    val image_list:String,//	多图
    val intro:String,//	商品简介
    var is_bargain:Int,//	是否砍价 1=是, 2=否
    val is_coupon:Int,//是否代金券 1=是, 2=否
    val is_delete:String,//	是否下架 1=是, 2=否
    val is_eat_in:String,//	是否尽享礼遇(规则简介)
    val is_examine:String,//	是否审核  1是  0 否
    val is_lists_show:String,//	是否彩铃
    val is_loot_all:String,//	是否全站抢
    val is_on_sale:String,//是否下架 1=否 2=是
    val is_recommend:String,//	是否精选 1=是, 2=否
    val is_refund:String,
    val is_reserve:String,//	是否预订 1=是, 2=否
    val lat:String,
    val limit_day:String,//	限制预约天数
    val lng:String,
    val menu:String,//菜单详情
    val meters:Double,//	米 距离
    val price:String,//	原价
    val reminder:String,//	温馨提示
    val rule:String,//	规则
    val shop_id:String,
    val shop_name:String,//	商家名字
    val site_id:String,//	平台id
    val take_back:String,//自动退款  1开启 0关闭
    val time:String,//	预约时间
    val tips:String,//删除理由
    val today:String,//是否今日可预约 1=否 2=是
    val validity:String,//	优惠券时间
    val video:String,//	视频
    var views:String,//	浏览数
    var isLoading:Boolean
)
