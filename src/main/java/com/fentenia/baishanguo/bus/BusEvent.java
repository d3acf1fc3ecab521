package com.fentenia.baishanguo.bus;

/**
 * Base of every event sent through Bus.
 */
public class BusEvent {
}
