// Plain stand-in of the drama SDK (com.bytedance.sdk.dp) for this build: settings of the drama feed.
package com.bytedance.sdk.dp;

import android.view.View;

/**
 * The stub's feed honours only the info and enter switches, the detail config and the listener;
 * the offsets, channel, close and ad settings are merely stored.
 */
public class DPWidgetDrawParams {
    int adOffset, bottomOffset, contentType, channelType;
    boolean hideClose, hideChannelName, hideDramaInfo, hideDramaEnter;
    View.OnClickListener closeListener;
    DPDramaDetailConfig detailConfig;
    IDPDrawListener listener;
    IDPAdListener adListener;

    public static DPWidgetDrawParams obtain() { return new DPWidgetDrawParams(); }

    public DPWidgetDrawParams adOffset(int v) { adOffset = v; return this; }

    public DPWidgetDrawParams bottomOffset(int v) { bottomOffset = v; return this; }

    public DPWidgetDrawParams drawContentType(int v) { contentType = v; return this; }

    public DPWidgetDrawParams drawChannelType(int v) { channelType = v; return this; }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener l) { hideClose = hide; closeListener = l; return this; }

    public DPWidgetDrawParams hideChannelName(boolean hide) { hideChannelName = hide; return this; }

    public DPWidgetDrawParams hideDramaInfo(boolean hide) { hideDramaInfo = hide; return this; }

    public DPWidgetDrawParams hideDramaEnter(boolean hide) { hideDramaEnter = hide; return this; }

    public DPWidgetDrawParams dramaDetailConfig(DPDramaDetailConfig c) { detailConfig = c; return this; }

    public DPWidgetDrawParams listener(IDPDrawListener l) { listener = l; return this; }

    public DPWidgetDrawParams adListener(IDPAdListener l) { adListener = l; return this; }
}
