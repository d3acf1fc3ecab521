// Plain stand-in of the drama SDK (com.bytedance.sdk.dp) for this build: settings of the detail player.
package com.bytedance.sdk.dp;

import android.view.View;

/**
 * Each setter only stores its value; this stub's players never apply the offset, infinite-scroll
 * or hiding settings, which the SDK's own player acts on.
 */
public class DPDramaDetailConfig {
    final String mode;
    int bottomOffset;
    boolean infiniteScroll;
    boolean hideMore;
    boolean hideLeftTopTips;
    View.OnClickListener leftTopTipsListener;
    IDPDramaListener listener;
    IDPAdListener adListener;
    IDramaDetailEnterDelegate enterDelegate;

    private DPDramaDetailConfig(String mode) { this.mode = mode; }

    public static DPDramaDetailConfig obtain(String mode) { return new DPDramaDetailConfig(mode); }

    public DPDramaDetailConfig bottomOffset(int offset) { bottomOffset = offset; return this; }

    public DPDramaDetailConfig infiniteScrollEnabled(boolean enabled) { infiniteScroll = enabled; return this; }

    public DPDramaDetailConfig hideMore(boolean hide) { hideMore = hide; return this; }

    public DPDramaDetailConfig hideLeftTopTips(boolean hide, View.OnClickListener l) {
        hideLeftTopTips = hide; leftTopTipsListener = l; return this;
    }

    public DPDramaDetailConfig listener(IDPDramaListener l) { listener = l; return this; }

    public DPDramaDetailConfig adListener(IDPAdListener l) { adListener = l; return this; }

    public DPDramaDetailConfig setEnterDelegate(IDramaDetailEnterDelegate d) { enterDelegate = d; return this; }
}
