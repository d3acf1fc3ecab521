/*
 * Fills the watch history with eleven dramas and checks WatchHistoryActivity: order by latest
 * watch, the progress text, paging by ten, pull-to-refresh and opening a row at its saved episode.
 */
package com.fentenia.baishanguo

import android.widget.TextView
import com.fentenia.baishanguo.adapter.WatchHistoryVideoAdapter
import com.fentenia.baishanguo.ui.drama.DramaDetailActivity
import com.fentenia.baishanguo.ui.user.WatchHistoryActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WatchHistoryTest : AppTest() {

    @Test
    fun pagesRefreshAndOpen() {
        startDramaSdk()
        for (id in 1001L..1011L) openDrama(id)
        // Watching 1003 again and moving to its next episode puts it at the top with progress at
        // episode 2.
        openDrama(1003).get().next()
        WatchHistoryActivity.start()
        val w = launch(WatchHistoryActivity::class.java, started(WatchHistoryActivity::class.java)).get()
        val list = w.bind!!.recyclerView.adapter as WatchHistoryVideoAdapter
        val refresh = w.bind!!.refreshLayout
        // A page counts as loaded when the row count matches and the refresh layout is idle again.
        fun loaded(size: Int) = waitFor("$size rows", stepMs = 100) { list.data.size == size && refresh.state == RefreshState.None }
        loaded(10)
        assertEquals(listOf(1003L, 1011L, 1010L), list.data.take(3).map { it.id })
        val row = w.bind!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("观看至第2集 · 36集全", row.findViewById<TextView>(R.id.tv_progress).text.toString())

        // The second page holds the one remaining drama, the oldest, 1001. After it no further
        // load is accepted.
        assertTrue(refresh.autoLoadMore())
        loaded(11)
        assertEquals(1001L, list.data.last().id)
        assertFalse(refresh.autoLoadMore())
        // Refreshing drops back to the first page of ten.
        assertTrue(refresh.autoRefresh())
        loaded(10)

        w.bind!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        started(DramaDetailActivity::class.java)
        assertEquals(1003L, DramaDetailActivity.outerDrama!!.id)
        assertEquals(2, DramaDetailActivity.outerDrama!!.index)
    }
}
