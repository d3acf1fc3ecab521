/*
 * Centres the text and its compound drawables inside the view by recomputing padding before every
 * draw. Each onDraw measures the text width and one font line height, subtracts the sizes of
 * whichever drawables are present plus a drawable padding for each, and gives half of what remains
 * to each side.
 */
package com.talredex.baselib.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DrawableTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas?) {
        val drawables: Array<Drawable?>? = compoundDrawables
        drawables?.let {
            // compoundDrawables is ordered left, top, right, bottom.
            val drawableLeft = it[0]
            val drawableTop = it[1]
            val drawableRight = it[2]
            val drawableBottom = it[3]
            // 文字长度
            val textLength = paint.measureText(text.toString()).toInt()
            // 左右边距
            val horizontalPadding = (if (drawableLeft == null) {
                (if (drawableRight == null) width else width - compoundDrawablePadding - drawableRight.intrinsicWidth) - textLength
            } else {
                (if (drawableRight == null) width - compoundDrawablePadding - drawableLeft.intrinsicWidth else width - compoundDrawablePadding - drawableLeft.intrinsicWidth - compoundDrawablePadding - drawableRight.intrinsicWidth) - textLength
            }) / 2
            // 上下边距
            val fontMetrics = paint.fontMetrics
            // This covers a single line only, so text that wraps is measured as if it were one
            // line.
            val verticalHeight = (fontMetrics.bottom - fontMetrics.top + fontMetrics.leading).toInt()
            val verticalPadding = (if (drawableTop == null) {
                (if (drawableBottom == null) height else height - compoundDrawablePadding - drawableBottom.intrinsicHeight) - verticalHeight
            } else {
                (if (drawableBottom == null) height - compoundDrawablePadding - drawableTop.intrinsicHeight else height - compoundDrawablePadding - drawableTop.intrinsicHeight - compoundDrawablePadding - drawableBottom.intrinsicHeight) - verticalHeight
            }) / 2
            // Equal values on both sides keep the block centred; when the content is larger than
            // the view the padding goes negative and is applied as is.
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
        super.onDraw(canvas)
    }
}
