/*
 * Pops up a VIP prompt that the back key can close but a touch outside cannot. Its close icon only
 * dismisses it, while the pay icon also opens PeriodVipActivity.
 */
package com.fentenia.baishanguo.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.click
import com.fentenia.baishanguo.ui.user.PeriodVipActivity
import com.talredex.baselib.dialog.BaseDialog
import com.talredex.baselib.utils.Util

class VipOnlyOneDialog(context: Context) :
    BaseDialog(context, R.layout.dialog_vip_only_one) {
    override fun initView(root: View) {
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        useDefaultLayout(false)
        root.findViewById<View>(R.id.iv_close).click { dismiss() }
        root.findViewById<View>(R.id.iv_pay).click {
            dismiss()
            PeriodVipActivity.start()
        }
    }

    override fun show() {
        super.show()
        // The window is resized after super.show(), so the width is 90% of the screen and the
        // height wraps the content.
        window?.setLayout((Util.getScreenWidth() * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
