package com.fentenia.baishanguo

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talredex.baselib.network.BaseResponse
import com.talredex.baselib.utils.Util

/** Click listener handing the clicked view to [block]. */
fun <T : View> T.click(block: (T) -> Unit) {
    setOnClickListener { block(this) }
}

@JvmName("clickView") // same JVM signature as the extension above
fun <T : View> click(view: T?, block: (T) -> Unit) {
    view?.click(block)
}

/** Loads [url] with Glide, showing [placeholder] (when not 0) until it arrives. */
fun src(view: ImageView?, url: String?, placeholder: Int = 0) {
    if (view == null) return
    Glide.with(view).load(url).placeholder(placeholder).into(view)
}

fun ImageView.src(url: String?) = src(this, url)

fun toast(msg: String) = Util.toast(msg)

/** The app server's success code is 200; MyLiveData posts -1 or the HTTP status on failure. */
fun BaseResponse<*>?.isSuccess(): Boolean = this?.code == 200

/** Ends the refresh or the load-more; with no more data the footer says so. */
fun SmartRefreshLayout.completed(isRefresh: Boolean, hasMore: Boolean) {
    if (isRefresh) {
        if (hasMore) finishRefresh() else finishRefreshWithNoMoreData()
    } else {
        if (hasMore) finishLoadMore() else finishLoadMoreWithNoMoreData()
    }
}

fun colorRes(@ColorRes id: Int): Int = ContextCompat.getColor(Util.context, id)
