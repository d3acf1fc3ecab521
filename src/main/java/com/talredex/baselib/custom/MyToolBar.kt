/*
 * Builds the bar in code rather than from a layout. Both shorter constructors chain into the
 * three-argument one, which reads the title attribute. It then adds the back icon, 48dp wide, full
 * height and pinned to the start, and a black 17sp title centred in the bar.
 */
package com.talredex.baselib.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talredex.baselib.R
import com.talredex.baselib.dp2px

/**
 * The title bar of the plain screens: a back button with id iv_start at the start (BaseActivity
 * wires it to onBackPressed) and the centred title from app:title.
 */
class MyToolBar : RelativeLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Index 0 of the TypedArray is the appcompat title attribute, the only one asked for;
        // recycle returns the array once it is read.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(androidx.appcompat.R.attr.title))
        // getText gives null when app:title is missing, which leaves the title empty.
        val title = a.getText(0)
        a.recycle()

        addView(ImageView(context).apply {
            id = R.id.iv_start
            contentDescription = "返回"
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            scaleType = ImageView.ScaleType.CENTER
        }, LayoutParams(48.dp2px(), LayoutParams.MATCH_PARENT).apply { addRule(ALIGN_PARENT_START) })

        addView(TextView(context).apply {
            text = title
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            gravity = Gravity.CENTER
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply { addRule(CENTER_IN_PARENT) })
    }
}
