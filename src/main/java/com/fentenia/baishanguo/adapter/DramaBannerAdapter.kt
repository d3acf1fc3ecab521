/*
 * Serves banner pages of DramaBean items from an internal list. Both the constructor list and
 * later setData calls replace that list and redraw every page. Each bound page shows the cover
 * image, with a default banner as placeholder, and a follower-count text built from
 * Util.RandomCount(). getItem reads the same list, so callers must pass positions below
 * getItemCount().
 */
package com.fentenia.baishanguo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.entities.DramaBean
import com.fentenia.baishanguo.src
import com.fentenia.baishanguo.utils.Util
import com.talredex.baselib.log

class DramaBannerAdapter(list: List<DramaBean>? = null, private var morePage: Int = 2) :
    RecyclerView.Adapter<DramaBannerAdapter.ViewHolder>() {

    /**
     * Holds the adapter's own elements: later changes to a caller's list do not reach it until
     * setData is called.
     */
    private val data = ArrayList<DramaBean>()
    init {
        data.clear()
        // A null constructor list leaves the adapter empty rather than failing.
        data.addAll(list ?: emptyList())
        notifyDataSetChanged()
    }

    fun setData(list: List<DramaBean>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.item_drama_vip_banner, parent,
                false
            )
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        log("viewpager== onBindViewHolder position = $position")
        src(holder.imageView, item.cover_image ?: "", R.mipmap.img_default_banner)
        // The count is fetched again on every bind, not stored with the item.
        holder.tvNumber.text = "${Util.RandomCount()}w人在追"
    }


    fun getItem(position: Int): DramaBean = data[position]

    fun destroy() {

    }


    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var index = -1
        var imageView: ImageView = item.findViewById(R.id.imageView)
        var tvNumber: TextView = item.findViewById(R.id.tv_number)
        var videoView: VideoView = item.findViewById(R.id.videoView)
    }
}
