/*
 * Looks up a single drama by id through the DP SDK and opens the detail screen for it. The result
 * arrives in an asynchronous callback, which hands the drama to DramaDetailActivity through a
 * static field and then starts that activity.
 */
package com.fentenia.baishanguo.utils

import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.fentenia.baishanguo.toast
import com.fentenia.baishanguo.ui.drama.DramaDetailActivity
import com.talredex.baselib.log

object DramaUtil {

    /**
     * freeSet and lockSet are passed unchanged to DramaDetailActivity.start. If the SDK has not
     * started, a toast is shown and nothing is requested.
     */
    fun queryAndPlayDrama(id: Long,startIndex: Int,freeSet: Int,lockSet: Int) {
        log("query drama id= $id   index = $startIndex")
        if (DPSdk.isStartSuccess()) {
            DPSdk.factory().requestDrama(listOf(id),object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    // A null message results in an empty toast.
                    toast(msg ?: "")
                    log("error = $msg")
                }

                override fun onSuccess(data: List<DPDrama>?, map: MutableMap<String, Any>?) {
                    log("获取短剧信息成功 ${map?.toString()}")
                    data?.let {
                        // A null or empty result list ends here and opens nothing; otherwise only
                        // the first drama is used.
                        val dramas = it.ifEmpty { null } ?: return@let null
                        dramas.first()?.let {
                            log("id = $id  title = ${it.title}  image = ${it.coverImage} desc = ${it.desc}")
                            it.index = startIndex
                            // The start index is written onto the drama and published in the
                            // static field before the activity starts, so the detail screen can
                            // read both.
                            DramaDetailActivity.outerDrama = it
                            DramaDetailActivity.start(freeSet,lockSet)
                        }
                    }
                }

            })
        }else {
            log("DPSDK is not start")
            toast("初始化失败，无法获取信息")
        }
    }

    fun queryGallery() {
    }
}
