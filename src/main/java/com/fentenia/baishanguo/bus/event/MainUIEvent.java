/*
 * BusEvent subclass carrying a single int id fixed by its constructor.
 */
package com.fentenia.baishanguo.bus.event;

import com.fentenia.baishanguo.bus.BusEvent;

public class MainUIEvent extends BusEvent {
    public int id ;

    public MainUIEvent(int id) {
        this.id = id;
    }
}
