/*
 * Binds each watched DPDrama to a history row showing its title, cover, total episode count, the
 * episode reached and a follower-count text from Util.RandomCount().
 */
package com.fentenia.baishanguo.adapter

import android.widget.TextView
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.src
import com.fentenia.baishanguo.utils.Util

class DramaHistoryAdapter : BaseQuickAdapter<DPDrama, BaseViewHolder>(R.layout.item_rv_drama_history) {
    override fun convert(holder: BaseViewHolder, item: DPDrama) {
        holder.getView<TextView>(R.id.tv_title).text = item.title
        src(holder.getView(R.id.iv_cover), item.coverImage)
        // total fills the full-episode label and index fills the watched-up-to label.
        holder.getView<TextView>(R.id.tv_total_anthology).text = "${item.total}集全"
        holder.getView<TextView>(R.id.tv_progress).text = "观看至${item.index}集"

        holder.getView<TextView>(R.id.tv_watch_num).text = "${Util.RandomCount()}w人在追"

    }
}
