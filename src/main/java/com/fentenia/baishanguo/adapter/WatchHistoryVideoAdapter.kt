/*
 * Binds each DPDrama to a history row with its cover, title, progress and description. The
 * progress line is built from the episode reached and the total episode count.
 */
package com.fentenia.baishanguo.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.src

//历史记录
class WatchHistoryVideoAdapter :
    BaseQuickAdapter<DPDrama, BaseViewHolder>(R.layout.item_rv_watch_history_video),
    OnItemChildClickListener {
    override fun convert(holder: BaseViewHolder, item: DPDrama) {
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        ivCover.src(item.coverImage)
        holder.getView<TextView>(R.id.tv_name).text = item.title
        //当前观看到剧集
        holder.getView<TextView>(R.id.tv_progress).text =
            "观看至第" + item.index + "集 · " + item.total + "集全"
        holder.getView<TextView>(R.id.tv_desc).text = item.desc
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
