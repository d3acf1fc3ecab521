/*
 * Returns a random whole number from 600 to 899 as a string.
 */
package com.fentenia.baishanguo.utils

import kotlin.random.Random

object Util {

    fun RandomCount():String{
        val random = Random.nextFloat() * 3
        return String.format("%d",((6+random)*100).toInt())
    }
}
