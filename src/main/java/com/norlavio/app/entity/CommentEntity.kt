/*
 * Holds one comment record: its text, image list, score fields, goods, shop and order ids, and two
 * pairs of nickname and head-image fields. Every property is read-only and is set once by the
 * single constructor, which copies each argument into the field of the same name. It is a plain
 * class, not a data class, so it gets no generated equals, hashCode, copy or toString.
 */
package com.norlavio.app.entity

class CommentEntity {
        val comment: String
        val goods_id: String
        val goods_score: String
        val headimgurl: String
        val id: String
        val image: List<String>
        val is_delete: String
        val is_point: String
        val is_system: String
        val mid: String
        val nickname: String
        val order_no: String
        /**
         * score is the only numeric property, while goods_score and service_score stay strings.
         */
        val score: Int
        val service_score: String
        val shop_id: String
        val status: String
        val time: String
        val wechatid: String
        val member_headimgurl: String
        val member_nickname: String

        /**
         * The arguments are positional and mostly String, so passing two of them in the wrong
         * order still compiles. member_headimgurl and member_nickname come last.
         */
        constructor(comment: String, goods_id: String, goods_score: String, headimgurl: String, id: String, image: List<String>, is_delete: String, is_point: String, is_system: String, mid: String, nickname: String, order_no: String, score: Int, service_score: String, shop_id: String, status: String, time: String, wechatid: String,member_headimgurl: String,member_nickname: String) {
                this.comment = comment
                this.goods_id = goods_id
                this.goods_score = goods_score
                this.headimgurl = headimgurl
                this.id = id
                this.image = image
                this.is_delete = is_delete
                this.is_point = is_point
                this.is_system = is_system
                this.mid = mid
                this.member_headimgurl = member_headimgurl
                this.member_nickname = member_nickname
                this.nickname = nickname
                this.order_no = order_no
                this.score = score
                this.service_score = service_score
                this.shop_id = shop_id
                this.status = status
                this.time = time
                this.wechatid = wechatid
        }
}
