/*
 * BusEvent subclass whose only state is the isSuccess flag given at construction.
 */
package com.fentenia.baishanguo.bus.event;

import com.fentenia.baishanguo.bus.BusEvent;

public class DPStartEvent extends BusEvent {

    public boolean isSuccess;

    public DPStartEvent(boolean value) {
        this.isSuccess = value;
    }
}
