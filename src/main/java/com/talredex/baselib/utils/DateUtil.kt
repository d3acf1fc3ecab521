package com.talredex.baselib.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    /**
     * time is in epoch seconds, as the server sends it; null gives "".
     */
    fun formatDate(time: Long?, pattern: String): String {
        if (time == null) return ""
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time * 1000))
    }
}
