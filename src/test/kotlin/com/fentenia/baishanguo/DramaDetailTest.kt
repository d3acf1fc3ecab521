/*
 * Drives the drama detail screen through the drama SDK. startDramaSdk agrees to the protocol,
 * starts the SDK and waits for a successful DPStartEvent on the bus. openDrama asks DramaUtil to
 * play an episode and waits until the player shows a title. screen and next read and advance the
 * player fragment through its first two child views. The tests then check where the free episodes
 * end, how an ad, an anthology pick or VIP lifts the block, and what mHasUnlockIndexMap records.
 */
package com.fentenia.baishanguo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.request.Request
import com.fentenia.baishanguo.adapter.AnthologyAdapter
import com.fentenia.baishanguo.bus.Bus
import com.fentenia.baishanguo.bus.BusEvent
import com.fentenia.baishanguo.bus.event.DPStartEvent
import com.fentenia.baishanguo.dialog.AnthologyListDialog
import com.fentenia.baishanguo.ui.drama.DramaDetailActivity
import com.fentenia.baishanguo.utils.DramaUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Starts the drama SDK as MyApplication does for a user who agreed to the protocol earlier. */
fun AppTest.startDramaSdk() {
    UserManager.setUserProtocolState(true)
    var ok = false
    // Only a successful start sets ok. The listener is removed after the wait, so it does not stay
    // on the shared Bus.instance.
    val l: (BusEvent) -> Unit = { if (it is DPStartEvent && it.isSuccess) ok = true }
    Bus.instance.addListener(l)
    app.initAdSDK()
    waitFor("drama SDK") { ok }
    Bus.instance.removeListener(l)
}

/** Opens drama [id] at [index] as the screens do (DramaUtil) and returns the detail screen once it shows. */
fun AppTest.openDrama(id: Long, index: Int = 1, freeSet: Int = 3): ActivityController<DramaDetailActivity> {
    DramaUtil.queryAndPlayDrama(id, index, freeSet, 1)
    // The screen is built from the intent that queryAndPlayDrama started, so it gets the id, index
    // and free-set extras the app passed.
    val c = launch(DramaDetailActivity::class.java, started(DramaDetailActivity::class.java))
    // screen() returns "" until the player view exists, so waiting for the opening "《" waits for
    // the first episode to show.
    waitFor("player") { c.get().screen().startsWith("《") }
    return c
}

/** What the player shows: 《title》第N集, with （未解锁） while blocked. */
fun DramaDetailActivity.screen() = ((dpWidget?.fragment?.view as? ViewGroup)?.getChildAt(0) as? TextView)?.text?.toString() ?: ""

/**
 * Moves one episode ahead by clicking the player's second child. The !! fails fast when the widget
 * or its fragment is absent.
 */
fun DramaDetailActivity.next() = (dpWidget!!.fragment.view as ViewGroup).getChildAt(1).performClick()

class DramaDetailTest : AppTest() {

    // Opens the episode-list dialog from tvAnthology and returns it with its adapter. This assumes
    // the latest dialog is the one just opened.
    private fun DramaDetailActivity.anthology(): Pair<AnthologyListDialog, AnthologyAdapter> {
        bind!!.tvAnthology.performClick()
        val d = ShadowDialog.getLatestDialog() as AnthologyListDialog
        assertTrue(d.isShowing)
        return d to d.findViewById<RecyclerView>(R.id.recyclerView).adapter as AnthologyAdapter
    }

    @Test
    fun blockedEpisodeUnlocksByAdAnthologyAndVip() {
        startDramaSdk()
        val user = loginNewUser()
        waitFor("user") { UserManager.mCurrentUser.value?.number != null }
        val a = openDrama(1001).get()
        assertEquals("《霸总的契约新娘》第1集", a.screen())
        // With the default freeSet of 3, episodes 1 to 3 play and episode 4 shows as blocked.
        a.next(); a.next()
        assertEquals("《霸总的契约新娘》第3集", a.screen())
        a.next()
        assertEquals("《霸总的契约新娘》第4集（未解锁）", a.screen())
        val b = a.bind!!
        assertEquals(View.VISIBLE, b.blockView.visibility)
        assertEquals("《霸总的契约新娘》", b.tvDramaName.text.toString())
        assertTrue(b.ivDramaCover.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) is Request)

        b.ivWatchAd.performClick()
        waitFor("reward") { a.screen() == "《霸总的契约新娘》第4集" }
        assertEquals(View.GONE, b.blockView.visibility)
        // One watched ad unlocks two episodes: the current one (4) and the next (5).
        assertEquals(listOf(4, 5), a.mHasUnlockIndexMap[1001L])
        a.next()
        assertEquals("《霸总的契约新娘》第5集", a.screen())
        a.next()
        assertEquals("《霸总的契约新娘》第6集（未解锁）", a.screen())

        val (dialog, list) = a.anthology()
        assertEquals((1..10).toList(), list.data.map { it.index })
        // Episodes 1 to 5 are open (3 free plus 2 unlocked), so 6 to 10 stay locked.
        assertEquals(listOf(6, 7, 8, 9, 10), list.data.filter { it.isLock }.map { it.index })
        val rv = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // RecyclerView creates view holders only after layout, so the test waits before clicking.
        waitFor("anthology items") { rv.findViewHolderForAdapterPosition(1) != null }
        // Adapter position 1 is episode 2. Picking it closes the dialog and plays that episode.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(!dialog.isShowing)
        assertEquals("《霸总的契约新娘》第2集", a.screen())
        // Jumping straight to locked episode 8 brings the block back.
        a.dpWidget!!.currentDramaIndex = 8
        assertEquals(View.VISIBLE, b.blockView.visibility)

        // Making the stored user VIP and refreshing is enough to release the block, with no
        // further tap, and to clear every lock in the list.
        user.makeVip(1)
        UserManager.updateUserInfo()
        waitFor("VIP releases the block") { a.screen() == "《霸总的契约新娘》第8集" }
        assertEquals(View.GONE, b.blockView.visibility)
        assertTrue(a.anthology().second.data.none { it.isLock })
    }

    @Test
    fun unlockAtLastEpisodeAddsOnlyIt() {
        startDramaSdk()
        val a = openDrama(1009, freeSet = 2).get()   // 《甜心》, 12 episodes
        a.next()
        assertEquals("《甜心》第2集", a.screen())
        a.dpWidget!!.currentDramaIndex = 12
        assertEquals("《甜心》第12集（未解锁）", a.screen())
        a.bind!!.ivWatchAd.performClick()
        waitFor("reward") { a.screen() == "《甜心》第12集" }
        // At the last episode there is no next one, so only 12 is added. With freeSet 2, episodes
        // 3 to 11 stay locked.
        assertEquals(listOf(12), a.mHasUnlockIndexMap[1009L])
        a.dpWidget!!.currentDramaIndex = 11
        assertEquals("《甜心》第11集（未解锁）", a.screen())
        assertEquals((3..11).toList(), a.anthology().second.data.filter { it.isLock }.map { it.index })
    }
}
