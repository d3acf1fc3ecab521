/*
 * Shows VIP cards in a list where one card at a time is selected through its default flag, which
 * drives the root view's selected state. setList records the first card flagged as default (its
 * position and id) and passes it to the pay-way listener. Taps and selectDefault move the flag,
 * clear it on other cards, refresh the changed rows and report the new card. setDefaultTimer
 * writes countdown digits into the default card. The listener must be set before setList for the
 * first card to be reported.
 */
package com.fentenia.baishanguo.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.entities.VipCardBean
import com.talredex.baselib.dp2px
import com.talredex.baselib.utils.Util

@SuppressLint("SetTextI18n")
class VipCardAdapter : BaseQuickAdapter<VipCardBean, BaseViewHolder>(R.layout.item_vip_card),
    OnItemClickListener {

    /**
     * Index of the default card, set by setList. It keeps its old value (0 at start) if a new list
     * has no flagged card.
     */
    private var mDefaultPosition = 0
    /**
     * Id of the card that was flagged when the list was loaded. It picks the countdown badge and
     * is where selectDefault returns the selection.
     */
    var defaultId: String? = null
        private set
    private var mChangePayWayListener: ((VipCardBean) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: VipCardBean) {
        holder.getView<TextView>(R.id.tv_title).text = item.title
        val tvMoney = holder.getView<TextView>(R.id.tv_money)
        tvMoney.text = item.show_price
        //剩余时间
        val tvTimer = holder.getView<TextView>(R.id.tv_timer)
        val tvOrigin = holder.getView<TextView>(R.id.tv_origin)
        tvOrigin.text = item.original_price
        tvOrigin.paintFlags = tvOrigin.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val rootParent = holder.getView<View>(R.id.rootParent)
        // The highlight follows the current default flag, while the badge below follows defaultId,
        // so these two can point at different cards.
        rootParent.isSelected = item.default == 1

        val ivCorner = holder.getView<ImageView>(R.id.iv_corner)
        tvTimer.visibility = View.GONE
        // Badge priority: vip 99 wins, so a default card with vip 99 shows the new-user corner and
        // no timer.
        when {
            item.vip == 99 -> {
                ivCorner.visibility = View.VISIBLE
                ivCorner.setImageResource(R.mipmap.img_corner_xinren)
            }
            item.id == defaultId -> {
                //默认的卡片 显示倒计时
                tvTimer.visibility = View.VISIBLE
                ivCorner.visibility = View.VISIBLE
                ivCorner.setImageResource(R.mipmap.img_corner_vip_lijian)
                // Until setDefaultTimer supplies digits, the card shows 00:00:00.
                val arr = item.timer_arr ?: arrayOf("00", "00", "00")
                tvTimer.text = "限时：${arr[0]}:${arr[1]}:${arr[2]}"
            }
            else -> {
                ivCorner.setImageResource(R.mipmap.img_corner_weixin)
                ivCorner.visibility = View.GONE
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflating with a null parent drops the layout params of the XML root, so they are set by
        // hand below.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vip_card, null)
        // Two fifths of the screen width after a 46 dp margin. For example, on a 1080 px screen
        // where 46 dp is 138 px, the width is 942*2/5 = 376 and the height is 451.
        val width = (Util.getScreenWidth() - dp2px(46)) * 2 / 5
        view.layoutParams = ViewGroup.LayoutParams(width, (width * 1.2).toInt())
        return createBaseViewHolder(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setOnItemClickListener(this)
    }

    /**
     * Single choice. Tapping the card that is already selected changes nothing and does not call
     * the listener again.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        data.forEachIndexed { index, item ->
            if (index != position && item.default == 1) {
                item.default = 0
                notifyItemChanged(index)
            }
            if (index == position && item.default != 1) {
                item.default = 1
                notifyItemChanged(index)
                mChangePayWayListener?.invoke(item)
            }
        }
    }

    fun getSelectedCard(): VipCardBean? {
        // Returns the first card with the flag, or null when none is selected.
        data.forEachIndexed { _, vipCardBean ->
            if (vipCardBean.default == 1) {
                return vipCardBean
            }
        }
        return null
    }

    //选择默认的卡片
    fun selectDefault() {
        // Gives the flag back to the card whose id matches defaultId and clears it on every other
        // card.
        data.forEachIndexed { index, item ->
            if (item.id == defaultId) {
                if (item.default != 1) {
                    item.default = 1
                    mChangePayWayListener?.invoke(item)
                    notifyItemChanged(index)
                }
            } else if (item.default == 1) {
                item.default = 0
                notifyItemChanged(index)
            }
        }
    }

    override fun setList(list: Collection<VipCardBean>?) {
        super.setList(list)
        // Scans the list argument, so a null list keeps the previous defaultId and position.
        list?.forEachIndexed { index, bean ->
            if (bean.default == 1) {
                mDefaultPosition = index
                defaultId = bean.id
                mChangePayWayListener?.invoke(bean)
                return
            }
        }
    }

    fun setDefaultTimer(arr: Array<String>) {
        // Stops getItem from being called on an empty list.
        if (itemCount <= 0) return
        getItem(mDefaultPosition).timer_arr = arr
        // The data is updated first, so a row that is off screen and not yet bound still shows the
        // time when convert runs later.
        val viewHolder =
            recyclerView.findViewHolderForAdapterPosition(mDefaultPosition) as? BaseViewHolder
                ?: return
        val tvTimer = viewHolder.getView<TextView>(R.id.tv_timer)
        tvTimer.text = "限时：${arr[0]}:${arr[1]}:${arr[2]}"
        tvTimer.visibility = View.VISIBLE
    }

    fun setOnChangePayWayListener(onChange: (VipCardBean) -> Unit) {
        mChangePayWayListener = onChange
    }
}
