/*
 * Places one purchase order for each message received, using the item code, count, context and
 * listener held in MMSDKPlatform's static fields.
 */
package com.lanrovex.mm;

import android.os.Handler;
import android.os.Message;

class OrderHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        //-->传入计费代码、交易流水号和监听回调的参数
        String tradeID = String.valueOf(MMSDKPlatform.contentData) + "#" + "YOUR_MM_APPKEY";
        // String.valueOf turns a null contentData into "null", so a buy message "lv5" gives the
        // trade id "lv5#" followed by the key text.
        MMSDKPlatform.purchase.order(MMSDKPlatform.mmContext, MMSDKPlatform.paycode, MMSDKPlatform.mProductNum, tradeID, false, MMSDKPlatform.mListener);
    }

}
