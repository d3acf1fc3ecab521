/*
 * Binds each AnthologyBean to a row that shows its index as text, with the lock view visible only
 * for locked items and GONE otherwise, so it takes no space.
 */
package com.fentenia.baishanguo.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.media.AnthologyBean

class AnthologyAdapter : BaseQuickAdapter<AnthologyBean, BaseViewHolder>(R.layout.item_rv_anthology) {

    override fun convert(holder: BaseViewHolder, item: AnthologyBean) {
        holder.getView<TextView>(R.id.tv_num).text = item.index.toString()

        holder.getView<View>(R.id.tv_lock).visibility = if (item.isLock) View.VISIBLE else View.GONE
    }
}
