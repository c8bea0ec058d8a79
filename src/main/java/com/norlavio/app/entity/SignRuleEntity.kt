package com.norlavio.app.entity

/**
 * 功　能：签到辅助信息
 */
data class SignRuleEntity(var title: String, var desc: String)
