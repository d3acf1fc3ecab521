package com.talredex.baselib.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space px between the items of a linear list (none before the first item); orientation is
 * RecyclerView.HORIZONTAL or RecyclerView.VERTICAL.
 */
class SpaceItemDecoration(context: Context?, private val orientation: Int, private val space: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        if (orientation == RecyclerView.HORIZONTAL) outRect.left = space else outRect.top = space
    }
}
