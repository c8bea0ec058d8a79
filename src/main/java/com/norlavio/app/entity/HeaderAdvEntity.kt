/*
 * Pairs a header-advert payload with an info message and integer status.
 */
package com.norlavio.app.entity

data class HeaderAdvEntity(val data: DataForHeadAdv,
                           val info: String,
                           val status: Int
)
