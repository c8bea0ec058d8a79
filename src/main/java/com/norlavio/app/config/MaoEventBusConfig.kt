/*
 * Defines the string keys that tag app-wide events: login and logout, member updates, WeChat login
 * and payment outcomes, city and location choices, sign-in, write-offs, comments and coupon
 * actions. Every value is distinct, so no two of these constants can be confused when they are
 * compared as strings.
 */
package com.norlavio.app.config

object MaoEventBusConfig {
	const val LOGIN_SUCCESS = "login_success"
	const val LOGOUT_SUCCESS = "logout_success"
	const val UPDATE_MEMBER_SUCCESS = "update_member_success"
	const val WX_LOGIN_SUCCESS = "wx_login_success"
    const val WX_LOGIN_FAIL = "wx_login_fail"
    const val WX_PAY_SUCCESS = "wx_pay_success"
    const val WX_PAY_CANCEL = "wx_pay_cancel"
    const val WX_PAY_FAIL = "wx_pay_fail"
	const val SELECT_CITY_SUCCESS = "select_city_success"
	const val LOCATION_SUCCESS = "location_success"
	const val SELECT_LOCATION_SUCCESS = "select_location_success"
	const val SIGNIN_SUCCESS = "signin_success"
	const val WRITE_OFF_SUCCESS = "write_off_success"
	const val BARGIN_SUCCESS = "bargin_success"
	const val COUPON_WRITE_OFF_SUCCESS = "coupon_write_off_success"
	const val COMMENT_SUCCESS = "comment_success"
	const val EXCHANGE_COUPON_SUCCESS = "exchange_coupon_success"
	const val BUY_ONE_COUPON_SUCCESS = "buy_one_coupon_success"
}
