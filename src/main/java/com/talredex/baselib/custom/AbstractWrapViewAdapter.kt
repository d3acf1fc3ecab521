/*
 * Base pager adapter that takes its page count and tab titles from one string array and remembers
 * the view the pager last made primary, which getPrimaryItem returns.
 */
package com.talredex.baselib.custom

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class AbstractWrapViewAdapter(titles: Array<String>) : PagerAdapter() {
    var mTitles: Array<String> = titles
    var mCurrentView: View? = null
    var mViews: SparseArray<View> = SparseArray()

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // The cast assumes instantiateItem in subclasses returns a View; any other page object
        // fails here.
        mCurrentView = `object` as View?
    }

    fun getPrimaryItem(): View? {
        return mCurrentView
    }

    override fun getCount(): Int {
        return mTitles.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Because every page reports unchanged, notifyDataSetChanged does not make the pager drop
        // or rebuild pages it already holds.
        return PagerAdapter.POSITION_UNCHANGED
    }
}
