/*
 * Checks the theater tab, DramaFragment inside MainActivity. It covers the watch-history strip,
 * the grid loaded in pages of 12, and the category tabs with expand and collapse. It also checks
 * the links to the detail, history and VIP screens. theater() asks MainActivity to start on tab
 * index 1, takes the intent that request recorded, launches it and returns the shown fragment.
 * Dramas are opened beforehand so the history has entries. waitFor with stepMs 100 also advances
 * delayed tasks while lists load.
 */
package com.fentenia.baishanguo

import com.fentenia.baishanguo.adapter.DramaCategoryAdapter
import com.fentenia.baishanguo.adapter.DramaHistoryAdapter
import com.fentenia.baishanguo.adapter.VideoListAdapter
import com.fentenia.baishanguo.ui.MainActivity
import com.fentenia.baishanguo.ui.drama.DramaDetailActivity
import com.fentenia.baishanguo.ui.theater.DramaFragment
import com.fentenia.baishanguo.ui.user.PeriodVipActivity
import com.fentenia.baishanguo.ui.user.WatchHistoryActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TheaterTest : AppTest() {

    private fun theater(): DramaFragment {
        MainActivity.startWithIndex(1)
        // startWithIndex only records a start, so started() picks up that intent and the launch
        // gets its extras.
        val main = launch(MainActivity::class.java, started(MainActivity::class.java)).get()
        return main.shownTab() as DramaFragment
    }

    private val DramaFragment.grid get() = bind!!.recyclerView.adapter as VideoListAdapter
    private val DramaFragment.tabs get() = bind!!.rvCategory.adapter as DramaCategoryAdapter

    @Test
    fun historyGridAndLinks() {
        startDramaSdk()
        for (id in 1001L..1004L) openDrama(id)
        val t = theater()
        val history = t.bind!!.rvHistory.adapter as DramaHistoryAdapter
        waitFor("grid", stepMs = 100) { t.grid.data.size == 12 }
        // Four dramas were opened, but the strip shows only the three latest, newest first.
        assertEquals(listOf(1004L, 1003L, 1002L), history.data.map { it.id })
        assertEquals((1001L..1012L).toList(), t.grid.data.map { it.id })

        // Position 4 of the grid is drama 1005, which is the one detail must open.
        t.bind!!.recyclerView.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        started(DramaDetailActivity::class.java)
        assertEquals(1005L, DramaDetailActivity.outerDrama!!.id)
        t.bind!!.rlMoreHistory.performClick()
        started(WatchHistoryActivity::class.java)
        t.bind!!.ivOpenVip.performClick()
        started(PeriodVipActivity::class.java)
    }

    @Test
    fun categoriesExpandAndPaging() {
        startDramaSdk()
        val t = theater()
        val refresh = t.bind!!.refreshLayout
        // Also waits for the refresh layout to be idle, since a load still running could make the
        // next autoLoadMore be refused.
        waitFor("tabs and grid", stepMs = 100) { t.tabs.data.size == 8 && t.grid.data.size == 12 && refresh.state == RefreshState.None }
        assertEquals(listOf("推荐", "都市", "古装", "甜宠", "逆袭", "穿越", "战神", "萌宝"), t.tabs.data)
        val expand = t.bind!!.tvExpand
        expand.performClick()
        assertEquals("收起", expand.text.toString())
        // Expanded, the tabs go past the eighth to 10 in all. Collapsing returns to 8.
        assertEquals(listOf("萌宝", "悬疑推理", "家庭伦理"), t.tabs.data.drop(7))
        expand.performClick()
        assertEquals("展开", expand.text.toString())
        assertEquals(8, t.tabs.data.size)

        // Two more pages take the grid from 12 to 24, then to 30. The short last page of 6 ends
        // the list, so a further load is refused.
        for (size in listOf(24, 30)) {
            assertTrue(refresh.autoLoadMore())
            waitFor("page", stepMs = 100) { t.grid.data.size == size && refresh.state == RefreshState.None }
        }
        assertEquals(1030L, t.grid.data.last().id)
        assertFalse(refresh.autoLoadMore())

        // The category at position 2 holds only four dramas, all in one short page.
        t.bind!!.rvCategory.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor("category", stepMs = 100) { t.grid.data.map { it.id } == listOf(1004L, 1005L, 1006L, 1030L) && refresh.state == RefreshState.None }
        assertFalse(refresh.autoLoadMore()) // its one page has arrived: no more data
    }
}
