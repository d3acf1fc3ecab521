/*
 * Builds a contact screen: three phone rows and an email row take their text from Constant, and a
 * WeChat row opens the service chat through WeiXinUtil. Each phone row dials the number shown in
 * its own label, so changing a label's text also changes what gets dialed. The email row copies
 * the address to the clipboard and shows a confirmation toast. Callers open the screen through the
 * companion start(), and all setup happens in initView.
 */
package com.fentenia.baishanguo.ui.mine

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.fentenia.baishanguo.Constant
import com.fentenia.baishanguo.click
import com.fentenia.baishanguo.databinding.ActivityContactServiceBinding
import com.fentenia.baishanguo.toast
import com.fentenia.baishanguo.utils.WeiXinUtil
import com.talredex.baselib.base.BaseActivity
import com.talredex.baselib.utils.Util

class ContactServiceActivity : BaseActivity<ActivityContactServiceBinding>() {
    override fun initView(bundle: Bundle?) {
        ImmersionBar.with(this).init()
        bind?.apply {
            tvServiceMobile?.apply {
                text = Constant.contact_service
                click(this) {
                    // The label is read when the click happens, then trimmed and stripped of
                    // hyphens, so "400-123-4567" is dialed as "4001234567"; the other two phone
                    // rows do the same.
                    Util.callMobile(
                        this@ContactServiceActivity,
                        text.toString().trim().replace("-","")
                    )
                }
            }
            tvComplainMobile?.apply {
                text = Constant.complaint_mobile
                click(this) {
                    Util.callMobile(
                        this@ContactServiceActivity,
                        text.toString().trim().replace("-","")
                    )
                }
            }
            tvAfterSaleMobile?.apply {
                text = Constant.after_sale_mobile
                click(this) {
                    Util.callMobile(
                        this@ContactServiceActivity,
                        text.toString().trim().replace("-","")
                    )
                }
            }
            rlWeixin?.apply {
                click(this) {
                    WeiXinUtil.openService(this@ContactServiceActivity)
                }
            }
            tvEmail?.apply {
                text = Constant.email
                click(this){
                    // This copies Constant.email rather than the label text; the two match only
                    // because the label is set from the same constant just above.
                    Util.copyClipBoard(this@ContactServiceActivity, Constant.email)
                    toast("复制成功")
                }
            }
        }
    }

    /**
     * Nothing is loaded here because every value shown comes from Constant when the view is set
     * up.
     */
    override fun loadData() {

    }

    companion object {
        /**
         * ActivityUtils starts the activity without a caller-supplied Context, so start() can be
         * called from anywhere.
         */
        fun start() {
            ActivityUtils.startActivity(ContactServiceActivity::class.java)
        }
    }
}
