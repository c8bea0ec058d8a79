/*
 * Lists the string keys for login state, the token, the selected city, location, the splash flag
 * and order fields.
 */
package com.norlavio.app.config

object MaoSpConfig {
    const val LOGIN_ID = "login_id"
    const val LOGIN_CODE = "login_code"
    const val IS_LOGIN = "is_login"
    const val CITY_ID = "city_id"
    const val CITY_NAME = "city_name"
    const val LOCATION_LONGITUDE = "location_longitude"
    const val LOCATION_LATITUDE = "location_latitude"
    const val LOCATION_ADDRESS = "location_address"
    const val TOKEN_KEY = "token_key"
    const val SPLASH_IS_SHOWED = "splash_is_showed"
    const val WHERE_ID = ""
    /**
     * WHERE_TYPE holds the same value as MaoAppConfig.DEFAULT_WHERE_TYPE rather than a lowercase
     * key name like its neighbours.
     */
    const val WHERE_TYPE = "0"
    const val ORDER_GOODS_ID = "order_goods_id"
    const val ORDER_TIME_END = "order_time_end"
    const val ORDER_ORDER_NO = "order_order_no"
}
