/*
 * BusEvent subclass holding one int code, assigned by its constructor.
 */
package com.fentenia.baishanguo.bus.event;

import com.fentenia.baishanguo.bus.BusEvent;

public class WxPayEvent extends BusEvent {

    public int code;

    public WxPayEvent(int code) {
        this.code = code;
    }
}
