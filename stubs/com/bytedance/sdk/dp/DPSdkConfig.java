// Plain stand-in of the drama SDK (com.bytedance.sdk.dp) for this build: start-up configuration.
package com.bytedance.sdk.dp;

import android.app.Application;

public class DPSdkConfig {
    boolean debug;
    LuckConfig luckConfig;
    IDPPrivacyController privacyController;

    public void setPrivacyController(IDPPrivacyController controller) {
        privacyController = controller;
    }

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) { config.debug = debug; return this; }

        public Builder luckConfig(LuckConfig luck) { config.luckConfig = luck; return this; }

        public DPSdkConfig build() { return config; }
    }

    public static class LuckConfig {
        Application application;
        boolean enableLuck;

        public LuckConfig application(Application app) { application = app; return this; }

        public LuckConfig enableLuck(boolean enable) { enableLuck = enable; return this; }
    }
}
