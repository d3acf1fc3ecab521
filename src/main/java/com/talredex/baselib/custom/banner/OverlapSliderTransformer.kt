/*
 * Lays out ViewPager2 pages as an overlapping stack. Each page shrinks and sinks in elevation with
 * distance from the current page, and is shifted toward the center so that its neighbors overlap
 * it, with optional rotation and fading driven by the same position.
 */
package com.talredex.baselib.custom.banner

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.talredex.baselib.dp2px

import kotlin.math.abs

class OverlapSliderTransformer(private val orientation: Int, private val minScale: Float = 0F, private val unSelectedItemRotation: Float = 0F, private val unSelectedItemAlpha: Float = 0F, private val itemGap: Float = 0F) : ViewPager2.PageTransformer {
    init {
        require(0f <= minScale && minScale <= 1f) { "minScale value should be between 1.0 to 0.0" }
        require(0f <= unSelectedItemAlpha && unSelectedItemAlpha <= 1f) { "unSelectedItemAlpha value should be between 1.0 to 0.0" }
    }

    private val scalingValue = 0.2f

    override fun transformPage(page: View, position: Float) {
        // Nearer pages get higher elevation, so the current page at position 0 draws above its
        // neighbors.
        page.elevation = -abs(position)
        val alpha = 0.5f.coerceAtLeast(1 - abs((position * 0.5f)))
        if (unSelectedItemRotation != 0f) {
            page.rotationY = unSelectedItemRotation * (1 - alpha) * (if (position > 0) 1 else -1)
        }
        // At position 1 the scale is 0.8 unless minScale is larger, so minScale sets the floor for
        // distant pages.
        val scaleFactor = minScale.coerceAtLeast(1 - abs(position * scalingValue))
        page.run {
            scaleX = scaleFactor
            scaleY = scaleFactor
        }
        when (orientation) {
            // Shifting by size times (1 - scale) toward the center makes neighbors overlap. The
            // gap grows with position, and the horizontal case halves it by integer division first
            // (15 becomes 7).
            ViewPager2.ORIENTATION_VERTICAL -> page.translationY = itemGap.toInt().dp2px() * position + ((if (position > 0) -page.height else page.height) * (1 - scaleFactor))
            ViewPager2.ORIENTATION_HORIZONTAL -> page.translationX = (itemGap.toInt() / 2).dp2px() * position + ((if (position > 0) -page.width else page.width) * (1 - scaleFactor))
            else -> throw IllegalArgumentException("Gives correct orientation value, ViewPager2.ORIENTATION_HORIZONTAL or ViewPager2.ORIENTATION_VERTICAL")
        }
        if (unSelectedItemAlpha != 1f) {
            // Within one page of center, alpha falls linearly from 1 to 0.5. Beyond that it decays
            // as 0.5 over position squared, giving 0.125 at position 2.
            if (position >= -1 && position <= 1)
                page.alpha = 0.5f + (1 - abs(position)) * 0.5f
            else
                page.alpha = 0.5f / abs(position * position)
        }
    }
}
