/*
 * Contract for any object that takes BusEvent instances through one method.
 */
package com.fentenia.baishanguo.bus;

public interface IBusListener {

    /**
     * 接受总线事件
     */
    void onBusEvent(BusEvent event);

}
