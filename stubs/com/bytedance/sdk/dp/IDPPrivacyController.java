// Plain stand-in of the drama SDK (com.bytedance.sdk.dp) for this build: privacy switches asked by the SDK.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
    public boolean isTeenagerMode() {
        return false;
    }
}
