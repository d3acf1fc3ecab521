/*
 * BusEvent subclass holding one String code, assigned from the constructor argument.
 */
package com.fentenia.baishanguo.bus.event;

import com.fentenia.baishanguo.bus.BusEvent;

public class WxLoginEvent extends BusEvent {

    public String code;

    public WxLoginEvent(String code) {
        this.code = code;
    }
}
