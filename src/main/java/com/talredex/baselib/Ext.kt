package com.talredex.baselib

import android.content.res.Resources
import android.util.Log

private const val TAG = "baselib"

fun log(msg: String) {
    Log.d(TAG, msg)
}

/**
 * dp to px with the system density, rounded; 12 at density 3.0 gives 36.
 */
fun dp2px(dp: Int): Int {
    return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

@JvmName("intDp2px")
fun Int.dp2px(): Int = dp2px(this)
