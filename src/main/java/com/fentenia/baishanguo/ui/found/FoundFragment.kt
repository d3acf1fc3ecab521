/*
 * Embeds a short-drama feed widget from the DP SDK in this fragment and shows a summary line for
 * the drama that is playing. The widget is built only once the SDK has started. initView runs init
 * at once if DPSdk already reports success, and otherwise the bus listener runs it when a
 * successful DPStartEvent arrives. initDrawWidget builds the widget and places its inner fragment
 * in fl_container. drawListener.onDPVideoPlay records the current drama id and episode, and the
 * layoutEnter click uses them to open that drama. The lifecycle overrides pass visibility, resume
 * and hidden changes on to the inner fragment, and onDestroyView removes the bus listener.
 */
package com.fentenia.baishanguo.ui.found

import android.util.Log
import android.view.View
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.bus.Bus
import com.fentenia.baishanguo.bus.BusEvent
import com.fentenia.baishanguo.bus.event.DPStartEvent
import com.fentenia.baishanguo.click
import com.fentenia.baishanguo.databinding.FragmentFoundBinding
import com.fentenia.baishanguo.media.MediaInitHelper
import com.fentenia.baishanguo.ui.drama.DramaDetailActivity
import com.fentenia.baishanguo.utils.DramaUtil
import com.talredex.baselib.base.BaseFragment

class FoundFragment : BaseFragment<FragmentFoundBinding>() {

    /**
     * Null until initDrawWidget creates it. Every forward below goes through ?., so resume, hidden
     * and visibility changes that happen before the widget exists are dropped, not queued.
     */
    private var dpWidget: IDPWidget? = null

    // DP SDK 初始化成功监听
    private val listener: (BusEvent) -> Unit = {
        if (it is DPStartEvent) {
            // Only a successful start leads to init. A failed DPStartEvent is ignored, so the feed
            // stays empty unless a later success event arrives.
            if (it.isSuccess) {
                init()
            }
        }
    }

    // 初始化成功标志
    private var isInited = false

    //当前播放的剧id
    private var mCurrentDramaId: Long = 0

    //当前播放集数
    private var mCurrentDramaIndex: Int = 1

    /**
     * Given to the drama detail config, so it only gets events from the detail page opened through
     * the widget. Every handler calls super and at most logs, so nothing here changes this
     * fragment's state.
     */
    private var dramaListener: IDPDramaListener = object : IDPDramaListener() {
        /**
         * 视频播放器 seek 事件回调
         */
        override fun onDPSeekTo(position: Int, time: Long) {
            super.onDPSeekTo(position, time)
            Log.d(TAG, "onDPSeekTo:")
        }

        /**
         * 视频窗口切换
         */
        override fun onDPPageChange(position: Int, map: Map<String?, Any?>?) {
            super.onDPPageChange(position, map)
            Log.d(TAG, "onDPPageChange:" + map.toString())
        }

        /**
         * 视频播放开始事件回调
         */
        override fun onDPVideoPlay(map: Map<String?, Any?>?) {
            super.onDPVideoPlay(map)
            Log.d(TAG, "onDPVideoPlay:" + map.toString())
        }

        /**
         * 视频播放暂停事件回调
         */
        override fun onDPVideoPause(map: Map<String?, Any?>?) {
            super.onDPVideoPause(map)
        }

        /**
         * 视频播放继续（有暂停才会继续）事件回调
         */
        override fun onDPVideoContinue(map: Map<String?, Any?>?) {
            super.onDPVideoContinue(map)
            Log.d(TAG, "onDPVideoContinue:" + map.toString())
        }

        /**
         * 视频播放结束（非完整页）事件回调
         */
        override fun onDPVideoCompletion(map: Map<String?, Any?>?) {
            super.onDPVideoCompletion(map)
            Log.d(TAG, "onDPVideoCompletion:" + map.toString())
        }

        /**
         * 视频播放结束（剧集播放完毕）事件回调
         */
        override fun onDPVideoOver(map: Map<String?, Any?>?) {
            super.onDPVideoOver(map)
            Log.d(TAG, "onDPVideoOver:" + map.toString())
        }

        /**
         * 页面关闭事件回调
         */
        override fun onDPClose() {
            super.onDPClose()
            Log.d(TAG, "onDPClose")
        }

        /**
         * 接口请求开始回调
         */
        override fun onDPRequestStart(map: Map<String?, Any?>?) {
            super.onDPRequestStart(map)
            Log.d(TAG, "onDPRequestStart:" + map.toString())

        }

        /**
         * 接口请求失败回调
         */
        override fun onDPRequestFail(code: Int, msg: String?, map: Map<String?, Any?>?) {
            super.onDPRequestFail(code, msg, map)
            Log.d(TAG, "onDPRequestFail:" + map.toString())
        }

        /**
         * 接口请求成功回调
         */
        override fun onDPRequestSuccess(list: List<Map<String?, Any?>?>?) {
            super.onDPRequestSuccess(list)
        }

        /**
         * 剧间切换回调
         */
        override fun onDramaSwitch(map: Map<String?, Any?>?) {
            super.onDramaSwitch(map)
            Log.d(TAG, "onDramaSwitch:" + map.toString())
        }

        /**
         * 选集 展示回调
         */
        override fun onDramaGalleryShow(map: Map<String?, Any?>?) {
            // Only logs before calling super. Nothing here hides or changes the gallery.
            Log.d(TAG, "选集 屏蔽")
            super.onDramaGalleryShow(map)
        }

        /**
         * 选集 点击回调
         */
        override fun onDramaGalleryClick(map: Map<String?, Any?>?) {
            super.onDramaGalleryClick(map)
        }
    }

    /**
     * Feed events from the draw widget. Only onDPVideoPlay changes state, and the rest only log.
     */
    private val drawListener: IDPDrawListener = object : IDPDrawListener {
        /**
         * 下拉刷新完毕（新数据已经请求好并置入广场）
         */
        override fun onDPRefreshFinish() {
            Log.d(TAG, "onDPRefreshFinish")
        }

        /**
         * 视频窗口切换事件回调
         */
        override fun onDPPageChange(position: Int) {
            Log.d(TAG, "onDPPageChange: $position")
        }

        /**
         * 视频开始播放事件回调
         */
        override fun onDPVideoPlay(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPVideoPlay: $map")
            // The id and episode are kept for the layoutEnter click, so that click always opens
            // whatever onDPVideoPlay last reported. Before any video plays, the field defaults are
            // used instead (id 0, episode 1).
            mCurrentDramaId = map["drama_id"] as Long
            mCurrentDramaIndex = map["index"] as Int
            val dramaName = map["title"]
            val totalCount = map["total"]
            // Only a status of 0 gives "已完结" (finished). Any other value, or a missing key, gives
            // "未完结".
            val status =
                if (map["status"] == 0) "已完结" else "未完结"
            // Example: title X, status 0, total 80 gives "《X》 已完结 共80集". Here ?. skips the update
            // when the binding is gone, such as after the view is destroyed.
            bind?.tvInfo?.text = "《$dramaName》 $status 共${totalCount}集"
        }

        /**
         * 视频播放结束（非完整页）事件回调
         */
        override fun onDPVideoCompletion(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPVideoCompletion: $map")
        }

        /**
         * 视频播放结束（有完整页）事件回调
         */
        override fun onDPVideoOver(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPVideoOver: $map")
        }

        /**
         * 播放器关闭事件回调
         */
        override fun onDPClose() {
            Log.d(TAG, "onDPClose")
        }

        /**
         * 请求广场视频列表开始回调
         */
        override fun onDPRequestStart(map: Map<String?, Any?>?) {
            Log.d(TAG, "onDPRequestStart: $map")
        }

        /**
         * 请求广场视频列表成功回调
         */
        override fun onDPRequestSuccess(list: List<Map<String?, Any?>>) {
            Log.d(TAG, "onDPRequestSuccess: $list")
        }

        /**
         * 请求广场视频列表失败回调
         */
        override fun onDPRequestFail(code: Int, msg: String, map: Map<String?, Any?>?) {
            Log.d(TAG, "onDPRequestFail: code = $code, msg = $msg, map = $map")
        }

        /**
         * 点击作者昵称事件回调
         */
        override fun onDPClickAuthorName(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPClickAuthorName: $map")
        }

        /**
         * 点击作者头像事件回调
         */
        override fun onDPClickAvatar(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPClickAvatar: $map")
        }

        /**
         * 点击评论数事件回调
         */
        override fun onDPClickComment(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPClickComment: $map")
        }

        /**
         * 点击点赞事件回调
         */
        override fun onDPClickLike(isLike: Boolean, map: Map<String?, Any?>) {
            Log.d(TAG, "onDPClickLike: isLike = $isLike, map = $map")
        }

        /**
         * 视频播放暂停事件回调
         */
        override fun onDPVideoPause(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPVideoPause: $map")
        }

        /**
         * 视频播放继续事件回调
         */
        override fun onDPVideoContinue(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPVideoContinue: $map")
        }

        /**
         * 分享按钮点击
         */
        override fun onDPClickShare(map: Map<String, Any?>?) {
            Log.d(TAG, "onDPClickShare " + map.toString())
        }
    }

    /**
     * Ad callbacks for the detail page, given to the config through adListener. Every handler only
     * logs.
     */
    private val dramaAdListener: IDPAdListener = object : IDPAdListener() {
        /**
         * 请求广告时回调，
         */
        override fun onDPAdRequest(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdRequest map =  $map")
        }

        /**
         * 广告请求成功的回调
         */
        override fun onDPAdRequestSuccess(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdRequestSuccess map = $map")
        }

        /**
         * 请求广告失败的回调，
         */
        override fun onDPAdRequestFail(code: Int, msg: String?, map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdRequestFail map = $map")
        }

        /**
         * 没有填充广告回调
         */
        override fun onDPAdFillFail(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdFillFail map = $map")
        }

        /**
         * 全屏视频广告页展示的回调
         */
        override fun onDPAdShow(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdShow map = $map")
        }

        /**
         * 视频广告播放开始回调
         */
        override fun onDPAdPlayStart(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdPlayStart: map = $map")
        }

        /**
         * 视频广告暂停播放回调
         */
        override fun onDPAdPlayPause(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdPlayPause map = $map")
        }

        /**
         * 激励广告奖励验证回调
         */
        override fun onRewardVerify(map: Map<String?, Any?>?) {
            Log.d(TAG, "onRewardVerify map = $map")
        }

        /**
         * 激励广告跳过视频回调，
         */
        override fun onSkippedVideo(map: Map<String?, Any?>?) {
            Log.d(TAG, "onSkippedVideo map = $map")
        }

        /**
         * 视频广告播放继续回调
         */
        override fun onDPAdPlayContinue(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdPlayContinue map = $map")
        }

        /**
         * 视频广告播放完成回调，
         */
        override fun onDPAdPlayComplete(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdPlayComplete map = $map")
        }

        /**
         * 广告被点击回调，
         */
        override fun onDPAdClicked(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdClicked map = $map")
        }
    }

    /**
     * Ad callbacks for the feed widget itself, kept apart from dramaAdListener. Every handler only
     * logs.
     */
    private val drawAdListener: IDPAdListener = object : IDPAdListener() {
        /**
         * 请求广告时回调，
         */
        override fun onDPAdRequest(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdRequest map =  $map")
        }

        /**
         * 广告请求成功的回调
         */
        override fun onDPAdRequestSuccess(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdRequestSuccess map = $map")
        }

        /**
         * 请求广告失败的回调，
         */
        override fun onDPAdRequestFail(code: Int, msg: String?, map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdRequestFail map = $map")
        }

        /**
         * 没有填充广告回调
         */
        override fun onDPAdFillFail(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdFillFail map = $map")
        }

        /**
         * 全屏视频广告页展示的回调
         */
        override fun onDPAdShow(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdShow map = $map")
        }

        /**
         * 视频广告播放开始回调
         */
        override fun onDPAdPlayStart(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdPlayStart: map = $map")
        }

        /**
         * 视频广告暂停播放回调
         */
        override fun onDPAdPlayPause(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdPlayPause map = $map")
        }

        /**
         * 视频广告播放继续回调
         */
        override fun onDPAdPlayContinue(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdPlayContinue map = $map")
        }

        /**
         * 视频广告播放完成回调，
         */
        override fun onDPAdPlayComplete(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdPlayComplete map = $map")
        }

        /**
         * 广告被点击回调，
         */
        override fun onDPAdClicked(map: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdClicked map = $map")
        }
    }

    override fun initView(root: View) {
        //状态栏白色字体
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // The listener is registered before the start check, so a start event that arrives later
        // still reaches init. If both this path and the direct call below fire, the isInited guard
        // keeps the widget from being built twice.
        Bus.getInstance().addListener(listener)
        if (DPSdk.isStartSuccess()) {
            init()
        }
        bind?.layoutEnter?.click {
            // FREE_SET and the last argument are passed through unchanged. The id and episode come
            // from the most recent onDPVideoPlay.
            DramaUtil.queryAndPlayDrama(mCurrentDramaId, mCurrentDramaIndex, FREE_SET, 1)
        }
    }

    private fun init() {
        // Makes init idempotent, because it can be reached both from initView and from the bus
        // listener.
        if (isInited) {
            return
        }
        initDrawWidget()
        // This is set even when initDrawWidget has only scheduled a retry. The retry chain then
        // finishes the job, and further init calls do not start a second chain.
        isInited = true
    }

    private fun initDrawWidget() {
        // Polls every 100 ms until MediaInitHelper reports the SDK started. If view is null,
        // nothing is posted and the polling stops, so a fragment whose view is gone never builds
        // the widget.
        if (!MediaInitHelper.isDPStarted) {
            // SDK 尚未就绪，稍后重试
            view?.postDelayed({ initDrawWidget() }, 100)
            return
        }

        // Configures the detail page the widget opens. Its events go to dramaListener and
        // dramaAdListener.
        val config = DPDramaDetailConfig.obtain("specific")
            .hideMore(false)
            .hideLeftTopTips(true, null)
            .setEnterDelegate { context, drama, i ->
                if (drama != null) {
                    // The drama is stored in the static outerDrama before start is called, so
                    // DramaDetailActivity can read it. A null drama is ignored and nothing opens.
                    DramaDetailActivity.outerDrama = drama
                    DramaDetailActivity.start(FREE_SET, drama.index)
                }
            }
            .listener(dramaListener)
            .adListener(dramaAdListener)

        // Both offsets are zero. The close button, channel name, drama info and drama entry are
        // hidden in the widget, and the drama summary is shown in tvInfo instead. Feed events go
        // to drawListener and drawAdListener.
        dpWidget = DPSdk.factory().createDraw(
            DPWidgetDrawParams.obtain()
                .adOffset(0)
                .bottomOffset(0)
                .drawContentType(4)
                .drawChannelType(1)
                .hideClose(true, null)
                .hideChannelName(true)
                .hideDramaInfo(true)
                .hideDramaEnter(true)
                .dramaDetailConfig(config)
                .listener(drawListener)
                .adListener(drawAdListener)
        )

        // The new inner fragment starts with this fragment's current visibility hint. Later
        // changes reach it through setUserVisibleHint.
        dpWidget?.fragment?.userVisibleHint = userVisibleHint
        dpWidget?.apply {
            // If this fragment is not attached, the return leaves initDrawWidget. dpWidget still
            // holds the widget, but its fragment is never placed in the layout.
            if (!isAdded) return
            // The replace runs synchronously, and is still allowed after state has been saved, so
            // the inner fragment is in place before initDrawWidget returns.
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commitNowAllowingStateLoss()

        }
    }

    private fun showVipOnlyOneDialog() {
        val mmkv = MMKV.defaultMMKV()
        val isFirst = mmkv.decodeBool("is_first_vip_dialog", false)
        if (!isFirst) {
            mmkv.encode("is_first_vip_dialog", true)
        }
    }

    /**
     * The inner fragment follows this fragment's visibility hint, so the feed knows when it is
     * shown to the user.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        dpWidget?.fragment?.userVisibleHint = isVisibleToUser
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume so the inner fragment's onResume runs together with this fragment's. The
        // call does nothing if the widget has not been created.
        dpWidget?.fragment?.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes show and hide changes on to the inner fragment, for example when the host shows
        // or hides this fragment.
        dpWidget?.fragment?.onHiddenChanged(hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addListener in initView. Without this, the bus would keep calling a lambda
        // that holds this fragment after its view is gone.
        Bus.getInstance().removeListener(listener)
    }

    /**
     * TAG labels every log line here. FREE_SET is the first argument to both play paths, the enter
     * click and the detail delegate.
     */
    companion object {
        private const val TAG = "FoundFragment"
        private const val LOCK_SET = 2
        private const val FREE_SET = 3
    }
}
