/*
 * Shows a protocol confirmation dialog: the close button only dismisses it, while confirm
 * dismisses it and then runs the caller's callback.
 */
package com.fentenia.baishanguo.dialog

import android.content.Context
import android.view.View
import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.click
import com.talredex.baselib.dialog.BaseDialog

/**
 * VIP开通协议确认弹窗
 */
class VipProtocolConfirmDialog(context: Context, var call: () -> Unit) :
    BaseDialog(context, R.layout.dialog_vip_protocol_confirm) {

    override fun initView(root: View) {
        // 关闭
        root.findViewById<View>(R.id.iv_close).click {
            dismiss()
        }
        // 确认
        root.findViewById<View>(R.id.tv_confirm).click {
            // Dismissal is requested before the callback runs.
            dismiss()
            call()
        }
    }
}
