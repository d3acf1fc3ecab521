/*
 * Supplies fragments to a ViewPager and remembers the view of the fragment the pager last made
 * primary, which getPrimaryItem returns. Only the current page's fragment is resumed, and existing
 * pages keep their slots when data changes.
 */
package com.talredex.baselib.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.lang.ref.WeakReference

/**
 * ViewPager的Fragment适配器，记录当前展示的Fragment视图
 */
abstract class AbstractWrapFragmentAdapter(
    context: Context?,
    manager: FragmentManager
) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var mWeakContext: WeakReference<Context?>? = WeakReference(context)
    var mCurrentView: View? = null

    override fun setPrimaryItem(
        container: ViewGroup,
        position: Int,
        obj: Any
    ) {
        super.setPrimaryItem(container, position, obj)
        // The cast assumes every item this adapter hands out is a Fragment.
        val fragment: Fragment = obj as Fragment
        // This can be null if the primary fragment has no view yet.
        mCurrentView = fragment.view
    }

    fun getPrimaryItem(): View? {
        return mCurrentView
    }

    override fun getItemPosition(obj: Any): Int {
        // Existing pages are never moved or recreated by notifyDataSetChanged.
        return POSITION_UNCHANGED
    }
}
