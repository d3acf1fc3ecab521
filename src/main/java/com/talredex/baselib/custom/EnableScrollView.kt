/*
 * Nested scroll view whose own scrolling can be switched off and which, while interception is on,
 * claims any move that is at least as vertical as it is horizontal. onInterceptTouchEvent records
 * the down position for every gesture, even with interception off, so turning it back on compares
 * against the latest origin. onTouchEvent returns false while scrolling is disabled, so the view
 * consumes none of the touches it receives itself.
 */
package com.talredex.baselib.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class EnableScrollView : NestedScrollView {

    private var mStartX = 0f
    private var mStartY = 0f

    /**
     * 是否开启拦截
     */
    private var interceptEvent = true
    private var canScroll = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 设置是否可以滑动
     */
    fun enableScroll(enable: Boolean) {
        canScroll = enable
    }

    /**
     * 设置是否进行拦截
     */
    fun setIntercept(intercept: Boolean) {
        interceptEvent = intercept
    }

    // 拦截纵向滑动，横向滑动交由父类处理
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = ev.x
                mStartY = ev.y
            }

            else -> {}
        }
        // With interception off, the default handling decides alone.
        if (!interceptEvent) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x
                val y = ev.y
                // Example: from a down at (0,0), a move to (30,10) counts as horizontal and goes
                // to the default handling; a move to (10,30), or an equal split, is claimed here.
                if (kotlin.math.abs(x - mStartX) > kotlin.math.abs(y - mStartY)) {
                    return super.onInterceptTouchEvent(ev)
                }
                return true
            }

            else -> {}
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (canScroll) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }
}
