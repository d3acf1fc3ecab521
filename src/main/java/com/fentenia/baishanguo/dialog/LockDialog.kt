/*
 * Asks the user to unlock drama episodes either by watching a number of ads or by opening VIP. It
 * shows two cover images and the watched count. setData needs initView to have bound the lateinit
 * views. It also registers an observer on UserManager.mAdWatchNumber, which dismiss removes again.
 * The callback gets false from the watch-ad button, which leaves the dialog open, and true from
 * the VIP button after dismissing.
 */
package com.fentenia.baishanguo.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer

import com.bytedance.sdk.dp.DPDrama
import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.UserManager
import com.fentenia.baishanguo.click
import com.fentenia.baishanguo.src
import com.talredex.baselib.dialog.BaseDialog

class LockDialog(context: Context):BaseDialog(context, R.layout.dialog_drama_lock) {

    /**
     * Bound in initView; reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var tvTitle: TextView
    private lateinit var ivDramaImage1: ImageView
    private lateinit var ivDramaImage2: ImageView
    private lateinit var tvProgress: TextView
    private lateinit var ivWatchAd: View
    private lateinit var ivOpenVip: View

    private var mCall: ((Boolean) -> Unit) ?= null

    override fun initView(root: View) {
        tvTitle = root.findViewById(R.id.tv_dialog_title)
        ivDramaImage1 = root.findViewById(R.id.iv_drama_1)
        ivDramaImage2 = root.findViewById(R.id.iv_drama_2)
        tvProgress = root.findViewById(R.id.tv_ad_progress)
        ivWatchAd = root.findViewById(R.id.iv_watch_ad)
        ivOpenVip = root.findViewById(R.id.iv_open_vip)

        // Closing only dismisses and does not call the callback.
        root.findViewById<View>(R.id.iv_close).click {
            dismiss()
        }

        ivWatchAd.click {
            // The dialog stays open, so the observer can update the progress text as the ad count
            // changes.
            mCall?.invoke(false)
        }

        ivOpenVip.click {
            dismiss()
            mCall?.invoke(true)
        }
    }

    fun setData(drama1:DPDrama, drama2:DPDrama, number:Int, needNumber:Int, call: ((Boolean) -> Unit)){
        // number is the count of ads already watched and needNumber the total required. For
        // example, 1 and 3 show "已观看 1/3".
        ivDramaImage1.src(drama1.coverImage)
        ivDramaImage2.src(drama2.coverImage)
        tvTitle.text = "观看${needNumber}个广告解锁"
        tvProgress.text = "已观看 $number/$needNumber"
        mCall = call
        // Kept for the observer, which compares each later count against it.
        mNeedNumber = needNumber

        // One observer per dialog: adding the same one again is a no-op. dismiss removes it.
        UserManager.mAdWatchNumber.observeForever(mAdWatchObserver)
    }

    override fun dismiss() {
        // Removing the observer before super.dismiss also covers the observer's own dismiss call.
        // LiveData ignores removal of an observer that was never added.
        UserManager.mAdWatchNumber.removeObserver(mAdWatchObserver)
        super.dismiss()
    }

    private var mNeedNumber = 0

    // Updates are applied only while the dialog is showing. Once the watched count reaches the
    // current needNumber, the dialog closes without calling the callback.
    private val mAdWatchObserver = Observer<Int> {
        if(isShowing){
            if (it >= mNeedNumber){
                dismiss()
            }else{
                tvTitle.text = "观看${mNeedNumber}个广告解锁"
                tvProgress.text = "已观看 $it/$mNeedNumber"
            }
        }
    }

}
