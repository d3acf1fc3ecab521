/*
 * Data class for a VIP card offer; equals compares timer_arr by array reference, not by content.
 */
package com.fentenia.baishanguo.entities

data class VipCardBean(
    var id: String,
    var type: Int,
    var vip: Int,
    var title: String,
    var price: String,
    var original_price: String,
    var default: Int = 0,
    var show_price: String? = "",
    //计时器
    var timer_arr: Array<String>? = null
)
