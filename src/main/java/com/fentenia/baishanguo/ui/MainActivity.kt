/*
 * Hosts four tab fragments in one container behind a bottom navigation view, switching between
 * them by hiding the current tab and showing or adding the chosen one. A selected navigation item
 * is mapped to a cached or newly created fragment by getFragmentById and passed to switchFragment.
 * The first tab comes from the intent's "index" extra on a fresh start; after that, tabs change
 * from user taps or from MainUIEvent events on the Bus, which set the selected item and so run the
 * same path. The Bus listener is added in initView and removed in onDestroy. If the user protocol
 * has not been accepted, a dialog asks for it: refusing finishes the activity, and accepting
 * starts the ad SDK.
 */
package com.fentenia.baishanguo.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.dp.DPSdk
import com.gyf.immersionbar.ImmersionBar
import com.fentenia.baishanguo.MyApplication
import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.UserManager
import com.fentenia.baishanguo.bus.Bus
import com.fentenia.baishanguo.bus.BusEvent
import com.fentenia.baishanguo.bus.event.MainUIEvent
import com.fentenia.baishanguo.databinding.ActivityMainBinding
import com.fentenia.baishanguo.dialog.UserProtocolDialog
import com.fentenia.baishanguo.ui.found.FoundFragment
import com.fentenia.baishanguo.ui.mine.MineFragment
import com.fentenia.baishanguo.ui.theater.DramaFragment
import com.fentenia.baishanguo.ui.vip.LockFragment
import com.talredex.baselib.base.BaseActivity
import com.talredex.baselib.log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class MainActivity : BaseActivity<ActivityMainBinding>() {
    private val TAG = javaClass.simpleName

    /**
     * One cached instance per tab, filled lazily by getFragmentById or taken back from the
     * restored fragment manager; each tab keeps its state across switches.
     */
    private var mFoundFragment: Fragment? = null
    private var mTheaterFragment: Fragment? = null
    private var mLockFragment: Fragment? = null
    private var mMineFragment: Fragment? = null
    /**
     * The tab now visible; switchFragment hides it on the next switch, and it is null until the
     * first tab is shown.
     */
    private var currentFragment: Fragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()


        bind?.navigationView?.apply {
            // A null tint list makes the menu icons show their own colours instead of a tint.
            itemIconTintList = null
            setOnItemSelectedListener {
                switchFragment(getFragmentById(it.itemId))
                // Returning true lets the item show as selected; setting selectedItemId in code
                // also passes through this listener.
                true
            }
        }

        if (!UserManager.getUserProtocolState()) {
            showUserProtocolDialog()
        }

        // After a restore the fragment manager brings the tabs back, shown or hidden as they were,
        // and the navigation view its selected item: they are taken up again, not added twice.
        supportFragmentManager.fragments.filter { it.id == R.id.fragments_container }.forEach {
            when (it) {
                is FoundFragment -> mFoundFragment = it
                is DramaFragment -> mTheaterFragment = it
                is LockFragment -> mLockFragment = it
                is MineFragment -> mMineFragment = it
            }
            // The visible restored tab becomes currentFragment, so the next switch hides it.
            if (!it.isHidden) currentFragment = it
        }

        // Only on a fresh start, because after a restore the navigation view keeps its own
        // selection. For example, index 2 maps to navigation_lock, and the listener then creates
        // and adds a LockFragment.
        if (savedInstanceState == null) bind?.navigationView?.selectedItemId = exchangeIndexToId(intent.getIntExtra("index", 0))

        log(" sdk start = ${DPSdk.isStartSuccess()} ")

        Bus.getInstance().addListener(eventListener)

    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, not only on first creation.
        UserManager.updateUserInfo()

    }

    /**
     * Any id not in the menu falls back to the found tab.
     */
    private fun getFragmentById(id: Int): Fragment {
        return when (id) {
            R.id.navigation_found ->
                mFoundFragment ?: FoundFragment().also { mFoundFragment = it }

            R.id.navigation_theater ->
                mTheaterFragment ?: DramaFragment().also { mTheaterFragment = it }

            R.id.navigation_lock ->
                mLockFragment ?: LockFragment().also { mLockFragment = it }

            R.id.navigation_mine ->
                mMineFragment ?: MineFragment().also { mMineFragment = it }

            else ->
                mFoundFragment ?: FoundFragment().also { mFoundFragment = it }
        }
    }

    override fun loadData() {

    }

    private fun showUserProtocolDialog() {
        val dialog = UserProtocolDialog(this)
        dialog.setUrl(
            "http://ad.provider.example//api/h5.app/privacyAgree",
            object : UserProtocolDialog.OnButtonClickListener {
                override fun onButtonClick(isAgree: Boolean) {
                    UserManager.setUserProtocolState(isAgree)

                    // Declining closes the activity; the choice is saved first either way.
                    if (!isAgree) {
                        finish()
                    } else {
                        MyApplication.getInstance().initAdSDK()
                    }
                }

            })
        dialog.show()
    }

    private fun switchFragment(fragment: Fragment?) {
        if (fragment == null) {
            return
        }

        // Reselecting the tab that is already shown does nothing.
        if (currentFragment == fragment) {
            return
        }

        val ft = supportFragmentManager.beginTransaction()

        // All visited tabs stay added to the container, and only one is visible; the first visit
        // adds the fragment, and later visits show it again.
        if (fragment.isAdded) {
            ft.show(fragment)
        } else {
            ft.add(R.id.fragments_container, fragment)
        }

        currentFragment?.let {
            ft.hide(it)
        }

        // On API 24 and up the transaction runs at once and tolerates state loss, so isAdded is
        // already true for the next switch; below that, commit() only schedules the transaction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ft.commitNowAllowingStateLoss()
        }else{
            ft.commit()
        }

        // Set after the commit, so the next switch hides this fragment.
        currentFragment = fragment
    }

    /**
     * Returns the asset's text with every line, the last one included, ending in '\n', and returns
     * an empty string on an IOException. assetFileName must not be null.
     */
    fun loadPemFromAssetFile(context: Context, assetFileName: String?): String {
        try {
            val input = context.assets.open(assetFileName!!)
            val bufReader = BufferedReader(InputStreamReader(input))
            val sb = StringBuilder()
            var line: String? = null
            // use closes the reader, and with it the asset stream, on every path.
            bufReader.use { reader ->
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line).append('\n')
                }
            }
            return sb.toString()
        } catch (e: IOException) {
            log( "loadPemFromAssetFile failed")
        }
        return ""
    }

    /**
     * A MainUIEvent sets the selected item, which fires the item listener and switches to that
     * tab.
     */
    private var eventListener: ((BusEvent) -> Unit) = {
        if (it is MainUIEvent) {
            bind?.navigationView?.selectedItemId = it.id
        }
    }

    override fun onDestroy() {
        // Removed before super so the Bus stops calling into a destroyed activity.
        Bus.getInstance().removeListener(eventListener)
        super.onDestroy()
    }

    /**
     * Any value other than 0, 1 or 2, negatives included, maps to the mine tab; for example, 5
     * maps to navigation_mine.
     */
    private fun exchangeIndexToId(item: Int): Int {
        return when (item) {
            0 -> R.id.navigation_found
            1 -> R.id.navigation_theater
            2 -> R.id.navigation_lock
            else -> R.id.navigation_mine
        }
    }

    companion object {
        fun start() {
            // With no extra, initView reads index 0 and opens the found tab.
            ActivityUtils.startActivity(MainActivity::class.java)
        }

        fun startWithIndex(index: Int) {
            val bundle = Bundle()
            // Stored under the "index" key that initView reads.
            bundle.putInt("index", index)
            ActivityUtils.startActivity(bundle, MainActivity::class.java)
        }
    }
}
