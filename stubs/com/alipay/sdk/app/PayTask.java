// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask). A plain billing stand-in for this
// build: no wallet app or cashier exists here, so every payment ends unpaid as "user cancelled" (6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class PayTask {

    public PayTask(Activity activity) {
    }

    /** Blocking call (the app runs it off the main thread); never answers 9000. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
