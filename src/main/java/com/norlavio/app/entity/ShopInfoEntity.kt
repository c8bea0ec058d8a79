package com.norlavio.app.entity

/**
 * 功　能：商店信息实体类
 */
data class ShopInfoEntity(val `data`: DataForShopInfoEntity, val info: String, val status: Int)
