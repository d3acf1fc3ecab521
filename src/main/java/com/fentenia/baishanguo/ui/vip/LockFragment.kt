/*
 * Shows ten VIP dramas in five pairs, each pair unlocked by reaching a watched-ad count of 10, 20,
 * 30, 40 or 50, or by VIP status. initView subscribes to the current user and ad-count LiveData in
 * UserManager, and both paths re-render the tier labels through handleUI. It then starts
 * netEnjoyDramas, which may replace the shared drama list in MyApplication and then calls initData
 * to fill covers, titles and click handlers. A locked click opens LockDialog, which leads either
 * to the VIP purchase screen or to an ad whose completion raises the count.
 */
package com.fentenia.baishanguo.ui.vip

import android.view.View
import com.bytedance.sdk.dp.DPDrama
import com.gyf.immersionbar.ImmersionBar
import com.fentenia.baishanguo.MyApplication
import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.UserManager
import com.fentenia.baishanguo.click
import com.fentenia.baishanguo.databinding.FragmentLockBinding
import com.fentenia.baishanguo.dialog.LockDialog
import com.fentenia.baishanguo.isSuccess
import com.fentenia.baishanguo.network.HttpServer
import com.fentenia.baishanguo.src
import com.fentenia.baishanguo.ui.user.PeriodVipActivity
import com.fentenia.baishanguo.utils.AdUtil
import com.fentenia.baishanguo.utils.DramaUtil
import com.fentenia.baishanguo.utils.WeiXinUtil
import com.talredex.baselib.base.BaseFragment
import com.talredex.baselib.utils.DateUtil

class LockFragment : BaseFragment<FragmentLockBinding>() {

    /**
     * Format arguments are, in order: the tier's required count, the progress shown (capped at
     * that requirement), and the requirement again.
     */
    private val ad_content = "观看%d个广告可解锁（%d/%d）"

    override fun initView(root: View) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // The observer takes only vip_end_time from the emitted user; VIP status and ad count are
        // read from UserManager, so the value of UserManager.isVip() at that moment decides the
        // layout.
        UserManager.mCurrentUser.observe(viewLifecycleOwner) {
            handleUI(UserManager.isVip(), UserManager.mAdWatchNumber.value ?: 0)
            if (UserManager.isVip()) {
                bind?.layoutVip?.visibility = View.VISIBLE
                bind?.layoutNoVip?.visibility = View.GONE

                bind?.ivGoVip?.setImageResource(R.mipmap.icon_now_pay)
                bind?.tvVipExpire?.text = "SVIP会员到期：${DateUtil.formatDate(it?.vip_end_time, "yyyy-MM-dd")}"
            } else {
                bind?.layoutVip?.visibility = View.GONE
                bind?.layoutNoVip?.visibility = View.VISIBLE

                bind?.ivGoVip?.setImageResource(R.mipmap.icon_pay_001)
            }
        }
        // Count changes re-render the tier labels only; when the user is VIP, handleUI ignores the
        // number.
        UserManager.mAdWatchNumber.observe(viewLifecycleOwner) {
            handleUI(UserManager.isVip(), it)
        }

        bind?.ivGoVip?.click {
            PeriodVipActivity.start()
        }
        bind?.flService?.click {
            context?.let { WeiXinUtil.openService(it) }
        }

        // Runs after the observers are attached; its result observer is tied to
        // viewLifecycleOwner, so a response that arrives after the view is destroyed is not
        // delivered.
        netEnjoyDramas()
    }

    /**
     * Slots pair up per tier: tvLock1–2 need 10 ads, 3–4 need 20, up to 9–10 needing 50.
     * isSelected mirrors the unlocked state so selector styling follows it.
     */
    private fun handleUI(isVip: Boolean, number: Int) {
        if (isVip) {
            // VIP users see every tier as complete and all ten slots unlocked, whatever the ad
            // count.
            bind?.tvAdTip1?.text = String.format(ad_content, 10, 10, 10)
            bind?.tvAdTip2?.text = String.format(ad_content, 20, 20, 20)
            bind?.tvAdTip3?.text = String.format(ad_content, 30, 30, 30)
            bind?.tvAdTip4?.text = String.format(ad_content, 40, 40, 40)
            bind?.tvAdTip5?.text = String.format(ad_content, 50, 50, 50)

            bind?.tvLock1?.text = "已解锁"; bind?.tvLock1?.isSelected = true
            bind?.tvLock2?.text = "已解锁"; bind?.tvLock2?.isSelected = true
            bind?.tvLock3?.text = "已解锁"; bind?.tvLock3?.isSelected = true
            bind?.tvLock4?.text = "已解锁"; bind?.tvLock4?.isSelected = true
            bind?.tvLock5?.text = "已解锁"; bind?.tvLock5?.isSelected = true
            bind?.tvLock6?.text = "已解锁"; bind?.tvLock6?.isSelected = true
            bind?.tvLock7?.text = "已解锁"; bind?.tvLock7?.isSelected = true
            bind?.tvLock8?.text = "已解锁"; bind?.tvLock8?.isSelected = true
            bind?.tvLock9?.text = "已解锁"; bind?.tvLock9?.isSelected = true
            bind?.tvLock10?.text = "已解锁"; bind?.tvLock10?.isSelected = true

        } else {
            // Progress is capped at each tier's requirement; for example, number 25 gives (10/10),
            // (20/20), (25/30), (25/40), (25/50).
            bind?.tvAdTip1?.text = String.format(ad_content, 10, if (number < 10) number else 10, 10)
            bind?.tvAdTip2?.text = String.format(ad_content, 20, if (number < 20) number else 20, 20)
            bind?.tvAdTip3?.text = String.format(ad_content, 30, if (number < 30) number else 30, 30)
            bind?.tvAdTip4?.text = String.format(ad_content, 40, if (number < 40) number else 40, 40)
            bind?.tvAdTip5?.text = String.format(ad_content, 50, if (number < 50) number else 50, 50)

            // With number 25, slots 1–4 read unlocked and 5–10 stay locked, because each
            // comparison uses its tier threshold.
            bind?.tvLock1?.text = if (number < 10) "未解锁" else "已解锁"
            bind?.tvLock1?.isSelected = number >= 10
            bind?.tvLock2?.text = if (number < 10) "未解锁" else "已解锁"
            bind?.tvLock2?.isSelected = number >= 10

            bind?.tvLock3?.text = if (number < 20) "未解锁" else "已解锁"
            bind?.tvLock3?.isSelected = number >= 20
            bind?.tvLock4?.text = if (number < 20) "未解锁" else "已解锁"
            bind?.tvLock4?.isSelected = number >= 20

            bind?.tvLock5?.text = if (number < 30) "未解锁" else "已解锁"
            bind?.tvLock5?.isSelected = number >= 30
            bind?.tvLock6?.text = if (number < 30) "未解锁" else "已解锁"
            bind?.tvLock6?.isSelected = number >= 30

            bind?.tvLock7?.text = if (number < 40) "未解锁" else "已解锁"
            bind?.tvLock7?.isSelected = number >= 40
            bind?.tvLock8?.text = if (number < 40) "未解锁" else "已解锁"
            bind?.tvLock8?.isSelected = number >= 40

            bind?.tvLock9?.text = if (number < 50) "未解锁" else "已解锁"
            bind?.tvLock9?.isSelected = number >= 50
            bind?.tvLock10?.text = if (number < 50) "未解锁" else "已解锁"
            bind?.tvLock10?.isSelected = number >= 50
        }
    }

    /**
     * Intentionally empty; loading starts from initView through netEnjoyDramas.
     */
    override fun onLoadData() {
    }

    /**
     * Fills as many of the ten slots as the list has entries; any slots past the end keep their
     * previous content. The click handlers capture this list, so a later replacement in
     * MyApplication is not seen until initData runs again.
     */
    private fun initData() {
        val vipDramas = MyApplication.instance.vipDramas
        if (vipDramas.size >= 1) {
            bind?.ivDrama1?.src(vipDramas[0].coverImage)
            bind?.tvTitle1?.text = vipDramas[0].title
        }
        if (vipDramas.size >= 2) {
            bind?.ivDrama2?.src(vipDramas[1].coverImage)
            bind?.tvTitle2?.text = vipDramas[1].title
        }
        if (vipDramas.size >= 3) {
            bind?.ivDrama3?.src(vipDramas[2].coverImage)
            bind?.tvTitle3?.text = vipDramas[2].title
        }
        if (vipDramas.size >= 4) {
            bind?.ivDrama4?.src(vipDramas[3].coverImage)
            bind?.tvTitle4?.text = vipDramas[3].title
        }
        if (vipDramas.size >= 5) {
            bind?.ivDrama5?.src(vipDramas[4].coverImage)
            bind?.tvTitle5?.text = vipDramas[4].title
        }
        if (vipDramas.size >= 6) {
            bind?.ivDrama6?.src(vipDramas[5].coverImage)
            bind?.tvTitle6?.text = vipDramas[5].title
        }
        if (vipDramas.size >= 7) {
            bind?.ivDrama7?.src(vipDramas[6].coverImage)
            bind?.tvTitle7?.text = vipDramas[6].title
        }
        if (vipDramas.size >= 8) {
            bind?.ivDrama8?.src(vipDramas[7].coverImage)
            bind?.tvTitle8?.text = vipDramas[7].title
        }
        if (vipDramas.size >= 9) {
            bind?.ivDrama9?.src(vipDramas[8].coverImage)
            bind?.tvTitle9?.text = vipDramas[8].title
        }
        if (vipDramas.size >= 10) {
            bind?.ivDrama10?.src(vipDramas[9].coverImage)
            bind?.tvTitle10?.text = vipDramas[9].title
        }

        // Each handler checks the size against the index of its pair's second drama before
        // indexing, because the dialog needs both dramas of the pair. With fewer entries, the
        // click does nothing. For a non-VIP user with count 25, slot 3 plays vipDramas[2] (25 ≥
        // 20), while slot 5 opens the dialog with vipDramas[4], vipDramas[5], 25 and 30.
        bind?.ivDrama1?.click {
            if (vipDramas.size < 2) return@click
            if (!UserManager.isVip()) {
                if ((UserManager.mAdWatchNumber.value ?: 0) < 10) {
                    showLockDialog(vipDramas[0], vipDramas[1], UserManager.mAdWatchNumber.value ?: 0, 10)
                    return@click
                }
            }
            // The unlocked path plays the drama by id; VIP users always reach this line once the
            // size check passes.
            DramaUtil.queryAndPlayDrama(vipDramas[0].id, 1, 1000, 0)
        }

        // Shares the first pair's 10-ad threshold and dialog content with slot 1; only the drama
        // played differs.
        bind?.ivDrama2?.click {
            if (vipDramas.size < 2) return@click
            if (!UserManager.isVip()) {
                if ((UserManager.mAdWatchNumber.value ?: 0) < 10) {
                    showLockDialog(vipDramas[0], vipDramas[1], UserManager.mAdWatchNumber.value ?: 0, 10)
                    return@click
                }
            }
            DramaUtil.queryAndPlayDrama(vipDramas[1].id, 1, 1000, 0)
        }

        // Second pair: slots 3 and 4 need 20 ads and both show vipDramas[2] and [3] in the dialog.
        bind?.ivDrama3?.click {
            if (vipDramas.size < 4) return@click
            if (!UserManager.isVip()) {
                if ((UserManager.mAdWatchNumber.value ?: 0) < 20) {
                    showLockDialog(vipDramas[2], vipDramas[3], UserManager.mAdWatchNumber.value ?: 0, 20)
                    return@click
                }
            }
            DramaUtil.queryAndPlayDrama(vipDramas[2].id, 1, 1000, 0)
        }

        bind?.ivDrama4?.click {
            if (vipDramas.size < 4) return@click
            if (!UserManager.isVip()) {
                if ((UserManager.mAdWatchNumber.value ?: 0) < 20) {
                    showLockDialog(vipDramas[2], vipDramas[3], UserManager.mAdWatchNumber.value ?: 0, 20)
                    return@click
                }
            }
            DramaUtil.queryAndPlayDrama(vipDramas[3].id, 1, 1000, 0)
        }

        // Third pair, 30 ads; requires at least six dramas.
        bind?.ivDrama5?.click {
            if (vipDramas.size < 6) return@click
            if (!UserManager.isVip()) {
                if ((UserManager.mAdWatchNumber.value ?: 0) < 30) {
                    showLockDialog(vipDramas[4], vipDramas[5], UserManager.mAdWatchNumber.value ?: 0, 30)
                    return@click
                }
            }
            DramaUtil.queryAndPlayDrama(vipDramas[4].id, 1, 1000, 0)
        }

        bind?.ivDrama6?.click {
            if (vipDramas.size < 6) return@click
            if (!UserManager.isVip()) {
                if ((UserManager.mAdWatchNumber.value ?: 0) < 30) {
                    showLockDialog(vipDramas[4], vipDramas[5], UserManager.mAdWatchNumber.value ?: 0, 30)
                    return@click
                }
            }
            DramaUtil.queryAndPlayDrama(vipDramas[5].id, 1, 1000, 0)
        }

        // Fourth pair, 40 ads; requires at least eight dramas, which is the smallest list
        // netEnjoyDramas will store.
        bind?.ivDrama7?.click {
            if (vipDramas.size < 8) return@click
            if (!UserManager.isVip()) {
                if ((UserManager.mAdWatchNumber.value ?: 0) < 40) {
                    showLockDialog(vipDramas[6], vipDramas[7], UserManager.mAdWatchNumber.value ?: 0, 40)
                    return@click
                }
            }
            DramaUtil.queryAndPlayDrama(vipDramas[6].id, 1, 1000, 0)
        }

        bind?.ivDrama8?.click {
            if (vipDramas.size < 8) return@click
            if (!UserManager.isVip()) {
                if ((UserManager.mAdWatchNumber.value ?: 0) < 40) {
                    showLockDialog(vipDramas[6], vipDramas[7], UserManager.mAdWatchNumber.value ?: 0, 40)
                    return@click
                }
            }
            DramaUtil.queryAndPlayDrama(vipDramas[7].id, 1, 1000, 0)
        }

        // Fifth pair, 50 ads; with an 8- or 9-item list this size check makes slots 9 and 10 do
        // nothing on click.
        bind?.ivDrama9?.click {
            if (vipDramas.size < 10) return@click
            if (!UserManager.isVip()) {
                if ((UserManager.mAdWatchNumber.value ?: 0) < 50) {
                    showLockDialog(vipDramas[8], vipDramas[9], UserManager.mAdWatchNumber.value ?: 0, 50)
                    return@click
                }
            }
            DramaUtil.queryAndPlayDrama(vipDramas[8].id, 1, 1000, 0)
        }

        bind?.ivDrama10?.click {
            if (vipDramas.size < 10) return@click
            if (!UserManager.isVip()) {
                if ((UserManager.mAdWatchNumber.value ?: 0) < 50) {
                    showLockDialog(vipDramas[8], vipDramas[9], UserManager.mAdWatchNumber.value ?: 0, 50)
                    return@click
                }
            }
            DramaUtil.queryAndPlayDrama(vipDramas[9].id, 1, 1000, 0)
        }
    }

    /**
     * Both outcomes end in initData, so the slots are bound even when the request fails, using
     * whatever list MyApplication already holds.
     */
    private fun netEnjoyDramas() {
        HttpServer.instance.requestEnjoyDramas().observe(viewLifecycleOwner) {
            when {
                it.isSuccess() -> {
                    // A null data field yields an empty list, and a missing drama_id becomes 0.
                    val list = it.data?.map { bean ->
                        DPDrama().apply {
                            id = bean.drama_id ?: 0L
                            title = bean.title
                            coverImage = bean.cover_image
                            desc = bean.desc
                        }
                    } ?: emptyList()
                    // Lists shorter than eight leave the previously stored drama list in place
                    // rather than overwriting it.
                    if (list.size >= 8) {
                        MyApplication.instance.vipDramas = list
                    }
                    initData()
                }

                else -> {
                    initData()
                }
            }
        }
    }

    /**
     * Created once and reused. If context is null on the first call, it stays null, nothing is
     * shown, and the next call tries again.
     */
    private var mLockDialog: LockDialog? = null
    fun showLockDialog(drama1: DPDrama, drama2: DPDrama, number: Int, needNumber: Int) {
        if (mLockDialog == null) {
            mLockDialog = context?.let { LockDialog(it) }
        }
        // setData runs on every call, so a reused dialog shows the pair and counts of the slot
        // just tapped.
        mLockDialog?.setData(drama1, drama2, number, needNumber) { isOK ->
            if (isOK) {
                PeriodVipActivity.start()
            } else {
                activity?.let {
                    AdUtil.requestAds(it) {
                        UserManager.addUserWatchAdNumber()
                    }
                }
            }
        }
        mLockDialog?.show()
    }

}
