/*
 * Builds a theater screen with a watch-history strip, a wrapping row of category tabs and a
 * three-column drama grid, all filled from DPSdk requests that are sent only once the SDK reports
 * a successful start. Pull-to-refresh and load-more both go through netDramas, which uses
 * mCurrentCategory to choose between the recommended feed and a per-category request. The success
 * callbacks record the page that arrived and finish the refresh layout. Tab clicks change
 * mCurrentCategory and start an auto refresh. A global layout listener sizes the grid to the space
 * below the tabs, and onDestroyView removes that listener.
 */
package com.fentenia.baishanguo.ui.theater

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.bytedance.sdk.dp.IDPWidgetFactory.DramaCallback
import com.bytedance.sdk.dp.core.business.flexlayout.FlexboxLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fentenia.baishanguo.adapter.DramaCategoryAdapter
import com.fentenia.baishanguo.adapter.DramaHistoryAdapter
import com.fentenia.baishanguo.adapter.VideoListAdapter
import com.fentenia.baishanguo.click
import com.fentenia.baishanguo.completed
import com.fentenia.baishanguo.databinding.FragmentTheaterBinding
import com.fentenia.baishanguo.ui.user.PeriodVipActivity
import com.fentenia.baishanguo.ui.user.WatchHistoryActivity
import com.fentenia.baishanguo.utils.DramaUtil
import com.fentenia.baishanguo.utils.WeiXinUtil
import com.talredex.baselib.adapter.SpaceGridItemDecoration
import com.talredex.baselib.adapter.SpaceItemDecoration
import com.talredex.baselib.base.BaseFragment
import com.talredex.baselib.dp2px
import com.talredex.baselib.log
import com.talredex.baselib.utils.Util

/**
 * The fragment itself is the refresh and load-more listener, the grid's item click listener and
 * the scroll view's global layout listener, while history and tab clicks use separate listener
 * fields.
 */
class DramaFragment : BaseFragment<FragmentTheaterBinding>(), OnRefreshLoadMoreListener,
    OnItemClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    private var mVideoAdapter = VideoListAdapter()
    private var mHistoryAdapter = DramaHistoryAdapter()
    private var mCategoryAdapter = DramaCategoryAdapter()
    /**
     * Holds every category from the SDK, with "推荐" prepended and the list sorted by length. The
     * tab adapter may be showing only the first categoryLimit entries of it.
     */
    private var mCategoryList = mutableListOf<String>()

    /**
     * Names the category the grid currently shows; "推荐" is routed by netDramas to
     * netRecommendDrama.
     */
    private var mCurrentCategory = "推荐"
    /**
     * Holds the last page that loaded. It is assigned only in success callbacks, so a failed
     * load-more asks for the same page again.
     */
    private var page = 1
    /**
     * Sets the page size. A reply of exactly count items counts as having more, so 12 items gives
     * hasMore true and 7 gives false; a null list compares null with 12 and gives false.
     */
    private var count = 12
    /**
     * Sets how many tabs are shown while the tab list is collapsed.
     */
    private val categoryLimit = 8

    override fun initView(root: View) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        bind?.refreshLayout?.setOnRefreshLoadMoreListener(this)
        bind?.recyclerView?.apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                SpaceGridItemDecoration(
                    context,
                    3, dp2px(10), dp2px(14)
                )
            )
            adapter = mVideoAdapter
        }
        mVideoAdapter.setOnItemClickListener(this)

        bind?.rvHistory?.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpaceItemDecoration(context, LinearLayoutManager.HORIZONTAL, dp2px(12)))
            adapter = mHistoryAdapter
        }
        mHistoryAdapter.setOnItemClickListener(onHistoryClickListener)
        bind?.rvCategory?.apply {
            layoutManager = FlexboxLayoutManager(context)
            addItemDecoration(
                SpaceGridItemDecoration(
                    context, 1,
                    dp2px(6),
                    dp2px(6)
                )
            )
            adapter = mCategoryAdapter
        }
        mCategoryAdapter.setOnItemClickListener(mOnTabListener)
        bind?.ivOpenVip?.click {
            PeriodVipActivity.start()
        }
        bind?.rlMoreHistory?.click {
            WatchHistoryActivity.start()
        }
        bind?.flService?.click {
            context?.let { WeiXinUtil.openService(it) }
        }
        // After a 300 ms delay this fires onRefresh, which loads page 1 of the current category.
        bind?.refreshLayout?.autoRefresh(300)

        netHistoryDrama()
        netDramaCategories()
        bind?.scrollView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        // Let the inner list take over scrolling once the outer scroll view reaches its bottom
        bind?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val measuredHeight = bind!!.scrollView.getChildAt(0).measuredHeight
            // The outer view has reached its end when scrollY plus its height reaches the content
            // height. With content 2000, viewport 1200 and scrollY 800, the sum is 2000 >= 2000,
            // so interception turns off.
            if (scrollY+bind!!.scrollView.height>=measuredHeight){
                bind?.scrollView?.setIntercept(false)
            }else{
                bind?.scrollView?.setIntercept(true)
            }
        })
        bind?.tvExpand?.click {
            // The toggled selected state sets both the label and whether the full list or the
            // collapsed list is shown.
            it.isSelected = !it.isSelected
            bind?.tvExpand?.text = if (bind!!.tvExpand.isSelected) "收起" else "展开"
            if (it.isSelected){
                mCategoryAdapter.setList(mCategoryList)
            } else {
                // subList returns a view backed by mCategoryList. With 15 categories the first 8
                // are shown; with 5, all 5 are shown.
                val data = if (mCategoryList.size>=categoryLimit) mCategoryList.subList(0,categoryLimit) else mCategoryList
                mCategoryAdapter.setList(data)
            }
        }
    }


    override fun onLoadData() {
        super.onLoadData()
    }

    private fun netDramas(category: String, page: Int, isRefresh: Boolean = true) {
        // "推荐" loads the recommended feed, "更多" sends no request, and every other name is passed
        // through as a category.
        if ("推荐" == category) {
            netRecommendDrama(page, isRefresh)
        } else if ("更多" == category) {
            return
        } else {
            netDramasByCategory(category, page, isRefresh)
        }
    }

    /**
     * Sends the all-dramas request. On success it replaces the grid for a refresh or appends for a
     * load-more. completed is called after requestAllDrama returns, using the value hasMore has at
     * that moment.
     */
    private fun netAllDrama(page: Int, isRefresh: Boolean = true) {
        var hasMore = true
        if (DPSdk.isStartSuccess()) {
            DPSdk.factory().requestAllDrama(
                page,
                count,
                false,
                object :
                    DramaCallback {

                    override fun onSuccess(list: List<DPDrama>?, tabs: Map<String, Any>?) {
                        // A null list yields false here.
                        hasMore = list?.size == count
                        if (isRefresh) {
                            mVideoAdapter.setList(list)
                        } else {
                            mVideoAdapter.addData(list ?: emptyList())
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                    }
                })
        }
        bind?.refreshLayout?.completed(isRefresh, hasMore)

    }

    /**
     * On success it logs each drama, then replaces or appends grid items. The success, error and
     * not-started paths each call completed, so the refresh indicator is finished whichever way
     * the request ends.
     */
    private fun netRecommendDrama(page: Int, isRefresh: Boolean = true) {
        var hasMore = true
        if (DPSdk.isStartSuccess()) {
            DPSdk.factory().requestAllDrama(
                page,
                count,
                false,
                object :
                    DramaCallback {
                    override fun onSuccess(list: List<DPDrama>?, tabs: Map<String, Any>?) {
                        log("data size  =  ${list?.size}")
                        list?.forEach {
                            log("drama  = ${it.title} ${it.id} ${it.desc} ${it.coverImage}")
                        }
                        hasMore = list?.size == count
                        // Refers to the fragment's field, because the parameter with the same name
                        // shadows it here.
                        this@DramaFragment.page = page
                        if (isRefresh) {
                            mVideoAdapter.setList(list)
                        } else {
                            mVideoAdapter.addData(list ?: emptyList())
                        }
                        bind?.refreshLayout?.completed(isRefresh, hasMore)
                    }

                    override fun onError(code: Int, msg: String) {
                        bind?.refreshLayout?.completed(isRefresh, hasMore)
                    }
                })
        } else {
            // If the SDK has not started, the indicator finishes with hasMore still true.
            bind?.refreshLayout?.completed(isRefresh, hasMore)
        }
    }

    /**
     * Follows the same replace-or-append and completion pattern as netRecommendDrama, but sends
     * the category name to requestDramaByCategory.
     */
    private fun netDramasByCategory(category: String, page: Int, isRefresh: Boolean = true) {
        var hasMore = true
        if (DPSdk.isStartSuccess()) {
            DPSdk.factory().requestDramaByCategory(category, page, count, object : DramaCallback {
                override fun onSuccess(list: List<DPDrama>?, tabs: Map<String, Any>?) {
                    log("data size  =  ${list?.size}")
                    hasMore = list?.size == count
                    // Advances page only after this category's page has actually arrived.
                    this@DramaFragment.page = page
                    if (isRefresh) {
                        mVideoAdapter.setList(list)
                    } else {
                        mVideoAdapter.addData(list ?: emptyList())
                    }
                    bind?.refreshLayout?.completed(isRefresh, hasMore)
                }

                override fun onError(code: Int, msg: String) {
                    bind?.refreshLayout?.completed(isRefresh, hasMore)
                }

            })
        } else {
            bind?.refreshLayout?.completed(isRefresh, hasMore)
        }
    }

    private val onHistoryClickListener =
        OnItemClickListener { adapter, view, position ->
            val item = mHistoryAdapter.getItem(position)
            DramaUtil.queryAndPlayDrama(item.id, item.index, 3, 1)
        }

    private fun netHistoryDrama() {
        if (DPSdk.isStartSuccess()) {
            // The strip is filled once from initView. An error leaves whatever it already holds.
            DPSdk.factory().getDramaHistory(1, 3, object : DramaCallback {
                override fun onSuccess(list: List<DPDrama>?, tabs: Map<String, Any>?) {
                    mHistoryAdapter.setList(list)
                }

                override fun onError(code: Int, msg: String) {

                }
            })
        }


    }

    private fun netDramaCategories() {
        if (DPSdk.isStartSuccess()) {
            // Categories are requested only once, from initView. If the SDK is not started, the
            // tab row stays empty.
            DPSdk.factory().requestDramaCategoryList(mOnCategoryListener)
        }
    }

    private val mOnCategoryListener: IDPWidgetFactory.DramaCategoryCallback =
        object : IDPWidgetFactory.DramaCategoryCallback {
            override fun onSuccess(list: MutableList<String>?) {
                log("分类 $list")
                // "推荐" is inserted before sorting. sortBy is stable, so "推荐" (length 2) keeps its
                // lead over other two-character names, but any one-character category moves ahead
                // of it.
                list?.add(0, "推荐")
                // A null reply leaves mCategoryList empty.
                mCategoryList = list ?: mutableListOf()
                if (mCategoryList.size > 1) {
                    mCategoryList.sortBy { it.length }
                }
                // With 12 entries the tab row shows the first 8; with fewer than 8, it shows the
                // whole list.
                if (mCategoryList.size >= categoryLimit){
                    val data = mCategoryList.subList(0,categoryLimit)
                    mCategoryAdapter.setList(data)
                }
                else{
                    mCategoryAdapter.setList(list)
                }

            }

            override fun onError(code: Int, msg: String) {
            }
        }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh resets paging. onLoadMore asks for the page after page, so the first load-more
        // asks for page 2; page moves on only when that page arrives.
        page = 1
        netDramas(mCurrentCategory, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one that succeeded. page itself changes only in the
        // success callback.
        netDramas(mCurrentCategory, page + 1, false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Uses the grid adapter's item at the clicked position and starts playing that drama
        // through DramaUtil.
        val item = mVideoAdapter.getItem(position)
        DramaUtil.queryAndPlayDrama(item.id, item.index, 3, 1)
    }

    private val mOnTabListener = OnItemClickListener { adapter, view, position ->
        val item = mCategoryAdapter.getItem(position)
        // "更多" expands the tabs to the full list without changing the current category or
        // reloading.
        if ("更多" == item){
            mCategoryAdapter.setList(mCategoryList)
        }else {
            // Clicking the tab that is already current only re-highlights it and does not reload.
            mCategoryAdapter.select(position)
            if (mCurrentCategory != item) {
                mCurrentCategory = item
                bind?.refreshLayout?.autoRefresh(300)
            }
        }
    }

    // Size the drama list to fill the scroll view below the tabs
    override fun onGlobalLayout() {
        // Layout callbacks can arrive after the binding has been cleared.
        if(bind == null){
            return
        }
        // Measures the height of the tab row.
        val adjustHeight = bind!!.llTabs.bottom - bind!!.llTabs.top
        // With a scroll view of 1800 px, tabs of 120 px and a status bar of 60 px, the list
        // becomes 1620 px.
        val listHeight = bind!!.scrollView.height-adjustHeight-Util.getStatusHeight(requireContext())
        // Changing layout params starts another layout pass and another onGlobalLayout call, so
        // the update runs only when the height differs. This keeps the callback from looping.
        if (bind?.recyclerView?.layoutParams?.height != listHeight) {
            bind?.recyclerView?.updateLayoutParams<ViewGroup.LayoutParams> { height = listHeight }
            log(
                "screen ${Util.getScreenHeight()}  scrollview ${bind!!.scrollView.height}  statusbar = ${Util.getStatusHeight(requireContext())} naviagtionbar = ${Util.getNavigationBarHeight(requireContext())}"
            )
        }
    }

    override fun onDestroyView() {
        // The listener is removed before the view goes away, so later layout passes do not call
        // back into this fragment.
        bind?.scrollView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        super.onDestroyView()
    }

}
