/*
 * Checks the found tab. The info line follows the drama the feed is playing: a click on the feed
 * view moves it from the first drama to the next one. The enter layout then opens the detail
 * screen on that drama's first episode, with a free set of 3 in the intent extras.
 */
package com.fentenia.baishanguo

import com.fentenia.baishanguo.ui.MainActivity
import com.fentenia.baishanguo.ui.drama.DramaDetailActivity
import com.fentenia.baishanguo.ui.found.FoundFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class FoundTest : AppTest() {

    @Test
    fun feedInfoFollowsPlayingDramaAndEnterOpensIt() {
        startDramaSdk()
        val found = launch(MainActivity::class.java).get().shownTab() as FoundFragment
        val feed = found.childFragmentManager.findFragmentById(R.id.fl_container)!!
        val info = found.bind!!.tvInfo
        assertEquals("《霸总的契约新娘》 已完结 共10集", info.text.toString())
        feed.requireView().performClick()
        assertEquals("《城市之光》 未完结 共24集", info.text.toString())

        found.bind!!.layoutEnter.performClick()
        val detail = launch(DramaDetailActivity::class.java, started(DramaDetailActivity::class.java)).get()
        waitFor("episode") { detail.screen() == "《城市之光》第1集" }
        assertEquals(3, detail.intent.getIntExtra(DramaDetailActivity.KEY_DRAMA_FREE_SET, 0))
    }
}
