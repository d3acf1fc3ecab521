package com.fentenia.baishanguo.media

/**
 * 合集
 */
data class AnthologyBean (
    var index:Int = 1,
    var desc:String = "",
    var isLock:Boolean = true,
)
