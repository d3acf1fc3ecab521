/*
 * Receives a result string on success, or an error code and message.
 */
package com.fentenia.baishanguo.network

/**
 * @Description: 自定义的网络回调接口
 */
interface StringCallBack {
    fun onSuccess(result: String)
    fun onError(code: Int, err: String)
}
