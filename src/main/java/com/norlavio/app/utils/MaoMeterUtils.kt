/*
 * Builds a distance label: the raw double plus "km" up to 100, otherwise ">100km".
 */
package com.norlavio.app.utils

object MaoMeterUtils {


    /**
     * 显示的距离
     */
    fun getShowMetes(kilometers:Double):String{
        return if (kilometers <= 100){
            "${kilometers}km"
        }else{
            ">100km"
        }
    }
}
