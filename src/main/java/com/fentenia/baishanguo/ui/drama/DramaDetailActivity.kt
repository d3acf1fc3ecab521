/*
 * Shows one short drama in a player fragment built by DPSdk and gates later episodes behind a
 * rewarded ad or VIP status. The caller sets outerDrama and then calls start. initView copies that
 * drama and takes the unlock threshold from the intent. When the SDK has started, it builds the
 * widget once and places its fragment in fl_container. The player asks dramaListener.isNeedBlock
 * before each episode, and a blocked episode reaches showAdIfNeeded, which shows blockView and
 * keeps the SDK callback. Watching a rewarded ad or becoming VIP hides blockView and fires that
 * callback; ad rewards also add episode indexes to mHasUnlockIndexMap, which the anthology dialog
 * reads.
 */
package com.fentenia.baishanguo.ui.drama

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.gyf.immersionbar.ImmersionBar
import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.UserManager
import com.fentenia.baishanguo.bus.ACallBack
import com.fentenia.baishanguo.click
import com.fentenia.baishanguo.databinding.ActivityDramaDetailBinding
import com.fentenia.baishanguo.dialog.AnthologyListDialog
import com.fentenia.baishanguo.media.AnthologyBean
import com.fentenia.baishanguo.src
import com.fentenia.baishanguo.utils.AdUtil
import com.talredex.baselib.log
import com.talredex.baselib.base.BaseActivity

/**
 * Unlock state lives only in this instance's maps, so it is rebuilt from the intent each time the
 * activity is created.
 */
class DramaDetailActivity : BaseActivity<ActivityDramaDetailBinding>() {
    private val TAG = "DramaDetailActivity"
    var dpWidget: IDPWidget? = null
    /**
     * Updated from onDPVideoPlay whenever the SDK reports an Int index.
     */
    private var lastIndex = 1 //观看的最后一集

    private var freeSet = 5 //免费集数

    private var lockSet = 2 //锁后看集数

    /**
     * Passed to the widget as the start progress of the first episode; nothing in this class
     * changes it from 0.
     */
    private var currentDuration: Int = 0 //当前集播放进度

    private var drama: DPDrama? = null

    private var mAnthologyDialog: AnthologyListDialog? = null

    /**
     * Per-drama threshold: an episode index at or below this value plays without unlocking. Filled
     * once in initView from the intent value.
     */
    private var mUnlockIndexMap: MutableMap<Long, Int> =
        mutableMapOf() //key = dramaId, value = index (每部剧解锁的初始集)  该集以后的集数需要解锁

    /**
     * Per-drama indexes unlocked by rewarded ads; isNeedBlock lets these through above the
     * threshold, and the anthology dialog receives the same list. Entries may repeat, which does
     * not change the contains check.
     */
    var mHasUnlockIndexMap: MutableMap<Long, MutableList<Int>> =
        mutableMapOf() //key = dramaId, value = index (每部剧当前have解锁的集数  eg : 解锁了80  就需要记录)

    private var mInitUnlockIndex = 0 //初始解锁的集数 默认0

    /**
     * Set by init so the widget and its fragment are created at most once.
     */
    private var isInited = false

    /**
     * The SDK callback from the latest showAdIfNeeded; calling onDramaRewardArrived on it releases
     * the blocked episode. It is kept after use.
     */
    private var mBlockCallBack: IDPDramaListener.Callback? = null

    companion object {
        const val KEY_DRAMA_FREE_SET: String = "key_drama_free_set"
        const val KEY_DRAMA_LOCK_SET: String = "key_drama_lock_set"
        const val KEY_PROGRESS: String = "key_progress"
        /**
         * Shared static hand-off that must be set before start, because initView reads the drama
         * from here and not from the intent bundle; if it is null, no widget is created.
         */
        var outerDrama: DPDrama? = null
        /**
         * Only the two counts travel in the bundle; initView reads KEY_DRAMA_FREE_SET as the
         * unlock threshold and falls back to 3 when it is absent.
         */
        fun start(freeSet: Int, lockSet: Int) {
            val bundle = Bundle()
            bundle.putInt(KEY_DRAMA_FREE_SET, freeSet)
            bundle.putInt(KEY_DRAMA_LOCK_SET, lockSet)
            ActivityUtils.startActivity(bundle, DramaDetailActivity::class.java)
        }
    }

    override fun loadData() {

    }


    override fun initView(savedInstanceState: Bundle?) {
        // Keeps the screen awake while episodes play.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ImmersionBar.with(this).init()

        bind?.let {
            it.ivCloseLock.click {
                bind?.blockView?.visibility = View.GONE
            }
            it.tvAnthology.click {
                drama?.let {
                    // Reuses the single dialog from createAnthologyDialog; a drama with no entry
                    // in mHasUnlockIndexMap gets an empty list.
                    createAnthologyDialog().setAnthologyList(
                        it.total,
                        mInitUnlockIndex,
                        mHasUnlockIndexMap[it.id] ?: mutableListOf()
                    ).setOnItemClick {
                        // Here it is the tapped item, not the drama; setting currentDramaIndex
                        // makes the widget jump to that episode, and isNeedBlock still decides
                        // whether it plays.
                        dpWidget?.currentDramaIndex = it.index
                    }.show()
                }
            }

            it.rlOpenVip.click {
                UserManager.goOpenVip()
            }
        }

        // Must run before init, since initWidget reads drama.
        drama = outerDrama
        drama?.let {
            // Example: start(5, 2) makes episodes up to index 5 free; without the extra, the
            // threshold is 3.
            mInitUnlockIndex = intent.getIntExtra(KEY_DRAMA_FREE_SET, 3) //默认3集解锁
            mUnlockIndexMap[it.id] = mInitUnlockIndex
            // A status of 0 is shown as finished, and any other value as ongoing.
            bind?.tvInfo?.text = String.format(
                "《%s》%s·共%d集",
                it.title, if (it.status == 0) "已完结" else "未完结", it.total
            )


            // The title is set only here, so the dialog keeps this drama's status and total.
            createAnthologyDialog().setTitle(
                String.format(
                    "%s 共%d集",
                    if (it.status == 0) "已完结" else "未完结",
                    it.total
                )
            )

        }

        //初始化 Widget
        if (DPSdk.isStartSuccess()) {
            // If the SDK has not started yet, no widget or fragment is created here.
            init()
        }

        UserManager.mCurrentUser.observe(this) {
            // Becoming VIP while an episode is blocked dismisses blockView and releases the stored
            // callback, the same as a watched ad but without recording any indexes.
            if (UserManager.isVip()) {
                if (bind?.blockView?.visibility == View.VISIBLE) {
                    bind?.blockView?.visibility = View.GONE
                    mBlockCallBack?.onDramaRewardArrived()
                }
            }
        }

    }

    /**
     * 初始化 Widget
     */
    private fun init() {
        // isInited becomes true even when drama was null and no widget was built, so later calls
        // do nothing.
        if (isInited) return
        initWidget()
        dpWidget?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_container, it.fragment)
                .commit()
        }
        isInited = true
    }

    /**
     * 创建IDPWidget对象
     */
    private fun initWidget() {
        drama?.let {
            // The config wires both listeners into the player; id and index pick the drama and its
            // starting episode from the DPDrama handed over through outerDrama.
            dpWidget = DPSdk.factory().createDramaDetail(
                DPWidgetDramaDetailParams.obtain()
                    .detailConfig(
                        DPDramaDetailConfig.obtain("specific")
                            .bottomOffset(20)
                            .infiniteScrollEnabled(true)
                            .listener(dramaListener).adListener(dramaAdListener)
                    )
                    .id(it.id)
                    .index(it.index)
                    .currentDuration(currentDuration)
            )
        }
    }


    /**
     * 短剧播放回调
     */
    private var dramaListener: IDPDramaListener = object : IDPDramaListener() {

        /**
         * 拖动回调
         */
        override fun onDPSeekTo(position: Int, time: Long) {
            super.onDPSeekTo(position, time)
            Log.d(TAG, "onDPSeekTo:")
        }

        /**
         * 页面改变回调
         */
        override fun onDPPageChange(position: Int, map: Map<String?, Any?>?) {
            super.onDPPageChange(position, map)
            Log.d(TAG, "onDPPageChange:" + map?.toString())
        }

        override fun onDPVideoPlay(map: Map<String?, Any?>?) {
            super.onDPVideoPlay(map)
            Log.d(TAG, "onDPVideoPlay:" + map?.toString())
            // Only an Int under "index" updates lastIndex; other types or a missing key leave it
            // unchanged.
            val index = map?.get("index")
            if (index is Int) {
                lastIndex = index
            }
        }

        override fun onDPVideoPause(map: Map<String?, Any?>?) {
            super.onDPVideoPause(map)
            Log.d(TAG, "onDPVideoPause:" + map?.toString())
        }

        override fun onDPVideoContinue(map: Map<String?, Any?>?) {
            super.onDPVideoContinue(map)
            Log.d(TAG, "onDPVideoContinue:" + map?.toString())
        }

        override fun onDPVideoCompletion(map: Map<String?, Any?>?) {
            super.onDPVideoCompletion(map)
            Log.d(TAG, "onDPVideoCompletion:" + map?.toString())
        }

        override fun onDPVideoOver(map: Map<String?, Any?>?) {
            super.onDPVideoOver(map)
            Log.d(TAG, "onDPVideoOver:" + map?.toString())
        }

        override fun onDPClose() {
            super.onDPClose()
            Log.d(TAG, "onDPClose")
        }

        override fun onDPRequestStart(map: Map<String?, Any?>?) {
            super.onDPRequestStart(map)
            Log.d(TAG, "onDPRequestStart:" + map?.toString())
        }

        override fun onDPRequestFail(code: Int, msg: String?, map: Map<String?, Any?>?) {
            super.onDPRequestFail(code, msg, map)
            Log.d(TAG, "onDPRequestFail:" + map?.toString())
        }

        override fun onDPRequestSuccess(list: List<Map<String?, Any?>?>?) {
            super.onDPRequestSuccess(list)
            val availableAnthologyList = mutableListOf<AnthologyBean>()
            list?.forEach {
                // A missing or non-Int index, or a missing or non-String desc, makes these casts
                // throw.
                val index = it?.get("index") as Int
                val desc = it?.get("desc") as String
                availableAnthologyList.add(AnthologyBean(index, desc, true))
            }

            log("anthology size = ${list?.size}")
        }


        /**
         * 是否需要拦截当前集，返回true表示需要解锁
         * @param drama 剧信息
         * @param currentIndex 集数
         * @param adParams 广告参数
         * @return Boolean
         */
        override fun isNeedBlock(
            drama: DPDrama?,
            currentIndex: Int,
            adParams: Map<String, Any?>?
        ): Boolean {
            // With no drama info, nothing is blocked.
            if (drama == null) {
                return false
            }
            Log.d(TAG, "isNeedBlock: index = $currentIndex")
            // Falls back to mInitUnlockIndex for dramas not set up in initView.
            val unlockIndex = mUnlockIndexMap[drama.id] ?: mInitUnlockIndex
            val hasUnlockIndexes = mHasUnlockIndexMap[drama.id] ?: mutableListOf()
            // Example with threshold 3 and ad-unlocked [10, 11]: index 2 and index 10 play, while
            // index 4 is blocked unless the user is VIP.
            val lock = !(UserManager.isVip() || currentIndex <= unlockIndex || hasUnlockIndexes.contains(currentIndex))
            log("isNeedBlock index = $currentIndex   lock = $lock")
            // Hiding blockView on every free episode clears a prompt left over from an earlier
            // blocked one.
            if (!lock) {
                bind?.blockView?.visibility = View.GONE
            }
            return lock
        }

        /**
         * 需要解锁回调（需要isNeedBlock返回true）
         * @param drama 剧信息
         * @param callback 解锁回调，解锁完成后调用callback.onDramaRewardArrived()
         * @param adParams 广告参数
         */
        override fun showAdIfNeeded(
            drama: DPDrama?,
            callback: IDPDramaListener.Callback?,
            adParams: Map<String?, Any?>?
        ) {
            super.showAdIfNeeded(drama, callback, adParams)
            if (drama == null) return
            Log.d(TAG, "showAdIfNeeded:" + adParams?.toString())

            // Stored so the VIP observer in initView can release this episode too.
            mBlockCallBack = callback
            bind?.blockView?.visibility = View.VISIBLE
            bind?.tvDramaName?.text = "《" + drama.title + "》"

            bind?.ivDramaCover?.src(drama.coverImage)
            // The handler captures this call's drama and callback, so a tap releases the episode
            // that was blocked most recently.
            bind?.ivWatchAd?.click {
                watchRewardAd {
                    bind?.blockView?.visibility = View.GONE
                    dpWidget?.apply {
                        // This runs only inside dpWidget?.apply, so without a widget the callback
                        // is not called and nothing is recorded.
                        callback?.onDramaRewardArrived()

                        val indexList = mHasUnlockIndexMap[drama.id] ?: mutableListOf()
                        // Each reward unlocks the current episode and the next one when it exists.
                        // Example: with a total of 80, current 10 records 10 and 11, while current
                        // 80 records only 80.
                        if (currentDramaIndex < drama.total) {
                            indexList.add(currentDramaIndex)
                            indexList.add(currentDramaIndex + 1)
                        } else {
                            indexList.add(currentDramaIndex)
                        }
                        // Writes the list back so that a drama seen for the first time gets its
                        // own entry.
                        mHasUnlockIndexMap[drama.id] = indexList
                    }
                }
            }
        }

        /**
         * 剧集切换回调
         * @param params 剧集信息
         */
        override fun onDramaSwitch(params: Map<String?, Any?>?) {
            super.onDramaSwitch(params)
            Log.d(TAG, "onDramaSwitch:" + params?.toString())
            // The as? casts leave title or total null when the key is absent or holds another
            // type, and String.format then prints null in their place.
            val title = params?.get("title") as? String
            val total = params?.get("total") as? Int
            // Unlike the text set in initView, this one has no finished or ongoing part.
            bind?.tvInfo?.text = String.format("《%s》共%d集", title, total)
        }

        override fun onDramaGalleryClick(map: Map<String?, Any?>?) {
            super.onDramaGalleryClick(map)
            map?.let {
                Log.d(TAG, "onDramaGalleryClick: $map")
            }
        }

        override fun onDramaGalleryShow(map: Map<String?, Any?>?) {
            super.onDramaGalleryShow(map)
            map?.let {
                Log.d(TAG, "onDramaGalleryShow: $map")
            }
        }

        override fun onRewardDialogShow(map: Map<String?, Any?>?) {
            super.onRewardDialogShow(map)
            map?.let {
                Log.d(TAG, "onRewardDialogShow: $map")
            }
        }

        /**
         * 解锁弹窗点击回调
         */
        override fun onUnlockDialogAction(action: String?, map: Map<String?, Any?>?) {
            super.onUnlockDialogAction(action, map)
            map?.let {
                Log.d(TAG, "onUnlockDialogAction: action=$action map=$it")
            }
        }
    }

    //广告回调
    private val dramaAdListener: IDPAdListener = object : IDPAdListener() {
        //广告请求回调
        override fun onDPAdRequest(map: Map<String, Any>) {
            // Ad events from the player are only logged in this listener; unlocking runs through
            // showAdIfNeeded and watchRewardAd.
            Log.d(TAG, "onDPAdRequest map =  $map")
        }

        //广告请求结果成功回调
        override fun onDPAdRequestSuccess(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdRequestSuccess map = $map")
        }

        override fun onDPAdRequestFail(code: Int, msg: String?, map: Map<String, Any>) {
            Log.d(TAG, "onDPAdRequestFail map = $map")
        }

        //广告填充失败回调
        override fun onDPAdFillFail(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdFillFail map = $map")
        }

        //广告展示回调
        override fun onDPAdShow(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdShow map = $map")
        }

        //广告播放开始回调
        override fun onDPAdPlayStart(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayStart: map = $map")
        }

        //广告播放暂停回调
        override fun onDPAdPlayPause(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayPause map = $map")
        }

        //广告播放继续回调
        override fun onDPAdPlayContinue(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayContinue map = $map")
        }

        //广告播放完成回调
        override fun onDPAdPlayComplete(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayComplete map = $map")
        }

        //广告点击回调
        override fun onDPAdClicked(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdClicked map = $map")
        }
    }


    /**
     * Calls call with true only after an ad reports a valid reward; load errors, skips and closes
     * leave call uncalled, so the caller's unlock code does not run.
     */
    fun watchRewardAd(call: ACallBack<Boolean>) {

        log("start request ad")

        AdUtil.requestRewardAD(this, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                log("error code = $code  msg = $message")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                log("onRewardVideoAdLoad()")
            }

            override fun onRewardVideoCached() {
                log("onRewardVideoCached")
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                log("ad video cached")
                // The ad is shown as soon as the cached ad object arrives; the no-argument
                // onRewardVideoCached only logs.
                ad?.showRewardVideoAd(this@DramaDetailActivity)

                ad?.rewardAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener{
                    override fun onAdShow() {

                    }

                    override fun onAdVideoBarClick() {

                    }

                    override fun onAdClose() {
                        log("广告关闭")
                    }

                    override fun onVideoComplete() {
                        log("广告播放完成，未跳过")
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {

                    }

                    override fun onRewardArrived(
                        isRewardValid: Boolean,
                        rewardType: Int,
                        extraInfo: Bundle?
                    ) {
                        log("奖励发放")
                        // An invalid reward grants nothing, so blockView stays shown.
                        if (isRewardValid) {
                            call.call(true)
                        }
                    }

                    override fun onSkippedVideo() {
                        log("广告跳过")
                    }

                    override fun onVideoError() {

                    }

                }


            }
        })

    }


    /**
     * Lazily creates one dialog per activity and returns the same instance on every later call.
     */
    private fun createAnthologyDialog(): AnthologyListDialog {
        if (mAnthologyDialog == null) mAnthologyDialog = AnthologyListDialog(this)
        return mAnthologyDialog!!
    }


    override fun onDestroy() {
        // The dialog is dismissed before the activity goes away, and the reference is dropped
        // along with the activity.
        if (mAnthologyDialog?.isShowing == true) {
            mAnthologyDialog?.dismiss()
        }
        mAnthologyDialog = null
        super.onDestroy()
    }
}
