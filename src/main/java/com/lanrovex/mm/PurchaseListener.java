/*
 * Receives callbacks from the purchase SDK. Billing outcomes are built into a result string,
 * reported to native code through SDKPlatform's static methods and shown as a toast through
 * ToastHandler. Init results are also sent to the toast handler, while query and unsubscribe
 * results are only printed. The download and apply hooks do nothing.
 */
package com.lanrovex.mm;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.lanrovex.Xia.SDKPlatform;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class PurchaseListener implements OnPurchaseListener {

    private final String tag = "IAPListener";
    private Context appContext;
    private ToastHandler toastHandler;

    public PurchaseListener(Context context, ToastHandler toastHandler) {
        this.appContext = context;
        this.toastHandler = toastHandler;
    }

    @Override
    public void onAfterApply() {

    }

    @Override
    public void onAfterDownload() {

    }

    @Override
    public void onBeforeApply() {

    }

    @Override
    public void onBeforeDownload() {

    }

    @Override
    public void onBillingFinish(int statusCode, HashMap paymentInfo) {
        Log.d(tag, "billing finish, status code = " + statusCode);
        String result = "订购结果：订购成功";
        // ToastHandler displays only what 10001, so billing is the callback whose result appears
        // on screen. obj starts empty so that the message always carries a string.
        Message message = toastHandler.obtainMessage(10001);
        message.obj = "";
        switch (statusCode) {
            case 102:
            case 104:
                // Each field is appended only if it is present and not blank. For example, OrderId
                // "A1" and Paycode "P9" with no LeftDay give the base success text followed by
                // ",OrderID ： A1,Paycode:P9".
                if (paymentInfo != null) {
                    String leftDay = (String) paymentInfo.get("LeftDay");
                    if (leftDay != null && leftDay.trim().length() != 0) {
                        result = "订购结果：订购成功" + ",剩余时间 ： " + leftDay;
                    }
                    String orderID = (String) paymentInfo.get("OrderId");
                    if (orderID != null && orderID.trim().length() != 0) {
                        result = result + ",OrderID ： " + orderID;
                    }
                    String paycode = (String) paymentInfo.get("Paycode");
                    if (paycode != null && paycode.trim().length() != 0) {
                        result = result + ",Paycode:" + paycode;
                    }
                    String tradeID = (String) paymentInfo.get("TradeID");
                    if (tradeID != null && tradeID.trim().length() != 0) {
                        result = result + ",tradeID:" + tradeID;
                    }
                    String orderType = (String) paymentInfo.get("OrderType");
                    if (orderType != null && orderType.trim().length() != 0) {
                        result = result + ",ORDERTYPE:" + orderType;
                    }

                } else {
                    result = "订购结果：订购成功";
                }
                // The toast shows a fixed success text, while the detailed result string goes to
                // the native side.
                message.obj = "购买成功";
                SDKPlatform.processTransactionSuccess(result);
                break;
            default:
                // On failure, the same reason text is both shown as the toast and reported to
                // native code.
                result = Purchase.getReason(statusCode);
                message.obj = "" + result;
                SDKPlatform.processTransactionFail(result);
                break;
        }
        // sendToTarget queues the message on the ToastHandler's thread, so the toast appears after
        // this callback returns.
        message.sendToTarget();
        System.out.println(result);
    }

    @Override
    public void onInitFinish(int statusCode) {
        Log.d(tag, "Init finish, status code = " + statusCode);
        // what 10000 has no case in ToastHandler's switch, so the init result does not produce a
        // toast.
        Message message = toastHandler.obtainMessage(10000);
        message.obj = "初始化结果：" + Purchase.getReason(statusCode);
        message.sendToTarget();
    }

    /**
     * For status 101 the result is built from LeftDay, OrderId and Paycode with the same
     * present-and-not-blank rule as billing; for other codes it uses the reason text. The result
     * is only printed.
     */
    @Override
    public void onQueryFinish(int statusCode, HashMap paymentInfo) {
        Log.d(tag, "license finish, status code = " + statusCode);
        String result = "查询成功,该商品已购买";
        Message message = toastHandler.obtainMessage(10002);
        switch (statusCode) {
            case 101:
                String leftDay = (String) paymentInfo.get("LeftDay");
                if (leftDay != null && leftDay.trim().length() != 0) {
                    result = "查询成功,该商品已购买" + ",剩余时间 ： " + leftDay;
                }
                String orderID = (String) paymentInfo.get("OrderId");
                if (orderID != null && orderID.trim().length() != 0) {
                    result = result + ",OrderID ： " + orderID;
                }
                String paycode = (String) paymentInfo.get("Paycode");
                if (paycode != null && paycode.trim().length() != 0) {
                    result = result + ",Paycode:" + paycode;
                }
                break;
            default:
                result = "查询结果：" + Purchase.getReason(statusCode);
                break;
        }
        System.out.println(result);
    }

    @Override
    public void onUnsubscribeFinish(int statusCode) {
        // The unsubscribe outcome is the reason text for the status code, printed to standard
        // output.
        String result = "退订结果：" + Purchase.getReason(statusCode);
        System.out.println(result);
    }

}
