/*
 * Collects the path strings for the app's screen destinations, each one being the shared prefix
 * followed by a slash and a lowercase name. Templates built only from const values are themselves
 * constant, so every entry can be used inside annotations as well as in ordinary code.
 */
package com.norlavio.app.config

object MaoRouterConfig {
    /**
     * Shared prefix: each public route below is templated onto it, so Main resolves to
     * "/app/main", and changing it moves every route at once.
     */
    private const val APP = "/app"
	const val Main = "$APP/main"
	const val SELECT_CITY = "$APP/select_city"
	const val SELECT_LOCATION = "$APP/select_location"
	const val SIGN_IN = "$APP/sign_in"
	const val ALL_ORDERS = "$APP/all_orders"
	const val SHOP_SEARCH_RESULT = "$APP/shop_search_result"
	const val SHOP_DETAIL = "$APP/shop_detail"
	const val LOGIN_IN= "$APP/login_in"
	const val ORDER_DETAIL= "$APP/order_detail"
	const val  BIND_PHONE= "$APP/bind_phone"
	const val COMMENTS= "$APP/comments"
	const val WEB_VIEW= "$APP/web_view"
	const val USER_AGREEMENT= "$APP/user_agreement"
	const val SETTINGS= "$APP/settings"
	const val CONTACT_US= "$APP/contact_us"
	const val ADD_COMMENT= "$APP/add_comment"
	const val ORDER_PAY= "$APP/order_pay"
	const val TODAY_BARGAIN= "$APP/today_bargain"
	const val COINS_DETAIL= "$APP/coins_detail"
	const val PROFILE= "$APP/profile"
	const val RECOMMEND_DETAIL= "$APP/recommend_detail"
	const val MY_FRAGMENT= "$APP/my_fragment"
	const val HOME_FRAGMENT= "$APP/home_fragment"
	const val SEARCH_SHOP_FRAGMENT= "$APP/search_shop_fragment"
	const val MATCH_SHOPS= "$APP/match_shops"
	const val GROUP_GOODS= "$APP/group_goods"
	const val PRODUCT_DETAIL= "$APP/product_detail"
	const val SPLASH_PAGE= "$APP/splash_page"
	const val ONE_YUAN_COUPONS= "$APP/one_yuan_coupons"
	const val ONE_YUAN_ORDER_DETAIL= "$APP/one_yuan_order_detail"
	const val ONE_YUAN_ORDER_WAIT_PAY= "$APP/one_yuan_order_wait_pay"
	const val ONE_YUAN_COUPON_DETAIL= "$APP/one_yuan_coupon_detail"
	const val MY_COINS= "$APP/my_coins"
	const val MY_COUPONS= "$APP/my_coupons"
	const val RECOMMEND_USER= "$APP/recommend_user"
	const val SHARE_DETAIL= "$APP/share_detail"
	const val SIGN_IN_RULES= "$APP/sign_in_rules"


}
