/*
 * Shows the user's watch history as a paged list. initView attaches this activity as the refresh
 * and load-more listener, then starts a delayed auto refresh, so the first load goes through
 * onRefresh just like a pull. Both onRefresh and onLoadMore call netHistory, whose SDK callback
 * either replaces or appends the adapter's rows and then ends the refresh or load-more state.
 * Tapping a row passes that drama's id and index to DramaUtil, which fetches the drama and opens
 * it.
 */
package com.fentenia.baishanguo.ui.user

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fentenia.baishanguo.completed
import com.fentenia.baishanguo.adapter.WatchHistoryVideoAdapter
import com.fentenia.baishanguo.databinding.ActivityWatchHistoryBinding
import com.fentenia.baishanguo.utils.DramaUtil
import com.talredex.baselib.adapter.SpaceItemDecoration
import com.talredex.baselib.base.BaseActivity
import com.talredex.baselib.dp2px

/** 观看历史 */
class WatchHistoryActivity : BaseActivity<ActivityWatchHistoryBinding>(),
    OnRefreshLoadMoreListener, OnItemClickListener {

    companion object {

        /**
         * Opens the screen with no extras, so it always starts with an empty list and loads page
         * 1.
         */
        fun start() {
            ActivityUtils.startActivity(WatchHistoryActivity::class.java)
        }

    }

    private var mHistoryAdapter = WatchHistoryVideoAdapter()
    /**
     * 1-based page index of the last page shown. Refresh resets it to 1, and load-more asks for the
     * next page and advances it only when that page arrives.
     */
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        bind?.apply {
            refreshLayout.setOnRefreshLoadMoreListener(this@WatchHistoryActivity)
            // The listener must already be set here, because the auto refresh after 300 ms fires
            // onRefresh and triggers the first request.
            refreshLayout.autoRefresh(300)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(SpaceItemDecoration(context, RecyclerView.VERTICAL, dp2px(12)))
                adapter = mHistoryAdapter
            }
        }

        mHistoryAdapter.setOnItemClickListener(this)
    }

    override fun loadData() {
    }

    /**
     * Requests pages of 10. If the SDK has not started, nothing is requested and the layout is
     * closed with hasMore set to true, so load-more stays available.
     */
    private fun netHistory(page: Int, isRefresh: Boolean = true) {
        if (DPSdk.isStartSuccess()) {
            // Starts as true so that an error keeps load-more enabled for a retry.
            var hasMore = true
            DPSdk.factory().getDramaHistory(page,10,object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    bind?.refreshLayout?.completed(isRefresh, hasMore)
                }

                override fun onSuccess(data: List<DPDrama>?, extraInfo: MutableMap<String, Any>?) {
                    // a full page means more items may follow
                    hasMore = data?.size == 10
                    // The page is stored only on success, so a failed load-more asks for the same
                    // page again next time.
                    this@WatchHistoryActivity.page = page

                    if (isRefresh) {
                        mHistoryAdapter.setList(data)
                    }else {
                        mHistoryAdapter.addData(data ?: arrayListOf())
                    }
                    bind?.refreshLayout?.completed(isRefresh, hasMore)
                }

            })
        }else bind?.refreshLayout?.completed(isRefresh, true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        netHistory(page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, after page 3 has arrived this asks for page 4, and page becomes 4 only if
        // that call succeeds.
        netHistory(page + 1, false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val drama = mHistoryAdapter.getItem(position)
        // The drama's index is passed as the start episode, with 3 and 1 passed as the freeSet and
        // lockSet values.
        DramaUtil.queryAndPlayDrama(drama.id,drama.index, 3,1)
    }

}
