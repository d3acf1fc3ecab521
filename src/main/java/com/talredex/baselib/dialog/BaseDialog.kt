package com.talredex.baselib.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.talredex.baselib.utils.Util

/**
 * Dialog over one layout. The layout is inflated and initView has run once the constructor
 * returns, so callers can set data before the first show.
 * Subclass properties initialised to a value other than null/0/false are assigned only after
 * initView; constructor properties (e.g. a callback) should be read lazily from listeners.
 */
abstract class BaseDialog(context: Context, layoutId: Int) : Dialog(context) {
    private var mUseDefaultLayout = true

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The layouts draw their own backgrounds.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val root = LayoutInflater.from(context).inflate(layoutId, null)
        setContentView(root)
        initView(root)
    }

    abstract fun initView(root: View)

    /**
     * true (the default): show() sizes the window to 80% of the screen width, content height.
     * false: the subclass sizes the window itself, usually in its own show().
     */
    fun useDefaultLayout(use: Boolean) {
        mUseDefaultLayout = use
    }

    override fun show() {
        super.show()
        if (mUseDefaultLayout) {
            window?.setLayout((Util.getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
