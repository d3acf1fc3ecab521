// Plain stand-in of the drama SDK (com.bytedance.sdk.dp) for this build: start-up from the app's settings asset.
package com.bytedance.sdk.dp;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public final class DPSdk {
    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    private static String initError = "DPSdk.init was not called";
    private static boolean started;
    private static final IDPWidgetFactory FACTORY = new DramaFactory();

    private DPSdk() {}

    /**
     * This stub ignores config and only checks that the settings asset parses as JSON; the real
     * SDK initializes itself from both.
     */
    public static void init(Application app, String settingsName, DPSdkConfig config) {
        started = false;
        DramaFactory.clearHistory();
        try (InputStream in = app.getAssets().open(settingsName)) {
            new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            initError = null;
        } catch (Exception e) {
            initError = "bad settings asset " + settingsName + ": " + e;
        }
    }

    public static void start(StartListener listener) {
        post(() -> {
            started = initError == null;
            if (listener != null) listener.onStartComplete(started, started ? "success" : initError);
        });
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
