// Plain stand-in of the drama SDK (com.bytedance.sdk.dp) for this build: events of the detail player.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDramaListener {
    /** Handed to showAdIfNeeded; the blocked episode plays once this is called. */
    public interface Callback {
        void onDramaRewardArrived();
    }

    public void onDPSeekTo(int position, long time) {}

    public void onDPPageChange(int position, Map<String, Object> map) {}

    public void onDPVideoPlay(Map<String, Object> map) {}

    public void onDPVideoPause(Map<String, Object> map) {}

    public void onDPVideoContinue(Map<String, Object> map) {}

    public void onDPVideoCompletion(Map<String, Object> map) {}

    public void onDPVideoOver(Map<String, Object> map) {}

    public void onDPClose() {}

    public void onDPRequestStart(Map<String, Object> map) {}

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {}

    public void onDPRequestSuccess(List<Map<String, Object>> list) {}

    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> params) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> params) {}

    public void onDramaSwitch(Map<String, Object> map) {}

    public void onDramaGalleryClick(Map<String, Object> map) {}

    public void onDramaGalleryShow(Map<String, Object> map) {}

    public void onRewardDialogShow(Map<String, Object> map) {}

    public void onUnlockDialogAction(String action, Map<String, Object> map) {}
}
