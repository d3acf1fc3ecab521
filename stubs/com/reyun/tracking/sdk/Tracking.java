// Stand-in for the Reyun tracking SDK (com.reyun.tracking.sdk.Tracking). A plain analytics stand-in
// for this build: events go to the log; the device id is generated once per install and kept in
// SharedPreferences "reyun_tracking". Before init it answers "unknown".
package com.reyun.tracking.sdk;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public final class Tracking {

    private static final String TAG = "Tracking";
    private static SharedPreferences prefs;

    private Tracking() {
    }

    public static void initWithKeyAndChannelId(Application context, String appKey, String channelId) {
        prefs = context.getSharedPreferences("reyun_tracking", Application.MODE_PRIVATE);
        Log.i(TAG, "init appKey=" + appKey + " channel=" + channelId + " deviceId=" + getDeviceId());
    }

    public static void setEvent(String eventName) {
        Log.i(TAG, "event " + eventName);
    }

    public static synchronized String getDeviceId() {
        if (prefs == null) {
            return "unknown";
        }
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).commit();
        }
        return id;
    }
}
