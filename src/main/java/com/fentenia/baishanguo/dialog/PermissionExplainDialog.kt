/*
 * Two-button explanation dialog. Disagree and agree each dismiss it, then pass false or true to
 * the call given in the constructor.
 */
package com.fentenia.baishanguo.dialog

import android.content.Context
import android.view.View

import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.click
import com.talredex.baselib.dialog.BaseDialog

/**
 * <pre>
 *     desc   : 权限说明弹窗
 * </pre>
 */
class PermissionExplainDialog(context: Context,var call:(Boolean) -> Unit) : BaseDialog(context, R.layout.dialog_permission_explain) {
    override fun initView(root: View) {
        root.findViewById<View>(R.id.tv_disagree).click {
            // Dismissing first means the call runs with the dialog already closed.
            dismiss()
            call.invoke(false)
        }
        root.findViewById<View>(R.id.tv_agree).click {
            dismiss()
            call.invoke(true)
        }
    }
}
