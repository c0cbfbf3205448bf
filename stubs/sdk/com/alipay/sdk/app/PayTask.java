// Stand-in for the Alipay SDK's PayTask (the real SDK and the Alipay app are not here).
// pay() answers in Alipay's result format; by default "not paid" (6001, user cancelled).
// Only a test may set resultStatus to "9000".
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        String memo = "9000".equals(resultStatus) ? "" : "操作已经取消。";
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + orderInfo + "}";
    }
}
