/*
 * Single-method callback that receives one value of type T.
 */
package com.fentenia.baishanguo.bus;

public interface ACallBack<T> {

    void call(T t);
}
