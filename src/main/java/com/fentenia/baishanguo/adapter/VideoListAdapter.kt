/*
 * Binds each DPDrama to a row with its cover image, title and a follower-count text from
 * Util.RandomCount(), like the history rows but without episode totals or progress.
 */
package com.fentenia.baishanguo.adapter

import android.widget.TextView
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.src
import com.fentenia.baishanguo.utils.Util

class VideoListAdapter : BaseQuickAdapter<DPDrama, BaseViewHolder>(R.layout.item_rv_video_list) {

    override fun convert(holder: BaseViewHolder, item: DPDrama) {
        src(holder.getView(R.id.iv_video), item.coverImage)
        holder.getView<TextView>(R.id.tv_title).text = item.title
        holder.getView<TextView>(R.id.tv_watch_num).text =  "${Util.RandomCount()}w人在追"
    }
}
