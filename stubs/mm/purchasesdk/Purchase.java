package mm.purchasesdk;

import android.content.Context;

/**
 * Stand-in for the MM billing SDK, which is not rebuilt here. init reports its result to the
 * listener; order never charges and answers unpaid, with no payment info.
 */
public class Purchase {

    private static final int INIT_OK = 100;
    private static final int NOT_PAID = 401;
    private static Purchase instance;

    private String appId;

    public static synchronized Purchase getInstance() {
        if (instance == null) {
            instance = new Purchase();
        }
        return instance;
    }

    public static String getReason(int code) {
        switch (code) {
            case INIT_OK:
                return "初始化完成(计费替身)";
            case NOT_PAID:
                return "未付款：计费替身不收费";
            default:
                return "结果码 " + code;
        }
    }

    public void setAppInfo(String appId, String appKey) {
        this.appId = appId;
    }

    public void init(Context context, OnPurchaseListener listener) {
        System.out.println("Purchase init " + appId + ": " + getReason(INIT_OK));
        listener.onInitFinish(INIT_OK);
    }

    public void order(Context context, String paycode, int count, String tradeId, boolean needInput,
                      OnPurchaseListener listener) {
        System.out.println("Purchase order " + paycode + " x" + count + " " + tradeId);
        listener.onBillingFinish(NOT_PAID, null);
    }
}
