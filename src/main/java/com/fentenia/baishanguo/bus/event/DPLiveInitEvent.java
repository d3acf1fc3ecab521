/*
 * BusEvent subclass carrying one public boolean, isSuccess, set by its constructor.
 */
package com.fentenia.baishanguo.bus.event;

import com.fentenia.baishanguo.bus.BusEvent;

public class DPLiveInitEvent extends BusEvent {

    public boolean isSuccess;

    public DPLiveInitEvent(boolean value) {
        this.isSuccess = value;
    }
}
