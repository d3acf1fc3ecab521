/*
 * Shows a countdown dialog and routes its two buttons to the caller's callbacks. initView caches
 * the hour, minute and second text views, and setTimer writes into them, so setTimer shows nothing
 * until initView has run. Each button dismisses the dialog and then calls its callback.
 */
package com.fentenia.baishanguo.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.click
import com.talredex.baselib.dialog.BaseDialog

class VipLimitDialog(context: Context, var call: () -> Unit,var cancel: () -> Unit) :
    BaseDialog(context, R.layout.dialog_vip_coupon2) {
    private var mTv_hour: TextView? = null
    private var mTv_minute : TextView?= null
    private var mTv_second : TextView?= null
    override fun initView(root: View) {
        mTv_hour = root.findViewById(R.id.tv_timer_hour)
        mTv_minute = root.findViewById(R.id.tv_timer_minute)
        mTv_second = root.findViewById(R.id.tv_timer_second)
        root.findViewById<View>(R.id.iv_grab).click {
            dismiss()
            call()
        }
        root.findViewById<View>(R.id.iv_close).click {
            dismiss()
            cancel.invoke()
        }
    }
    /**
     * Reads index 0 as hours, 1 as minutes and 2 as seconds, so an array shorter than three
     * entries throws ArrayIndexOutOfBoundsException.
     */
    fun setTimer(array: Array<String>){
        mTv_hour?.text = array[0]
        mTv_minute?.text = array[1]
        mTv_second?.text = array[2]
    }

}
