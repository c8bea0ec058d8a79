/*
 * Holds five read-only strings for a shop: address, lat, lng, name, tel.
 */
package com.norlavio.app.entity

data class ShopInfoForOrderInfoEntity(val address: String, val lat: String, val lng: String, val name: String, val tel: String)
