// Plain stand-in of the drama SDK (com.bytedance.sdk.dp) for this build: opens a drama chosen in the feed.
package com.bytedance.sdk.dp;

import android.content.Context;

public interface IDramaDetailEnterDelegate {
    void onEnter(Context context, DPDrama drama, int index);
}
