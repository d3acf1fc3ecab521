/*
 * Feeds a ViewPager2 through LoopAdapter, which repeats the real adapter's items by taking pager
 * positions modulo the real count. The adapter setter wraps the new adapter, re-centres the pager
 * on any data change, and jumps to startPosition. A single autoTurning runnable advances the page
 * and reposts itself. setAutoPlay, touches and detaching cancel it before any repost, so at most
 * one turn is pending.
 */
package com.talredex.baselib.custom.banner

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

/**
 * A looping ViewPager2. The adapter set here is wrapped so the pager sees LOOP_TIMES copies of
 * its items and starts in the middle; pager positions map back with toRealPosition. While auto
 * play is on it turns to the next page every autoTurningTime ms, pausing while touched.
 */
class Banner : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        private const val LOOP_TIMES = 1000
    }

    private val viewPager2 = ViewPager2(context)
    private val recyclerView get() = viewPager2.getChildAt(0) as RecyclerView
    private val transformers = CompositePageTransformer()
    private var loopAdapter: LoopAdapter? = null
    private var outerListener: ViewPager2.OnPageChangeCallback? = null
    private var autoPlay = false
    private var autoTurningTime = 3000L

    private val autoTurning = object : Runnable {
        override fun run() {
            // The count is read on every run, so the chain ends without reposting once auto play
            // is off or there is one page or none.
            val count = loopAdapter?.itemCount ?: 0
            if (!autoPlay || count <= 1) return
            val next = viewPager2.currentItem + 1
            // At the last pager position it jumps back to startPosition without animation. With 5
            // items the pager ends at 4999 (real 4) and restarts at 2500 (real 0), so the real
            // order continues.
            if (next < count) viewPager2.currentItem = next else viewPager2.setCurrentItem(startPosition(), false)
            postDelayed(this, autoTurningTime)
        }
    }

    init {
        addView(viewPager2, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        viewPager2.setPageTransformer(transformers)
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                outerListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // Posted so the selected page is laid out (getHolder finds it) when the listener runs.
                post { outerListener?.onPageSelected(position) }
            }

            override fun onPageScrollStateChanged(state: Int) {
                outerListener?.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * The real adapter; positions it sees are real positions.
     */
    var adapter: RecyclerView.Adapter<*>?
        get() = loopAdapter?.real
        set(value) {
            @Suppress("UNCHECKED_CAST")
            loopAdapter = (value as RecyclerView.Adapter<RecyclerView.ViewHolder>?)?.let { LoopAdapter(it) }
            viewPager2.adapter = loopAdapter
            value?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    // Every kind of change in the real adapter ends here, so the looped copy is
                    // rebound whole and the pager returns to startPosition rather than the page
                    // shown before.
                    loopAdapter?.notifyDataSetChanged()
                    viewPager2.setCurrentItem(startPosition(), false)
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
            })
            // Starting mid-range lets the user swipe backwards too: 5 items start at 2500, with
            // about 2500 pages on either side.
            viewPager2.setCurrentItem(startPosition(), false)
        }

    private val realCount get() = loopAdapter?.real?.itemCount ?: 0

    /**
     * A single item or none starts at 0, because LoopAdapter does not repeat it.
     */
    private fun startPosition(): Int = if (realCount > 1) realCount * (LOOP_TIMES / 2) else 0

    /**
     * Pager position 2503 with 5 items gives 2503 % 5 = 3; an empty adapter gives 0.
     */
    fun toRealPosition(position: Int): Int = if (realCount > 0) position % realCount else 0

    /**
     * The view holder of a pager (not real) position, or null while that page is not laid out.
     */
    fun getHolder(position: Int): RecyclerView.ViewHolder? = recyclerView.findViewHolderForAdapterPosition(position)

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        // Cancelling first keeps a single pending turn, so repeated calls do not speed up the
        // paging; each call restarts the full delay.
        removeCallbacks(autoTurning)
        if (autoPlay) postDelayed(autoTurning, autoTurningTime)
    }

    fun setAutoTurningTime(time: Long) {
        autoTurningTime = time
    }

    fun setOffscreenPageLimit(limit: Int) {
        viewPager2.offscreenPageLimit = limit
    }

    /**
     * The listener gets pager positions; map them with toRealPosition.
     */
    fun setOnTempPageChangeListener(listener: ViewPager2.OnPageChangeCallback?) {
        outerListener = listener
    }

    fun addPageTransformer(transformer: ViewPager2.PageTransformer) {
        transformers.addTransformer(transformer)
    }

    /**
     * Several pages on screen: the neighbours show multiWidth px on each side, with pageMargin px
     * between pages.
     */
    fun setPageMargin(multiWidth: Int, pageMargin: Int) {
        addPageTransformer(MarginPageTransformer(pageMargin))
        // Padding each side by multiWidth plus pageMargin, with clipToPadding off, lets the
        // neighbours draw into that space; multiWidth 40 and pageMargin 20 give 60 px per side.
        recyclerView.setPadding(multiWidth + pageMargin, recyclerView.paddingTop, multiWidth + pageMargin, recyclerView.paddingBottom)
        recyclerView.clipToPadding = false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // A press stops the timer, and a release or cancel restarts it through setAutoPlay
            // only if auto play is still on.
            MotionEvent.ACTION_DOWN -> removeCallbacks(autoTurning)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setAutoPlay(autoPlay)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setAutoPlay(autoPlay)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(autoTurning)
        super.onDetachedFromWindow()
    }

    private class LoopAdapter(val real: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * One item is not repeated, so it cannot be swiped; 5 items give 5000 pager positions, and
         * none gives 0.
         */
        override fun getItemCount(): Int = real.itemCount.let { if (it > 1) it * LOOP_TIMES else it }

        override fun getItemViewType(position: Int): Int = real.getItemViewType(position % real.itemCount)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            real.onCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            real.onBindViewHolder(holder, position % real.itemCount)
    }
}
