/*
 * Holds compile-time constants: the WeChat identifiers plus default city, location and where
 * values, with the coordinates and city id kept as strings rather than numbers.
 */
package com.norlavio.app.config

object	MaoAppConfig {
	/** 微信APP_ID */
	 const val WX_APP_ID = "YOUR_WX_APP_ID"
	/** 微信原始ID */
	 const val WX_ORIGIN_ID = "YOUR_WX_ORIGIN_ID"
	 const val DEFAULT_CITY_ID = "97"
	 const val DEFAULT_CITY_NAME = "未选择"
	 const val DEFAULT_LOCATION_LONGITUDE = "116.44355"
	 const val DEFAULT_LOCATION_LATITUDE = "39.9219"
	 const val DEFAULT_LOCATION_ADDRESS = "定位中..."
	 const val DEFAULT_WHERE_ID = ""
	 const val DEFAULT_WHERE_TYPE = "0"
}
