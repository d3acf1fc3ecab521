package com.talredex.baselib.custom.banner

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * The centred page at full size, its neighbours shrunk towards minScale, each pivoting on the
 * edge that faces the centre.
 */
class ScaleInTransformer(private val minScale: Float = 0.85f) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = (1 - abs(position) * (1 - minScale)).coerceAtLeast(minScale)
        page.pivotY = page.height / 2f
        page.pivotX = when {
            position < 0 -> page.width.toFloat()
            position > 0 -> 0f
            else -> page.width / 2f
        }
        page.scaleX = scale
        page.scaleY = scale
    }
}
