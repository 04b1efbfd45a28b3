// Stand-in for the Alipay SDK (com.alipay.sdk.app), written for this project. There is no Alipay
// here: payV2 answers "unpaid" (resultStatus 6001, user cancelled). Only a test's own call to
// answerPaidForTest(true) makes it answer "paid" (resultStatus 9000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean answerPaid = false;

    public PayTask(Activity activity) {
    }

    /** Called by the app on a worker thread; returns the keys resultStatus, result and memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // orderInfo and isShowPayLoading are ignored; the real SDK sends orderInfo to Alipay.
        Map<String, String> result = new HashMap<String, String>();
        if (answerPaid) {
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }

    /**
     * For tests only: true makes every later payV2 answer paid (resultStatus "9000"), false
     * makes it answer unpaid again (the default). Nothing else changes this.
     */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }
}
