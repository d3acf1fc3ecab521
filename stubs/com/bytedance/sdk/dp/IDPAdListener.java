// Plain stand-in of the drama SDK (com.bytedance.sdk.dp) for this build: ad events inside the widgets
// (the stand-in shows no ads of its own, so nothing calls these).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {
    public void onDPAdRequest(Map<String, Object> map) {}

    public void onDPAdRequestSuccess(Map<String, Object> map) {}

    public void onDPAdRequestFail(int code, String msg, Map<String, Object> map) {}

    public void onDPAdFillFail(Map<String, Object> map) {}

    public void onDPAdShow(Map<String, Object> map) {}

    public void onDPAdPlayStart(Map<String, Object> map) {}

    public void onDPAdPlayPause(Map<String, Object> map) {}

    public void onDPAdPlayContinue(Map<String, Object> map) {}

    public void onDPAdPlayComplete(Map<String, Object> map) {}

    public void onDPAdClicked(Map<String, Object> map) {}

    public void onRewardVerify(Map<String, Object> map) {}

    public void onSkippedVideo(Map<String, Object> map) {}
}
