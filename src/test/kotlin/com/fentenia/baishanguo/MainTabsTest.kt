/*
 * Checks MainActivity's tabs. tabs() collects the BaseFragment instances from the support fragment
 * manager, and shownTab() requires exactly one of them to be visible. The first test has a
 * forever-VIP user refreshed on resume and agreeing to the protocol dialog over Main. It then
 * checks that switching tabs hides fragments instead of replacing them, that a MainUIEvent on the
 * bus selects Mine, and that startWithIndex(2) opens on the lock tab alone. The second test checks
 * that after recreate the restored fragments are reused.
 */
package com.fentenia.baishanguo

import android.view.View
import com.fentenia.baishanguo.bus.Bus
import com.fentenia.baishanguo.bus.event.MainUIEvent
import com.fentenia.baishanguo.dialog.UserProtocolDialog
import com.fentenia.baishanguo.ui.MainActivity
import com.fentenia.baishanguo.ui.found.FoundFragment
import com.fentenia.baishanguo.ui.mine.MineFragment
import com.fentenia.baishanguo.ui.theater.DramaFragment
import com.fentenia.baishanguo.ui.vip.LockFragment
import com.talredex.baselib.base.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The tab fragments (ImmersionBar adds a fragment of its own) and the one on screen. */
fun MainActivity.tabs() = supportFragmentManager.fragments.filterIsInstance<BaseFragment<*>>()

/**
 * single throws when no tab or more than one tab is visible, so the test fails in either case.
 */
fun MainActivity.shownTab() = tabs().single { !it.isHidden }

class MainTabsTest : AppTest() {

    @Test
    fun tabsStayAliveProtocolBusIndexAndRefresh() {
        val user = loginNewUser()
        waitFor("login's user refresh") { UserManager.mCurrentUser.value?.number != null }
        user.makeVip(3)
        val main = launch(MainActivity::class.java).get()
        waitFor("user refreshed on resume") { UserManager.isForeverVip() }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is UserProtocolDialog && dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        assertTrue(UserManager.getUserProtocolState())

        fun shown() = main.shownTab()
        val found = shown()
        assertTrue(found is FoundFragment)
        val nav = main.bind!!.navigationView
        nav.findViewById<View>(R.id.navigation_theater).performClick()
        val theater = shown()
        assertTrue(theater is DramaFragment)
        nav.findViewById<View>(R.id.navigation_found).performClick()
        assertSame(found, shown())
        // Only the two visited tabs exist, in the order they were first shown, and the hidden one
        // stays added.
        assertEquals(listOf(found, theater), main.tabs())
        assertTrue(theater.isAdded && theater.isHidden)

        Bus.instance.sendEvent(MainUIEvent(R.id.navigation_mine))
        assertEquals(R.id.navigation_mine, nav.selectedItemId)
        assertTrue(shown() is MineFragment)

        MainActivity.startWithIndex(2)
        val lockMain = launch(MainActivity::class.java, started(MainActivity::class.java)).get()
        assertEquals(R.id.navigation_lock, lockMain.bind!!.navigationView.selectedItemId)
        // Opening on index 2 creates only the lock fragment.
        assertTrue(lockMain.tabs().single() is LockFragment)
    }

    @Test
    fun recreatedMainTakesUpItsRestoredTabs() {
        UserManager.setUserProtocolState(true)
        loginNewUser()
        val controller = launch(MainActivity::class.java)
        controller.get().bind!!.navigationView.findViewById<View>(R.id.navigation_theater).performClick()
        val main = controller.recreate().get()
        // After recreate there are still two fragments: the restored ones are taken up, and going
        // back to Found adds no third.
        assertEquals(2, main.tabs().size)
        assertTrue(main.shownTab() is DramaFragment)
        val nav = main.bind!!.navigationView
        assertEquals(R.id.navigation_theater, nav.selectedItemId)
        nav.findViewById<View>(R.id.navigation_found).performClick()
        assertTrue(main.shownTab() is FoundFragment)
        assertEquals(2, main.tabs().size)
    }
}
