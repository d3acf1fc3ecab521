// Stand-in for the ad SDK's TTAdLoadType. A plain stand-in for this build.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD,
    LOAD
}
