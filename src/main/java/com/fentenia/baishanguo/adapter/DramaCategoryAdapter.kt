/*
 * Lists category tags with one selected row. Each string is shown with a leading '#', except the
 * entry '更多', which is shown as is with a down arrow at its end. The row whose position equals
 * selectedIndex is drawn as selected.
 */
package com.fentenia.baishanguo.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentenia.baishanguo.R

class DramaCategoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_drama_category) {
    /**
     * Starts at 0, so the first row is selected before any call to select().
     */
    private var selectedIndex = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val textView = holder.getView<TextView>(R.id.textView)
        textView.isSelected = holder.bindingAdapterPosition == selectedIndex
        if (item == "更多") {
            textView.text = "更多"
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_arrow_down1),
                null
            )
        } else {
            textView.text = "#$item"
            // The drawables are cleared here because a recycled view may still carry the arrow
            // from an earlier '更多' row.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
        }
    }

     /**
      * Example: moving from 0 to 3 rebinds only rows 0 and 3, clearing one and marking the other;
      * selecting the current index does nothing.
      */
     fun select(index: Int) {
        if (selectedIndex != index) {
             val lastSelectedIndex = selectedIndex
             selectedIndex = index
             notifyItemChanged(lastSelectedIndex)
             notifyItemChanged(selectedIndex)
        }
    }
}
