/*
 * Single-method callback that receives two values, typed T and V.
 */
package com.fentenia.baishanguo.bus;

public interface AnyCallBack<T, V> {

    void call(T v1, V v2);

}
