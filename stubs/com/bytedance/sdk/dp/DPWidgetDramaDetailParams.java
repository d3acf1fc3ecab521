// Plain stand-in of the drama SDK (com.bytedance.sdk.dp) for this build: what the detail player plays.
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {
    DPDramaDetailConfig config;
    long id;
    int index = 1;
    int currentDuration;

    public static DPWidgetDramaDetailParams obtain() { return new DPWidgetDramaDetailParams(); }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig c) { config = c; return this; }

    public DPWidgetDramaDetailParams id(long id) { this.id = id; return this; }

    public DPWidgetDramaDetailParams index(int index) { this.index = index; return this; }

    public DPWidgetDramaDetailParams currentDuration(int ms) { currentDuration = ms; return this; }
}
