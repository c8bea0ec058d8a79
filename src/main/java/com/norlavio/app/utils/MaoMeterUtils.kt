package com.norlavio.app.utils

object MaoMeterUtils {


    /**
     * 显示的距离
     */
    fun getShowMetes(meters:Double):String{
        // 100 itself shows via Double's toString as "100.0km". Anything larger is capped.
        return if (meters <= 100){
            "${meters}km"
        }else{
            ">100km"
        }
    }
}
