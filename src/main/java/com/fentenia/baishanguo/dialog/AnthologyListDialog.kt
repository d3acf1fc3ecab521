/*
 * Bottom sheet that lists episodes in a five-column grid. Picking one closes the sheet and hands
 * the chosen AnthologyBean to the callback given to setOnItemClick. Each setter returns the dialog
 * for chaining. The setters act on the title view and adapter created in initView, so before that
 * they do nothing. The list comes either ready-made or built from a total count plus unlock rules.
 */
package com.fentenia.baishanguo.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fentenia.baishanguo.R
import com.fentenia.baishanguo.UserManager
import com.fentenia.baishanguo.adapter.AnthologyAdapter
import com.fentenia.baishanguo.media.AnthologyBean
import com.talredex.baselib.adapter.SpaceGridItemDecoration
import com.talredex.baselib.dialog.BaseDialog
import com.talredex.baselib.dp2px

/**
 * <pre>
 *     desc   : 选集弹窗
 * </pre>
 */
class AnthologyListDialog(context: Context) : BaseDialog(context, R.layout.dialog_anthology_list), OnItemClickListener {

    /**
     * Created in initView and null before that, so setList calls made earlier are dropped.
     */
    private var mAdapter: AnthologyAdapter? = null
    private var mOnItemClick: ((AnthologyBean) -> Unit) ?= null
    private var mTitle: TextView? = null

    override fun initView(root: View) {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        useDefaultLayout(false)
        mTitle = root.findViewById(R.id.tv_title)
        mAdapter = AnthologyAdapter()
        root.findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Five columns, matching the span count given to the spacing decoration, with 12dp
            // gaps both ways.
            layoutManager = GridLayoutManager(context, 5)
            addItemDecoration(
                SpaceGridItemDecoration(
                    context,
                    5,
                    dp2px(12),
                    dp2px(12)
                )
            )
            adapter = mAdapter
        }
        // The dialog itself is the click listener; see onItemClick.
        mAdapter?.setOnItemClickListener(this)
    }

    fun setAnthologyList(list: List<AnthologyBean>):AnthologyListDialog{
        mAdapter?.setList(list)
        return this
    }

    /**
     * Builds episodes numbered 1..total. The third AnthologyBean argument is true only when the
     * user is not VIP, the number is above unLockNum, and the number is not in unLockList. For
     * example, with total 5, unLockNum 2 and unLockList [4] for a non-VIP user, only episodes 3
     * and 5 get true. A VIP user gets false for every episode. A total of 0 or less yields an
     * empty list.
     */
    fun setAnthologyList(total: Int, unLockNum: Int, unLockList: MutableList<Int>): AnthologyListDialog {
        val list: MutableList<AnthologyBean> = mutableListOf()
        (1..total).forEach {
            list.add(
                AnthologyBean(
                    it,
                    "",
                    (!UserManager.isVip() && it > unLockNum) && !unLockList.contains(it)
                )
            )
        }
        mAdapter?.setList(list)
        return this
    }

    fun setTitle(title: String):AnthologyListDialog{
        mTitle?.text = title
        return this
    }

    fun setOnItemClick(call: (AnthologyBean) -> Unit):AnthologyListDialog{
        mOnItemClick = call
        return this
    }

    override fun show() {
        super.show()
        window?.apply {
            // Applied after super.show(), once the window is showing: anchored to the bottom at
            // full screen width, with height fitting the content.
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The sheet closes before the callback runs. With no callback set, a click only closes it.
        dismiss()
        mAdapter?.run {
            mOnItemClick?.invoke(getItem(position))
        }
    }

}
