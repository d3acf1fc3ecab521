package com.talredex.baselib.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * The loading dialog of BaseActivity and BaseFragment: a spinner on a clear window. Back
 * closes it, a touch outside does not.
 */
class WaitDialog(context: Context?) : Dialog(context!!) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(ProgressBar(context))
        setCanceledOnTouchOutside(false)
    }
}
