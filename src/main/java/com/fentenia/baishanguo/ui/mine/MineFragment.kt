/*
 * Builds the account tab: initView wires each row to a screen, such as the policy pages in
 * BrowserActivity, contact, watch history, VIP purchase and logout, and colors part of the service
 * hint. It then observes UserManager.mCurrentUser and switches between the VIP and non-VIP layouts
 * on every emission. The observer is bound to viewLifecycleOwner, so updates stop once the
 * fragment's view is destroyed. The VIP check comes from UserManager.isVip() rather than from the
 * emitted value, which supplies only the member number and expiry date.
 */
package com.fentenia.baishanguo.ui.mine

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.UserManager
import com.fentenia.baishanguo.click
import com.fentenia.baishanguo.colorRes
import com.fentenia.baishanguo.databinding.FragmentMineBinding
import com.fentenia.baishanguo.ui.user.LoginActivity
import com.fentenia.baishanguo.ui.user.PeriodVipActivity
import com.fentenia.baishanguo.ui.user.WatchHistoryActivity
import com.fentenia.baishanguo.utils.WeiXinUtil
import com.talredex.baselib.base.BaseFragment
import com.talredex.baselib.ui.BrowserActivity
import com.talredex.baselib.utils.DateUtil

class MineFragment : BaseFragment<FragmentMineBinding>() {
    override fun initView(root: View) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        bind?.apply {
            click(rlPrivacy) {
                BrowserActivity.start(context, "http://app.example//api/h5.baishanguo/privacyAgree")
            }
            click(rlUserProtocol) {
                BrowserActivity.start(context, "http://app.example//api/h5.baishanguo/userAgree")
            }
            click(rlContactService) {
                ContactServiceActivity.start()
            }
            rlWatchHistory?.apply {
                click(this) {
                    WatchHistoryActivity.start()
                }
            }
            tvExit?.apply {
                click(this) {
                    // The session is cleared before the login screen opens, so the login screen
                    // never sees the old user.
                    UserManager.logout()
                    LoginActivity.start()
                }
            }
            ivGoVip?.apply {
                click(this) {
                    PeriodVipActivity.start()
                }
            }
            tvServiceDesc?.apply {
                // 如有问题，请直接联系在线客服,处理问题更快
                val ssb = SpannableStringBuilder().apply {
                    append("如有问题，请直接联系在线客服,处理问题更快")
                    // The span runs from the start of the phrase found by indexOf to the end of
                    // the text, so the color also covers the clause after the comma; the inclusive
                    // flags let text inserted at either edge take the color too.
                    setSpan(
                        ForegroundColorSpan(colorRes(R.color.gray_cecece)),
                        indexOf("在线客服"),
                        length,SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                // SpannedString copies the builder into a fixed spanned text before it is set on
                // the view.
                text = SpannedString(ssb)
            }

            flService?.apply {
                click(this) {
                    // Context is null when the fragment is detached, and in that case the click
                    // does nothing.
                    this@MineFragment.context?.let {
                        WeiXinUtil.openService(it)
                    }
                }
            }
        }

        UserManager.mCurrentUser.observe(viewLifecycleOwner) {
            bind?.apply {
                // isVip() is queried on each emission, so the layout follows UserManager's VIP
                // state even when the emitted user is null.
                if (UserManager.isVip()) {
                    layoutVip?.visibility = View.VISIBLE
                    layoutNoVip?.visibility = View.GONE

                    // A null user or a null number shows only the prefix with an empty value.
                    tvVipNumber?.text = "会员号：${it?.number ?: ""}"
                    ivGoVip?.setImageResource(R.mipmap.icon_now_pay)
                    tvVipExpire?.text = "SVIP会员到期：${DateUtil.formatDate(it?.vip_end_time,"yyyy-MM-dd")}"
                } else {
                    layoutVip?.visibility = View.GONE
                    layoutNoVip?.visibility = View.VISIBLE
                    // The non-VIP branch only switches layouts and the button image, so the number
                    // and expiry labels keep whatever text they held before.
                    ivGoVip?.setImageResource(R.mipmap.icon_pay_001)
                }
            }
        }
    }
}
